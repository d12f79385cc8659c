/*
 * Shows one cargo post next to the carrier's trip and vessel, and sends the carrier's price quote
 * for that cargo. The host must call setPost, and setTrips or setCreateTripData, before the view
 * is created, because onCreateView reads the arguments and fills every view straight away from
 * those fields. Sending runs through doNegotiate: the typed price is copied into the
 * NegotiateRequest, checked against the post's tolerance bands, and then sent through
 * NegotiationQuotePresenter. If no trip exists yet, a trip is created first, and
 * onTripCreationSuccess then sends the quote. Presenter results come back through the
 * NegotiationQuoteView callbacks, and buttons on the success dialog come back through
 * AppOkCancelListener.
 */
package com.zalvavo.carrier.ui.search.view;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.HomeActivity;
import com.zalvavo.carrier.ui.account.view.ActionSuccessDialogFragment;
import com.zalvavo.carrier.ui.account.view.AppOkCancelDialogFragment;
import com.zalvavo.carrier.ui.search.presenter.NegotiationQuotePresenterImpl;
import com.zalvavo.carrier.ui.search.presenter.interfaces.NegotiationQuotePresenter;
import com.zalvavo.carrier.ui.search.view.interfaces.NegotiateFragmentListener;
import com.zalvavo.carrier.ui.search.view.interfaces.NegotiationQuoteView;
import com.zalvavo.carrier.ui.trips.CreateTripDataModal;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.solvavex.core.BaseFragment;
import com.solvavex.core.api.models.CompanyDetails;
import com.solvavex.core.api.models.CreateTripData;
import com.solvavex.core.api.models.PortModel;
import com.solvavex.core.api.models.Post;
import com.solvavex.core.api.models.TripModel;
import com.solvavex.core.api.models.TripSegmentsModel;
import com.solvavex.core.api.models.VesselData;
import com.solvavex.core.api.request.CreateTripRequest;
import com.solvavex.core.api.request.NegotiateRequest;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.utils.ApiUtils;
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.ColorRatingBar;
import com.solvavex.core.views.TwoDecimalTextWatcher;
import com.solvavex.core.views.interfaces.AppOkCancelListener;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

/**
 * Acts as the presenter's view and as the click listener for the success dialog it opens in
 * onNegotiationSuccess.
 */
public class NegotiateCargoFragment extends BaseFragment implements NegotiationQuoteView, AppOkCancelListener {

    @BindView(R.id.negotiate_trader_rating_bar)
    ColorRatingBar mTraderRB;

    @BindView(R.id.negotiate_trader_name_TV)
    TextView mTraderNameTV;

    @BindView(R.id.negotiate_trader_IV)
    ImageView mTraderIV;

    @BindView(R.id.negotiate_carrier_rate_et)
    EditText mCarrierQuoteET;

    @BindView(R.id.negotiate_quoted_price_per_ton_value_TV)
    TextView mTraderQouteTV;

    @BindView(R.id.negotiate_carrier_rate_currency_et)
    TextView mCarrierQuoteCurrencyTV;

    @BindView(R.id.negotiate_carrier_rate_til)
    TextInputLayout mCarrierQuoteTIL;

    @BindView(R.id.negotiate_pickup_date_value_TV)
    TextView mCargoPickUpDateTV;

    @BindView(R.id.negotiate_dropoff_date_value_TV)
    TextView mCargoDropOffDateTV;

    @BindView(R.id.negotiate_packets_TV)
    TextView mCargoTypeLabelTV;

    @BindView(R.id.negotiate_cargo_name_TV)
    TextView mCargoNameTV;

    @BindView(R.id.negotiate_packets_value_TV)
    TextView mCargoSizeTV;

    @BindView(R.id.negotiate_cargo_IV)
    ImageView mCargoIV;

    @BindView(R.id.negotiate_gross_weight_value_TV)
    TextView mCargoWeightTV;

    @BindView(R.id.negotiate_trip_status_tv)
    TextView mCargoPickUpDaysStatus;

    @BindView(R.id.negotiate_rating_bar)
    ColorRatingBar mVesselRatingsTV;

    @BindView(R.id.negotiate_vessel_iv)
    ImageView mVesselImageIV;

    @BindView(R.id.negotiate_vessel_name)
    TextView mVesselNameTV;

    @BindView(R.id.negotiate_vessel_capacity)
    TextView mVesselCapacityTV;

