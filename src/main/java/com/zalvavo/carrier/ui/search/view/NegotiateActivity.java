/*
 * Runs a three-step negotiate flow for one post: pick or create a trip, review or edit the trip,
 * then send a negotiation. Every step is a fragment shown in the single fragment_FL container. The
 * fragments report back through NegotiateFragmentListener, and the activity then swaps in the next
 * fragment and restyles the step indicator and the continue/back buttons. State shared across the
 * steps lives in mPostDetails, mTripModel and mCreateTripDataModal, and it is read when the final
 * negotiate request is built. NegotiationPresenter checks a trip against the post, and failed
 * checks surface as confirmation popups.
 */
package com.zalvavo.carrier.ui.search.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.account.view.AppOkCancelDialogFragment;
import com.zalvavo.carrier.ui.search.presenter.NegotiatePresenterImpl;
import com.zalvavo.carrier.ui.search.presenter.interfaces.NegotiationPresenter;
import com.zalvavo.carrier.ui.search.view.interfaces.NegotiateFragmentListener;
import com.zalvavo.carrier.ui.search.view.interfaces.NegotiationView;
import com.zalvavo.carrier.ui.trips.CreateTripDataModal;
import com.zalvavo.carrier.ui.trips.view.CreateCargoTripFragment;
import com.zalvavo.carrier.ui.trips.view.CreateCharteringTripFragment;
import com.solvavex.core.BaseActivity;
import com.solvavex.core.BaseFragment;
import com.solvavex.core.api.models.Post;
import com.solvavex.core.api.models.TripDetailsResponse;
import com.solvavex.core.api.models.TripModel;
import com.solvavex.core.api.request.CargoDetailsRequest;
import com.solvavex.core.api.request.CreateTripRequest;
import com.solvavex.core.api.request.NegotiateRequest;
import com.solvavex.core.api.request.TripDetailRequest;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.preference.DhowberPreferenceManager;
import com.solvavex.core.utils.FontCache;
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.RobotoTextView;
import com.solvavex.core.views.interfaces.AppOkCancelListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts both as the listener for the step fragments and as the NegotiationView that the presenter
 * is constructed with.
 */
public class NegotiateActivity extends BaseActivity implements NegotiateFragmentListener, NegotiationView {


    /**
     * Intent extra key under which launch stores the Post and getExtras reads it back.
     */
    public static final String POST_DETAILS = "post";

    /**
     * Its enabled state gates progress. It stays disabled on step one until a trip is selected.
     */
    @BindView(R.id.continue_TV)
    RobotoTextView continue_TV;

    @BindView(R.id.back_TV)
    RobotoTextView back_TV;


    /**
     * Step badges whose background activateStep switches between the active and inactive circle.
     */
    @BindView(R.id.step_one)
    RobotoTextView step_one;

    @BindView(R.id.step_two)
    RobotoTextView step_two;

    @BindView(R.id.step_three)
    RobotoTextView step_three;

    /**
     * Step labels that activateStep recolours and switches between medium and regular fonts.
     */
    @BindView(R.id.step_one_text)
    RobotoTextView step_one_text;

    @BindView(R.id.step_two_text)
    RobotoTextView step_two_text;

    @BindView(R.id.step_three_text)
    RobotoTextView step_three_text;

    @BindView(R.id.line_one)
    View line_one;

    @BindView(R.id.line_two)
    View line_two;

    private boolean tripSelected;
    /**
     * The post being negotiated. It comes from the intent, is replaced by the post passed to
     * onTripSelected, and supplies ports, dates and cargo data to the create-trip bundles and the
     * negotiate request.
     */
    private Post mPostDetails;
    /**
     * Data for a newly created trip. onValidCreateTrip sets it, and selecting an existing trip
     * clears it.
     */
    private CreateTripDataModal mCreateTripDataModal;
    /**
     * The existing or fetched trip. onValidCreateTrip clears it, and onGetTripDetails or
     * onTripEditedSuccessfully can set it again.
     */
    private TripModel mTripModel;
    private NegotiationPresenter mNegotiationPresenter;
    /**
     * Incremented for each validation popup shown, decremented when the user continues past one,
     * and reset to zero by validateSelectedTrip.
     */
    private int negotiateValidationPopupCount = 0;

