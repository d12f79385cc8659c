/*
 * Loads one trip, lets the user edit it within a negotiation flow, and sends the edits back. On
 * creation the fragment reads a trip id and a Post from its arguments and asks
 * TripDetailsPresenter for the trip. onGetTripDetails then copies the first trip segment into an
 * EditTripRequest holding one SegmentListModel and fills the read-only and editable views. Captain
 * results are applied here, while date and port picker results are handed to EditTripPresenter.
 * saveTripButtonClicked checks rates, departure timing, required transit details and cargo
 * capacity before submitting, and isChangesSaved compares the fields with the loaded baseline to
 * guard back navigation.
 */
package com.zalvavo.carrier.ui.search.view;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.account.view.AppOkCancelDialogFragment;
import com.zalvavo.carrier.ui.search.view.interfaces.NegotiateFragmentListener;
import com.zalvavo.carrier.ui.trips.presenter.EditTripPresenterImpl;
import com.zalvavo.carrier.ui.trips.presenter.TripDetailsPresenterImpl;
import com.zalvavo.carrier.ui.trips.presenter.interfaces.EditTripPresenter;
import com.zalvavo.carrier.ui.trips.presenter.interfaces.TripDetailsPresenter;
import com.zalvavo.carrier.ui.trips.view.CaptainsListingActivity;
import com.zalvavo.carrier.ui.trips.view.CustomCalenderActivity;
import com.zalvavo.carrier.ui.trips.view.DiscardChangesDialogFragment;
import com.zalvavo.carrier.ui.trips.view.SelectPortsListingActivity;
import com.zalvavo.carrier.ui.trips.view.interfaces.EditTripView;
import com.zalvavo.carrier.ui.trips.view.interfaces.TripDiscardChangesListener;
import com.google.android.material.textfield.TextInputLayout;
import com.solvavex.core.BaseFragment;
import com.solvavex.core.api.models.BookingModel;
import com.solvavex.core.api.models.BookingScanResponse;
import com.solvavex.core.api.models.CaptainDetailsModel;
import com.solvavex.core.api.models.EditTripRequest;
import com.solvavex.core.api.models.Post;
import com.solvavex.core.api.models.ScheduledDate;
import com.solvavex.core.api.models.SegmentListModel;
import com.solvavex.core.api.models.TripDetailsResponse;
import com.solvavex.core.api.models.TripModel;
import com.solvavex.core.api.models.TripSegmentsModel;
import com.solvavex.core.api.models.VesselData;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.utils.ApiUtils;
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.RobotoButton;
import com.solvavex.core.views.RobotoEditText;
import com.solvavex.core.views.RobotoTextView;
import com.solvavex.core.views.TextInputRobotoEditText;
import com.solvavex.core.views.TripStatusView;
import com.solvavex.core.views.TwoDecimalTextWatcher;
import com.solvavex.core.views.interfaces.AppOkCancelListener;
import com.solvavex.core.views.models.UnAvailableDates;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import net.cachapa.expandablelayout.ExpandableLayout;

public class NegotiateTripEditFragment extends BaseFragment implements EditTripView, SeekBar.OnSeekBarChangeListener, TripDiscardChangesListener {

    /**
     * Argument keys read by getExtras: the int trip id to fetch and the serialized Post whose
     * destination and cargo weight constrain the edit.
     */
    public static final String TRIP_ID = "trip_id";
    public static final String POST_DETAILS = "post_details";

    @BindView(R.id.seek_bar_cl)
    ConstraintLayout seek_bar_cl;

    @BindView(R.id.edit_trip_progress_bar)
    ProgressBar edit_trip_progress_bar;

    @BindView(R.id.edit_trip_actual_available_date_til)
    TextInputLayout edit_trip_actual_available_date_til;
    @BindView(R.id.edit_trip_actual_available_date_et)
    TextInputRobotoEditText edit_trip_actual_available_date_et;
    @BindView(R.id.edit_trip_actual_available_date_tv)
    RobotoTextView edit_trip_actual_available_date_tv;
    @BindView(R.id.edit_trip_actual_available_date_value_tv)
    RobotoTextView edit_trip_actual_available_date_value_tv;

    @BindView(R.id.edit_trip_planned_departure_date_tv)
    RobotoTextView edit_trip_planned_departure_date_tv;
    @BindView(R.id.edit_trip_planned_departure_date_value_tv)
    RobotoTextView edit_trip_planned_departure_date_value_tv;
    @BindView(R.id.edit_trip_planned_departure_date_til)
    TextInputLayout edit_trip_planned_departure_date_til;
    @BindView(R.id.edit_trip_planned_departure_date_et)
    TextInputRobotoEditText edit_trip_planned_departure_date_et;

    @BindView(R.id.capacity_sb)
    AppCompatSeekBar capacity_sb;
    @BindView(R.id.filled_capacity_tv)
    TextView filled_capacity_tv;
    @BindView(R.id.available_capacity_tv)
    TextView available_capacity_tv;

    @BindView(R.id.edit_trip_minimum_rate_til)
    TextInputLayout edit_trip_minimum_rate_til;
    @BindView(R.id.edit_trip_minimum_rate_et)
    TextInputRobotoEditText edit_trip_minimum_rate_et;
    @BindView(R.id.edit_trip_minimum_rate_currency_et)
    TextView mMinimumRateCurrencyTV;

    @BindView(R.id.edit_trip_maximum_rate_til)
    TextInputLayout edit_trip_maximum_rate_til;
    @BindView(R.id.edit_trip_maximum_rate_et)
    TextInputRobotoEditText edit_trip_maximum_rate_et;
    @BindView(R.id.edit_trip_maximum_rate_currency_et)
    TextView mMaximumRateCurrencyTV;

    @BindView(R.id.edit_trip_container)
    ScrollView edit_trip_container;

    @BindView(R.id.edit_trip_planned_arrival_date_til)
    TextInputLayout edit_trip_planned_arrival_date_til;
    @BindView(R.id.edit_trip_planned_arrival_date_et)
    TextInputRobotoEditText edit_trip_planned_arrival_date_et;

    @BindView(R.id.edit_trip_to_port_name_til)
    TextInputLayout edit_trip_to_port_name_til;
    @BindView(R.id.edit_trip_to_port_name_et)
    TextInputRobotoEditText edit_trip_to_port_name_et;
    @BindView(R.id.chartering_indicator_tv)
    RobotoTextView chartering_indicator_tv;

    @BindView(R.id.edit_trip_captain_view_container)
    ConstraintLayout edit_trip_captain_view_container;
    @BindView(R.id.edit_trip_captain_edit_container)
    ConstraintLayout edit_trip_captain_edit_container;
    @BindView(R.id.edit_trip_captain_image_iv)
    ImageView edit_trip_captain_image_iv;
    @BindView(R.id.edit_trip_captain_name_tv)
    RobotoEditText edit_trip_captain_name_tv;

    @BindView(R.id.edit_trip_rate_container_cl)
    ConstraintLayout edit_trip_rate_container_cl;

    @BindView(R.id.edit_trip_rate_container_error_tv)
    RobotoTextView edit_trip_rate_container_error_tv;

    @BindView(R.id.edit_trip_actual_available_date_error_tv)
    RobotoTextView edit_trip_actual_available_date_error_tv;
    @BindView(R.id.edit_trip_planned_departure_date_error_tv)
    RobotoTextView edit_trip_planned_departure_date_error_tv;

    @BindView(R.id.edit_trip_rate_container)
    LinearLayout edit_trip_rate_container;

    /**
     * Declared but not registered or read anywhere in this class.
     */
    private BroadcastReceiver mTripUpdatedReceiver;

    private Menu mTripDetailsMenu;

    /**
     * Single segment that saveTripButtonClicked fills and submits; it also serves as the baseline
     * that isChangesSaved compares the rate fields, status and port against.
     */
    private SegmentListModel mSegmentListModel;
    private List<SegmentListModel> mSegmentListModelList;

    /**
     * Stays 0 when the fragment has no arguments, and that 0 is then what gets fetched.
     */
    private int mTripId;
    private Post mPostDetails;
    /**
     * Slider step size: onProgressChanged rounds every reported value down to a multiple of this
     * value.
     */
    private final int mProgressDiff = 5;
    /**
     * Baseline date strings in dd/MM/yyyy, set when the trip loads and reset after a successful
     * save; isChangesSaved compares them with the date edit texts.
     */
    private String plannedSourceAvailableDttm = "";
    private String plannedDepartureDttm = "";
    private String plannedArrivalDttm = "";
    /**
     * -1 means the slider has not reported a value yet, and the capacity check in
     * saveTripButtonClicked and the capacity comparison in isChangesSaved are then skipped.
     */
    private int mVesselCapacityProgress = -1;

    private EditTripPresenter editTripPresenter;
    private TripDetailsPresenter tripDetailsPresenter;

    private EditTripRequest mEditTripRequest;