    @BindView(R.id.vessel_progress_bar)
    ProgressBar mVesselCapacityPB;

    @BindView(R.id.vessel_filled_value)
    TextView mVesselFilledTV;

    @BindView(R.id.negotiate_quoted_price_per_ton_TV)
    TextView mTraderQouteLabelTV;

    @BindView(R.id.robotoTextView6)
    TextView mAvailableDateLabelTV;

    @BindView(R.id.planned_available_date_tv)
    TextView mAvailableDateTV;

    @BindView(R.id.planned_departure_date_tv)
    TextView mDepartureDateTV;

    @BindView(R.id.planned_arrival_date_tv)
    TextView mArrivalDateTV;

    @BindView(R.id.negotiate_vessel_available_status_tv)
    TextView mAvailableInDaysTV;

    @BindView(R.id.total_result_count_tv)
    TextView mCountTV;

    @BindView(R.id.source_port_tv)
    TextView mSourcePortNameTV;

    @BindView(R.id.country_code)
    TextView mSourcePortCountryTV;

    @BindView(R.id.destination_port_tv)
    TextView mDestinationPortNameTV;

    @BindView(R.id.destination_country_code)
    TextView mDestinationPortCountryTV;

    /**
     * Set by the host through setNegotiateFragmentListener; may stay null, so onResume checks it
     * before use.
     */
    NegotiateFragmentListener mNegotiateFragmentListener;

    /**
     * Trip data for the CREATE_NEW_TRIP workflow, before the trip exists on the server;
     * doCreateTrip turns it into a CreateTripRequest.
     */
    private CreateTripDataModal mCreateTripData;

    /**
     * Existing trip shown in other workflows; while it is null and mTripId is not positive,
     * sending a quote creates a trip first.
     */
    private TripModel mTripDetails;

    /**
     * Cargo post being quoted; most display code and the price check read it, so it must be set
     * before the view is created.
     */
    private Post mPost;
    private Menu mTripDetailsMenu;

    /**
     * Request sent to the presenter, read from the arguments; its segment at CURRENT_TRIP_SEGMENT
     * receives the typed price and, after trip creation, the new trip id.
     */
    NegotiateRequest mNegotiateRequest;
    NegotiationQuotePresenter mNegotiationQuotePresenter;

    public static final String CREATE_NEW_TRIP = "create_new_trip";
    public static final String EDIT_TRIP = "edit_trip";
    public static final String TRIP_DETAILS = "trip_details";
    /**
     * Static and not final, so every instance of this fragment shares it; it is the segment index
     * used for all reads and writes of trip segments here.
     */
    private static int CURRENT_TRIP_SEGMENT = 0;
    private static final String QUOTE_REQUEST = "quote_request";
    private static final String WORK_FLOW = "create_new_trip";
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Stays 0 until onTripCreationSuccess stores the created trip's id, so later sends go straight
     * to the negotiation call and do not create a second trip.
     */
    private int mTripId = 0;
    private String mWorkFlow;


    public NegotiateCargoFragment() {
        // Required empty public constructor
    }


