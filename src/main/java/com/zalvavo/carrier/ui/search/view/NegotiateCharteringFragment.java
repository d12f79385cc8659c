/*
 * Shows a shipper's cargo post next to the carrier's vessel or trip, and lets the carrier enter a
 * per-ton quote for it. The host hands over the post, the trip or the trip-creation model and a
 * listener through setters before the view is built, because onCreateView reads the arguments,
 * binds the views, creates the presenter and fills the screen in one pass. Submitting writes the
 * typed price into the negotiate request and checks it against the post's price tolerance, which
 * may show a warning or an error dialog. It then creates a trip first when none exists, and asks
 * the presenter to negotiate. The presenter reports back through onTripCreationSuccess,
 * onNegotiationSuccess and onQuoteEmptyError, and the success dialog's two buttons lead back to
 * the search results or to the home screen.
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
import com.solvavex.core.api.request.TripDetailRequest;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.ColorRatingBar;
import com.solvavex.core.views.TwoDecimalTextWatcher;
import com.solvavex.core.views.interfaces.AppOkCancelListener;

import java.math.BigDecimal;
import java.util.Locale;
import java.util.Objects;

/**
 * The type Negotiate chartering fragment.
 */
public class NegotiateCharteringFragment extends BaseFragment implements NegotiationQuoteView, AppOkCancelListener {

    /**
     * Workflow values compared against the string stored under WORK_FLOW; any other value falls
     * through to the default back behaviour and skips the creation-model fill.
     */
    public static final String CREATE_NEW_TRIP = "create_new_trip";
    public static final String EDIT_TRIP = "edit_trip";
    /**
     * Argument key for the serialized NegotiateRequest.
     */
    private static final String QUOTE_REQUEST = "quote_request";
    private static final String WORK_FLOW = "create_new_trip";
    @BindView(R.id.shipper_image_iv)
    ImageView mShipperIV;
    @BindView(R.id.shipper_rating_bar)
    ColorRatingBar mShipperRB;
    @BindView(R.id.negotiate_trader_name_TV)
    TextView mShipperNameTV;
    @BindView(R.id.pickup_date_tv)
    TextView mPickUpDateTV;
    @BindView(R.id.drop_off_date_tv)
    TextView mDropOffDateTV;
    @BindView(R.id.negotiate_quoted_price_per_ton_value_TV)
    TextView mShipperQuotePriceTV;
    @BindView(R.id.negotiate_source_port_tv)
    TextView mNegotiateSourcePortTV;
    @BindView(R.id.negotiate_destination_port_tv)
    TextView mNegotiationDestinationPortTV;
    @BindView(R.id.negotiate_source_country_code_tv)
    TextView mNegotiationSourceCountryTV;
    @BindView(R.id.destination_country_code)
    TextView mNegotiationDestinationCountryTV;
    @BindView(R.id.negotiate_packets_value_TV)
    TextView mVesselCapacityRangeTV;
    @BindView(R.id.negotiate_carrier_rate_et)
    EditText mCarrierQuoteET;
    @BindView(R.id.negotiate_carrier_rate_til)
    TextInputLayout mCarrierQuoteTIL;
    @BindView(R.id.negotiate_rating_bar)
    ColorRatingBar mVesselRatingsTV;
    @BindView(R.id.negotiate_vessel_iv)
    ImageView mVesselImageIV;
    @BindView(R.id.negotiate_vessel_name)
    TextView mVesselNameTV;
    @BindView(R.id.negotiate_vessel_capacity)
    TextView mVesselCapacityTV;
    @BindView(R.id.negotiate_vessel_available_status_tv)
    TextView mAvailableInDaysTV;
    @BindView(R.id.negotiate_carrier_rate_currency_et)
    TextView mCarrierQuoteCurrencyTV;
    @BindView(R.id.chartering_indicator_tv)
    TextView mCharteringTV;
    @BindView(R.id.source_port_tv)
    TextView mSourcePortTV;
    @BindView(R.id.country_code)
    TextView mSourceCountryTV;
    @BindView(R.id.vessel_progress_bar)
    ProgressBar mVesselCapacityPB;
    @BindView(R.id.vessel_filled_value)
    TextView mVesselFilledTV;
    @BindView(R.id.planned_available_date_tv)
    TextView mSourceAvailableDateTV;
    @BindView(R.id.robotoTextView6)
    TextView mSourceAvailableDateLabelTV;
    @BindView(R.id.total_result_count_tv)
    TextView mResultCountTV;
    /**
     * Built in init, so it is null until onCreateView has run.
     */
    NegotiationQuotePresenter mNegotiationQuotePresenter;
    /**
     * Read from the arguments; its trip details list carries the price and trip id that are sent
     * to the presenter.
     */
    NegotiateRequest mNegotiateRequest;
    NegotiateFragmentListener mNegotiateFragmentListener;
    /**
     * Supplied by setPost; it feeds the quote section, the tolerance check and the search request
     * reopened from the success dialog.
     */
    private Post mPost;
    private Menu mTripDetailsMenu;
    /**
     * Existing trip from setTrips; when it is null and mTripId is not positive, submitting creates
     * a trip first.
     */
    private TripModel mTripDetails;
    /**
     * Zero until onTripCreationSuccess stores the id returned by the server, after which later
     * submits go straight to negotiation.
     */
    private int mTripId = 0;
    private FirebaseAnalytics mFirebaseAnalytics;
    private String mWorkFlow;
    private CreateTripDataModal mCreateTripDataModal;

