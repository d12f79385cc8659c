/*
 * Shows one vessel's details for the current account and lets the user switch it between active
 * and inactive. onCreate reads the vessel id from the launching intent, builds the two presenters
 * and asks the detail presenter for the vessel. The presenter answers through onGetVesselDetails,
 * which fills the views, keeps the vessel in mVesselData and seeds mEditVesselRequest from it. A
 * status tap sends that request with the opposite code to the edit presenter, and
 * onStatusApiSuccess then flips the switch and broadcasts the list change. The apiCalled field
 * records which request to repeat when onRefreshTokenUpdated fires, and a receiver re-fetches the
 * details whenever a trip-list update arrives.
 */
package com.zalvavo.carrier.ui.account.view;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.IntDef;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.HomeActivity;
import com.zalvavo.carrier.ui.account.presenter.VesselDetailPresenterImpl;
import com.zalvavo.carrier.ui.account.presenter.VesselEditPresenterImpl;
import com.zalvavo.carrier.ui.account.presenter.interfaces.VesselDetailPresenter;
import com.zalvavo.carrier.ui.account.presenter.interfaces.VesselEditPresenter;
import com.zalvavo.carrier.ui.account.view.adapters.SlidingImageAdapter;
import com.zalvavo.carrier.ui.account.view.interfaces.VesselDetailsView;
import com.zalvavo.carrier.ui.documents.view.DocumentsListActivity;
import com.zalvavo.carrier.ui.trips.view.CreateTripActivity;
import com.solvavex.core.BaseActivity;
import com.solvavex.core.api.models.CargoMedia;
import com.solvavex.core.api.models.EditVesselRequest;
import com.solvavex.core.api.models.VesselData;
import com.solvavex.core.api.models.VesselDetailData;
import com.solvavex.core.api.models.VesselDetailResponse;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.preference.DhowberPreferenceManager;
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.RobotoTextView;
import com.rd.PageIndicatorView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class VesselDetailsActivity extends BaseActivity implements VesselDetailsView {

    /**
     * Created in onCreate and released in onDestroy; every details fetch goes through it,
     * including those from the trip-update receiver and the token refresh.
     */
    private VesselDetailPresenter vesselDetailPresenter;

    @BindView(R.id.empty_image_view)
    ImageView emptyImageView;
    @BindView(R.id.vessel_pics_vp)
    ViewPager vesselPicsVp;
    @BindView(R.id.trip_status_container)
    RelativeLayout tripStatusContainer;
    @BindView(R.id.vessel_details_vessel_name)
    RobotoTextView vesselName;
    @BindView(R.id.pageIndicatorView)
    PageIndicatorView circlePageIndicator;
    @BindView(R.id.vessel_status_tv)
    RobotoTextView vesselStatusTv;
    @BindView(R.id.status_switch)
    SwitchCompat statusSwitch;
    @BindView(R.id.status_switch_container)
    View statusSwitchContainer;
    @BindView(R.id.vessel_id_tv)
    RobotoTextView vesselIdTv;
    @BindView(R.id.vessel_type_tv)
    RobotoTextView vesselTypeTv;
    @BindView(R.id.capacity_tv)
    RobotoTextView capacityTv;
    @BindView(R.id.reg_country_tv)
    RobotoTextView regCountryTv;
    @BindView(R.id.reg_no_tv)
    RobotoTextView regNoTv;
    @BindView(R.id.port_of_orgin_tv)
    RobotoTextView portOfOriginTv;
    @BindView(R.id.account_id_top_cl)
    ConstraintLayout statusContainer;
    @BindView(R.id.account_profile_sv)
    NestedScrollView scrollContainer;
    @BindView(R.id.documents_tv)
    RobotoTextView vesselDocumentsTv;
    @BindView(R.id.bottom_view)
    LinearLayout mCreateTripLL;
    /**
     * Intent extra key written by launch and read back by getExtras; both sides must use this same
     * key.
     */
    private static final String VESSEL_ID = "vesselId";

    /**
     * Falls back to 0 when the launching intent carries no id, and the first fetch is still made
     * with that value.
     */
    private int vesselId;
    /**
     * Null until a details response carrying a vessel arrives; onDocumentsClicked and
     * setStatusColor dereference it directly, so they expect the details to have loaded, while
     * onCreateNewTripClicked checks for null first.
     */
    private VesselData mVesselData;

    /**
     * Rebuilt from each details response so that a status change resends every other field as it
     * was loaded; only its status is rewritten before each edit call.
     */
    private EditVesselRequest mEditVesselRequest;

    /**
     * Action of the broadcast sent after a successful status change, carrying is_list_updated set
     * to true so a listening screen can refresh its vessel list.
     */
    public static final String LIST_STATUS_UPDATE_INTENT_ACTION = "list_status_update_intent_action";


    /**
     * Registered in initialize and unregistered in onDestroy; the two calls must stay paired,
     * because unregisterReceiver throws for a receiver that was never registered.
     */
    private BroadcastReceiver mTripUpdatedReceiver;

    private VesselEditPresenter vesselEditPresenter;

    /**
     * apiCalled holds one of these three values, as ApiQueue lists; it is set before a request and
     * reset to API_NOT_CALLED in each success callback, so onRefreshTokenUpdated knows what to
     * retry.
     */
    private static final int API_NOT_CALLED = 0;
    private static final int API_GET_VESSEL_DETAILS = 1;
    private static final int API_CHANGE_STATUS = 2;
    private int apiCalled = API_NOT_CALLED;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's up arrow arrives as android.R.id.home; it is treated as back and the event
        // is reported as handled.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Presenters, then the receiver, are released before the superclass call; this assumes
        // onCreate ran to the end, since both presenters and the receiver are created there.
        vesselEditPresenter.onDestroy();
        vesselDetailPresenter.onDestroy();
        unregisterReceiver(mTripUpdatedReceiver);

        super.onDestroy();
    }

    // Repeats the pending API call once the access token has been refreshed
    @Override
    public void onRefreshTokenUpdated() {
        switch (apiCalled) {
            case API_GET_VESSEL_DETAILS:
                vesselDetailPresenter.fetchVesselDetails(DhowberPreferenceManager.getInstance().getAccountId(), vesselId);
                break;
            case API_CHANGE_STATUS:
                // The switch still shows the state from before the request, so the retried request
                // asks for its opposite: a checked switch sends INAC and an unchecked one sends
                // ACTV, exactly as onStatusClicked does.
                if (statusSwitch.isChecked()) {
                    mEditVesselRequest.setStatus("INAC");
                } else {
                    mEditVesselRequest.setStatus("ACTV");
                }
                vesselEditPresenter.editVessel(DhowberPreferenceManager.getInstance().getAccountId(), vesselId, mEditVesselRequest);
                break;
            // With nothing pending, the details are fetched again, so a token refresh always
            // leaves either a reload or a retried edit.
            default:
                vesselDetailPresenter.fetchVesselDetails(DhowberPreferenceManager.getInstance().getAccountId(), vesselId);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vessel_details);

        if (AppConstants.IS_DEBUG_ENABLED)
            Utils.crashlyticsLog(this.getClass().getName());

        // Binding must follow setContentView so the annotated views exist; setActionBarText and
        // every later step read them.
        ButterKnife.bind(this);
        setActionBarText();
        getExtras();

        vesselDetailPresenter = new VesselDetailPresenterImpl(this);
        vesselEditPresenter = new VesselEditPresenterImpl(this);


        // Marked before the request so that a token refresh during this fetch repeats it.
        apiCalled = API_GET_VESSEL_DETAILS;
        vesselDetailPresenter.fetchVesselDetails(DhowberPreferenceManager.getInstance().getAccountId(), vesselId);

        // The receiver is registered only after the first fetch has started; trip-list broadcasts
        // sent earlier are not seen.
        initialize();
    }

    /**
     * Installs the layout's toolbar as the action bar with a custom back arrow, whose clicks come
     * back through onOptionsItemSelected.
     */
    public void setActionBarText() {

        Toolbar toolbar = findViewById(R.id.appbar_toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow);

        }

        toolbar.setTitleTextColor(getResources().getColor(R.color.app_text_color));
    }


    private void getExtras() {

        Intent intent = getIntent();
        vesselId = intent.getIntExtra(VESSEL_ID, 0);

    }

    private void initialize() {

        IntentFilter filter = new IntentFilter("android.intent.action.TRIP_LIST_UPDATE");
        mTripUpdatedReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only an intent whose extras hold is_list_updated as true triggers a re-fetch;
                // missing extras are ignored, and a missing key reads as false.
                if (intent != null && intent.getAction() != null && intent.getAction().equals("android.intent.action.TRIP_LIST_UPDATE")) {
                    Bundle bundle = intent.getExtras();
                    if (bundle != null) {
                        boolean isTripUpdated = bundle.getBoolean("is_list_updated");
                        if (isTripUpdated)
                            vesselDetailPresenter.fetchVesselDetails(DhowberPreferenceManager.getInstance().getAccountId(), vesselId);
                    }
                }
            }
        };

        registerReceiver(mTripUpdatedReceiver, filter);

    }

    @Override
    public void onGetVesselDetails(VesselDetailResponse vesselDetailResponse) {
        // Clears the pending marker so a later token refresh does not treat this fetch as
        // outstanding.
        apiCalled = API_NOT_CALLED;
        setVesselDetails(vesselDetailResponse.getData());
        // The picture gallery is rebuilt only when the response carries a vessel; otherwise the
        // picture area keeps whatever it showed before.
        if (vesselDetailResponse.getData() != null && vesselDetailResponse.getData().getVessels() != null) {
            initViewPager(vesselDetailResponse.getData().getVessels().getVesselMedias());
        }
    }

    @Override
    public void onStatusApiSuccess() {
        apiCalled = API_NOT_CALLED;
        // The broadcast goes out before the views change, so listeners refresh as soon as the
        // server accepts the edit.
        Intent intent = new Intent(LIST_STATUS_UPDATE_INTENT_ACTION);
        intent.putExtra("is_list_updated", true);
        sendBroadcast(intent);
        // The switch still shows the old state, so the new state is its opposite: checked means
        // the vessel was active and is now INAC, and the reverse. Changing the checked state here
        // does not re-enter onStatusClicked, which is bound to the container's click rather than
        // the switch.
        if (statusSwitch.isChecked()) {
            statusSwitch.setChecked(false);
            vesselStatusTv.setText(getString(R.string.vessel_in_active_status));
            mVesselData.getStatus().setCode("INAC");

        } else {
            statusSwitch.setChecked(true);
            vesselStatusTv.setText(getString(R.string.vessel_active_status));
            mVesselData.getStatus().setCode("ACTV");
        }
        // Colours the label from the code just written into mVesselData.
        setStatusColor();
    }


    /**
     * With null data or no vessel, nothing is filled and only the scroll view is revealed, so an
     * empty response still shows the layout.
     */
    private void setVesselDetails(VesselDetailData vesselListData) {

        if (vesselListData != null) {
            if (vesselListData.getVessels() != null) {
                mVesselData = vesselListData.getVessels();

                // Copies every editable field so that a status tap resends the vessel's current
                // values; country, vessel type, status and port of origin must be present here,
                // since their codes are read directly.
                mEditVesselRequest = new EditVesselRequest();
                mEditVesselRequest.setCapacity(mVesselData.getCapacity());
                mEditVesselRequest.setCountry(mVesselData.getCountry().getCode());
                mEditVesselRequest.setPortOfRegistry(mVesselData.getPortOfRegistry());
                mEditVesselRequest.setRegistrationNumber(mVesselData.getRegistrationNumber());
                mEditVesselRequest.setStatus(mVesselData.getStatus().getCode());
                mEditVesselRequest.setVesselName(mVesselData.getVesselName());
                mEditVesselRequest.setVesselType(mVesselData.getVesselType().getCode());
                mEditVesselRequest.setPortOfOrigin(mVesselData.getPortOfOrigin().getCode());

                if (mVesselData.getIsInTransit()) {
                    tripStatusContainer.setVisibility(View.VISIBLE);
                } else {
                    tripStatusContainer.setVisibility(View.GONE);
                }

                // Permissions decide the switch's visibility first; the status check below can
                // still hide it for a permitted user.
                if (Utils.hasUserPermission("vessel_full", "vessel_add", "vessel_edit")) {
                    statusSwitch.setVisibility(View.VISIBLE);
                    statusSwitchContainer.setVisibility(View.VISIBLE);
                } else {
                    statusSwitch.setVisibility(View.GONE);
                    statusSwitchContainer.setVisibility(View.GONE);
                }

                // Removes any change listener before setting the checked state, so this
                // programmatic update triggers nothing; user taps go through the container's click
                // handler.
                statusSwitch.setOnCheckedChangeListener(null);
                // Only ACTV and INAC can be toggled; any other code, such as PNDG or RETD, hides
                // the switch even for a permitted user.
                if (mVesselData.getStatus() != null && (mVesselData.getStatus().getCode().equals("ACTV")
                        || mVesselData.getStatus().getCode().equals("INAC"))) {

                    if (mVesselData.getStatus().getCode().equals("ACTV"))
                        statusSwitch.setChecked(true);
                    else
                        statusSwitch.setChecked(false);
                } else {
                    statusSwitch.setVisibility(View.GONE);
                    statusSwitchContainer.setVisibility(View.GONE);
                }


                vesselName.setText(mVesselData.getVesselName());

                if (mVesselData.getStatus() != null && mVesselData.getStatus().getName() != null) {
                    vesselStatusTv.setText(mVesselData.getStatus().getName());
                }
                if (mVesselData.getId() != null) {
                    vesselIdTv.setText(String.valueOf(mVesselData.getId()));
                }
                if (mVesselData.getVesselType() != null && mVesselData.getVesselType().getName() != null) {
                    vesselTypeTv.setText(mVesselData.getVesselType().getName());
                }

                // The formatted value is compared with the emptyText string; when it matches, it
                // is shown alone, otherwise the ton unit follows it, so a formatted value X shows
                // as "X" plus a space and text_ton.
                String capacity = Utils.getFormattedNumber(mVesselData.getCapacity());

                if (capacity.equals(getString(R.string.emptyText))) {
                    capacityTv.setText(capacity);
                } else {
                    capacityTv.setText(String.format("%s %s", capacity, getString(R.string.text_ton)));
                }


                if (mVesselData.getCountry() != null && mVesselData.getCountry().getName() != null) {
                    regCountryTv.setText(mVesselData.getCountry().getName());
                }
                if (mVesselData.getRegistrationNumber() != null) {
                    regNoTv.setText(mVesselData.getRegistrationNumber());
                }
                if (mVesselData.getPortOfOrigin() != null && mVesselData.getPortOfOrigin().getName() != null) {
                    portOfOriginTv.setText(mVesselData.getPortOfOrigin().getName());
                }
                if (mVesselData.getStatus() != null && mVesselData.getStatus().getCode() != null) {
                    setStatusColor();
                }
                // The label becomes label_documents followed by the count in brackets, so a count
                // of 3 appends " (3)"; with no count the label keeps its layout text.
                if (mVesselData.getDocumentCount() != null) {

                    vesselDocumentsTv.setText(String.format("%s%s", getString(R.string.label_documents),
                            mVesselData.getDocumentCount() != null ? " (" + mVesselData.getDocumentCount() + ")" : ""));

                }

                // The create-trip bar appears only when the vessel is ACTV, the user holds a trip
                // permission and is a valid account user; failing any one hides it.
                if (mVesselData.getStatus().getCode().equals("ACTV") && Utils.hasUserPermission("trip_full",
                        "trip_add") && Utils.isValidAccountUser()) {

                    mCreateTripLL.setVisibility(View.VISIBLE);
                } else {
                    mCreateTripLL.setVisibility(View.GONE);
                }


            }
        }

        // Revealed in every case, whether or not any data was filled in.
        scrollContainer.setVisibility(View.VISIBLE);


    }

    /**
     * Colours the status label by code; an unrecognised code leaves the current colour. It needs
     * mVesselData and its status to be non-null, and a null code throws in the string switch.
     */
    private void setStatusColor() {
        switch (mVesselData.getStatus().getCode()) {
            case "ACTV":
                vesselStatusTv.setTextColor(ContextCompat.getColor(this, R.color.app_color_primary));
                break;
            case "INAC":
                vesselStatusTv.setTextColor(ContextCompat.getColor(this, R.color.trip_status_inactive));
                break;
            case "PNDG":
                vesselStatusTv.setTextColor(ContextCompat.getColor(this, R.color.pending_color));
                break;
            case "RETD":
                vesselStatusTv.setTextColor(ContextCompat.getColor(this, R.color.retired_color));
                break;
            default:
                break;

        }


    }

    /**
     * A non-empty list fills the pager; a null or empty list takes the same path, hiding the pager
     * and its dots and loading the placeholder with Glide.
     */
    private void initViewPager(List<CargoMedia> imagesArray) {

        int placeholder = R.drawable.ic_vessel_avatar2;


        if (imagesArray != null) {

            if (imagesArray.size() > 0) {
                vesselPicsVp.setVisibility(View.VISIBLE);
                emptyImageView.setVisibility(View.GONE);

                vesselPicsVp.setAdapter(new SlidingImageAdapter(getSupportFragmentManager(), imagesArray, null));
                // Page dots are shown only for two or more images, so a single image has no
                // indicator.
                if (imagesArray != null && imagesArray.size() > 1) {
                    circlePageIndicator.setVisibility(View.VISIBLE);
                    circlePageIndicator.setCount(imagesArray.size());
                } else {
                    circlePageIndicator.setVisibility(View.GONE);
                }

                // Keeps the selected dot in step with the page the user lands on.
                vesselPicsVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        circlePageIndicator.setSelection(position);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
            } else {
                vesselPicsVp.setVisibility(View.GONE);
                emptyImageView.setVisibility(View.VISIBLE);
                circlePageIndicator.setVisibility(View.GONE);

                Glide.with(this).load(placeholder).into(emptyImageView);
            }


        } else {

            vesselPicsVp.setVisibility(View.GONE);
            emptyImageView.setVisibility(View.VISIBLE);
            circlePageIndicator.setVisibility(View.GONE);

            Glide.with(this).load(placeholder).into(emptyImageView);
        }

    }


    @OnClick(R.id.view_trips_cv)
    public void onViewTripsClicked() {

        // Reopens HomeActivity on tab position 2 with this vessel's id; CLEAR_TOP with SINGLE_TOP
        // reuses an existing HomeActivity in the task and finishes the activities above it,
        // including this one.
        Intent intent = new Intent(this, HomeActivity.class);
        intent.putExtra("selected_tab_position", 2);
        intent.putExtra("vesselId", vesselId);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);


    }

    @OnClick(R.id.status_switch_container)
    public void onStatusClicked() {

        // Asks for the opposite of the switch's current state; the switch itself changes only in
        // onStatusApiSuccess, once the edit succeeds. mEditVesselRequest must already exist, so
        // this relies on a loaded vessel.
        if (statusSwitch.isChecked()) {
            mEditVesselRequest.setStatus("INAC");
        } else {
            mEditVesselRequest.setStatus("ACTV");
        }
        apiCalled = API_CHANGE_STATUS;
        vesselEditPresenter.editVessel(DhowberPreferenceManager.getInstance().getAccountId(), vesselId, mEditVesselRequest);
    }

    @OnClick(R.id.addition_details_cv)
    public void onAdditionalDetailsClicked() {
        VesselAdditionalDetailsActivity.launch(vesselId, this);
    }

    @OnClick(R.id.documents_cl)
    public void onDocumentsClicked() {

        // Opens the document list only for a positive count; a null or zero count shows a snackbar
        // instead.
        if (mVesselData.getDocumentCount() != null && mVesselData.getDocumentCount() > 0) {
            Intent documentIntent = new Intent(this, DocumentsListActivity.class);
            documentIntent.putExtra("entity_type", "vessel");
            documentIntent.putExtra("entity_id", mVesselData.getId());
            startActivity(documentIntent);
        } else {
            showSnackBar(getResources().getString(R.string.no_documents));
        }
    }

    @OnClick(R.id.create_new_trip_bt)
    public void onCreateNewTripClicked() {

        // Nothing happens until a vessel with an id has loaded.
        if (mVesselData != null && mVesselData.getId() != null) {
            Bundle bundle = new Bundle();
            // The cast requires getScheduledDates to return an ArrayList or null; any other List
            // type fails at run time.
            bundle.putSerializable("vessel_scheduled_dates", (ArrayList) mVesselData.getScheduledDates());
            bundle.putInt("vessel_id", mVesselData.getId());
            bundle.putString("vessel_url", mVesselData.getVesselImage());
            bundle.putString("vessel_name", mVesselData.getVesselName());
            CreateTripActivity.launch(bundle, null, this);
        }
    }

    /**
     * Groups the allowed apiCalled values for lint checks; with source retention it has no effect
     * at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({API_NOT_CALLED, API_GET_VESSEL_DETAILS, API_CHANGE_STATUS})
    private @interface ApiQueue {
    }

    /**
     * Entry point for callers: stores the id under VESSEL_ID so that getExtras reads it back in
     * the new activity.
     */
    public static void launch(int vesselId, Activity activity) {

        Intent vesselDetailsIntent = new Intent(activity, VesselDetailsActivity.class);
        vesselDetailsIntent.putExtra(VESSEL_ID, vesselId);
        activity.startActivity(vesselDetailsIntent);
    }


}