    /**
     * Stores the request as Serializable and the workflow under its own key; getExtras reads both
     * back when the view is created.
     */
    public static NegotiateCargoFragment newInstance(NegotiateRequest request, String workFlow) {
        NegotiateCargoFragment fragment = new NegotiateCargoFragment();
        Bundle args = new Bundle();
        args.putSerializable(QUOTE_REQUEST, request);
        args.putSerializable(WORK_FLOW, workFlow);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Binding must happen before getExtras and init, because init writes to the bound views and
     * setUpData needs the workflow from the arguments.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_negotiate_cargo, container, false);
        if (AppConstants.IS_DEBUG_ENABLED) {
            Utils.crashlyticsLog(this.getClass().getName());
        }
        ButterKnife.bind(this, view);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        getExtras();
        init();
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so that onCreateOptionsMenu is called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Removes every item already in the shared menu, so this screen shows no options items.
        menu.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume, not only the first, so the host hears each time this screen
        // comes back to the front.
        if (mNegotiateFragmentListener != null)
            mNegotiateFragmentListener.onNegotiateScreenLoaded();
    }

    private void getExtras() {
        if (getArguments() != null) {
            mNegotiateRequest = (NegotiateRequest) getArguments().getSerializable(QUOTE_REQUEST);
            mWorkFlow = getArguments().getString(WORK_FLOW);
        }

    }

    private void init() {
        mCountTV.setVisibility(View.GONE);
        initKeyListeners();
        mNegotiationQuotePresenter = new NegotiationQuotePresenterImpl(this);
        setTextChangeListener(mCarrierQuoteTIL, mCarrierQuoteET);
        setUpData();
    }

    private void initKeyListeners() {
        // Sends the quote when the keyboard's Done action or an Enter key event arrives; returning
        // false leaves the event unconsumed, so default handling still runs.
        mCarrierQuoteET.setOnEditorActionListener((v, actionId, event) -> {
            if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))
                    || (actionId == EditorInfo.IME_ACTION_DONE)) {
                doNegotiate();
            }
            return false;
        });
    }

    @Override
    public void setTextChangeListener(TextInputLayout textInputLayout, EditText editText) {
        editText.addTextChangedListener(new TwoDecimalTextWatcher(editText) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (!TextUtils.isEmpty(s)) {
                    resetEditTextError(textInputLayout, editText);
                }
                if (TextUtils.isEmpty(s)) {
                    mCarrierQuoteCurrencyTV.setVisibility(View.GONE);
                } else {
                    mCarrierQuoteCurrencyTV.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void setUpData() {
        // Switching on a String throws NullPointerException when it is null, so the arguments must
        // carry a workflow. Only CREATE_NEW_TRIP uses the unsaved trip data; every other workflow
        // shows the existing TripModel.
        switch (mWorkFlow) {
            case CREATE_NEW_TRIP: {
                setTripDetails(mCreateTripData);
                break;
            }
            default:
                setTripDetails(mTripDetails);
                break;
        }
        setQouteDetails();
    }

    /**
     * Trip data that is not yet saved has no status, so it is always shown as "NTPT". Its dates
     * are already Date objects and only need formatting.
     */
    private void setTripDetails(CreateTripDataModal tripDetails) {
        if (tripDetails == null || !isAdded())
            return;
        if (tripDetails.getVesselData() != null) {
            loadVesselDetails(tripDetails.getVesselData());
        }
        Date availableDate = Utils.setTimeToStartOfTheDay(tripDetails.getAvailableDate());
        String plannedAvailableDate = Utils.getConvertedDateString("dd/MM/yyyy", null, tripDetails.getAvailableDate());
        String plannedSourceDepartureDate = Utils.getConvertedDateString("dd/MM/yyyy", null, tripDetails.getDepartureDate());
        String plannedDestinationArrivalDate = Utils.getConvertedDateString("dd/MM/yyyy", null, tripDetails.getArrivalDate());
        // Runs before setDates, which keeps this countdown text for "NTPT" but replaces the
        // background with the status drawable.
        setAvailableDays("NTPT", availableDate);
        setSourceAndDestinationPorts(tripDetails.getSourcePort(), tripDetails.getDestinationPort());
        setCapacity(tripDetails.getAvailableCapacity());
        setDates(plannedAvailableDate, plannedSourceDepartureDate, plannedDestinationArrivalDate, "NTPT");
    }

    /**
     * Shows only the segment at CURRENT_TRIP_SEGMENT. If the segment list is missing or empty, or
     * that entry is null, the method returns after the vessel is shown, so ports, capacity and
     * dates keep their layout defaults.
     */
    private void setTripDetails(TripModel tripDetails) {
        if (tripDetails == null || !isAdded())
            return;

        if (tripDetails.getVessel() != null) {
            loadVesselDetails(tripDetails.getVessel());
        }

        if (tripDetails.getTripSegments() == null || tripDetails.getTripSegments().isEmpty() || tripDetails.getTripSegments().get(CURRENT_TRIP_SEGMENT) == null)
            return;
        TripSegmentsModel tripSegment = tripDetails.getTripSegments().get(CURRENT_TRIP_SEGMENT);

        String tripStatus = null;

        if (tripDetails.getStatus() != null)
            tripStatus = tripDetails.getStatus().getCode();
        Date availableDate = getAvailableDateFromTripModel(tripStatus, tripSegment);
        String plannedAvailableDate = Utils.getConvertedDateString("dd/MM/yyyy", null, availableDate);
        // Segment times arrive as UTC strings in the form yyyy-MM-dd'T'HH:mm:ss'Z' and are
        // reformatted to dd/MM/yyyy for display.
        String plannedSourceDepartureDate = Utils.getConvertedDateString("yyyy-MM-dd'T'HH:mm:ss'Z'", "dd/MM/yyyy", null, tripSegment.getPlannedSourceDepartureDttm());
        String plannedDestinationArrivalDate = Utils.getConvertedDateString("yyyy-MM-dd'T'HH:mm:ss'Z'", "dd/MM/yyyy", null, tripSegment.getPlannedDestinationArrivalDttm());


        setAvailableDays(tripStatus, availableDate);
        setSourceAndDestinationPorts(tripSegment.getFromPort(), tripSegment.getToPort());
        setCapacity(tripSegment.getCapacity());
        setDates(plannedAvailableDate, plannedSourceDepartureDate, plannedDestinationArrivalDate, tripStatus);

    }

    /**
     * Returns null when the status or segment is missing, and the caller then skips the countdown.
     * At status "SRPT" the actual source availability time is used; every other status uses the
     * planned time.
     */
    private Date getAvailableDateFromTripModel(String tripStatus, TripSegmentsModel tripSegmentsModel) {
        if (tripStatus == null || tripSegmentsModel == null)
            return null;
        if (tripStatus != null && tripStatus.equals("SRPT")) {
            return Utils.getConvertedDateStringToMilliSeconds("yyyy-MM-dd'T'HH:mm:ss'Z'", "dd/MM/yyyy", null, tripSegmentsModel.getActualSourceAvailableDttm());
        }
        return Utils.getConvertedDateStringToMilliSeconds("yyyy-MM-dd'T'HH:mm:ss'Z'", "dd/MM/yyyy", null, tripSegmentsModel.getPlannedSourceAvailableDttm());
    }

    /**
     * Uses the hiding overload of setText, so a missing port or country name hides its view
     * instead of showing a dash.
     */
    private void setSourceAndDestinationPorts(PortModel sourcePort, PortModel destinationPort) {
        if (sourcePort != null) {
            setText(sourcePort.getName(), mSourcePortNameTV);
            if (sourcePort.getCountry() != null)
                setText(sourcePort.getCountry().getName(), mSourcePortCountryTV);
        }
        if (destinationPort != null) {
            setText(destinationPort.getName(), mDestinationPortNameTV);
            if (destinationPort.getCountry() != null)
                setText(destinationPort.getCountry().getName(), mDestinationPortCountryTV);
        }

    }

    /**
     * The label is reset to "planned" first and switched to "actual" only for "SRPT". Any status
     * other than "SRPT" or "NTPT", including null, shows the "not at port" text, while "NTPT"
     * keeps the countdown text from setAvailableDays. Missing dates show "-".
     */
    private void setDates(String sourceAvailabeDate, String sourceDepartureDate, String destinationArrivalDate, String tripStatus) {
        if(isAdded()){
            mAvailableDateLabelTV.setText(getString(R.string.label_planned_available_date));
        }

        if (tripStatus != null && tripStatus.equals("SRPT")) {

            if (isAdded()) {
                mAvailableDateLabelTV.setText(getString(R.string.label_actual_available_date));
                mAvailableInDaysTV.setText(getString(R.string.available_at_source_port));
            }

        }else if (!"NTPT".equals(tripStatus)){
            mAvailableInDaysTV.setText(getString(R.string.not_at_port));
        }
        if(isAdded()){
            mAvailableInDaysTV.setBackground(ApiUtils.getTripStatusDrawable(getActivity(), tripStatus));
        }
        setText(sourceAvailabeDate, "-", mAvailableDateTV);
        setText(sourceDepartureDate, "-", mDepartureDateTV);
        setText(destinationArrivalDate, "-", mArrivalDateTV);
    }


    /**
     * Shows the placeholder when the text is null or empty, so the view never keeps stale content.
     */
    private void setText(String text, String placeHolderText, TextView textView) {
        if (!TextUtils.isEmpty(text)) {
            textView.setText(text);
        } else {
            textView.setText(placeHolderText);
        }
    }

    /**
     * Unlike the placeholder overload, this one hides the view when there is no text.
     */
    private void setText(String text, TextView textView) {
        if (!TextUtils.isEmpty(text)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        } else {
            textView.setVisibility(View.GONE);
        }
    }


    /**
     * Returns at once when no post was set or the fragment is detached, so every cargo and trader
     * view keeps its layout default.
     */
    private void setQouteDetails() {
        if (mPost == null || !isAdded())
            return;
        if (mPost.getPickUpDate() != null) {
            // The pick-up date string is parsed as yyyy-MM-dd; the status text it leads to is
            // computed in showPickUpDays.
            showPickUpDays(Utils.getDateFromString(mPost.getPickUpDate(),"yyyy-MM-dd",null));

        }

        if (mPost.getCargoType() != null) {
            setText(mPost.getCargoType().getName(), "-", mCargoNameTV);
        }

        // Any cargo shape with a code other than "PCKG" relabels the size row as a container
        // count; packages keep the layout's label.
        if (mPost.getCargoShape() != null && mPost.getCargoShape().getCode() != null && !mPost.getCargoShape().getCode().equals("PCKG")) {
            mCargoTypeLabelTV.setText(getString(R.string.container));
        }

        mCargoSizeTV.setText(setCargoSize(mPost));

        if (isAdded()) {
            Utils.loadCircularImage(getActivity().getApplicationContext(), mCargoIV, mPost.getCargoImage(), R.drawable.vessel_avatar_listing);
        }

        setGrossWeight();

        setText(Utils.dateStringFromSearchDate(mPost.getPickUpDate()), "-", mCargoPickUpDateTV);
        setText(Utils.dateStringFromSearchDate(mPost.getDropOffDate()), "-", mCargoDropOffDateTV);

        // The price is formatted with Locale.UK so the number format does not change with the
        // device locale, then followed by the currency label.
        if (mPost.getPricePerTon() != null) {
            setText(String.format(Locale.UK, "%s %s", Utils.getFormattedNumber(mPost.getPricePerTon()),
                    getString(R.string.label_aed)), "-", mTraderQouteTV);
        } else {
            mTraderQouteTV.setText("-");
        }

        CompanyDetails companyDetails = mPost.getCompanyDetails();

        if (companyDetails != null) {
            setText(companyDetails.getName(), "-", mTraderNameTV);

            if (isAdded()) {
                Utils.loadCircularImage(getActivity().getApplicationContext(), mTraderIV, companyDetails.getLogo(), R.drawable.vessel_avatar_listing);
            }


            // Sets the rating only when company details exist; otherwise the bar keeps its layout
            // value.
            mTraderRB.setRating(companyDetails.getRating());
        }

    }


    /**
     * Returns "-" by default. For shape "PCKG" it returns the package count as text, for example
     * "12". For any other shape with a container size set, it fills the size_container resource
     * with the container count, or "-" when the count is null, and the size name.
     */
    private String setCargoSize(Post post) {
        String cargoSize = "-";
        if (post == null || !isAdded())
            return cargoSize;
        if (post.getCargoShape() != null && post.getCargoShape().getCode() != null && post.getCargoShape().getCode().equals("PCKG")) {
            if (post.getPackageCount() != null)
                cargoSize = "" + post.getPackageCount();
        } else {

            if (post.getContainerSize() != null) {
                cargoSize = String.format(getString(R.string.size_container),
                        post.getNoOfContainers() == null ? "-" : post.getNoOfContainers().toString(),
                        post.getContainerSize().getName() != null ? post.getContainerSize().getName() : cargoSize);
            }
        }
        return cargoSize;
    }

    private void setGrossWeight() {
        Utils.setWeight(getActivity(), mCargoWeightTV, mPost.getGrossCargoWeight());

    }

    private void loadVesselDetails(VesselData vesselData) {
        if (vesselData == null && isAdded())
            return;

        //Load Vessel Image
        if (!TextUtils.isEmpty(vesselData.getVesselImage()))
            Utils.loadImage(getActivity(), mVesselImageIV, vesselData.getVesselImage(), R.drawable.vessel_avatar_listing);

        //Set Vessel Name
        if (!TextUtils.isEmpty(vesselData.getVesselName()))
            mVesselNameTV.setText(vesselData.getVesselName());

        // A null or negative capacity is shown as 0 tons.
        Long capacity = 0L;
        if (vesselData.getCapacity() != null && vesselData.getCapacity() >= 0)
            capacity = vesselData.getCapacity();

        mVesselCapacityTV.setText(String.format("%s %s", Utils.getFormattedNumber(capacity), getString(R.string.text_ton)));

        mVesselRatingsTV.setRating(vesselData.getRating());
    }

    /**
     * Shows the bar and the label together. The label joins the number, the percent string and the
     * "filled" text, and Utils.setSpan then draws just the number part in bold in the dark text
     * color.
     */
    private void setCapacity(int percentage) {
        mVesselCapacityPB.setVisibility(View.VISIBLE);
        mVesselFilledTV.setVisibility(View.VISIBLE);

        mVesselCapacityPB.setProgress(percentage);
        String vesselFilled = percentage + getString(R.string.percentage) + getString(R.string.label_filled);

        mVesselFilledTV.setText(vesselFilled);
        Typeface typeface = Typeface.createFromAsset(getResources().getAssets(), getString(R.string.roboto_bold));
        Utils.setSpan(mVesselFilledTV, vesselFilled, String.valueOf(percentage), typeface, getResources().getColor(R.color.app_text_color_dark_bg));
    }

    /**
     * dateDiffInDays is called as (today, availableDate). For "NTPT", 1 shows the one-day text, 2
     * or more shows the days text, a negative value such as -3 shows "delayed" with 3, and 0 also
     * shows the delayed text. "SRPT" shows the at-source-port text, and any other status hides the
     * view.
     */
    private void setAvailableDays(String tripStatus, Date availableDate) {
        if (tripStatus == null || availableDate == null || !isAdded())
            return;

        switch (tripStatus) {
            case "NTPT": {
                mAvailableInDaysTV.setVisibility(View.VISIBLE);
                mAvailableInDaysTV.setBackgroundResource(R.drawable.trip_status_not_at_port_background);
                if (availableDate != null) {
                    int days = Utils.dateDiffInDays(Calendar.getInstance().getTime(), availableDate);
                    if (days == 0) {
                        mAvailableInDaysTV.setText(String.format(getString(R.string.text_delayed)));
                    } else if (days == 1) {
                        mAvailableInDaysTV.setText(String.format(getString(R.string.available_in_one_day), days));
                    } else if (days < 0) {
                        mAvailableInDaysTV.setText(String.format(getString(R.string.delayed_by_days), days * -1));
                    } else {
                        mAvailableInDaysTV.setText(String.format(getString(R.string.available_in_days), days));
                    }

                }

                break;
            }
            case "SRPT": {
                mAvailableInDaysTV.setVisibility(View.VISIBLE);
                mAvailableInDaysTV.setBackgroundResource(R.drawable.trip_status_at_source_port_background);
                mAvailableInDaysTV.setText(getString(R.string.available_at_source_port));
                break;
            }
            default: {
                mAvailableInDaysTV.setVisibility(View.GONE);
                break;
            }
        }
    }

    private void showPickUpDays(Date pickUpDate) {
        if (pickUpDate == null && isAdded())
            return;
        // The signed day count from today to pick-up picks the text: negative means delayed by its
        // absolute value, 0 means available for pick-up, and 1 and more use the singular and
        // plural day texts.
        int days = Utils.dateDiffInDays(Calendar.getInstance().getTime(), pickUpDate);
        if (days < 0) {
            mCargoPickUpDaysStatus.setText(String.format(Locale.UK, getString(R.string.delayed_by_days), days * -1));
        } else if (days == 0) {
            mCargoPickUpDaysStatus.setText(getString(R.string.available_for_pickup));
        } else if (days == 1) {
            mCargoPickUpDaysStatus.setText(String.format(getString(R.string.no_of_pick_up_day_text), days));
        } else {
            mCargoPickUpDaysStatus.setText(String.format(getString(R.string.no_of_pick_up_days_text), days));
        }
        // The same background is used whatever the count is.
        mCargoPickUpDaysStatus.setBackgroundResource(R.drawable.trip_status_at_source_port_background);
    }


    /**
     * The listener is not restored after re-creation, so the host must set it again on each new
     * instance.
     */
    public void setNegotiateFragmentListener(NegotiateFragmentListener negotiateFragmentListener) {
        mNegotiateFragmentListener = negotiateFragmentListener;
    }

    @Override
    public void onNegotiationSuccess() {

        ActionSuccessDialogFragment actionSuccessDialogFragment = ActionSuccessDialogFragment.newInstance(getString(R.string.label_continue_search),
                getString(R.string.label_view_quotes), getString(R.string.label_success),
                getString(R.string.quote_send_successfully), mPost.getSearchRequest().isFromSuggestedCargo());
        actionSuccessDialogFragment.setClickListener(this);
        actionSuccessDialogFragment.show(Objects.requireNonNull(getFragmentManager()), "");
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, "Negotiate (submit quote)");
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "Negotiate cargo post");
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Carrier Negotiate");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
    }

    @Override
    public void loadNext() {
        doNegotiate();
    }

    /**
     * setData runs after the trip request is built, so the typed price reaches mNegotiateRequest
     * before the presenter gets both requests and the segment index.
     */
    private void doCreateTrip() {
        CreateTripRequest tripRequest = mNegotiationQuotePresenter.getCreateTripRequest(mCreateTripData);
        setData();
        mNegotiationQuotePresenter.createTrip(tripRequest, mNegotiateRequest, CURRENT_TRIP_SEGMENT);
    }

    /**
     * Does nothing when there is no request or it has no trip details. After copying the typed
     * price, a price on the current segment is checked against the tolerance bands. Without a
     * price, the code creates a trip if none exists yet, or else sends the request as it stands.
     */
    private void doNegotiate() {
        if (mNegotiateRequest == null || mNegotiateRequest.getTripDetails() == null) {
            return;
        }
        setData();
        if (mNegotiateRequest.getTripDetails() != null
                && mNegotiateRequest.getTripDetails().get(CURRENT_TRIP_SEGMENT) != null
                && mNegotiateRequest.getTripDetails().get(CURRENT_TRIP_SEGMENT).getPrice() != null) {
            validateAndShowWaring(mNegotiateRequest.getTripDetails().get(CURRENT_TRIP_SEGMENT).getPrice());
        } else if (mTripDetails == null && mTripId <= 0) {
            doCreateTrip();
        } else {
            callNegotiateAPI();
        }
    }

    private void callNegotiateAPI() {
        mNegotiationQuotePresenter.doNegotiation(mNegotiateRequest, CURRENT_TRIP_SEGMENT);
    }

    /**
     * The bands come from percentages: with price 100, min tolerance 5 and max tolerance 10, the
     * points are 95, 105, 90 and 110. An offer of 92 or 95 matches the first test and shows a
     * warning that can still send. An offer of 100 sends at once, and an offer of 80 shows an
     * error that cannot send. The whole check is skipped, and the quote sent, when the post has no
     * positive price per ton.
     */
    private void validateAndShowWaring(Double nauOfferPrice) {
        if (mPost.getPricePerTon() != null && !(mPost.getPricePerTon() <= 0)) {
            BigDecimal actualPrice = Utils.convertToBigDecimal(nauOfferPrice);
            BigDecimal pricePerTon = Utils.convertToBigDecimal(mPost.getPricePerTon());
            BigDecimal maxSlabLimit = Utils.convertToBigDecimal((mPost.getMaxTolerance() / 100.0));
            BigDecimal minSLabLimit = Utils.convertToBigDecimal(mPost.getMinTolerance() / 100.0);
            // Both min-tolerance points use minSLabLimit, so the band is symmetric around the
            // post's price.
            BigDecimal lowerBoundRange = pricePerTon.subtract(pricePerTon.multiply(minSLabLimit));
            BigDecimal upperBoundRange = pricePerTon.add(pricePerTon.multiply(minSLabLimit));
            BigDecimal innerLowerBoundRange = pricePerTon.subtract(pricePerTon.multiply(maxSlabLimit));
            BigDecimal innerUpperBoundRange = pricePerTon.add(pricePerTon.multiply(maxSlabLimit));
            if (((actualPrice.compareTo(innerLowerBoundRange) >= 0) && (actualPrice.compareTo(lowerBoundRange) <= 0))
                    || ((actualPrice.compareTo(innerUpperBoundRange) <= 0) && (actualPrice.compareTo(upperBoundRange) >= 0))) {
                showMessage(getString(R.string.quote_not_in_range), getString(R.string.text_continue), getString(R.string.warning), true, false);

            } else if (actualPrice.compareTo(innerLowerBoundRange) >= 0 && actualPrice.compareTo(innerUpperBoundRange) <= 0) {
                if (mTripDetails == null && mTripId <= 0) {
                    doCreateTrip();
                } else {
                    callNegotiateAPI();
                }

            } else {
                showMessage(getString(R.string.revise_quote_message), getString(R.string.text_ok), getString(R.string.label_error), false, true);
            }
        } else {
            if (mTripDetails == null && mTripId <= 0) {
                doCreateTrip();
            } else {
                callNegotiateAPI();
            }

        }

    }


    /**
     * canSend decides whether the positive button goes on to create the trip or send the quote;
     * single is passed to the dialog unchanged. The warning path passes canSend true and single
     * false; the error path passes the opposite.
     */
    private void showMessage(String message, String buttonText, String title, final boolean canSend, boolean single) {
        AppOkCancelDialogFragment dialog = (AppOkCancelDialogFragment) AppOkCancelDialogFragment.newInstance(buttonText,
                getString(R.string.label_cancel), title, message, single);
        dialog.setClickListener(new AppOkCancelListener() {
            @Override
            public void onClickPositiveButton() {
                if (canSend) {
                    if (mTripDetails == null && mTripId <= 0) {
                        doCreateTrip();
                    } else {
                        callNegotiateAPI();
                    }
                }
            }

            @Override
            public void onClickNegativeButton() {

            }

        });
        dialog.show(getFragmentManager(), "");
    }

    /**
     * Empty text leaves whatever price the request's segment already holds. Non-empty text is
     * parsed with Double.parseDouble, which throws NumberFormatException on text that is not a
     * number.
     */
    private void setData() {
        if (!TextUtils.isEmpty(mCarrierQuoteET.getText().toString())) {
            mNegotiateRequest.getTripDetails().get(CURRENT_TRIP_SEGMENT).setPrice(Double.parseDouble(mCarrierQuoteET.getText().toString()));
        }
    }

    @Override
    public void onQuoteEmptyError(boolean isempty) {
        if (isempty) {
            setEditTextError(mCarrierQuoteTIL, mCarrierQuoteET, getString(R.string.error_quote_amount_empty));
        } else {
            setEditTextError(mCarrierQuoteTIL, mCarrierQuoteET, getString(R.string.error_invalid_quote_amount));
        }
    }

    @Override
    public void onTripCreationSuccess(CreateTripData createTripData) {
        if (mNegotiateRequest != null
                && mNegotiateRequest.getTripDetails() != null
                && !mNegotiateRequest.getTripDetails().isEmpty()
                && mNegotiateRequest.getTripDetails().get(0) != null) {
            mNegotiateRequest.getTripDetails().get(0).setTripId(createTripData.getTripId());
        }
        mTripId = createTripData.getTripId();
        callNegotiateAPI();
        if (mPost.getIsChartering() != null && mPost.getIsChartering()) {
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.ITEM_ID, "Search Cargo & Create Trip (Bad result/No result)");
            params.putString(FirebaseAnalytics.Param.ITEM_NAME, "Chartering trip created from search cargo");
            params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Trip");
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
        } else {
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.ITEM_ID, "Search Cargo & Create Trip (Bad result/No result");
            params.putString(FirebaseAnalytics.Param.ITEM_NAME, "Cargo trip created from search cargo");
            params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Trip");
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
        }

    }

    @Override
    public void onBackPressed() {
        if (TextUtils.isEmpty(mWorkFlow)) {
            super.onBackPressed();
            return;
        }
        switch (mWorkFlow) {
            case CREATE_NEW_TRIP: {
                super.onBackPressed();
                break;
            }
            case EDIT_TRIP: {
                popBackStackByTag(SelectTripFragment.class.getName(), R.id.fragment_FL);
                break;
            }
            default:
                super.onBackPressed();
                break;
        }

    }

    /**
     * Must be called before the view is created; setUpData reads this field only once, during
     * onCreateView.
     */
    public void setTrips(TripModel mTrips) {
        this.mTripDetails = mTrips;
    }

    public void setPost(Post post) {
        this.mPost = post;
    }

    public void setCreateTripData(CreateTripDataModal createTripData) {
        mCreateTripData = createTripData;
    }

    @Override
    public void onClickNegativeButton() {
        if (getActivity() == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), HomeActivity.class);
        intent.putExtra("selected_tab_position", 1);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    public void onClickPositiveButton() {
        Intent intent = new Intent(getContext(), SearchResultsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("search_request", mPost.getSearchRequest());
        intent.putExtra("search_request", bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }
}