    /**
     * Null until onGetTripDetails runs; most click handlers dereference it, so they assume the
     * trip has loaded.
     */
    private TripModel mTrip = null;
    /**
     * Status that is submitted with the request; it starts equal to the loaded trip status, and a
     * value of TRAN turns on the departure and completeness checks in saveTripButtonClicked.
     */
    private String mSliderStatus = "";
    private String mTripStatus = "";
    /**
     * Destination port id the trip was loaded or last saved with; isChangesSaved compares the
     * segment's port id against it.
     */
    private int mToPortId = 0;

    @Override
    public void onDestroy() {
        // Both presenters are created in init, which runs from onCreateView, so this releases
        // whatever that pass created.
        editTripPresenter.onDestroy();
        tripDetailsPresenter.onDestroy();
        super.onDestroy();
    }

    /**
     * Set once the user accepts the capacity-below-cargo-weight warning, so the re-run save skips
     * that check; any slider movement clears it again.
     */
    private boolean isCapacityLesserThanCargoWeight;

    @Retention(RetentionPolicy.SOURCE)
    private @interface ApiQueue {}

    /**
     * 0 means no captain: isCaptainEmpty tests exactly this, and saveTripButtonClicked only copies
     * ids above 0 into the request.
     */
    private int mTripCaptainId = 0;

    @BindView(R.id.edit_trip_status_expand_iv)
    ImageView mTripStatusExpandIV;
    @BindView(R.id.expandable_layout_edit_trip_status)
    ExpandableLayout mTripStatusExpandableLayout;

    @BindView(R.id.edit_trip_captain_expand_iv)
    ImageView mTripCaptainExpandIV;
    @BindView(R.id.expandable_layout_edit_trip_captain)
    ExpandableLayout mTripCaptainExpandableLayout;

    @BindView(R.id.edit_trip_route_expand_iv)
    ImageView mTripRouteExpandIV;
    @BindView(R.id.expandable_layout_edit_trip_route)
    ExpandableLayout mTripRouteExpandableLayout;

    @BindView(R.id.trip_cancellation_expand_iv)
    ImageView mTripCancellationExpandIV;
    @BindView(R.id.expandable_layout_trip_cancellation)
    ExpandableLayout mTripCancellationExpandableLayout;

    @BindView(R.id.trip_additional_details_expand_iv)
    ImageView mTripAdditionalDetailsExpandIV;
    @BindView(R.id.expandable_layout_trip_additional_details)
    ExpandableLayout mTripAdditionalDetailsExpandableLayout;

    @BindView(R.id.negotiate_vessel_iv)
    ImageView mTripDetailsVesselIV;
    @BindView(R.id.negotiate_vessel_name)
    RobotoTextView mTripDetailsVesselName;
    @BindView(R.id.negotiate_vessel_available_status_tv)
    RobotoTextView mTripDetailsTripStatusTV;

    @BindView(R.id.edit_trip_from_port_iv)
    ImageView mTripDetailsFromPortIV;
    @BindView(R.id.edit_trip_from_port_country)
    RobotoTextView mTrip_DetailsFromPortCountry;
    @BindView(R.id.edit_trip_from_port_name)
    RobotoTextView mTrip_DetailsFromPortName;

    @BindView(R.id.edit_trip_to_port_iv)
    ImageView mTripDetailsToPortIV;
    @BindView(R.id.edit_trip_to_port_country)
    RobotoTextView mTrip_DetailsToPortCountry;
    @BindView(R.id.edit_trip_to_port_name)
    RobotoTextView mTrip_DetailsToPortName;

    @BindView(R.id.trip_details_captain_iv)
    ImageView trip_details_captain_iv;
    @BindView(R.id.trip_details_captain_name_tv)
    RobotoTextView trip_details_captain_name_tv;
    @BindView(R.id.trip_details_captain_mobile_tv)
    RobotoTextView trip_details_captain_mobile_tv;

    @BindView(R.id.trip_cancellation_bt)
    RobotoButton trip_cancellation_bt;

    @BindView(R.id.trip_additional_details_capacity)
    RobotoTextView mTripAdditionalDetailsCapacity;
    @BindView(R.id.trip_additional_details_vessel_type)
    RobotoTextView mTripAdditionalDetailsVesselType;
    @BindView(R.id.trip_additional_details_vessel_id)
    RobotoTextView mTripAdditionalDetailsVesselID;
    @BindView(R.id.trip_additional_details_trip_id)
    RobotoTextView mTripAdditionalDetailsTripID;
    @BindView(R.id.trip_additional_details_created_by)
    RobotoTextView mTripAdditionalDetailsCreatedBy;
    @BindView(R.id.trip_additional_details_created_on)
    RobotoTextView mTripAdditionalDetailsCreatedOn;
    @BindView(R.id.trip_status_rate_minimum_value_tv)
    RobotoTextView trip_status_rate_minimum_value_tv;
    @BindView(R.id.trip_status_rate_maximum_value_tv)
    RobotoTextView trip_status_rate_maximum_value_tv;
    @BindView(R.id.trip_status_header_divider_two)
    View trip_status_header_divider_two;
    @BindView(R.id.trip_status)
    TripStatusView mTripStatusView;

    /**
     * Becomes true after the user agrees to move the departure date to today, and from then on the
     * future-departure check in saveTripButtonClicked is not repeated.
     */
    private boolean setStartDateEarly = false;
    public static final int CALENDAR_START_DATE = 7;
    public static final int CALENDAR_END_DATE = 8;
    private boolean isChangesDiscarded = false; // this flag tracks that user has saved the changes or discarded them
    private NegotiateFragmentListener mNegotiateFragmentListener;

    @BindView(R.id.edit_trip_bookings_tv)
    RobotoTextView bookingsTitle;
    private Date mAvailableDate = null; // this value changes on selecting available date.

    private Date mDepartureDate = null; // this value changes on selecting departure date.

    private Date mArrivalDate = null; // this value changes on selecting arrival date.

    // 1 = trip details request pending, 2 = edit trip request pending
    private int apiCalled = 0;

    public NegotiateTripEditFragment() {
        // Required empty public constructor
    }

