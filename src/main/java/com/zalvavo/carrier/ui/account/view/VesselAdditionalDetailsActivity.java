/*
 * Shows read-only details of one vessel, chosen by an id passed in the launching intent. launch
 * puts the id into the intent. onCreate binds the views, sets up the toolbar, reads the id and
 * asks the presenter for details under the account id from preferences. The presenter answers
 * through onGetVesselDetails, which fills each text view from the response and reveals the scroll
 * container. onRefreshTokenUpdated repeats the same fetch.
 */
package com.zalvavo.carrier.ui.account.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.account.presenter.VesselDetailPresenterImpl;
import com.zalvavo.carrier.ui.account.presenter.interfaces.VesselDetailPresenter;
import com.zalvavo.carrier.ui.account.view.interfaces.VesselDetailsView;
import com.solvavex.core.BaseActivity;
import com.solvavex.core.api.models.VesselData;
import com.solvavex.core.api.models.VesselDetailData;
import com.solvavex.core.api.models.VesselDetailResponse;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.preference.DhowberPreferenceManager;
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.RobotoTextView;

public class VesselAdditionalDetailsActivity extends BaseActivity implements VesselDetailsView {

  @BindView(R.id.vessel_details_container)
  NestedScrollView vesselDetailsContainer;
  @BindView(R.id.number_tv)
  RobotoTextView numberTv;
  @BindView(R.id.navigation_area_tv)
  RobotoTextView navigationAreaTv;
  @BindView(R.id.date_of_reg_tv)
  RobotoTextView dateOfRegTv;
  @BindView(R.id.classed_by_tv)
  RobotoTextView classedByTv;
  @BindView(R.id.type_of_vessel_tv)
  RobotoTextView typeOfVesselTv;
  @BindView(R.id.place_of_build_tv)
  RobotoTextView placeOfBuildTv;
  @BindView(R.id.year_of_built_tv)
  RobotoTextView yearOfBuiltTv;
  @BindView(R.id.length_over_all_tv)
  RobotoTextView lengthOverAllTv;
  @BindView(R.id.moulded_breadth_tv)
  RobotoTextView mouldedBreadthTv;
  @BindView(R.id.number_of_decks_tv)
  RobotoTextView numberOfDecksTv;
  @BindView(R.id.moulded_depth_tv)
  RobotoTextView mouldedDepthTv;
  @BindView(R.id.gt_tv)
  RobotoTextView gtTv;
  @BindView(R.id.nt_tv)
  RobotoTextView ntTv;
  @BindView(R.id.maximum_speed_tv)
  RobotoTextView maximumSpeedTv;
  @BindView(R.id.bhp_tv)
  RobotoTextView bhpTv;

  private VesselDetailPresenter vesselDetailPresenter;

  /**
   * Intent extra key shared by launch and getExtras.
   */
  private static final String VESSEL_ID = "vesselId";
  /**
   * Stays 0 when the intent carried no id.
   */
  private int vesselId;

  /**
   * The only shown entry point that sets the vessel id extra.
   */
  public static void launch(int vesselId, Activity activity) {

    Intent intent = new Intent(activity, VesselAdditionalDetailsActivity.class);
    intent.putExtra(VESSEL_ID, vesselId);
    activity.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_vessel_additional_details);

    if (AppConstants.IS_DEBUG_ENABLED) {
      Utils.crashlyticsLog(getClass().getName());
    }
    ButterKnife.bind(this);

    setActionBarText();
    // Must run before the fetch below, which sends vesselId.
    getExtras();

    vesselDetailPresenter = new VesselDetailPresenterImpl(this);
    // The account id is read from preferences at the moment of the call.
    vesselDetailPresenter.fetchVesselDetails(DhowberPreferenceManager.getInstance().getAccountId(), vesselId);
  }

  private void getExtras() {
    vesselId = getIntent().getIntExtra(VESSEL_ID, 0);
  }

  @Override
  public void onStatusApiSuccess() {

  }

  @Override
  public void onRefreshTokenUpdated() {

    // Repeats the original request with vesselId and the account id, read from preferences again.
    vesselDetailPresenter.fetchVesselDetails(DhowberPreferenceManager.getInstance().getAccountId(), vesselId);
  }

  @Override
  public void onGetVesselDetails(VesselDetailResponse vesselDetailResponse) {
    setVesselDetails(vesselDetailResponse.getData());
  }

  public void setActionBarText() {
    final Toolbar toolbar = findViewById(R.id.appbar_toolbar);
    setSupportActionBar(toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow);
    }
    toolbar.setTitleTextColor(getResources().getColor(R.color.app_text_color));
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        onBackPressed();
        return true;

      default:
        return super.onOptionsItemSelected(item);
    }
  }

  /**
   * Fills nothing unless both the data and its vessel are present, so the container keeps its
   * layout visibility when the response is empty. Each field is written only when its value is
   * non-null, so the layout's own text stays in place for missing values.
   */
  private void setVesselDetails(VesselDetailData vesselListData) {
    if (vesselListData != null && vesselListData.getVessels() != null) {
      VesselData vesselData = vesselListData.getVessels();

      if (vesselData.getRegistrationNumber() != null)
        numberTv.setText(vesselData.getRegistrationNumber());

      if (vesselData.getAllowanceNavigationArea() != null)
        navigationAreaTv.setText(vesselData.getAllowanceNavigationArea());

      if (vesselData.getDateOfRegistry() != null)
        dateOfRegTv.setText(vesselData.getDateOfRegistry());

      if (vesselData.getClassedBy() != null)
        classedByTv.setText(vesselData.getClassedBy());

      // Shows the type's name rather than the type object.
      if (vesselData.getVesselType() != null)
        typeOfVesselTv.setText(vesselData.getVesselType().getName());

      if (vesselData.getPlaceBuilt() != null)
        placeOfBuildTv.setText(vesselData.getPlaceBuilt());

      if (vesselData.getYearBuilt() != null)
        yearOfBuiltTv.setText(vesselData.getYearBuilt());

      if (vesselData.getLengthOverall() != null)
        lengthOverAllTv.setText(vesselData.getLengthOverall());

      if (vesselData.getMouldedBreadth() != null)
        mouldedBreadthTv.setText(vesselData.getMouldedBreadth());

      if (vesselData.getNoOfDecks() != null)
        numberOfDecksTv.setText(vesselData.getNoOfDecks());

      if (vesselData.getMouldedDepth() != null)
        mouldedDepthTv.setText(vesselData.getMouldedDepth());

      if (vesselData.getGt() != null)
        gtTv.setText(vesselData.getGt());

      if (vesselData.getNt() != null)
        ntTv.setText(vesselData.getNt());

      if (vesselData.getMaxSpeed() != null)
        maximumSpeedTv.setText(vesselData.getMaxSpeed());

      if (vesselData.getBhp() != null)
        bhpTv.setText(vesselData.getBhp());

      // Made visible only after the fields are filled.
      vesselDetailsContainer.setVisibility(View.VISIBLE);
    }
  }
}