    /**
     * The post travels as an extra under POST_DETAILS and is read back in getExtras with
     * getSerializableExtra.
     */
    public static void launch(Activity activity, Post post) {
        Intent intent = new Intent(activity, NegotiateActivity.class);
        intent.putExtra(POST_DETAILS, post);
        activity.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_negotiate);
        if (AppConstants.IS_DEBUG_ENABLED) {
            Utils.crashlyticsLog(getClass().getName());
        }
        // Views must be bound before setActionBar and loadSelectTripFragment, because the latter
        // restyles bound views through onSelectTripScreeLoaded.
        ButterKnife.bind(this);
        setActionBar();
        init();
        // Extras are read before the first fragment is built, because
        // SelectTripFragment.newInstance receives mPostDetails. Without extras it gets null.
        getExtras();
        loadSelectTripFragment();
    }

    private void init() {
        mNegotiationPresenter = new NegotiatePresenterImpl(this);
    }

    private void getExtras() {
        if (getIntent().getExtras() != null) {
            mPostDetails = (Post) getIntent().getSerializableExtra(POST_DETAILS);
        }
    }

    /**
     * The first step uses loadFragment, while later steps use showFragment. Passing false disables
     * continue until a trip is picked.
     */
    private void loadSelectTripFragment() {
        SelectTripFragment fragment = SelectTripFragment.newInstance(mPostDetails);
        fragment.setSelectTripListener(this);
        loadFragment(fragment, R.id.fragment_FL);
        onSelectTripScreeLoaded(false);
    }


    /**
     * Marks one step active (active circle, title colour, medium font) and the other two inactive.
     * Step 1 disables continue and hides back; steps 2 and 3 enable continue and show back. Any
     * other value behaves like 1. For example, activateStep(3) highlights step three, enables
     * continue and shows back.
     */
    public void activateStep(int step) {
        // Fonts are looked up by the names held in string resources, so each call fetches them
        // through FontCache.
        final Typeface typefaceMedium = FontCache.get(getString(R.string.roboto_medium), this);
        final Typeface typefaceRegular = FontCache.get(getString(R.string.roboto_regular), this);

        switch (step) {

            case 1:

                continue_TV.setEnabled(false);
                step_one.setBackgroundResource(R.drawable.negotiate_active_circle);
                step_one_text.setTextColor(getResources().getColor(R.color.settings_title_color));
                step_two.setBackgroundResource(R.drawable.negotiate_inactive_circle);
                step_two_text.setTextColor(getResources().getColor(R.color.app_text_label_color));
                step_three.setBackgroundResource(R.drawable.negotiate_inactive_circle);
                step_three_text.setTextColor(getResources().getColor(R.color.app_text_label_color));

                step_one_text.setTypeface(typefaceMedium);
                step_two_text.setTypeface(typefaceRegular);
                step_three_text.setTypeface(typefaceRegular);
                back_TV.setVisibility(View.GONE);
                break;

            case 2:

                continue_TV.setEnabled(true);
                step_two.setBackgroundResource(R.drawable.negotiate_active_circle);
                step_two_text.setTextColor(getResources().getColor(R.color.settings_title_color));
                step_three.setBackgroundResource(R.drawable.negotiate_inactive_circle);
                step_three_text.setTextColor(getResources().getColor(R.color.app_text_label_color));
                step_one.setBackgroundResource(R.drawable.negotiate_inactive_circle);
                step_one_text.setTextColor(getResources().getColor(R.color.app_text_label_color));

                step_two_text.setTypeface(typefaceMedium);
                step_one_text.setTypeface(typefaceRegular);
                step_three_text.setTypeface(typefaceRegular);
                back_TV.setVisibility(View.VISIBLE);
                break;

            case 3:

                continue_TV.setEnabled(true);
                step_three.setBackgroundResource(R.drawable.negotiate_active_circle);
                step_three_text.setTextColor(getResources().getColor(R.color.settings_title_color));
                step_one.setBackgroundResource(R.drawable.negotiate_inactive_circle);
                step_one_text.setTextColor(getResources().getColor(R.color.app_text_label_color));
                step_two.setBackgroundResource(R.drawable.negotiate_inactive_circle);
                step_two_text.setTextColor(getResources().getColor(R.color.app_text_label_color));

                step_three_text.setTypeface(typefaceMedium);
                step_two_text.setTypeface(typefaceRegular);
                step_one_text.setTypeface(typefaceRegular);
                back_TV.setVisibility(View.VISIBLE);
                break;

            default:
                continue_TV.setEnabled(false);
                step_one.setBackgroundResource(R.drawable.negotiate_active_circle);
                step_one_text.setTextColor(getResources().getColor(R.color.settings_title_color));
                step_two.setBackgroundResource(R.drawable.negotiate_inactive_circle);
                step_two_text.setTextColor(getResources().getColor(R.color.app_text_label_color));
                step_three.setBackgroundResource(R.drawable.negotiate_inactive_circle);
                step_three_text.setTextColor(getResources().getColor(R.color.app_text_label_color));

                step_one_text.setTypeface(typefaceMedium);
                step_two_text.setTypeface(typefaceRegular);
                step_three_text.setTypeface(typefaceRegular);
                back_TV.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * The toolbar is found inside app_bar, and its up indicator is replaced by the close icon.
     * Tapping it therefore reaches onOptionsItemSelected and the exit confirmation.
     */
    private void setActionBar() {
        Toolbar toolbar = findViewById(R.id.app_bar).findViewById(R.id.appbar_toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.close_btn);
        }
        getSupportActionBar().setTitle(getResources().getString(R.string.label_negotiate));
        toolbar.setTitleTextColor(getResources().getColor(R.color.app_text_color));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Up/close asks for confirmation through onActivityBackPress instead of finishing straight
        // away.
        if (id == android.R.id.home) {
            onActivityBackPress();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back is handed to whichever BaseFragment is in fragment_FL. The activity itself neither
        // pops nor finishes here.
        BaseFragment selectFragment = (BaseFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_FL);
        selectFragment.onBackPressed();
    }

    @Override
    public void onActivityBackPress() {
        showPopup();
    }

    @Override
    public void popBackStackUntilTag(String tag, int level) {
        // super receives null instead of the tag. The tag is only used here to decide whether to
        // reopen trip details. For example, a SelectTripFragment tag with a held trip of id 12
        // leads to loadTripDetailsScreen(12).
        super.popBackStackUntilTag(null, level);
        if (tag.equals(SelectTripFragment.class.getName()) && mTripModel != null) {
            loadTripDetailsScreen(mTripModel.getId());
        }
    }

    @Override
    public void onTripSelected(TripModel mSelectedTrip, Post post) {
        // Choosing an existing trip drops any created-trip data, so the negotiate screen builds on
        // the selected trip.
        tripSelected = true;
        mPostDetails = post;
        mTripModel = mSelectedTrip;
        mCreateTripDataModal = null;
        continue_TV.setEnabled(true);
    }

    @Override
    public void onValidCreateTrip(CreateTripDataModal createTripDataModel) {

        // The reverse of onTripSelected. It goes straight to step three with the "create_new_trip"
        // workflow, choosing chartering or cargo from the post's search request.
        mTripModel = null;
        mCreateTripDataModal = createTripDataModel;
        loadNegotiateScreen(mPostDetails.getSearchRequest() != null ? mPostDetails.getSearchRequest().isChartering() : null, "create_new_trip");
    }

    @Override public void onValidNegotiateSelectTrip(CreateTripRequest createTripRequest) {
    }

    /**
     * Resets to step one. The continue state set by activateStep is then overridden, so continue
     * stays enabled only when a trip is already selected.
     */
    @Override
    public void onSelectTripScreeLoaded(boolean isTripSelected) {
        activateStep(1);
        back_TV.setVisibility(View.GONE);
        continue_TV.setEnabled(isTripSelected);
        continue_TV.setText(getString(R.string.label_continue));
    }

    /**
     * The details screen is step two with plain back and continue labels.
     */
    @Override
    public void onTripDetailsScreenLoaded() {
        activateStep(2);
        continue_TV.setEnabled(true);
        back_TV.setVisibility(View.VISIBLE);
        back_TV.setText(getString(R.string.label_back));
        continue_TV.setText(getString(R.string.label_continue));
    }

    @Override
    public void onCreateTripScreenLoaded() {
        continue_TV.setEnabled(true);
        back_TV.setVisibility(View.VISIBLE);
        activateStep(2);
        back_TV.setText(getString(R.string.label_back));
        continue_TV.setText(getString(R.string.label_continue));
    }

    /**
     * On the final step the continue button reads send.
     */
    @Override
    public void onNegotiateScreenLoaded() {
        continue_TV.setEnabled(true);
        back_TV.setVisibility(View.VISIBLE);
        activateStep(3);
        back_TV.setText(getString(R.string.label_back));
        continue_TV.setText(getString(R.string.label_send));
    }

    /**
     * Editing stays on step two but relabels the buttons as cancel and save-and-continue.
     */
    @Override
    public void onEditScreenLoaded() {
        activateStep(2);
        continue_TV.setEnabled(true);
        back_TV.setVisibility(View.VISIBLE);
        back_TV.setText(getString(R.string.label_cancel));
        continue_TV.setText(getString(R.string.label_save_continue));
    }

    @Override
    public void loadCreateTripScreen(Boolean isChartering) {
        // A null or false flag falls through to the cargo form.
        if (isChartering != null && isChartering) {
            loadCreateCharteringTrip();
        } else {
            loadCreateCargoTrip();
        }
        activateStep(2);
    }

    @Override
    public void loadEditTripScreen(Integer tripID) {
        NegotiateTripEditFragment negotiateTripEditFragment = new NegotiateTripEditFragment();
        Bundle bundle = new Bundle();
        if (tripID != null)
            bundle.putInt("trip_id", tripID);
        if (mPostDetails != null)
            bundle.putSerializable("post_details", mPostDetails);
        negotiateTripEditFragment.setArguments(bundle);
        negotiateTripEditFragment.setNegotiateFragmentListener(this);
        showFragment(negotiateTripEditFragment, R.id.fragment_FL);
    }

    @Override
    public void loadNegotiateScreen(Boolean isChartering,String workFlow) {
        // A null flag is treated as cargo. The workflow string is passed on unchanged to the
        // negotiate fragment.
        if (isChartering != null && isChartering) {
            loadNegotiateCharteringScreen(workFlow);
        } else {
            loadNegotiateCargoScreen(workFlow);
        }
    }

    @Override
    public void loadTripDetailsScreen(int tripId) {
        NegotiateTripDetailsFragment selectTripFragment = NegotiateTripDetailsFragment.newInstance(tripId, mPostDetails);
        selectTripFragment.setNegotiateFragmentListener(this);
        showFragment(selectTripFragment, R.id.fragment_FL);
    }

    /**
     * A null trip keeps the previously held model.
     */
    @Override public void onTripEditedSuccessfully(TripModel mTrip) {
        if (mTrip != null) {
            this.mTripModel = mTrip;
        }
    }

    @Override public void validateSelectedTrip(int tripId) {
        // A new validation round starts with the popup count at zero. When isNegotiateValid
        // returns false, no screen is loaded here and the user stays on the current step.
        negotiateValidationPopupCount = 0;
        if (mNegotiationPresenter.isNegotiateValid(mTripModel, mPostDetails)) {
            loadTripDetailsScreen(tripId);
        }
    }

    /**
     * Pre-fills only the source port, its country name and flag, and the dates, then opens the
     * chartering form in "negotiate" mode.
     */
    private void loadCreateCharteringTrip() {
        Bundle bundle = new Bundle();
        if (mPostDetails != null && mPostDetails.getSource() != null) {
            bundle.putInt("source_port_id", mPostDetails.getSource().getPortId());
            bundle.putString("source_port_name", mPostDetails.getSource().getName());
            if (mPostDetails.getSource().getCountry() != null) {
                bundle.putString("source_port_country", mPostDetails.getSource().getCountry().getName());
                bundle.putString("source_port_url", mPostDetails.getSource().getCountry().getFlag());
            }
        }
        bundle.putString("", mPostDetails.getPickUpDate()); bundle.putString("pick_up_date", mPostDetails.getPickUpDate());
        bundle.putString("drop_off_date", mPostDetails.getDropOffDate());
        CreateCharteringTripFragment mCreateTrip = CreateCharteringTripFragment.newInstance(bundle,"negotiate");
        mCreateTrip.setNegotiateFragmentListener(this);
        showFragment(mCreateTrip, R.id.fragment_FL);
    }

    /**
     * Pre-fills source and destination ports only when the post has a search request. The dates
     * are always copied.
     */
    private void loadCreateCargoTrip() {
        Bundle bundle = new Bundle();
        if (mPostDetails.getSearchRequest() != null) {
            if (mPostDetails.getSource() != null) {
                bundle.putInt("source_port_id", mPostDetails.getSource().getPortId());
                bundle.putString("source_port_name", mPostDetails.getSource().getName());
                if (mPostDetails.getSource().getCountry() != null) {
                    bundle.putString("source_port_country", mPostDetails.getSource().getCountry().getName());
                    bundle.putString("source_port_url", mPostDetails.getSource().getCountry().getFlag());
                }
            }
            if (mPostDetails.getDestination() != null) {
                bundle.putInt("destination_port_id", mPostDetails.getDestination().getPortId());
                bundle.putString("destination_port_name", mPostDetails.getDestination().getName());
                if (mPostDetails.getDestination().getCountry() != null) {
                    bundle.putString("destination_port_country", mPostDetails.getDestination().getCountry().getName());
                    bundle.putString("destination_port_url", mPostDetails.getDestination().getCountry().getFlag());
                }
            }
        }
         // putDouble takes a primitive, so the weight is only added when present. Unboxing a null
         // would throw.
         if (mPostDetails.getGrossCargoWeight() != null)
            bundle.putDouble("cargo_weight", mPostDetails.getGrossCargoWeight());

        bundle.putString("pick_up_date", mPostDetails.getPickUpDate());
        bundle.putString("drop_off_date", mPostDetails.getDropOffDate());
        CreateCargoTripFragment mCreateTrip = CreateCargoTripFragment.newInstance(bundle,"negotiate");
        mCreateTrip.setNegotiateFragmentListener(this);
        showFragment(mCreateTrip, R.id.fragment_FL);
    }

    /**
     * The request is built at call time from the current post and trip state, so mTripModel and
     * mCreateTripDataModal must already be settled. Both are also handed to the fragment directly.
     */
    public void loadNegotiateCargoScreen(String workFlow) {
        NegotiateCargoFragment negotiateFragment = NegotiateCargoFragment.newInstance(createNegotiateRequest(),workFlow);
        negotiateFragment.setNegotiateFragmentListener(this);
        negotiateFragment.setPost(mPostDetails);
        negotiateFragment.setTrips(mTripModel);
        negotiateFragment.setCreateTripData(mCreateTripDataModal);
        showFragment(negotiateFragment, R.id.fragment_FL);
        activateStep(3);
    }

    /**
     * Same sequence as the cargo screen, but for the chartering negotiate fragment.
     */
    public void loadNegotiateCharteringScreen(String workFlow) {
        NegotiateCharteringFragment mNegotiateCharteringFragment = NegotiateCharteringFragment.newInstance(createNegotiateRequest(),workFlow);
        mNegotiateCharteringFragment.setNegotiateFragmentListener(this);
        mNegotiateCharteringFragment.setPost(mPostDetails);
        mNegotiateCharteringFragment.setTrips(mTripModel);
        mNegotiateCharteringFragment.setCreateTripDataModal(mCreateTripDataModal);
        showFragment(mNegotiateCharteringFragment, R.id.fragment_FL);
        activateStep(3);
    }

    private NegotiateRequest createNegotiateRequest() {
        // A post without a search request yields a null request, which newInstance then receives.
        if (mPostDetails.getSearchRequest() == null) return null;
        NegotiateRequest negotiateRequest = new NegotiateRequest();
        if (mPostDetails.getSource() != null)
            negotiateRequest.setSourcePortId(mPostDetails.getSource().getPortId());
        if (mPostDetails.getDestination() != null) {
            negotiateRequest.setDestinationPortId(mPostDetails.getDestination().getPortId());
        }
        negotiateRequest.setPickUpDate(mPostDetails.getPickUpDate());
        negotiateRequest.setDropOffDate(mPostDetails.getDropOffDate());
        // Requests from this screen always mark the sender as the carrier.
        negotiateRequest.setIsCarrier(true);
        if (mPostDetails != null && mPostDetails.getSearchRequest() != null) {
            negotiateRequest.setIsChartering(mPostDetails.getSearchRequest().isChartering());
        }
        negotiateRequest.setShipperAccountId(mPostDetails.getShipperAccountId());
        negotiateRequest.setShipperUserId(mPostDetails.getShipperUserId());
        negotiateRequest.setInquiryId(mPostDetails.getInquiryId());
        negotiateRequest.setCargoDetails(getCargoDetails());
        negotiateRequest.setTripDetails(getTripDetails());
        return negotiateRequest;
    }

    /**
     * Always returns a one-entry list. The trip id is set only for an existing trip, so on the
     * create-new-trip path the id stays unset. Currency is fixed to "AED", and the carrier account
     * and user ids come from the preference manager singleton.
     */
    private List<TripDetailRequest> getTripDetails() {
        List<TripDetailRequest> list = new ArrayList<>();
        TripDetailRequest tripDetail = new TripDetailRequest();
        if (mTripModel != null)
            tripDetail.setTripId(mTripModel.getId());
        tripDetail.setCurrency("AED");
        tripDetail.setCarrierAccountId(DhowberPreferenceManager.getInstance().getAccountId());
        tripDetail.setCarrierUserId(DhowberPreferenceManager.getInstance().getUserId());
        list.add(tripDetail);
        return list;
    }

    /**
     * A cargo shape with code "PCKG" fills the package fields: dimensions, weight per package,
     * package count and optional unit. Any other shape, including a null code, fills the container
     * size and count. Both branches carry the gross weight. Without a shape neither branch runs,
     * and only type and category are added when present.
     */
    private CargoDetailsRequest getCargoDetails() {
        CargoDetailsRequest cargoDetail = new CargoDetailsRequest();
        if (mPostDetails.getCargoShape() != null) {
            cargoDetail.setCargoShape(mPostDetails.getCargoShape().getCode());
            // For example, code "PCKG" sets length, height and width and leaves the container
            // fields untouched.
            if (mPostDetails.getCargoShape() != null && mPostDetails.getCargoShape().getCode() != null && mPostDetails.getCargoShape().getCode().equals("PCKG")) {
                cargoDetail.setTotalWeightInKg(mPostDetails.getGrossCargoWeight());
                cargoDetail.setLength(mPostDetails.getLength());
                cargoDetail.setHeight(mPostDetails.getHeight());
                cargoDetail.setWidth(mPostDetails.getWidth());
                cargoDetail.setWeightPerPackage(mPostDetails.getWeightPerPackage());
                cargoDetail.setPackageCount(mPostDetails.getPackageCount());
                if (mPostDetails.getDimensionUnit() != null) {
                    cargoDetail.setDimensionUnit(mPostDetails.getDimensionUnit().getCode());
                }
            } else {
                cargoDetail.setTotalWeightInKg(mPostDetails.getGrossCargoWeight());
                if (mPostDetails.getContainerSize() != null)
                    cargoDetail.setContainerSize(mPostDetails.getContainerSize().getCode());
                cargoDetail.setNoOfContainers(mPostDetails.getNoOfContainers());
            }
        }
        if (mPostDetails.getCargoType() != null) {
            cargoDetail.setCargoType(mPostDetails.getCargoType().getCode());
        }
        if (mPostDetails.getCargoCategory() != null) {
            cargoDetail.setCargoCategory(mPostDetails.getCargoCategory().getCode());
        }
        return cargoDetail;
    }

    @Override
    public void onGetTripDetails(TripDetailsResponse tripDetailsResponse) {
        // Only a response carrying trip data moves on. It opens the negotiate screen with the
        // "create_new_trip" workflow, and an empty response does nothing.
        if (tripDetailsResponse.getData() != null) {
            mTripModel = tripDetailsResponse.getData();
            if (mTripModel != null) {
                loadNegotiateScreen(mPostDetails.getSearchRequest() != null ? mPostDetails.getSearchRequest().isChartering() : null, "create_new_trip");
            }
        }

    }

    // Error codes: 2 pick-up before available date, 3 pick-up after departure, 4 drop-off before arrival
    @Override public void onCargoDateError(int errorCode) {
        // Each recognised code counts one popup and shows its message with the code attached.
        // Unlisted codes are ignored.
        switch (errorCode) {
            case 2:
                negotiateValidationPopupCount++;
                showPopUp(getString(R.string.pick_up_less_than_available), errorCode);
                break;
            case 3:
                negotiateValidationPopupCount++;
                showPopUp(getString(R.string.pick_up_greater_than_depature), errorCode);
                break;
            case 4:
                negotiateValidationPopupCount++;
                showPopUp(getString(R.string.drop_off_less_than_arrival), errorCode);
                break;
            default:
        }
    }

    @Override public void onCargoWeightError() {
        negotiateValidationPopupCount++;
        // Code 5 sets this popup apart from the date codes when the negotiate action reaches
        // resetError.
        showPopUp(getString(R.string.select_vessel_capacity_not_match), 5);
    }

    /**
     * Exit confirmation: yes finishes the activity and no just dismisses. Failures while building
     * or showing the dialog are logged, not rethrown.
     */
    private void showPopup() {
        try {
            final AppOkCancelDialogFragment dialogFragment = (AppOkCancelDialogFragment) AppOkCancelDialogFragment.newInstance(getString(R.string.text_yes), getString(R.string.text_no),
                    getString(R.string.label_confirmation), getString(R.string.exit_negotiation_text), false);

            dialogFragment.setClickListener(new AppOkCancelListener() {
                @Override
                public void onClickPositiveButton() {
                    finish();
                }

                @Override
                public void onClickNegativeButton() {

                }
            });
            dialogFragment.show(getSupportFragmentManager(), "");

        } catch (Exception e) {
            e.printStackTrace();
            Utils.crashlyticsException(e);
        }
    }

    /**
     * Validation popup, distinct from the exit popup showPopup. A null message shows nothing.
     */
    private void showPopUp(String message, int errorCode) {
        if (message == null) {
            return;
        }
        try {

            final AppOkCancelDialogFragment dialogFragment = (AppOkCancelDialogFragment) AppOkCancelDialogFragment.newInstance(getString(R.string.label_continue), getString(R.string.label_cancel),
                    getString(R.string.label_confirmation), message, false);

            dialogFragment.setClickListener(new AppOkCancelListener() {
                @Override
                public void onClickNegativeButton() {
                    // Cancel hands the popup's code back to the presenter.
                    mNegotiationPresenter.resetError(errorCode);
                }

                @Override
                public void onClickPositiveButton() {
                    // Continue undoes this popup's count and re-runs the same check as
                    // validateSelectedTrip. Trip details open only if the check now passes.
                    negotiateValidationPopupCount--;
                    if (mNegotiationPresenter.isNegotiateValid(mTripModel, mPostDetails)) {
                        loadTripDetailsScreen(mTripModel.getId());
                    }
                }
            });
            dialogFragment.show(getSupportFragmentManager(), "");

        } catch (Exception e) {
            e.printStackTrace();
            Utils.crashlyticsException(e);
        }
    }

    @OnClick(R.id.continue_TV)
    public void onContinueClicked() {
        // The keyboard is hidden first. The fragment currently in fragment_FL then decides the
        // next step through loadNext.
        Utils.hideSoftKeyboard(this);
        BaseFragment selectFragment = (BaseFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_FL);
        selectFragment.loadNext();
    }

    @OnClick(R.id.back_TV)
    public void onBackButtonPressed() {
        // The on-screen back button follows the same path as system back.
        Utils.hideSoftKeyboard(this);
        onBackPressed();
    }

}