    @Override
    public void onBookingConfirmationSuccess(BookingScanResponse bookingScanResponse) {

    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_negotiate_trip_edit, container, false);
        // Logs the class name to Crashlytics only in debug builds.
        if (AppConstants.IS_DEBUG_ENABLED) {
            Utils.crashlyticsLog(getClass().getName());
        }
        // Views must be bound before getExtras and init, because init touches the slider and the
        // cancel button.
        ButterKnife.bind(this, rootView);
        // The options menu is wired up before init so the host builds it for this fragment.
        setHasOptionsMenu(true);
        getExtras();
        init();
        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The edit item is hidden first, but menu.clear() at the end removes every item, so none
        // of this inflation stays in the menu.
        this.mTripDetailsMenu = menu;
        inflater.inflate(R.menu.negotiate_trip_details_options_menu, menu);
        mTripDetailsMenu.findItem(R.id.edit).setVisible(false);
        super.onCreateOptionsMenu(menu, inflater);
        menu.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is optional and is told each time the screen resumes, not only on its first
        // display.
        if (mNegotiateFragmentListener != null)
            mNegotiateFragmentListener.onEditScreenLoaded();
    }

    private void getExtras() {
        // Without arguments mTripId keeps its default of 0 and mPostDetails stays null.
        if (getArguments() == null) {
            return;
        }
        mTripId = getArguments().getInt(TRIP_ID);
        // Holds the post's search request, destination id and gross cargo weight, which the save
        // and port-selection paths read.
        mPostDetails = (Post) getArguments().getSerializable(POST_DETAILS);
    }

    private void init() {
        // Marks the details request as pending before it is made, so onRefreshTokenUpdated knows
        // to retry the fetch if a token refresh interrupts it.
        apiCalled = 1;
        // The fetch starts here and its result arrives through onGetTripDetails; editTripPresenter
        // only becomes necessary once the user interacts with the screen.
        tripDetailsPresenter = new TripDetailsPresenterImpl(NegotiateTripEditFragment.this);
        tripDetailsPresenter.getTripDetails(mTripId);
        editTripPresenter = new EditTripPresenterImpl(NegotiateTripEditFragment.this);
        initViews();
    }

    private void initViews() {
        // The slider starts at 0 and its listener is attached only after that, so the initial
        // reset does not reach onProgressChanged; the real capacity is set later in
        // setTripStatusDetails.
        capacity_sb.incrementProgressBy(mProgressDiff);
        capacity_sb.setProgress(0);
        capacity_sb.setOnSeekBarChangeListener(this);
        // The cancellation button is hidden on this screen regardless of trip state.
        trip_cancellation_bt.setVisibility(View.GONE);
    }

    /**
     * Called from setTripStatusDetails after the rate fields receive their loaded text, so the
     * initial fill does not fire these watchers; TwoDecimalTextWatcher's own handling runs through
     * the super calls.
     */
    private void setTextChangeListener() {
        edit_trip_minimum_rate_et.addTextChangedListener(new TwoDecimalTextWatcher(edit_trip_minimum_rate_et) {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                super.beforeTextChanged(charSequence, start, count, after);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The base watcher runs first; the currency label is then shown only while the
                // field has text, and any rate error on it is cleared.
                super.afterTextChanged(editable);

                // An emptied field hides its currency label; the empty-field error itself is
                // raised later by isRateValid at save time.
                if (!TextUtils.isEmpty(editable)) {
                    resetTextViewError(mMinimumRateCurrencyTV, edit_trip_minimum_rate_et);
                    mMinimumRateCurrencyTV.setVisibility(View.VISIBLE);
                } else {
                    mMinimumRateCurrencyTV.setVisibility(View.GONE);
                }
            }
        });

        // Mirrors the minimum-rate watcher for the maximum-rate field and its own currency label.
        edit_trip_maximum_rate_et.addTextChangedListener(new TwoDecimalTextWatcher(edit_trip_maximum_rate_et) {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                super.beforeTextChanged(charSequence, start, count, after);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }


            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);

                if (!TextUtils.isEmpty(editable)) {
                    resetTextViewError(mMaximumRateCurrencyTV, edit_trip_maximum_rate_et);
                    mMaximumRateCurrencyTV.setVisibility(View.VISIBLE);
                } else {
                    mMaximumRateCurrencyTV.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick({R.id.edit_trip_captain_image_iv, R.id.edit_trip_captain_edit_container})
    void onCaptainClicked() {
        // Uses the captain id stored in the request (null becomes 0) so the listing can mark the
        // current captain; this requires mEditTripRequest, which exists only once details have
        // loaded.
        Integer trip_captain_id = mEditTripRequest.getCaptainId() == null
                ? 0
                : mEditTripRequest.getCaptainId();
        // The departure and arrival Dates go through the presenter's converter, so the captain
        // listing receives the trip's current window including any unsaved calendar picks.
        CaptainsListingActivity.launch(trip_captain_id,
                editTripPresenter.getConvertedDate(mDepartureDate),
                editTripPresenter.getConvertedDate(mArrivalDate),
                getActivity(),
                AppConstants.CAPTAIN_LISTING_REQUEST_CODE);
    }

    @OnClick({R.id.edit_trip_to_port_container_view_container, R.id.edit_trip_to_port_container, R.id.edit_trip_to_port_container_edit_container})
    void onDestinationPortClicked() {
        // Passes the currently chosen destination (0 if none) and the first segment's origin port
        // id to the port picker; the result comes back under PORT_LISTING_REQUEST_CODE.
        Integer destination_port_id = this.mSegmentListModel.getToPortId() != null ? this.mSegmentListModel.getToPortId() : 0;
        int fromPort = mTrip.getTripSegments().get(0).getFromPort().getId();
        SelectPortsListingActivity.launch(this, destination_port_id, fromPort, AppConstants.PORT_LISTING_REQUEST_CODE, false);
    }

    @Override
    public void onGetTripDetails(TripDetailsResponse tripDetailsResponse) {
        // The pending details request has completed, so a token refresh from now on falls through
        // to the default case in onRefreshTokenUpdated.
        apiCalled = 0;

        // A new request is built on every details load, replacing any unsaved edits stored in the
        // previous one.
        mEditTripRequest = new EditTripRequest();

        mTrip = tripDetailsResponse.getData();
        // mTripStatus drives view visibility, while mSliderStatus is what gets submitted; both
        // start from the same status code.
        mTripStatus = mTrip.getStatus().getCode();
        mSliderStatus = mTrip.getStatus().getCode();

        VesselData tripDetailsVessel = mTrip.getVessel();
        // Only the first segment is read or edited; any further segments in the trip are ignored
        // here and in the save path.
        TripSegmentsModel tripSegmentsModel = mTrip.getTripSegments().get(0);

        mEditTripRequest.setTripStatus(mTripStatus);
        mEditTripRequest.setIsChartering(mTrip.getIsChartering());

        final CaptainDetailsModel vesselCaptain = mTrip.getCaptain();
        if (vesselCaptain != null) {
            // Without a captain the request's captain id stays unset, and that null is what
            // onCaptainClicked turns into 0.
            mEditTripRequest.setCaptainId(vesselCaptain.getId());
        }
        // add bookings size to title
        updateBookings(mTrip.getBookings());

        mSegmentListModel = new SegmentListModel();
        // The segment carries the loaded trip status; isChangesSaved treats a difference from
        // mSliderStatus as an unsaved change.
        mSegmentListModel.setStatus(mTripStatus);
        mSegmentListModel.setSequenceNo(1);
        mSegmentListModel.setCapacity(tripSegmentsModel.getCapacity());
        // Rates are converted to BigDecimal, which isRateValid and isChangesSaved also work with.
        mSegmentListModel.setMaxRatePerTon(Utils.convertToBigDecimal(tripSegmentsModel.getMaxRatePerTon()));
        mSegmentListModel.setMinRatePerTon(Utils.convertToBigDecimal(tripSegmentsModel.getMinRatePerTon()));
        // ApiUtils chooses which of the segment's date fields represents start, departure and end
        // for the current status code.
        mSegmentListModel.setPlannedSourceAvailableDttm(ApiUtils.getTripStartDate(mTrip.getStatus().getCode(), mTrip.getTripSegments().get(0)));
        mSegmentListModel.setPlannedDepartureDttm(ApiUtils.getTripDepartureDate(mTrip.getStatus().getCode(), mTrip.getTripSegments().get(0)));
        mSegmentListModel.setPlannedArrivalDttm(ApiUtils.getTripEndDate(mTrip.getStatus().getCode(), mTrip.getTripSegments().get(0)));
        // The same strings are also parsed as UTC into the Date fields that the calendar, captain
        // listing and save path use; if a date string is missing the Date will hold whatever
        // getDateFromString returns.
        mAvailableDate = Utils.getDateFromString(mSegmentListModel.getPlannedSourceAvailableDttm(), "yyyy-MM-dd'T'HH:mm:ss'Z'", "UTC");
        mDepartureDate = Utils.getDateFromString(mSegmentListModel.getPlannedDepartureDttm(), "yyyy-MM-dd'T'HH:mm:ss'Z'", "UTC");
        mArrivalDate = Utils.getDateFromString(mSegmentListModel.getPlannedArrivalDttm(), "yyyy-MM-dd'T'HH:mm:ss'Z'", "UTC");
        mSegmentListModel.setSegmentId(tripSegmentsModel.getId());
        // Chartering trips can load without a destination, in which case mToPortId stays 0 and the
        // segment's port id stays null, which isDestinationPortEmpty reports as empty.
        if (mTrip.getTripSegments().get(0).getToPort() != null) {
            mToPortId = mTrip.getTripSegments().get(0).getToPort().getId();
            mSegmentListModel.setToPortId(mTrip.getTripSegments().get(0).getToPort().getId());
        }
        // A destination arrival date overrides the status-based end date chosen above, but only on
        // the segment; mArrivalDate was already parsed from the status-based value.
        if (mTrip.getTripSegments().get(0).getPlannedDestinationArrivalDttm() != null) {
            mSegmentListModel.setPlannedArrivalDttm(mTrip.getTripSegments().get(0).getPlannedDestinationArrivalDttm());
        }
        mSegmentListModelList = new ArrayList<>();
        mSegmentListModelList.add(mSegmentListModel);
        // The request always carries exactly one segment, and saveTripButtonClicked rebuilds this
        // list the same way.
        mEditTripRequest.setSegmentList(mSegmentListModelList);

        // Views are filled only after the model exists, because setTripStatusDetails and the route
        // setters read mTrip and mTripStatus.
        setTripStatusDetails(tripDetailsVessel, tripSegmentsModel);
        setTripRouteDetails(tripSegmentsModel);
        setTripCaptainDetails(vesselCaptain);
        setTripAdditionalDetails(tripDetailsVessel);

        // Assumes the vessel has a non-null scheduled-dates list; its ranges become the dates the
        // calendar marks as unavailable.
        setUnavailableDates(mTrip.getVessel().getScheduledDates());

        // The form appears only once every section has been populated.
        edit_trip_container.setVisibility(View.VISIBLE);
    }

    private void updateBookings(List<BookingModel> bookingModels) {
        // A null and an empty list both give a count of 0; for example, 3 bookings produce the
        // bookings label followed by " (3)".
        if (bookingModels != null && !bookingModels.isEmpty()) {
            String title = String.format("%s (%s)",
                    getString(R.string.bookings),
                    bookingModels.size());
            bookingsTitle.setText(title);
        } else {
            bookingsTitle.setText(String.format(Locale.UK, "%s (%d)",
                    getString(R.string.bookings), 0));
        }
    }

    private void setTripStatusDetails(VesselData tripDetailsVessel, TripSegmentsModel tripSegmentsModel) {
        // Without a status-specific drawable the label falls back to the not-at-port background.
        mTripDetailsTripStatusTV.setText(ApiUtils.getTripStatusText(getActivity(), mTrip));
        final Drawable negoStatusTxtBackground = ApiUtils.getTripStatusDrawable(getActivity(), mTrip.getStatus().getCode());
        if (negoStatusTxtBackground != null) {
            mTripDetailsTripStatusTV.setBackground(negoStatusTxtBackground);
        } else {
            mTripDetailsTripStatusTV.setBackgroundResource(R.drawable.trip_status_not_at_port_background);
        }

        mTripDetailsVesselName.setText(tripDetailsVessel.getVesselName());
        // Uses the application context so Glide's request is not tied to this fragment's
        // lifecycle.
        Glide.with(getActivity().getApplicationContext())
                .load(tripDetailsVessel.getVesselImage())
                .apply(new RequestOptions().placeholder(R.drawable.vessel_avatar_listing).fitCenter())
                .into(mTripDetailsVesselIV);

        // Locale.UK ensures '.' is the decimal separator, and the pattern adds a trailing space: a
        // rate of 12.5 displays as "12.50 ", which isChangesSaved trims before comparing.
        edit_trip_minimum_rate_et.setText(String.format(Locale.UK, "%.2f ", tripSegmentsModel.getMinRatePerTon()));
        trip_status_rate_minimum_value_tv.setText(String.format(Locale.UK, "%.2f ", tripSegmentsModel.getMinRatePerTon()));
        trip_status_rate_maximum_value_tv.setText(String.format(Locale.UK, "%.2f ", tripSegmentsModel.getMaxRatePerTon()));

        edit_trip_maximum_rate_et.setText(String.format(Locale.UK, "%.2f ", tripSegmentsModel.getMaxRatePerTon()));

        // The watchers must be attached after the setText calls above, otherwise the initial fill
        // would run their currency and error logic.
        setTextChangeListener();

        // Chartering trips have no shared capacity, so the slider section is hidden and
        // saveTripButtonClicked later submits capacity 0.
        if (mTrip.getIsChartering()) {
            seek_bar_cl.setVisibility(View.GONE);
            trip_status_header_divider_two.setVisibility(View.GONE);
            chartering_indicator_tv.setVisibility(View.VISIBLE);
        } else {
            seek_bar_cl.setVisibility(View.VISIBLE);
            trip_status_header_divider_two.setVisibility(View.VISIBLE);
            chartering_indicator_tv.setVisibility(View.GONE);
            // The segment capacity is a percentage: 40 filled shows 40 and 60. The setProgress
            // call also reaches onProgressChanged when the value changes, which is how
            // mVesselCapacityProgress first leaves -1.
            int filledCapacity = tripSegmentsModel.getCapacity();
            int availableCapacity = 100 - filledCapacity;
            capacity_sb.setProgress(filledCapacity);
            edit_trip_progress_bar.setProgress(filledCapacity);
            filled_capacity_tv.setText(String.valueOf(filledCapacity));
            available_capacity_tv.setText(String.valueOf(availableCapacity));
            // In TRAN the filled capacity is shown on a read-only progress bar and the draggable
            // slider is hidden.
            if (mTripStatus.equals("TRAN")) {
                capacity_sb.setVisibility(View.GONE);
                edit_trip_progress_bar.setVisibility(View.VISIBLE);
            } else {
                capacity_sb.setVisibility(View.VISIBLE);
                edit_trip_progress_bar.setVisibility(View.GONE);
            }
        }

        setTripStatus(mTrip.getStatus().getCode());
    }

    private void setTripStatus(String negotiationTripStatus) {
        // Maps each status code to step 1 to 5 of the status view; any other code leaves the view
        // as it is.
        switch (negotiationTripStatus) {
            case "NTPT":
                mTripStatusView.setPath(1, mTrip);
                mTripStatusView.setCurrentStatus(1);
                break;
            case "SRPT":
                mTripStatusView.setPath(2, mTrip);
                mTripStatusView.setCurrentStatus(2);
                break;
            case "TRAN":
                mTripStatusView.setPath(3, mTrip);
                mTripStatusView.setCurrentStatus(3);
                break;
            case "DEST":
                mTripStatusView.setPath(4, mTrip);
                mTripStatusView.setCurrentStatus(4);
                break;
            case "CMPL":
                mTripStatusView.setPath(5, mTrip);
                mTripStatusView.setCurrentStatus(5);
                break;
        }
    }

    private void setTripRouteDetails(TripSegmentsModel tripSegmentsModel) {
        // The origin port is assumed to be present along with its country; only the destination is
        // null-checked.
        Glide.with(getActivity().getApplicationContext())
                .load(tripSegmentsModel.getFromPort().getCountry().getFlag())
                .apply(new RequestOptions().placeholder(R.drawable.flag_avatar).fitCenter())
                .into(mTripDetailsFromPortIV);

        // Without a destination the to-port texts and flag keep their layout defaults.
        if (tripSegmentsModel.getToPort() != null) {
            Glide.with(getActivity().getApplicationContext())
                    .load(tripSegmentsModel.getToPort().getCountry().getFlag())
                    .apply(new RequestOptions().placeholder(R.drawable.flag_avatar).fitCenter())
                    .into(mTripDetailsToPortIV);
            mTrip_DetailsToPortCountry.setText(tripSegmentsModel.getToPort().getCountry().getName());
            mTrip_DetailsToPortName.setText(tripSegmentsModel.getToPort().getName());
            edit_trip_to_port_name_et.setText(tripSegmentsModel.getToPort().getName());
        }

        mTrip_DetailsFromPortCountry.setText(tripSegmentsModel.getFromPort().getCountry().getName());
        mTrip_DetailsFromPortName.setText(tripSegmentsModel.getFromPort().getName());

        // Each date's label and hint come from ApiUtils for the current status, so the same field
        // can show a different caption depending on where the trip is.
        edit_trip_actual_available_date_tv.setText(ApiUtils.getTripStartDateLabel(getActivity(), mTrip.getStatus().getCode(), tripSegmentsModel));
        edit_trip_actual_available_date_til.setHint(ApiUtils.getTripStartDateLabel(getActivity(), mTrip.getStatus().getCode(), tripSegmentsModel));

        edit_trip_planned_departure_date_tv.setText(ApiUtils.getTripDepartureDateLabel(getActivity(), mTrip.getStatus().getCode(), tripSegmentsModel));
        edit_trip_planned_departure_date_til.setHint(ApiUtils.getTripDepartureDateLabel(getActivity(), mTrip.getStatus().getCode(), tripSegmentsModel));

        edit_trip_planned_arrival_date_til.setHint(ApiUtils.getTripEndDateLabel(getActivity(), mTrip.getStatus().getCode(), tripSegmentsModel));
        // The stored start date is reformatted from the API pattern to dd/MM/yyyy; this string is
        // both shown and kept as the baseline for isChangesSaved.
        plannedSourceAvailableDttm = Utils.getConvertedDateString("yyyy-MM-dd'T'HH:mm:ss'Z'", "dd/MM/yyyy", null, ApiUtils.getTripStartDate(mTrip.getStatus().getCode(), mTrip.getTripSegments().get(0)));
        edit_trip_actual_available_date_et.setText(plannedSourceAvailableDttm.trim());
        edit_trip_actual_available_date_value_tv.setText(plannedSourceAvailableDttm.trim());


        plannedDepartureDttm = Utils.getConvertedDateString("yyyy-MM-dd'T'HH:mm:ss'Z'", "dd/MM/yyyy", null, ApiUtils.getTripDepartureDate(mTrip.getStatus().getCode(), mTrip.getTripSegments().get(0)));
        edit_trip_planned_departure_date_et.setText(plannedDepartureDttm.trim());
        edit_trip_planned_departure_date_value_tv.setText(plannedDepartureDttm.trim());

        // The arrival baseline uses the status-based end date, not the destination arrival
        // override applied to the segment in onGetTripDetails.
        plannedArrivalDttm = Utils.getConvertedDateString("yyyy-MM-dd'T'HH:mm:ss'Z'", "dd/MM/yyyy", null, ApiUtils.getTripEndDate(mTrip.getStatus().getCode(), mTrip.getTripSegments().get(0)));
        edit_trip_planned_arrival_date_et.setText(plannedArrivalDttm.trim());

        // The two route layouts differ only in how the destination appears: chartering shows an
        // editable port field and cargo shows the fixed port name and country.
        if (mTrip.getIsChartering())
            setCharteringRoute();
        else
            setCargoRoute();


    }

    private void setCargoRoute() {
        mTrip_DetailsToPortName.setVisibility(View.VISIBLE);
        mTrip_DetailsToPortCountry.setVisibility(View.VISIBLE);
        // For cargo trips the destination is shown as fixed text instead of an editable field.
        edit_trip_to_port_name_til.setVisibility(View.GONE);

        // The further a trip has progressed, the more dates become read-only: NTPT lets the
        // available date be edited, SRPT locks it, and TRAN locks both it and departure. Any other
        // code leaves the layout's defaults in place.
        switch (mTripStatus) {
            case "NTPT": {

                edit_trip_actual_available_date_tv.setVisibility(View.GONE);
                edit_trip_actual_available_date_value_tv.setVisibility(View.GONE);

                edit_trip_actual_available_date_til.setVisibility(View.VISIBLE);

            }
            break;
            case "SRPT": {

                edit_trip_actual_available_date_tv.setVisibility(View.VISIBLE);
                edit_trip_actual_available_date_value_tv.setVisibility(View.VISIBLE);

                edit_trip_actual_available_date_til.setVisibility(View.GONE);

            }
            break;
            case "TRAN": {
                edit_trip_actual_available_date_tv.setVisibility(View.VISIBLE);
                edit_trip_actual_available_date_value_tv.setVisibility(View.VISIBLE);
                edit_trip_actual_available_date_til.setVisibility(View.GONE);

                //Planned departure is not editable after in transit
                edit_trip_planned_departure_date_tv.setVisibility(View.VISIBLE);
                edit_trip_planned_departure_date_value_tv.setVisibility(View.VISIBLE);
                edit_trip_planned_departure_date_til.setVisibility(View.GONE);

            }
            break;


        }
    }

    private void setCharteringRoute() {
        mTrip_DetailsToPortName.setVisibility(View.GONE);
        mTrip_DetailsToPortCountry.setVisibility(View.GONE);
        // For chartering trips the destination port is editable, and tapping it opens the port
        // picker through onDestinationPortClicked.
        edit_trip_to_port_name_til.setVisibility(View.VISIBLE);

        // Same per-status locking of the date fields as in setCargoRoute.
        switch (mTripStatus) {
            case "NTPT": {

                edit_trip_actual_available_date_tv.setVisibility(View.GONE);
                edit_trip_actual_available_date_value_tv.setVisibility(View.GONE);

                edit_trip_actual_available_date_til.setVisibility(View.VISIBLE);

            }
            break;
            case "SRPT": {

                edit_trip_actual_available_date_tv.setVisibility(View.VISIBLE);
                edit_trip_actual_available_date_value_tv.setVisibility(View.VISIBLE);

                edit_trip_actual_available_date_til.setVisibility(View.GONE);
            }
            break;
            case "TRAN": {
                edit_trip_actual_available_date_tv.setVisibility(View.VISIBLE);
                edit_trip_actual_available_date_value_tv.setVisibility(View.VISIBLE);
                edit_trip_actual_available_date_til.setVisibility(View.GONE);

                //Planned departure is not editable after in transit
                edit_trip_planned_departure_date_tv.setVisibility(View.VISIBLE);
                edit_trip_planned_departure_date_value_tv.setVisibility(View.VISIBLE);
                edit_trip_planned_departure_date_til.setVisibility(View.GONE);

            }
            break;


        }
    }

    private void setTripCaptainDetails(CaptainDetailsModel vesselCaptain) {
        // With no captain, mTripCaptainId stays 0, so a TRAN save will ask for one.
        if (vesselCaptain == null) {
            return;
        }
        // The id is stored separately from the request so a later pick in setTripCaptain can
        // differ from it; isChangesSaved detects that difference.
        mTripCaptainId = vesselCaptain.getId();
        // Image loads need an attached activity; the name texts are set either way.
        if (isAdded()) {
            Utils.loadCircularImage(getActivity().getApplicationContext(), edit_trip_captain_image_iv, vesselCaptain.getImage(), R.drawable.profile_avatar);
        }
        edit_trip_captain_name_tv.setText(vesselCaptain.getName());

        if (isAdded()) {
            Utils.loadCircularImage(getActivity().getApplicationContext(), trip_details_captain_iv, vesselCaptain.getImage(), R.drawable.profile_avatar);
        }
        trip_details_captain_name_tv.setText(vesselCaptain.getName());
        trip_details_captain_mobile_tv.setText(vesselCaptain.getPhoneNumber());
    }

    private void setTripAdditionalDetails(VesselData tripDetailsVessel) {
        mTripAdditionalDetailsVesselID.setText(String.valueOf(tripDetailsVessel.getRegistrationNumber()));
        mTripAdditionalDetailsCapacity.setText(Utils.getFormattedNumber(tripDetailsVessel.getCapacity()));
        mTripAdditionalDetailsVesselType.setText(tripDetailsVessel.getVesselType().getName());
        mTripAdditionalDetailsTripID.setText(String.valueOf(mTrip.getId()));
        mTripAdditionalDetailsCreatedBy.setText(mTrip.getCreatedBy());
        mTripAdditionalDetailsCreatedOn.setText(Utils.getConvertedDateString("yyyy-MM-dd'T'HH:mm:ss'Z'", "dd/MM/yyyy", null, mTrip.getCreatedDttm()));
    }

    private void setUnavailableDates(List<ScheduledDate> scheduledDates) {
        // The list is cleared first so dates from a previously loaded vessel do not carry over;
        // each scheduled range is expanded by Utils.getDates and appended.
        UnAvailableDates.getUnAvailableDates().clear();
        for (int i = 0; i < scheduledDates.size(); i++) {
            UnAvailableDates.getUnAvailableDates().addAll(Utils.getDates(scheduledDates.get(i).getStartDate(), scheduledDates.get(i).getEndDate()));
        }
    }

    @OnClick({R.id.edit_trip_actual_available_date_container, R.id.edit_trip_actual_available_date_til})
    void onSourceAvailableDateClicked() {
        // The number tells the calendar which date is being picked: 1 available, 2 departure, 3
        // arrival.
        openCalender(1, getString(R.string.available_date_label));
    }

    @OnClick({R.id.edit_trip_planned_departure_date_container, R.id.edit_trip_planned_departure_date_til})
    void onSourceDepartureDateClicked() {
        openCalender(2, getString(R.string.departure_date_label));
    }

    @OnClick({R.id.edit_trip_planned_arrival_date_container, R.id.edit_trip_planned_arrival_date_til})
    void onDestinationArrivalDateClicked() {
        openCalender(3, getString(R.string.arrival_date_label));
    }

    private void openCalender(int noOfDate, String title) {
        Intent intent = new Intent(getActivity(), CustomCalenderActivity.class);
        // All three current Dates are passed so the calendar can relate the chosen date to the
        // others; any of them may be null if parsing failed.
        intent.putExtra("source_arrival_date", mAvailableDate);
        intent.putExtra("source_departure_date", mDepartureDate);
        intent.putExtra("destination_arrival_date", mArrivalDate);
        intent.putExtra("no_of_date", noOfDate);
        // The vessel's raw scheduled ranges go along as well, so the calendar can block booked
        // dates.
        intent.putExtra("unavailable_date", (Serializable) mTrip.getVessel().getScheduledDates());
        intent.putExtra("title", title);
        // is_at_source is true only when the first segment has a status code and that code is not
        // NTPT; every missing piece along the chain yields false.
        if (mTrip != null && mTrip.getTripSegments() != null && !mTrip.getTripSegments().isEmpty() && mTrip.getTripSegments().get(0) != null && mTrip.getTripSegments().get(0).getStatus() != null && mTrip.getTripSegments().get(0).getStatus().getCode() != null && !mTrip.getTripSegments().get(0).getStatus().getCode().equals("NTPT")) {
            intent.putExtra("is_at_source", true);
        } else {
            intent.putExtra("is_at_source", false);
        }
        startActivityForResult(intent, AppConstants.CALENDER_REQUEST_CODE);
    }


    @Override
    public void onEditTripSuccessDetails() {
        // Other screens can react to the edit through this broadcast action.
        Intent intent = new Intent("android.intent.action.TRIPUPDATED");
        getActivity().sendBroadcast(intent);
        // The latest edit texts become the new baseline, so a back press right after saving is not
        // reported as unsaved; mSegmentListModel already holds the submitted rates and status.
        isChangesDiscarded = true;
        plannedSourceAvailableDttm = edit_trip_actual_available_date_et.getText().toString();
        plannedDepartureDttm = edit_trip_planned_departure_date_et.getText().toString();
        plannedArrivalDttm = edit_trip_planned_arrival_date_et.getText().toString();
        if (mSegmentListModel.getToPortId() != null) mToPortId = mSegmentListModel.getToPortId();
        // The listener is told only when the post and its search request are present;
        // loadNegotiateScreen then reopens negotiation with the post's chartering flag and the
        // "edit_trip" tag.
        if (mNegotiateFragmentListener != null && mPostDetails != null && mPostDetails.getSearchRequest() != null) {
            mNegotiateFragmentListener.onTripEditedSuccessfully(mTrip);
            mNegotiateFragmentListener.loadNegotiateScreen(mPostDetails.getSearchRequest().isChartering(), "edit_trip");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch requires RESULT_OK, so a cancelled picker changes nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == AppConstants.CAPTAIN_LISTING_REQUEST_CODE) {
            setTripCaptain(data);
        }

        if (requestCode == AppConstants.CALENDER_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (data != null && data.getExtras() != null) {
                // Parsing the calendar result is left to the presenter; the date setters below are
                // the EditTripView methods that receive chosen dates.
                editTripPresenter.handleDateResult(data);
            }
        }

        if (requestCode == AppConstants.PORT_LISTING_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (data != null && data.getExtras() != null) {
                editTripPresenter.handleDestinationPortListingResult(data);
            }
        }
    }

    private void setTripCaptain(Intent data) {
        // Only the id and the edit-section views change here; the request's captain id is set from
        // mTripCaptainId at save time.
        String name = data.getStringExtra("captain_name");
        mTripCaptainId = data.getIntExtra("captain_id", 0);
        String captainUrl = data.getStringExtra("captain_url");
        edit_trip_captain_name_tv.setText(name);
        if (isAdded()) {
            Utils.loadCircularImage(getActivity().getApplicationContext(), edit_trip_captain_image_iv, captainUrl, R.drawable.profile_avatar);
        }
    }

    /**
     * set the date selected in calender
     *
     * @param strDate
     */
    @Override
    public void setSourceAvailableDate(Date selectedStartDate, String strDate) {
        // The Date stored here is what saveTripButtonClicked converts and what openCalender passes
        // back; the text is only for display and for isChangesSaved.
        setHintAnimationEnabled(edit_trip_actual_available_date_til, false);
        edit_trip_actual_available_date_et.setText(strDate);
        setHintAnimationEnabled(edit_trip_actual_available_date_til, true);
        this.mAvailableDate = selectedStartDate;
    }

    /**
     * set the date selected in calender
     */
    @Override
    public void setDepartureDate(Date selectedDepartureDate, String strDate) {
        // As for the available date, save and the captain listing both use the stored Date.
        setHintAnimationEnabled(edit_trip_planned_departure_date_til, false);
        edit_trip_planned_departure_date_et.setText(strDate);
        setHintAnimationEnabled(edit_trip_planned_departure_date_til, true);
        this.mDepartureDate = selectedDepartureDate;
    }

    /**
     * set the date selected in calender
     */
    @Override
    public void setArrivalDate(Date selectedArrivalDate, String strDate) {
        // The arrival Date set here also makes the segment's arrival non-null at save time, which
        // satisfies the arrival-date part of the TRAN completeness check.
        setHintAnimationEnabled(edit_trip_planned_arrival_date_til, false);
        edit_trip_planned_arrival_date_et.setText(strDate);
        setHintAnimationEnabled(edit_trip_planned_arrival_date_til, true);
        this.mArrivalDate = selectedArrivalDate;
    }

    /**
     * set the port name received by selecting some port in list
     *
     * @param id
     * @param name
     * @param flagUrl
     */
    @Override
    public void setDestinationPortDetails(int id, String name, String flagUrl) {
        // comparing to, api id with requested id to match if same port has been selected.
        if (mPostDetails.getDestination() != null && mPostDetails.getDestination().getId() != null && mPostDetails.getDestination().getId() == id) {
            // The id must equal the post's destination id; for example, with a post destination of
            // 42, picking port 17 shows the mismatch dialog and keeps the current port.
            setHintAnimationEnabled(edit_trip_to_port_name_til, false);
            edit_trip_to_port_name_et.setText(name);
            Glide.with(getActivity().getApplicationContext())
                    .load(flagUrl)
                    .apply(new RequestOptions().placeholder(R.drawable.flag_avatar).fitCenter())
                    .into(mTripDetailsToPortIV);
            setHintAnimationEnabled(edit_trip_to_port_name_til, true);
            // The segment's port id is updated only on a match, and isChangesSaved then compares
            // it with mToPortId.
            mSegmentListModel.setToPortId(id);
        } else {
            showDestinationMisMatchErrorDialog();
        }
    }

    private void showDestinationMisMatchErrorDialog() {
        try {
            // An information dialog whose two buttons both simply close it; a failure to create or
            // show it is logged rather than thrown.
            AppOkCancelDialogFragment appOkCancelDialogFragment = (AppOkCancelDialogFragment) AppOkCancelDialogFragment
                    .newInstance(getString(R.string.ok), getString(R.string.text_no), getString(R.string.label_error), getString(R.string.destination_mismatch_text), true);
            appOkCancelDialogFragment.setClickListener(new AppOkCancelListener() {
                @Override
                public void onClickPositiveButton() {
                }

                @Override
                public void onClickNegativeButton() {

                }
            });
            appOkCancelDialogFragment.show(getActivity().getSupportFragmentManager(), "");
        } catch (Exception ex) {
            ex.printStackTrace();
            Utils.crashlyticsException(ex);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Integer division snaps the value down to a multiple of 5: a drag to 37 becomes 35, with
        // 65 shown as available. fromUser is ignored, so programmatic setProgress calls also land
        // here.
        progress = (progress / mProgressDiff) * mProgressDiff;
        this.mVesselCapacityProgress = progress;
        // Any new slider value re-arms the cargo-weight check in saveTripButtonClicked.
        isCapacityLesserThanCargoWeight = false;
        setCapacity(progress, 100 - progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    private void setCapacity(int filledCapacity, int availableCapacity) {
        filled_capacity_tv.setText(String.valueOf(filledCapacity));
        available_capacity_tv.setText(String.valueOf(availableCapacity));
    }

    /**
     * Reached from the discard-dialog callbacks, from the two confirmation dialogs, and from a
     * token-refresh retry; each of those re-entries runs the full validation again.
     */
    void saveTripButtonClicked() {
        // Rate errors are shown by isRateValid itself, and nothing else is validated until the
        // rates pass.
        if (!isRateValid()) {
            return;
        }

        // In TRAN, departure is checked once: the edit text is used when it has text and otherwise
        // the read-only value; an empty pair or a date later than now asks to move departure to
        // today.
        if (!setStartDateEarly && mSliderStatus.equalsIgnoreCase("TRAN")) {
            if (edit_trip_planned_departure_date_et.getText().toString().equals("") && edit_trip_planned_departure_date_value_tv.getText().toString().equals("")) {
                showStartDateChangeDialog();
                return;
            } else if (!edit_trip_planned_departure_date_et.getText().toString().equals("") && edit_trip_planned_departure_date_value_tv.getText().toString().equals("")) {
                long convertedDate = Utils.getConvertedDateToMilliSeconds(TimeZone.getDefault().getID(), edit_trip_planned_departure_date_et.getText().toString());
                if (convertedDate > System.currentTimeMillis()) {
                    showStartDateChangeDialog();
                    return;
                }

            } else if (edit_trip_planned_departure_date_et.getText().toString().equals("") && !edit_trip_planned_departure_date_value_tv.getText().toString().equals("")) {
                long convertedDate = Utils.getConvertedDateToMilliSeconds(TimeZone.getDefault().getID(), edit_trip_planned_departure_date_value_tv.getText().toString());
                if (convertedDate > System.currentTimeMillis()) {
                    showStartDateChangeDialog();
                    return;
                }
            } else {
                long convertedDate = Utils.getConvertedDateToMilliSeconds(TimeZone.getDefault().getID(), edit_trip_planned_departure_date_et.getText().toString());
                if (convertedDate > System.currentTimeMillis()) {
                    showStartDateChangeDialog();
                    return;
                }
            }
        }

        // The rate texts are converted again here, so whatever isRateValid accepted is what gets
        // sent.
        mSegmentListModel.setMinRatePerTon(Utils.convertToBigDecimal(edit_trip_minimum_rate_et.getText().toString()));
        mSegmentListModel.setMaxRatePerTon(Utils.convertToBigDecimal(edit_trip_maximum_rate_et.getText().toString()));
        mSegmentListModel.setStatus(mSliderStatus);


        // The available date falls back to the first segment's original string, whereas departure
        // and arrival simply keep the values loaded in onGetTripDetails when their Dates are null.
        if (this.mAvailableDate != null) {
            String sourceAvailableDate = editTripPresenter.getConvertedDate(mAvailableDate);
            mSegmentListModel.setPlannedSourceAvailableDttm(sourceAvailableDate);
        } else {
            mSegmentListModel.setPlannedSourceAvailableDttm(mTrip.getTripSegments().get(0).getPlannedSourceAvailableDttm());
        }

        if (this.mDepartureDate != null) {
            String mDepartureDte = editTripPresenter.getConvertedDate((mDepartureDate));
            mSegmentListModel.setPlannedDepartureDttm(mDepartureDte);
        }

        if (mArrivalDate != null) {
            String arrivalDate = editTripPresenter.getConvertedDate((mArrivalDate));
            mSegmentListModel.setPlannedArrivalDttm(arrivalDate);
        }


        // The list is rebuilt, but it still wraps the same segment object that isChangesSaved uses
        // as its baseline.
        mSegmentListModelList = new ArrayList<>();
        mSegmentListModelList.add(mSegmentListModel);
        mEditTripRequest.setSegmentList(mSegmentListModelList);
        this.mEditTripRequest.setTripStatus(mSliderStatus);
        // In TRAN the captain, destination and arrival date must all be set; each incomplete
        // combination yields a code from 1 to 7, and only all three present yields 0.
        if (mSliderStatus.equalsIgnoreCase("TRAN")) {
            int code = 0;

            if (isCaptainEmpty() && isDestinationPortEmpty() && isArrivalDateEmpty()) {
                code = 1;
            } else if (isCaptainEmpty() && isDestinationPortEmpty() && !isArrivalDateEmpty()) {
                code = 2;
            } else if (!isCaptainEmpty() && isDestinationPortEmpty() && isArrivalDateEmpty()) {
                code = 3;
            } else if (isCaptainEmpty() && !isDestinationPortEmpty() && isArrivalDateEmpty()) {
                code = 4;
            } else if (isCaptainEmpty() && !isDestinationPortEmpty() && !isArrivalDateEmpty()) {
                code = 5;
            } else if (!isCaptainEmpty() && isDestinationPortEmpty() && !isArrivalDateEmpty()) {
                code = 6;
            } else if (!isCaptainEmpty() && !isDestinationPortEmpty() && isArrivalDateEmpty()) {
                code = 7;
            }

            // Any missing item ends the save here without sending a request.
            if (code > 0) {
                showCaptainRequiredPopup(code);
                return;
            }
        }
        // Ids of 0 or below leave whatever captain id the request already holds.
        if (mTripCaptainId > 0) {
            this.mEditTripRequest.setCaptainId(mTripCaptainId);
        }
        // Chartering always sends capacity 0. Otherwise capacity is sent only if the slider has
        // reported a value, and a value already confirmed through showPopUp was stored by that
        // dialog.
        if (mTrip.getIsChartering()) {
            this.mSegmentListModel.setCapacity(0);
        } else if (mVesselCapacityProgress != -1 && !isCapacityLesserThanCargoWeight) {
            // The seek bar holds a percentage, so compare the remaining vessel capacity with the cargo weight.
            if (mPostDetails.getGrossCargoWeight() > Utils.getAvailableCapacity(100 - mVesselCapacityProgress, mTrip.getVessel().getCapacity().longValue() * 1000L) && isAdded()) {
                showPopUp(getString(R.string.select_vessel_capacity_not_match));
                return;
            }
            this.mSegmentListModel.setCapacity(mVesselCapacityProgress);
        }

        // mTrip is updated before the request goes out, so the trip passed to
        // onTripEditedSuccessfully carries the submitted values.
        upDateTripModel();
        // Marks the edit request as pending, so a token refresh re-runs this whole method.
        apiCalled = 2;
        editTripPresenter.validateCredentials(mTripId, mEditTripRequest);
    }

    /**
     * Null messages are ignored; the dialog offers continue or cancel.
     */
    private void showPopUp(String message) {
        if (message == null)
            return;
        try {
            AppOkCancelDialogFragment appOkCancelDialogFragment = (AppOkCancelDialogFragment) AppOkCancelDialogFragment
                    .newInstance(getString(R.string.label_continue), getString(R.string.label_cancel), getString(R.string.label_confirmation), message, false);
            appOkCancelDialogFragment.setClickListener(new AppOkCancelListener() {
                @Override
                public void onClickPositiveButton() {
                    // Continue stores the capacity, sets the confirmation flag and re-runs the
                    // save, which then skips the weight check; cancel leaves everything unchanged.
                    mSegmentListModel.setCapacity(mVesselCapacityProgress);
                    isCapacityLesserThanCargoWeight = true;
                    saveTripButtonClicked();
                }

                @Override
                public void onClickNegativeButton() {

                }
            });
            appOkCancelDialogFragment.show(getFragmentManager(), "");
        } catch (Exception ex) {
            ex.printStackTrace();
            Utils.crashlyticsException(ex);
        }
    }

    private void upDateTripModel() {
        if (mTrip != null && mTrip.getTripSegments() != null && !mTrip.getTripSegments().isEmpty()) {
            TripSegmentsModel tripSegmentsModel = mTrip.getTripSegments().get(0);
            // Null rates become 0, and non-null ones are narrowed from BigDecimal to float.
            tripSegmentsModel.setMaxRatePerTon(mSegmentListModel.getMaxRatePerTon() == null ? 0 : Utils.bigDecimatToDouble(mSegmentListModel.getMaxRatePerTon()).floatValue());
            tripSegmentsModel.setMinRatePerTon(mSegmentListModel.getMinRatePerTon() == null ? 0 : Utils.bigDecimatToDouble(mSegmentListModel.getMinRatePerTon()).floatValue());
            tripSegmentsModel.setCapacity(mSegmentListModel.getCapacity());
            // Dates are re-formatted from the Date fields with the yyyy-MM-dd pattern; a null Date
            // is passed to the formatter as is.
            tripSegmentsModel.setPlannedSourceAvailableDttm(Utils.getConvertedDateString("yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd", mAvailableDate));
            tripSegmentsModel.setPlannedSourceDepartureDttm(Utils.getConvertedDateString("yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd", mDepartureDate));
            tripSegmentsModel.setPlannedDestinationArrivalDttm(Utils.getConvertedDateString("yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd", mArrivalDate));
        }
    }

    private boolean isRateValid() {

        // Blank fields stay null rather than being converted.
        BigDecimal minRate = null;
        BigDecimal maxRate = null;
        if (!TextUtils.isEmpty(edit_trip_minimum_rate_et.getText().toString())) {
            minRate = Utils.convertToBigDecimal(edit_trip_minimum_rate_et.getText().toString());
        }
        if (!TextUtils.isEmpty(edit_trip_maximum_rate_et.getText().toString())) {
            maxRate = Utils.convertToBigDecimal(edit_trip_maximum_rate_et.getText().toString());
        }

        // Maximum is checked first, so with both fields blank only the maximum-rate error appears.
        // Example: min 50.00 and max 40.00 fail with code 2, while equal rates pass.
        if (maxRate == null) {
            onRateError(1, null);
            return false;
        } else if (minRate == null) {
            onRateError(0, null);
            return false;
        } else if (maxRate.compareTo(minRate) < 0) {
            onRateError(2, null);
            return false;
        }
        return true;
    }

    /**
     * Catches any parse failure, logs it, and returns 0.0.
     */
    private float getFloatValue(String text) {
        try {
            return Float.parseFloat(text);
        } catch (Exception e) {
            e.printStackTrace();
            Utils.crashlyticsException(e);
        }
        return 0.0f;
    }

    private void onRateError(int errorCode, String message) {
        // Codes 0 and 1 mark a single empty field; code 2 marks both fields for min greater than
        // max; code 1157 shows the supplied message on both; other codes do nothing.
        switch (errorCode) {
            case 0:
                setTextFieldError(edit_trip_rate_container_error_tv, getString(R.string.error_min_rate_empty), edit_trip_minimum_rate_et);
                break;
            case 1:
                setTextFieldError(edit_trip_rate_container_error_tv, getString(R.string.error_max_rate_empty), edit_trip_maximum_rate_et);
                break;
            case 2:
                setTextFieldError(edit_trip_rate_container_error_tv, getString(R.string.error_inavalid_min_rate), edit_trip_minimum_rate_et, edit_trip_maximum_rate_et);
                break;
            case 1157:
                setTextFieldError(edit_trip_rate_container_error_tv, message, edit_trip_minimum_rate_et, edit_trip_maximum_rate_et);
        }
    }

    private boolean isCaptainEmpty() {
        // True only for the 0 sentinel, which is the value kept when no captain was loaded or
        // picked.
        return mTripCaptainId == 0;
    }

    private boolean isDestinationPortEmpty() {
        // Null only when the trip loaded without a destination and none was picked.
        return mSegmentListModel.getToPortId() == null;
    }

    private boolean isArrivalDateEmpty() {
        // Looks at the segment, whose arrival can come from the loaded trip or from mArrivalDate
        // set at save time.
        return mSegmentListModel.getPlannedArrivalDttm() == null;
    }

    private void showCaptainRequiredPopup(int code) {
        String title = getString(R.string.label_incomplete_details);
        String message = "";
        String negativeButtonText = "";
        // Each completeness code from saveTripButtonClicked selects a message listing what is
        // missing; code 5 (only the captain missing) also selects an assign-captain button label.
        switch (code) {
            case 1:
                message = getString(R.string.text_select_captain_arrival_date_destination);
                break;
            case 2:
                message = getString(R.string.text_select_captain_destination);
                break;
            case 3:
                message = getString(R.string.text_select_arrival_date_destination);
                break;
            case 4:
                message = getString(R.string.text_select_captain_arrival_date);
                break;
            case 5:
                message = getString(R.string.please_assign_captain_message);
                negativeButtonText = getString(R.string.assign_captain);
                break;
            case 6:
                message = getString(R.string.text_select_destination);
                break;
            case 7:
                message = getString(R.string.text_select_arrival_date);
                break;

        }
    }

    private void showStartDateChangeDialog() {
        try {
            // Yes moves departure to today and re-runs the save; no leaves the save abandoned,
            // because saveTripButtonClicked has already returned.
            AppOkCancelDialogFragment appOkCancelDialogFragment = (AppOkCancelDialogFragment) AppOkCancelDialogFragment
                    .newInstance(getString(R.string.text_yes), getString(R.string.text_no), getString(R.string.label_confirmation), getString(R.string.change_start_date), false);
            appOkCancelDialogFragment.setClickListener(new AppOkCancelListener() {
                @Override
                public void onClickPositiveButton() {
                    setStartDateToCurrent();
                }

                @Override
                public void onClickNegativeButton() {

                }
            });
            appOkCancelDialogFragment.show(getActivity().getSupportFragmentManager(), "");
        } catch (Exception ex) {
            ex.printStackTrace();
            Utils.crashlyticsException(ex);
        }
    }

    private void setStartDateToCurrent() {
        // The flag is set before the re-run so the future-departure check does not show this
        // dialog again.
        setStartDateEarly = true;
        // All three branches write today's date in dd/MM/yyyy into the departure edit text, which
        // the future check reads first.
        if (edit_trip_planned_departure_date_et.getText().toString().equals("") && edit_trip_planned_departure_date_value_tv.getText().toString().equals("")) {
            String currentDate = Utils.formatDate(System.currentTimeMillis(), "dd/MM/yyyy", null);
            edit_trip_planned_departure_date_et.setText(currentDate);
        } else if (!edit_trip_planned_departure_date_et.getText().toString().equals("") && edit_trip_planned_departure_date_value_tv.getText().toString().equals("")) {
            String currentDate = Utils.formatDate(System.currentTimeMillis(), "dd/MM/yyyy", null);
            edit_trip_planned_departure_date_et.setText(currentDate);
        } else {
            String currentDate = Utils.formatDate(System.currentTimeMillis(), "dd/MM/yyyy", null);
            edit_trip_planned_departure_date_et.setText(currentDate);
        }
        saveTripButtonClicked();
    }

    @Override
    public void onRefreshTokenUpdated() {
        // Replays whichever request a token refresh interrupted: 1 re-fetches details and 2
        // re-runs the full save; any other state also re-fetches details.
        switch (apiCalled) {
            case 1:
                tripDetailsPresenter.getTripDetails(mTripId);
                break;
            case 2:
                saveTripButtonClicked();
                break;
            default:
                tripDetailsPresenter.getTripDetails(mTripId);
                break;
        }
    }

    @Override
    public void showCancellationErrorPopup() {

    }

    /**
     * Asks for confirmation before leaving when there are unsaved changes.
     */
    @Override
    public void onBackPressed() {
        // The screen is left only when nothing differs from the baseline; otherwise the discard
        // dialog offers discardTripChanges or saveTripChanges.
        if (isChangesSaved()) {
            super.onBackPressed();
        } else {
            showUnsavedChangesDialog();
        }
    }

    // compares the edited values with the ones loaded for the trip
    private boolean isChangesSaved() {
        // Returns true before details have loaded, since there is nothing to compare yet.
        if (mSegmentListModel == null) {
            return true;
        }

        // Both sides are compared as text: the trimmed field against the formatted baseline rate,
        // so "12.50 " matches only if bigDecimatToString yields "12.50".
        if (!edit_trip_minimum_rate_et.getText().toString().trim().equals(Utils.bigDecimatToString(mSegmentListModel.getMinRatePerTon()))) {
            return false;
        } else if (!edit_trip_maximum_rate_et.getText().toString().trim().equals(Utils.bigDecimatToString(mSegmentListModel.getMaxRatePerTon()))) {
            return false;
        } else if (!mSegmentListModel.getStatus().equalsIgnoreCase(mSliderStatus)) {
            return false;
        } else if (!plannedSourceAvailableDttm.equalsIgnoreCase(edit_trip_actual_available_date_et.getText().toString()) && mTrip.getStatus().getCode().equalsIgnoreCase("NTPT")) { // compare only if trip status is not at port
            return false;
        } else if (!plannedDepartureDttm.equalsIgnoreCase(edit_trip_planned_departure_date_et.getText().toString()) && (mTrip.getStatus().getCode().equalsIgnoreCase("NTPT") || mTrip.getStatus().getCode().equalsIgnoreCase("SRPT"))) {
            return false;
        } else if (!plannedArrivalDttm.equalsIgnoreCase(edit_trip_planned_arrival_date_et.getText().toString())) {
            return false;
        } else if (mSegmentListModel.getCapacity() != mVesselCapacityProgress && mVesselCapacityProgress != -1) {
            return false;
        } else if (mEditTripRequest.getCaptainId() != null && mEditTripRequest.getCaptainId() != mTripCaptainId && mTripCaptainId != 0) {
            return false;
        } else return mSegmentListModel.getToPortId() == null || mSegmentListModel.getToPortId() == mToPortId;
    }

    /**
     * Each section header toggles its panel without animation (false) and swaps the arrow drawable
     * to match the new state.
     */
    @OnClick({R.id.edit_trip_status_tv, R.id.edit_trip_status_view_container, R.id.edit_trip_status_container, R.id.edit_trip_status_expand_iv})
    void onTripStatusClicked() {
        if (mTripStatusExpandableLayout.isExpanded()) {
            mTripStatusExpandableLayout.collapse(false);
            mTripStatusExpandIV.setBackgroundResource(R.drawable.expand_more);
        } else {
            mTripStatusExpandableLayout.expand(false);
            mTripStatusExpandIV.setBackgroundResource(R.drawable.expand_more_expanded);
        }
    }

    /**
     * Same toggle as the status section, for the route panel.
     */
    @OnClick({R.id.edit_trip_route_tv, R.id.edit_trip_route_view_container, R.id.edit_trip_route_container, R.id.edit_trip_route_expand_iv})
    void onTripRouteClicked() {
        if (mTripRouteExpandableLayout.isExpanded()) {
            mTripRouteExpandableLayout.collapse(false);
            mTripRouteExpandIV.setBackgroundResource(R.drawable.expand_more);
        } else {
            mTripRouteExpandableLayout.expand(false);
            mTripRouteExpandIV.setBackgroundResource(R.drawable.expand_more_expanded);
        }
    }

    /**
     * Same toggle for the captain panel.
     */
    @OnClick({R.id.edit_trip_captain_tv, R.id.edit_trip_captain_view_container, R.id.edit_trip_captain_container, R.id.edit_trip_captain_expand_iv})
    void onTripCaptainClicked() {
        if (mTripCaptainExpandableLayout.isExpanded()) {
            mTripCaptainExpandableLayout.collapse(false);
            mTripCaptainExpandIV.setBackgroundResource(R.drawable.expand_more);
        } else {
            mTripCaptainExpandableLayout.expand(false);
            mTripCaptainExpandIV.setBackgroundResource(R.drawable.expand_more_expanded);
        }
    }

    /**
     * Same toggle for the cancellation panel.
     */
    @OnClick({R.id.trip_cancellation_title_tv, R.id.trip_cancellation_option_view_container, R.id.trip_cancellation_option_container, R.id.trip_cancellation_expand_iv})
    void onTripCancellationClicked() {
        if (mTripCancellationExpandableLayout.isExpanded()) {
            mTripCancellationExpandableLayout.collapse(false);
            mTripCancellationExpandIV.setBackgroundResource(R.drawable.expand_more);
        } else {
            mTripCancellationExpandableLayout.expand(false);
            mTripCancellationExpandIV.setBackgroundResource(R.drawable.expand_more_expanded);
        }
    }

    /**
     * Same toggle for the additional-details panel.
     */
    @OnClick({R.id.trip_additional_details_title_tv, R.id.trip_additional_details_option_view_container, R.id.trip_additional_details_option_container, R.id.trip_additional_details_expand_iv})
    void onTripAdditionalDetailsClicked() {
        if (mTripAdditionalDetailsExpandableLayout.isExpanded()) {
            mTripAdditionalDetailsExpandableLayout.collapse(false);
            mTripAdditionalDetailsExpandIV.setBackgroundResource(R.drawable.expand_more);
        } else {
            mTripAdditionalDetailsExpandableLayout.expand(false);
            mTripAdditionalDetailsExpandIV.setBackgroundResource(R.drawable.expand_more_expanded);
        }
    }

    /**
     * This fragment is the dialog's listener, so the choice returns through discardTripChanges or
     * saveTripChanges; nothing is shown if the fragment is detached.
     */
    private void showUnsavedChangesDialog() {
        try {
            DiscardChangesDialogFragment importTripDialogFragment = new DiscardChangesDialogFragment();
            importTripDialogFragment.setTripDiscardChangesListener(this);
            if (getActivity() != null) {
                importTripDialogFragment.show(getActivity().getSupportFragmentManager(), "");
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            Utils.crashlyticsException(exception);
        }
    }

    @Override
    public void discardTripChanges() {
        // The flag is set before leaving, bypassing the unsaved-changes check in onBackPressed.
        isChangesDiscarded = true;
        super.onBackPressed();
    }

    @Override
    public void saveTripChanges() {
        // Saving from the discard dialog follows the same validation path as any other save, so it
        // can still stop on a validation error or a dialog.
        saveTripButtonClicked();
    }

    @Override
    public void loadNext() {
        // Leaving for the next step requires a successful save path as well.
        saveTripButtonClicked();
    }

    /**
     * Optional: every use of the listener is null-checked, so the fragment also works without one.
     */
    public void setNegotiateFragmentListener(NegotiateFragmentListener negotiateFragmentListener) {
        this.mNegotiateFragmentListener = negotiateFragmentListener;
    }
}