    /**
     * Not assigned in this class, so it keeps its default of 0, and every segment and trip-detail
     * lookup here uses index 0.
     */
    private static int CURRENT_TRIP_SEGMENT;

    /**
     * New instance negotiate chartering fragment.
     *
     * @param negotiateRequest the negotiate request
     * @param workFolw         the work flow
     * @return the negotiate chartering fragment
     */
    public static NegotiateCharteringFragment newInstance(NegotiateRequest negotiateRequest, String workFolw) {
        // The request is serialized into the arguments so that getExtras can read it back when the
        // view is created.
        NegotiateCharteringFragment fragment = new NegotiateCharteringFragment();
        Bundle args = new Bundle();
        args.putSerializable(QUOTE_REQUEST, negotiateRequest);
        args.putString(WORK_FLOW, workFolw);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Not attached to the container, because the fragment manager adds the returned view
        // itself.
        View view = inflater.inflate(R.layout.fragment_negotiate_chartering,
                container, false);

        if (AppConstants.IS_DEBUG_ENABLED) {
            Utils.crashlyticsLog(getClass().getName());
        }
        // Binding must come before init, because init and setUpData touch the bound views.
        ButterKnife.bind(this, view);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());

        setHasOptionsMenu(true);
        // Arguments are read before init, because setUpData switches on mWorkFlow.
        getExtras();
        init();
        return view;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clears every item so that no menu entries show while this screen is displayed.
        menu.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tells the host on each resume, including a return from a dialog or another screen, that
        // this screen is showing.
        if (mNegotiateFragmentListener != null)
            mNegotiateFragmentListener.onNegotiateScreenLoaded();
    }

    private void getExtras() {
        // With no arguments, mNegotiateRequest and mWorkFlow stay null: submitting then returns at
        // once, and back navigation takes the default path.
        if (getArguments() == null) {
            return;
        }
        mNegotiateRequest = (NegotiateRequest) getArguments().getSerializable(QUOTE_REQUEST);
        mWorkFlow = getArguments().getString(WORK_FLOW);

    }

    private void init() {
        // The result count and the available-in-days label are not used on this screen.
        mResultCountTV.setVisibility(View.GONE);
        mAvailableInDaysTV.setVisibility(View.GONE);
        initKeyListeners();
        mNegotiationQuotePresenter = new NegotiationQuotePresenterImpl(this);
        // The quote field's listener is attached before setUpData fills the rest of the view.
        setTextChangeListener(mCarrierQuoteTIL, mCarrierQuoteET);
        setUpData();
    }

    private void initKeyListeners() {
        mCarrierQuoteET.setOnEditorActionListener((v, actionId, event) -> {
            // Returning false keeps the default editor handling in both cases.
            if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE) {
                // Submits through the same path as loadNext, including price validation.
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
                // The parent watcher handles the two-decimal formatting first; the error and
                // currency updates then see the final text.
                super.afterTextChanged(s);
                // A previous empty or invalid error is cleared as soon as any text is present, but
                // it is not cleared when the field is emptied again.
                if (!TextUtils.isEmpty(s)) {
                    resetEditTextError(textInputLayout, editText);
                }
                if (TextUtils.isEmpty(s)) {
                    // The currency label is shown only while there is an amount next to it.
                    mCarrierQuoteCurrencyTV.setVisibility(View.GONE);
                } else {
                    mCarrierQuoteCurrencyTV.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    private void setUpData() {
        // A null mWorkFlow, which happens when no arguments were set, matches no case. On
        // the create-new-trip flow it fills the view from the creation model. The TripModel
        // overload always runs after it and returns early if no trip was set.
        switch (mWorkFlow == null ? "" : mWorkFlow) {
            case CREATE_NEW_TRIP:
                setTripDetails(mCreateTripDataModal);
                break;
        }

        // Runs on every workflow; when setTrips was never called it returns at once.
        setTripDetails(mTripDetails);
        // The quote side is filled independently of the trip side and returns early when no post
        // was set.
        setQuoteDetails();
    }

    private void setTripDetails(TripModel trip) {
        // isAdded guards getString and the image loading that need an attached context.
        if (trip == null || !isAdded()) {
            return;
        }
        TripSegmentsModel tripSegment = null;
        if (trip.getTripSegments() != null && !trip.getTripSegments().isEmpty()) {
            tripSegment = trip.getTripSegments().get(CURRENT_TRIP_SEGMENT);
        }
        if (trip.getVessel() != null) {
            loadVesselDetails(trip.getVessel());
        }
        // A chartering trip replaces the fill progress with the chartering label; otherwise the
        // segment's capacity value drives the progress bar and percentage text.
        if (trip.getIsChartering() != null && trip.getIsChartering()) {
            mVesselCapacityPB.setVisibility(View.GONE);
            mVesselFilledTV.setVisibility(View.GONE);
            mCharteringTV.setVisibility(View.VISIBLE);
        } else {
            if (tripSegment != null)
                setCapacity(tripSegment.getCapacity());
        }
        if (tripSegment != null)
            setSourcePort(tripSegment.getFromPort());
        // Converts the segment's UTC timestamp such as "2024-03-05T10:00:00Z" into "05/03/2024",
        // and shows "-" when there is no segment or no date.
        setText(tripSegment != null ? Utils.getConvertedDateString("yyyy-MM-dd'T'HH:mm:ss'Z'", "dd/MM/yyyy", null, tripSegment.getPlannedSourceAvailableDttm()) : null, "-", mSourceAvailableDateTV);
    }

    private void setTripDetails(CreateTripDataModal trip) {
        if (trip == null) {
            return;
        }
        if (trip.getVesselData() != null) {
            loadVesselDetails(trip.getVesselData());
        }
        // Here the chartering flag comes from the post's search request rather than from the trip.
        if (mPost != null && mPost.getSearchRequest() != null && mPost.getSearchRequest().isChartering()) {
            mVesselCapacityPB.setVisibility(View.GONE);
            mVesselFilledTV.setVisibility(View.GONE);
            mCharteringTV.setVisibility(View.VISIBLE);
        } else {
            setCapacity(trip.getAvailableCapacity());
        }
        setSourcePort(trip.getSourcePort());
        // The available date is read from the mCreateTripDataModal field and shows "-" when the
        // conversion returns empty.
        setText(Utils.getConvertedDateString("dd/MM/yyyy", null, mCreateTripDataModal.getAvailableDate()), "-", mSourceAvailableDateTV);
    }

    private void setQuoteDetails() {
        if (mPost == null || !isAdded()) {
            return;
        }

        CompanyDetails companyDetails = mPost.getCompanyDetails();
        if (companyDetails != null) {
            setText(companyDetails.getName(), "-", mShipperNameTV);
            // Loads the company logo as a circular image, with the vessel placeholder as the
            // fallback.
            if (isAdded())
                Utils.loadCircularImage(getActivity(), mShipperIV,
                        companyDetails.getLogo(), R.drawable.vessel_avatar_listing);
            mShipperRB.setRating(companyDetails.getRating());
        }
        setText(Utils.dateStringFromSearchDate(mPost.getPickUpDate()), "-", mPickUpDateTV);
        setText(Utils.dateStringFromSearchDate(mPost.getDropOffDate()), "-", mDropOffDateTV);

        if (mPost.getPricePerTon() != null) {
            // Formats the shipper's price with the UK locale and appends the currency label
            // string, for example the formatted number followed by a space and the label.
            setText(String.format(Locale.UK, "%s %s", Utils.getFormattedNumber(mPost.getPricePerTon()), getString(R.string.label_aed)), "-", mShipperQuotePriceTV);
        } else {
            mShipperQuotePriceTV.setText("-");
        }

        setVesselCapacity();
        setPickUpAndDropOffPorts();
    }

    private void setPickUpAndDropOffPorts() {
        // Port and country labels are hidden when their names are empty, so that missing data
        // leaves no blank row.
        if (mPost.getSource() != null) {
            setText(mPost.getSource().getName(), mNegotiateSourcePortTV);
            if (mPost.getSource().getCountry() != null) {
                setText(mPost.getSource().getCountry().getName(), mNegotiationSourceCountryTV);
            }
        }
        if (mPost.getDestination() != null) {
            setText(mPost.getDestination().getName(), mNegotiationDestinationPortTV);
            if (mPost.getDestination().getCountry() != null) {
                setText(mPost.getDestination().getCountry().getName(), mNegotiationDestinationCountryTV);
            }
        }
    }

    private void setVesselCapacity() {
        // Shows the post's gross cargo weight in the capacity range field.
        Utils.setWeight(getActivity(), mVesselCapacityRangeTV, mPost.getGrossCargoWeight());
    }

    private void setSourcePort(PortModel fromPort) {
        if (fromPort != null) {
            setText(fromPort.getName(), mSourcePortTV);
            if (fromPort.getCountry() != null)
                setText(fromPort.getCountry().getName(), mSourceCountryTV);
        }
    }

    /**
     * Keeps the view visible and shows the placeholder when the value is null or empty.
     */
    private void setText(String value, String placeHolder, TextView tv) {
        if (!TextUtils.isEmpty(value)) {
            tv.setText(value);
        } else {
            tv.setText(placeHolder);
        }
    }

    /**
     * Unlike the placeholder overload, an empty value hides the view; a later non-empty value
     * shows it again.
     */
    private void setText(String value, TextView tv) {
        if (!TextUtils.isEmpty(value)) {
            tv.setVisibility(View.VISIBLE);
            tv.setText(value);
        } else {
            tv.setVisibility(View.GONE);
        }
    }

    private void loadVesselDetails(VesselData vessel) {
        if (vessel == null && isAdded()) {
            return;
        }
        // The image and the name are set only when present, so the layout's defaults stay in place
        // otherwise.
        if (!TextUtils.isEmpty(vessel.getVesselImage())) {
            Utils.loadImage(getActivity(), mVesselImageIV,
                    vessel.getVesselImage(), R.drawable.vessel_avatar_listing);
        }
        if (!TextUtils.isEmpty(vessel.getVesselName())) {

            mVesselNameTV.setText(vessel.getVesselName());
        }
        // A null or negative capacity is shown as 0; for example, -5 gives the formatted 0
        // followed by the ton label.
        Long vesselCapacity = 0L;
        if (vessel.getCapacity() != null && vessel.getCapacity() >= 0) {
            vesselCapacity = vessel.getCapacity();
        }
        mVesselCapacityTV.setText(String.format("%s %s", Utils.getFormattedNumber(vesselCapacity),
                getString(R.string.text_ton)));


        mVesselRatingsTV.setRating(vessel.getRating());

    }

    /**
     * Undoes the chartering layout set by setTripDetails, so the two states can switch either way.
     */
    private void setCapacity(int capacity) {
        mVesselCapacityPB.setVisibility(View.VISIBLE);
        mVesselFilledTV.setVisibility(View.VISIBLE);
        mCharteringTV.setVisibility(View.GONE);
        // The value is used directly as the bar progress, so a capacity of 40 fills 40 units of
        // the bar's maximum.
        mVesselCapacityPB.setProgress(capacity);

        // Builds the capacity number, then the percentage string, then the filled label, for
        // example "40" followed by both strings.
        String vesselPercetnage = capacity + getString(R.string.percentage) + getString(R.string.label_filled);
        mVesselFilledTV.setText(vesselPercetnage);

        // Styles only the numeric part, such as "40", with the bold font asset and the
        // dark-background text colour.
        Utils.setSpan(mVesselFilledTV, vesselPercetnage, String.valueOf(capacity), Typeface.createFromAsset(getResources().getAssets(),
                getString(R.string.roboto_bold)), getResources().getColor(R.color.app_text_color_dark_bg));
    }

    /**
     * Must be set before onResume for the screen-loaded callback to fire.
     */
    public void setNegotiateFragmentListener(NegotiateFragmentListener negotiateFragmentListener) {
        this.mNegotiateFragmentListener = negotiateFragmentListener;
    }

    @Override
    public void onNegotiationSuccess() {
        // The last flag comes from the post's search request, so mPost and its search request must
        // be set before a negotiation succeeds.
        ActionSuccessDialogFragment successDialogFragment = ActionSuccessDialogFragment.newInstance
                (getString(R.string.label_continue_search),
                        getString(R.string.label_view_quotes), getString(R.string.label_success),
                        getString(R.string.quote_send_successfully), mPost.getSearchRequest().isFromSuggestedCargo());
        // The dialog reports back to this fragment's own onClickPositiveButton and
        // onClickNegativeButton.
        successDialogFragment.setClickListener(this);
        successDialogFragment.show(Objects.requireNonNull(getFragmentManager()), "");
        Bundle bundle = new Bundle();
        // Logs a select-content analytics event describing the submitted quote.
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "Negotiate (submit quote)");
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Negotiate chartering post");
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Carrier Negotiate");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    @Override
    public void onTripCreationSuccess(CreateTripData createTripData) {
        // Copies the new trip id into the first trip detail, so that the negotiation that follows
        // refers to the trip just created.
        if (mNegotiateRequest != null && mNegotiateRequest.getTripDetails() != null && !mNegotiateRequest.getTripDetails().isEmpty()
                && mNegotiateRequest.getTripDetails().get(0) != null) {
            mNegotiateRequest.getTripDetails().get(0).setTripId(createTripData.getTripId());
        }
        // Stored so that a later submit skips trip creation.
        mTripId = createTripData.getTripId();
        callNegotiateAPI();
    }

    @Override
    public void onBackPressed() {
        // An empty or null workflow uses the default back handling.
        if (TextUtils.isEmpty(mWorkFlow)) {
            super.onBackPressed();
            return;
        }

        switch (mWorkFlow) {
            case CREATE_NEW_TRIP:
                super.onBackPressed();
                break;
            case EDIT_TRIP:
                // Editing a trip goes back to the trip selection screen in the fragment_FL
                // container instead of popping one step.
                popBackStackByTag(SelectTripFragment.class.getName(), R.id.fragment_FL);
                break;
            default:
                super.onBackPressed();
                break;
        }
    }

    /**
     * Load next negotiation.
     */
    @Override
    public void loadNext() {
        doNegotiate();
    }

    private void doCreateTrip() {
        // The creation request is built before setData runs, so it is based on the creation model
        // alone; the typed price goes into the negotiate request that is passed with it.
        CreateTripRequest allTripsRequest = mNegotiationQuotePresenter.getCreateTripRequest(mCreateTripDataModal);
        setData();
        mNegotiationQuotePresenter.createTrip(allTripsRequest, mNegotiateRequest, CURRENT_TRIP_SEGMENT);
    }

    private void doNegotiate() {
        // Without a request or trip details there is nothing to send, so the submit is dropped.
        if (mNegotiateRequest == null || mNegotiateRequest.getTripDetails() == null)
            return;
        // Copies the typed amount into the current trip detail before it is checked.
        setData();
        // A price, whether just typed or left from an earlier submit, goes through the tolerance
        // check, which decides whether to continue.
        if (mNegotiateRequest.getTripDetails() != null
                && mNegotiateRequest.getTripDetails().get(CURRENT_TRIP_SEGMENT) != null
                && mNegotiateRequest.getTripDetails().get(CURRENT_TRIP_SEGMENT).getPrice() != null) {
            validateAndShowWaring(mNegotiateRequest.getTripDetails().get(CURRENT_TRIP_SEGMENT).getPrice());
            return;
        }
        // With no price, the request goes on unchanged: a trip is created first when none exists,
        // otherwise the request goes straight to negotiation.
        if (mTripDetails == null && mTripId <= 0) {
            doCreateTrip();
        } else {
            callNegotiateAPI();
        }
    }

    private void callNegotiateAPI() {
        mNegotiationQuotePresenter.doNegotiation(mNegotiateRequest, CURRENT_TRIP_SEGMENT);
    }

    private void validateAndShowWaring(Double negotiatedQuote) {
        BigDecimal postPricePerTon = Utils.convertToBigDecimal(mPost.getPricePerTon());

        // A post with no price per ton has no range to check, so the quote is sent as is.
        if (postPricePerTon == null) {
            if (mTripDetails == null && mTripId <= 0) {
                doCreateTrip();
            } else {
                callNegotiateAPI();
            }
            return;
        }
        BigDecimal negotiatingQuote = Utils.convertToBigDecimal(negotiatedQuote);

        // Tolerances are percentages; for example, a max of 20 and a min of 10 become 0.2 and 0.1.
        BigDecimal maxTolerance = Utils.convertToBigDecimal(mPost.getMaxTolerance() / 100.0);
        BigDecimal minTolerance = Utils.convertToBigDecimal(mPost.getMinTolerance() / 100.0);
        // With a post price of 100 and those tolerances the bounds are 80, 90, 120 and 110.
        BigDecimal topRangDown = postPricePerTon.subtract(postPricePerTon.multiply(maxTolerance));
        BigDecimal bottomRangeDown = postPricePerTon.subtract(postPricePerTon.multiply(minTolerance));
        BigDecimal topRangeHigh = postPricePerTon.add(postPricePerTon.multiply(maxTolerance));
        BigDecimal bottomRangeHigh = postPricePerTon.add(postPricePerTon.multiply(minTolerance));

        // A quote from 80 to 90 or from 110 to 120, ends included, is close to the limit: it shows
        // a warning whose continue button still submits.
        if ((negotiatingQuote.compareTo(topRangDown) >= 0 && negotiatingQuote.compareTo(bottomRangeDown) <= 0)
                || (negotiatingQuote.compareTo(topRangeHigh) <= 0 && negotiatingQuote.compareTo(bottomRangeHigh) >= 0)) {
            showMessage(getString(R.string.quote_not_in_range), getString(R.string.text_continue), getString(R.string.warning), true, false);
        } else if (negotiatingQuote.compareTo(topRangDown) >= 0 && negotiatingQuote.compareTo(topRangeHigh) <= 0) {
            if (mTripDetails == null && mTripId <= 0) {
                doCreateTrip();
            } else {
                callNegotiateAPI();
            }
        } else {
            // Anything outside 80 to 120, such as 130, shows a single-button error, and nothing is
            // submitted.
            showMessage(getString(R.string.revise_quote_message), getString(R.string.text_ok), getString(R.string.label_error), false, true);
        }
    }

    private void showMessage(String message, String positiveBtnTxt, String title, final boolean negotiate,
                             final boolean isSingleBtn) {
        // A cancel label is always passed; isSingleBtn is forwarded to the dialog, which decides
        // whether to use it.
        AppOkCancelDialogFragment fragment = (AppOkCancelDialogFragment) AppOkCancelDialogFragment.newInstance(positiveBtnTxt, getString(R.string.label_cancel),
                title, message, isSingleBtn);
        fragment.setClickListener(new AppOkCancelListener() {
            @Override
            public void onClickPositiveButton() {
                // Only the warning dialog passes negotiate as true; for the error dialog the
                // positive button just closes it.
                if (negotiate) {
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
        fragment.show(getFragmentManager(), "");
    }

    private void setData() {
        // An empty field leaves any earlier price in the request unchanged.
        if (!TextUtils.isEmpty(mCarrierQuoteET.getText().toString())) {
            // Writes to the current trip detail; the two-decimal watcher shapes the text that is
            // parsed here.
            mNegotiateRequest.getTripDetails().get(CURRENT_TRIP_SEGMENT).setPrice(Double.parseDouble(mCarrierQuoteET.getText().toString()));
        }
    }

    @Override
    public void onQuoteEmptyError(boolean isEmpty) {
        // The presenter signals which of the two quote errors to show on the amount field.
        if (isEmpty) {
            setEditTextError(mCarrierQuoteTIL, mCarrierQuoteET, getString(R.string.error_quote_amount_empty));
        } else {
            setEditTextError(mCarrierQuoteTIL, mCarrierQuoteET, getString(R.string.error_invalid_quote_amount));
        }
    }

    /**
     * Sets trips.
     *
     * @param trip the trip
     */
    public void setTrips(TripModel trip) {
        // Must be called before the view is created, because setUpData reads this field only once.
        this.mTripDetails = trip;
    }

    /**
     * Sets post.
     *
     * @param post the post
     */
    public void setPost(Post post) {
        // Like setTrips, this has to happen before onCreateView for the quote section to be
        // filled.
        mPost = post;
    }

    @Override
    public void onClickNegativeButton() {
        if (getActivity() == null) {
            return;
        }
        // Returns to HomeActivity on tab position 1, reusing an existing instance and clearing the
        // screens above it.
        Intent intent = new Intent(getActivity(), HomeActivity.class);
        intent.putExtra("selected_tab_position", 1);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    public void onClickPositiveButton() {
        // Reopens the search results with the post's original search request, bundled under the
        // same "search_request" key for both the bundle and the extra.
        Intent intent = new Intent(getContext(), SearchResultsActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("search_request", mPost.getSearchRequest());
        intent.putExtra("search_request", mBundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    /**
     * Read by setUpData on the create-new-trip workflow and by doCreateTrip, so it must be set
     * before the view is created on that flow.
     */
    public void setCreateTripDataModal(CreateTripDataModal createTripDataModal) {
        this.mCreateTripDataModal = createTripDataModal;
    }
}
