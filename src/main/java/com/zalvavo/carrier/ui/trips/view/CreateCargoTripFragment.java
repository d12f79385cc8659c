/*
 * Builds a cargo trip of one port segment from a form: vessel, captain, source and destination
 * ports, three planned dates, a minimum and maximum rate, and a filled-capacity percentage.
 * Pickers are started for a result, and onActivityResult passes what comes back to the trip
 * presenter, whose handlers correspond to the set*Details and set*Date methods that write into the
 * shared request and into the data modal. The form stays greyed out until a vessel is set; after
 * that the ports, dates and capacity can be edited. The workflow argument chooses between plain
 * creation, a negotiate workflow and a prepopulated workflow. The negotiate workflow validates
 * against pick-up and drop-off dates and cargo weight, then hands the modal to a listener once
 * every validation popup has been confirmed. In the negotiate and prepopulated workflows, ports
 * are limited to the account ports that the ports presenter loads.
 */
package com.zalvavo.carrier.ui.trips.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.account.view.AppOkCancelDialogFragment;
import com.zalvavo.carrier.ui.account.view.interfaces.PortsListingView;
import com.zalvavo.carrier.ui.search.view.interfaces.NegotiateFragmentListener;
import com.zalvavo.carrier.ui.trips.CreateTripDataModal;
import com.zalvavo.carrier.ui.trips.presenter.CreateCargoTripPresenterImpl;
import com.zalvavo.carrier.ui.trips.presenter.PortsListingPresenterImpl;
import com.zalvavo.carrier.ui.trips.presenter.interfaces.CreateCargoTripPresenter;
import com.zalvavo.carrier.ui.trips.presenter.interfaces.PortsListingPresenter;
import com.zalvavo.carrier.ui.trips.view.interfaces.CreateCargoTripView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.solvavex.core.BaseActivity;
import com.solvavex.core.BaseFragment;
import com.solvavex.core.api.models.AccountPortList;
import com.solvavex.core.api.models.AccountPortsDetails;
import com.solvavex.core.api.models.CreateTripData;
import com.solvavex.core.api.models.GetPortsListResponse;
import com.solvavex.core.api.models.PortCountryModel;
import com.solvavex.core.api.models.PortModel;
import com.solvavex.core.api.models.ScheduledDate;
import com.solvavex.core.api.models.User;
import com.solvavex.core.api.models.VesselData;
import com.solvavex.core.api.request.CreateTripPortListRequest;
import com.solvavex.core.api.request.CreateTripRequest;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.DhowberTextWatcher;
import com.solvavex.core.views.RobotoButton;
import com.solvavex.core.views.RobotoTextView;
import com.solvavex.core.views.TwoDecimalTextWatcher;
import com.solvavex.core.views.interfaces.AppOkCancelListener;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Implements four contracts: the view for both presenters, the seek bar listener for the filled
 * percentage, and the OK/cancel listener used by the unsaved-changes dialog.
 */
public class CreateCargoTripFragment extends BaseFragment implements CreateCargoTripView, SeekBar.OnSeekBarChangeListener, AppOkCancelListener, PortsListingView {

    /**
     * The annotated view fields are filled by ButterKnife.bind in onCreateView, so they are null
     * before that call and init must only run after binding.
     */
    @BindView(R.id.destination_port_et)
    EditText mDestinationPortET;
    @BindView(R.id.destination_port_til)
    TextInputLayout mDestinationPortTIL;
    @BindView(R.id.planned_arrival_date_et)
    EditText mPlannedArrivalET;
    @BindView(R.id.planned_arrival_date_til)
    TextInputLayout mPlannedArrivalTIL;
    @BindView(R.id.minimum_rate_et)
    EditText mMinimumRateET;
    @BindView(R.id.minimum_rate_til)
    TextInputLayout mMinimumRateTIL;
    @BindView(R.id.maximum_rate_et)
    EditText mMaximumRateET;
    @BindView(R.id.maximum_rate_til)
    TextInputLayout mMaximumRateTIL;
    @BindView(R.id.vessel_iv)
    ImageView mVesselIV;
    @BindView(R.id.filled)
    RobotoTextView filled;

    @BindView(R.id.percentage)
    RobotoTextView percentage;

    @BindView(R.id.percentage_available)
    RobotoTextView percentageAvailable;

    @BindView(R.id.available)
    RobotoTextView available;

    @BindView(R.id.captain_iv)
    ImageView mCaptainIV;

    @BindView(R.id.source_port_iv)
    ImageView mSourcePortIV;

    @BindView(R.id.destination_port_iv)
    ImageView mDestinationIV;

    @BindView(R.id.source_port_et)
    EditText mSourcePortET;
    @BindView(R.id.source_port_til)
    TextInputLayout mSourcePortTIL;

    @BindView(R.id.planned_source_available_date_et)
    EditText mPlannedSourceAvailableDateET;
    @BindView(R.id.planned_source_available_date_til)
    TextInputLayout mPlannedSourceAvailableDateTIL;

    @BindView(R.id.planned_departure_date_et)
    EditText mPlannedDepartureDateET;
    @BindView(R.id.planned_departure_date_til)
    TextInputLayout mPlannedDepartureDateTIL;

    @BindView(R.id.vessel_name_et)
    EditText mVesselNameET;
    @BindView(R.id.vessel_name_til)
    TextInputLayout mVesselNameTIL;
    @BindView(R.id.captain_et)
    EditText mCaptainET;
    @BindView(R.id.captain_til)
    TextInputLayout mCaptainTIL;
    @BindView(R.id.available_capacity_tv)
    TextView mAvailableCapacityTV;
    @BindView(R.id.filled_capacity_tv)
    TextView mFilledCapacityTV;

    @BindView(R.id.maximum_rate_currency_et)
    TextView mMaximumRateCurrencyTV;
    @BindView(R.id.minimum_rate_currency_et)
    TextView mMinimumRateCurrencyTV;
    @BindView(R.id.capacity_sb)
    SeekBar mCapacitySB;

    @BindView(R.id.create_new_trip_bt)
    RobotoButton createNewTripBt;

    /**
     * Index of the only segment this screen edits. Because it is 0, every getPortSegment lookup
     * targets the first segment and the sequence number written in setData is 1.
     */
    private final int mCurrentSegment = 0;
    /**
     * Step of the capacity seek bar in percent; onProgressChanged rounds each progress value down
     * to a multiple of this step before using it.
     */
    private final int mProgressDiff = 5;
    /**
     * Taken from the trip presenter in init. Vessel, captain, ports, dates, rates and capacity are
     * written into it, or into its current segment, as the user picks them, and createTrip and the
     * negotiate validation both send it.
     */
    private CreateTripRequest mCreateTripRequest;
    private CreateCargoTripPresenter mCreateCargoTripPresenter;
    /**
     * Account ports delivered by onGetPortsList. While this is still null, setSourcePortDetails
     * and setDestinationPortDetails reject every port in the negotiate and prepopulated workflows.
     */
    private List<AccountPortsDetails> mAccountPortDetailsList;
    public static final int TABS_WITH_HISTORY = 3;
    /**
     * Trip data handed to the negotiation listener.
     */
    private CreateTripDataModal mCreateTripDataModal;
    /**
     * Raw dates, stored only after they pass the availability check. They feed the calendar
     * intent, setData, createNegotiateTrip and the overlap tests in dateIsUnAvailable.
     */
    private Date mAvailableDate;
    private Date mDepartureDate;
    private Date mArrivalDate;
    private PortsListingPresenter mPortsListingPresenter;
    /**
     * Schedule periods of the chosen vessel, set in setVesselDetails. While it is null,
     * dateIsUnAvailable treats every date as available.
     */
    private List<ScheduledDate> mScheduledDate = null;
    /**
     * True until setEnableColor runs. While true, the seek bar's touch listener consumes every
     * touch, so the bar cannot be dragged before a vessel is chosen.
     */
    private boolean blockSeekbar = true;
    /**
     * Used during negotiation.
     */
    private NegotiateFragmentListener mNegotiateFragmentListener;

    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Argument keys read by getExtras; newInstance always adds WORK_FLOW.
     */
    public static final String CARGO_WEIGHT = "cargo_weight";
    /**
     * Workflow values that mWorkFlow is compared against. A null or any other value leads to plain
     * trip creation.
     */
    public static final String NEGOTIATE = "negotiate";
    public static final String VESSEL_CAPACITY = "vessel_capacity";
    public static final String PICK_UP_DATE = "pick_up_date";
    public static final String DROP_OFF_DATE = "drop_off_date";
    public static final String WORK_FLOW = "work_flow";
    /**
     * Pick-up and drop-off dates read from the arguments as yyyy-MM-dd strings; only
     * createNegotiateTrip parses them.
     */
    private String mPickUpDate;
    private String mDropOffDate;
    private String mWorkFlow;
    public static final String PLANNED_AVAILABE_DATE = "";
    /**
     * Extra keys of the broadcast that onTripCreationSuccess sends with LIST_UPDATE_INTENT_ACTION.
     */
    public static final String IS_NEW_TRIP = "new_trip";
    public static final String IS_LIST_UPDATED = "is_list_updated";
    public static final String LIST_UPDATE_INTENT_ACTION = "android.intent.action.TRIP_LIST_UPDATE";
    /**
     * Counts validation popups that have been shown and not yet answered. Every click in a popup
     * decrements it, and only the click that brings it back to zero may continue the negotiation.
     */
    private int negotiateValidationPopupCount = 0;
    /**
     * Set when a popup is cancelled while others are still open, so the continue on the last popup
     * does not go ahead. It is cleared again after that last click.
     */
    private boolean negotiateValidationPopupCancelled = false;
    public static final String PREPOPULATE_AND_ENABLE_CREATE_BUTTON = "prepopulate_and_enable";
    /**
     * The full argument bundle, kept so setVesselDetails can re-apply the ports and dates it
     * carries each time the vessel changes.
     */
    private Bundle negotiateArguements;

    public CreateCargoTripFragment() {
    }

    public static CreateCargoTripFragment newInstance(Bundle bundle, String workFlow) {
        // A null bundle is replaced by an empty one. Otherwise the caller's bundle gets the
        // workflow added, so its other arguments, such as pick-up and drop-off dates and cargo
        // weight, reach getExtras.
        CreateCargoTripFragment fragment = new CreateCargoTripFragment();
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString(WORK_FLOW, workFlow);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.content_create_cargo_trip, container, false);
        if (AppConstants.IS_DEBUG_ENABLED)
            Utils.crashlyticsLog(this.getClass().getName());
        // Binding must come before init, because init reads and configures the bound views and
        // sets up the presenters that call back into them.
        ButterKnife.bind(this, view);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        init();
        return view;
    }

    /**
     * The presenters made with the view stop calling back once it is gone, so an answer that
     * comes after the screen closed does not reach the finished form.
     */
    @Override
    public void onDestroyView() {
        mPortsListingPresenter.onDestroy();
        mCreateCargoTripPresenter.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is null unless setNegotiateFragmentListener was called, so outside a
        // negotiation nothing is notified.
        if (mNegotiateFragmentListener != null) {
            // Callback happens when create cargo screen being loaded
            mNegotiateFragmentListener.onCreateTripScreenLoaded();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The order is required. The presenters must exist before the request is fetched from one of
     * them. getExtras must set mWorkFlow before initViews decides whether to hide the create
     * button. The ports fetch is started before setUpData receives the arguments, and setUpData
     * runs last, once the views, watchers and request are ready.
     */
    private void init() {
        mCreateTripDataModal = new CreateTripDataModal();
        mMinimumRateET.addTextChangedListener(new TwoDecimalTextWatcher(mMinimumRateET));
        mCreateCargoTripPresenter = new CreateCargoTripPresenterImpl(this);
        mPortsListingPresenter = new PortsListingPresenterImpl(this);
        mCreateTripRequest = mCreateCargoTripPresenter.getCreteTripRequest();
        getExtras();
        initViews();
        fetchPortList();
        mCreateCargoTripPresenter.setUpData(getArguments());
    }

    private void fetchPortList() {
        mPortsListingPresenter.fetchPortsListing();
    }

    /**
     * Missing strings come back null, and a missing cargo weight reads as 0.0. The method runs
     * again from onGetPortsList, which reassigns the same fields from the same arguments.
     */
    private void getExtras() {
        if (getArguments() != null) {
            negotiateArguements = getArguments();
            mWorkFlow = getArguments().getString(WORK_FLOW);
            mPickUpDate = getArguments().getString(PICK_UP_DATE);
            mDropOffDate = getArguments().getString(DROP_OFF_DATE);
            mCargoWeightInKg = getArguments().getDouble(CARGO_WEIGHT);
        }
    }

    private void initViews() {
        initKeyListeners();
        // The bar starts at 0, which shows 0 filled and 100 available.
        mCapacitySB.incrementProgressBy(mProgressDiff);
        mCapacitySB.setProgress(mCurrentSegment);
        mCapacitySB.setOnSeekBarChangeListener(this);

        /**
         *  blockSeekbar will block touch events of seekbar if true
         */
        mCapacitySB.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the event, so the SeekBar never sees the touch; progress
                // can still change through code.
                return blockSeekbar;
            }
        });
        /*To Remove focus from all edit text*/
        mVesselNameET.requestFocus();
        mMinimumRateET.clearFocus();
        /*text watchers*/
        setTextChangeListener(mVesselNameTIL, mVesselNameET);
        setTextChangeListener(mSourcePortTIL, mSourcePortET);
        setTextChangeListener(mPlannedSourceAvailableDateTIL, mPlannedSourceAvailableDateET);
        setTextChangeListener(mPlannedDepartureDateTIL, mPlannedDepartureDateET);
        setTextChangeListener(mDestinationPortTIL, mDestinationPortET);
        setTextChangeListener(mPlannedArrivalTIL, mPlannedArrivalET);

        // The rate fields get the two-decimal watcher variant, which also toggles the currency
        // label beside each rate.
        setTextChangeListenerForRate(mMaximumRateTIL, mMaximumRateET);
        setTextChangeListenerForRate(mMinimumRateTIL, mMinimumRateET);

        // A vessel id of zero or below means no vessel is set yet, so the form starts disabled
        // until setVesselDetails enables it.
        if (mCreateTripRequest.getVesselId() <= 0) {
            setDisableColor();
        }
        // In the negotiate workflow the create button is hidden; the trip is checked through
        // loadNext or the save dialog instead.
        if (mWorkFlow != null && mWorkFlow.equals(NEGOTIATE)) {
            createNewTripBt.setVisibility(View.GONE);
        }
    }

    /**
     * Greys out and disables every input except the vessel picker, so a vessel has to be picked
     * first. Nothing happens while detached, because the colors and drawables need the activity's
     * context. The seek bar stays enabled, but blockSeekbar, which stays true here, keeps touches
     * from moving it.
     */
    private void setDisableColor() {
        if (getActivity() != null) {
            mSourcePortTIL.setEnabled(false);
            mSourcePortET.setEnabled(false);
            mSourcePortET.setTextColor(ContextCompat.getColor(getActivity(), R.color.disable_color));
            mSourcePortET.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.arrow_dropdown_disable, 0);

            mPlannedSourceAvailableDateET.setEnabled(false);
            mPlannedSourceAvailableDateTIL.setEnabled(false);
            mPlannedSourceAvailableDateET.setTextColor(ContextCompat.getColor(getActivity(), R.color.disable_color));
            mPlannedSourceAvailableDateET.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.arrow_dropdown_disable, 0);

            mPlannedDepartureDateET.setEnabled(false);
            mPlannedDepartureDateTIL.setEnabled(false);
            mPlannedDepartureDateET.setTextColor(ContextCompat.getColor(getActivity(), R.color.disable_color));
            mPlannedDepartureDateET.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.arrow_dropdown_disable, 0);

            mDestinationPortTIL.setEnabled(false);
            mDestinationPortET.setEnabled(false);
            mDestinationPortET.setTextColor(ContextCompat.getColor(getActivity(), R.color.disable_color));
            mDestinationPortET.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.arrow_dropdown_disable, 0);

            mPlannedArrivalET.setEnabled(false);
            mPlannedArrivalTIL.setEnabled(false);
            mPlannedArrivalET.setTextColor(ContextCompat.getColor(getActivity(), R.color.disable_color));
            mPlannedArrivalET.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.arrow_dropdown_disable, 0);

            mMaximumRateET.setEnabled(false);
            mMaximumRateET.setTextColor(ContextCompat.getColor(getActivity(), R.color.disable_color));

            mMinimumRateET.clearFocus();
            mMinimumRateET.setEnabled(false);
            mMinimumRateET.setTextColor(ContextCompat.getColor(getActivity(), R.color.disable_color));

            mCaptainET.setEnabled(false);
            mCaptainET.setTextColor(ContextCompat.getColor(getActivity(), R.color.disable_color));
            mCaptainET.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.arrow_dropdown_disable, 0);

            percentage.setTextColor(ContextCompat.getColor(getActivity(), R.color.disable_color));
            filled.setTextColor(ContextCompat.getColor(getActivity(), R.color.disable_color));
            percentageAvailable.setTextColor(ContextCompat.getColor(getActivity(), R.color.disable_color));
            available.setTextColor(ContextCompat.getColor(getActivity(), R.color.disable_color));

            mFilledCapacityTV.setTextColor(ContextCompat.getColor(getActivity(), R.color.disable_color));
            mAvailableCapacityTV.setTextColor(ContextCompat.getColor(getActivity(), R.color.disable_color));

            mSourcePortIV.setImageResource(R.drawable.chip_flag_avatar_disabled);
            mDestinationIV.setImageResource(R.drawable.chip_flag_avatar_disabled);

            mSourcePortIV.setEnabled(false);
            mDestinationIV.setEnabled(false);

            mCaptainIV.setEnabled(false);
            mCaptainIV.setImageResource(R.drawable.profile_avatar_disabled);

            createNewTripBt.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.disable_color));
            createNewTripBt.setEnabled(false);

            mCapacitySB.setThumb(ContextCompat.getDrawable(getActivity(), R.drawable.knob_disabled));
            mCapacitySB.setEnabled(true);
        }
    }

    /**
     * Reverses setDisableColor and is called from setVesselDetails. A flag icon is reset only when
     * no port is stored in the modal yet, so the flag already loaded for a chosen port is kept.
     * Clearing blockSeekbar lets the capacity bar be dragged. In the negotiate workflow this
     * re-enables the port fields, and the ports that setVesselDetails re-applies afterwards lock
     * them again when they pass validation.
     */
    private void setEnableColor() {
        if (getActivity() != null) {
            mSourcePortTIL.setEnabled(true);
            mSourcePortET.setEnabled(true);
            mSourcePortET.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_text_color));
            mSourcePortET.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.arrow_dropdown, 0);

            mPlannedSourceAvailableDateET.setEnabled(true);
            mPlannedSourceAvailableDateTIL.setEnabled(true);
            mPlannedSourceAvailableDateET.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_text_color));
            mPlannedSourceAvailableDateET.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.arrow_dropdown, 0);

            mPlannedDepartureDateET.setEnabled(true);
            mPlannedDepartureDateTIL.setEnabled(true);
            mPlannedDepartureDateET.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_text_color));
            mPlannedDepartureDateET.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.arrow_dropdown, 0);

            mDestinationPortTIL.setEnabled(true);
            mDestinationPortET.setEnabled(true);
            mDestinationPortET.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_text_color));
            mDestinationPortET.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.arrow_dropdown, 0);

            mPlannedArrivalET.setEnabled(true);
            mPlannedArrivalTIL.setEnabled(true);
            mPlannedArrivalET.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_text_color));
            mPlannedArrivalET.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.arrow_dropdown, 0);

            mMaximumRateET.setEnabled(true);
            mMaximumRateET.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_text_color));

            mMinimumRateET.clearFocus();
            mMinimumRateET.setEnabled(true);
            mMinimumRateET.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_text_color));

            mCaptainET.setEnabled(true);
            mCaptainET.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_text_color));
            mCaptainET.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.arrow_dropdown, 0);

            percentage.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_text_color));
            filled.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_text_color));
            percentageAvailable.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_text_color));
            available.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_text_color));

            mFilledCapacityTV.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_text_color));
            mAvailableCapacityTV.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_text_color));
            if (mCreateTripDataModal.getSourcePort() == null) {
                mSourcePortIV.setImageResource(R.drawable.chip_flag_avatar);
                mSourcePortIV.setEnabled(true);
            }
            if (mCreateTripDataModal.getDestinationPort() == null) {
                mDestinationIV.setImageResource(R.drawable.chip_flag_avatar);
                mDestinationIV.setEnabled(true);
            }
            mCaptainIV.setEnabled(true);
            mCaptainIV.setImageResource(R.drawable.profile_avatar);

            createNewTripBt.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.green_button_ripple_effect));
            createNewTripBt.setEnabled(true);

            mCapacitySB.setThumb(ContextCompat.getDrawable(getActivity(), R.drawable.knob));
            mCapacitySB.setEnabled(true);
            blockSeekbar = false;
        }

    }

    private void initKeyListeners() {
        // Both a raw Enter key event and the IME Done action on the maximum rate field start
        // createTrip, except in the negotiate workflow. Returning false leaves the action to the
        // default handling as well.
        mMaximumRateET.setOnEditorActionListener((textView, actionID, keyEvent) -> {
            if ((keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) || actionID == EditorInfo.IME_ACTION_DONE) {
                if (mWorkFlow == null || !mWorkFlow.equals(NEGOTIATE)) {
                    createTrip();
                }
            }
            return false;
        });

    }

    @Override
    public void setTextChangeListener(TextInputLayout textInputLayout, EditText editText) {
        editText.addTextChangedListener(new DhowberTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    resetEditTextError(textInputLayout, editText);
                }
                if (textInputLayout.getId() == R.id.maximum_rate_til) {
                    if (TextUtils.isEmpty(s)) {
                        mMaximumRateCurrencyTV.setVisibility(View.GONE);
                    } else {
                        mMaximumRateCurrencyTV.setVisibility(View.VISIBLE);
                    }
                } else if (textInputLayout.getId() == R.id.minimum_rate_til) {
                    if (TextUtils.isEmpty(s)) {
                        mMinimumRateCurrencyTV.setVisibility(View.GONE);
                    } else {
                        mMinimumRateCurrencyTV.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Adds one watcher to each given field. When any of them receives text, the shared text view's
     * error is reset, and the whole set of fields is passed to resetTextViewError. Null or empty
     * varargs add nothing.
     */
    private void setTextChangeListenerForTextView(TextView textView, EditText... editText) {
        if (editText == null || editText.length == 0) {
            return;
        }
        for (EditText editTexts : editText) {
            editTexts.addTextChangedListener(new DhowberTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtils.isEmpty(s)) {
                        resetTextViewError(textView, editText);
                    }
                }
            });
        }
    }

    /**
     * Runs the two-decimal base handling first. It then clears the error when s is non-empty, and
     * sets the currency label from the field's current text rather than from s: the label is
     * visible only while the field holds text.
     */
    private void setTextChangeListenerForRate(TextInputLayout textInputLayout, EditText editText) {
        editText.addTextChangedListener(new TwoDecimalTextWatcher(editText) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (!TextUtils.isEmpty(s)) {
                    resetEditTextError(textInputLayout, editText);
                }
                if (textInputLayout.getId() == R.id.maximum_rate_til) {
                    if (TextUtils.isEmpty(mMaximumRateET.getText())) {
                        mMaximumRateCurrencyTV.setVisibility(View.GONE);
                    } else {
                        mMaximumRateCurrencyTV.setVisibility(View.VISIBLE);
                    }
                } else if (textInputLayout.getId() == R.id.minimum_rate_til) {
                    if (TextUtils.isEmpty(mMinimumRateET.getText())) {
                        mMinimumRateCurrencyTV.setVisibility(View.GONE);
                    } else {
                        mMinimumRateCurrencyTV.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @OnClick(value = {R.id.clickable_vessel_layout, R.id.vessel_iv, R.id.vessel_name_et})
    void onVesselClicked() {
        // Passes the current vessel id, which is zero or below before any choice. The picked
        // vessel comes back through onActivityResult with VESSEL_LISTING_REQUEST_CODE.
        VesselsListingActivity.launchForResult(mCreateTripRequest.getVesselId(), getActivity(), AppConstants.VESSEL_LISTING_REQUEST_CODE, this);
    }

    @OnClick(value = {R.id.clickable_planned_source_available_date_layout, R.id.planned_source_available_date_et})
    void onSourceAvailableDateClicked() {
        // The counts 1, 2 and 3 passed to openCalender tell the calendar which of the three dates
        // is being picked.
        openCalender(1, getString(R.string.available_date_label));
    }

    @OnClick(value = {R.id.clickable_planned_departure_date_layout, R.id.planned_departure_date_et})
    void onSourceDepartureDateClicked() {
        openCalender(2, getString(R.string.departure_date_label));
    }

    @OnClick(value = {R.id.clickable_planned_arrival_date_layout, R.id.planned_arrival_date_et})
    void onDestinationArrivalDateClicked() {
        openCalender(3, getString(R.string.arrival_date_label));
    }

    /**
     * Sends the three current dates (null where not picked yet), the picked date's number and the
     * vessel schedule, then waits for CALENDER_REQUEST_CODE. It is skipped when the fragment is
     * not added, since the intent needs the activity.
     */
    private void openCalender(int selectedCount, String title) {
        if (isAdded()) {
            Intent intent = new Intent(getActivity(), CustomCalenderActivity.class);
            intent.putExtra("source_arrival_date", mAvailableDate);
            intent.putExtra("source_departure_date", mDepartureDate);
            intent.putExtra("destination_arrival_date", mArrivalDate);
            intent.putExtra("no_of_date", selectedCount);
            intent.putExtra("unavailable_date", (Serializable) mScheduledDate);
            intent.putExtra("title", title);
            startActivityForResult(intent, AppConstants.CALENDER_REQUEST_CODE);
        }
    }

    @OnClick(value = {R.id.clickable_source_port_layout, R.id.source_port_et, R.id.source_port_iv})
    void onSourcePortClicked() {
        // Both ids come from the single segment. The first launch argument is 1 when either port
        // is already set and 0 when neither is: with source 0 and destination 0 it passes 0, and
        // with destination 42 it passes 1.
        int destinationId = mCreateCargoTripPresenter.getDestinationPortId(mCreateTripRequest, mCurrentSegment);
        int sourceId = mCreateCargoTripPresenter.getSourcePortId(mCreateTripRequest, mCurrentSegment);
        PortsTabActivity.launch((destinationId > 0 || sourceId > 0) ? 1 : 0, sourceId, destinationId, mCreateTripRequest.getVesselId(), getActivity(), AppConstants.PORT_LISTING_REQUEST_CODE, 3, this);
    }

    @OnClick(value = {R.id.clickable_destination_port_layout, R.id.destination_port_et, R.id.destination_port_iv})
    void onDestinationPortClicked() {
        // Same ids as for the source picker, but the first argument becomes 2 instead of 1 once
        // either port is set.
        int destinationId = mCreateCargoTripPresenter.getDestinationPortId(mCreateTripRequest, mCurrentSegment);
        int sourceId = mCreateCargoTripPresenter.getSourcePortId(mCreateTripRequest, mCurrentSegment);
        PortsTabActivity.launch((destinationId > 0 || sourceId > 0) ? 2 : 0, sourceId, destinationId, mCreateTripRequest.getVesselId(), getActivity(), AppConstants.PORT_LISTING_REQUEST_CODE, 3, this);
    }

    @OnClick(value = {R.id.clickable_captain_layout, R.id.captain_iv, R.id.captain_et})
    void onCaptainClicked() {
        // The captain list gets the departure and arrival dates converted by the presenter. A
        // captain id that is still null is sent as 0.
        String sourceDate = mCreateCargoTripPresenter.getConvertedDate(mDepartureDate);
        String destinationDate = mCreateCargoTripPresenter.getConvertedDate(mArrivalDate);
        CaptainsListingActivity.launch((mCreateTripRequest.getCaptainId() == null) ? 0 : mCreateTripRequest.getCaptainId(), sourceDate, destinationDate, AppConstants.CAPTAIN_LISTING_REQUEST_CODE, this);
    }

    @OnClick(value = R.id.create_new_trip_bt)
    void onCreateClicked() {
        createTrip();
    }

    /**
     * Cargo weight from the arguments, 0.0 when absent. It is compared against the vessel's
     * available capacity in the prepopulated check in createTrip and in the negotiate validation.
     */
    private double mCargoWeightInKg;

    /**
     * Trip creation for all flow
     */
    private void createTrip() {
        // setData must run first, so the request and modal hold the form's current dates, rates
        // and sequence number before the weight check and the presenter see them.
        setData();
        /**
         * Applying cargo weight check as a validation, so that it should not exceed vessel capacity
         */
        if (mWorkFlow != null && mWorkFlow.equals(PREPOPULATE_AND_ENABLE_CREATE_BUTTON) && (mCargoWeightInKg > Utils.getAvailableCapacity(100 - mCapacitySB.getProgress(), mVesselCapacityInKg))) {
            // When the weight is above the result of Utils.getAvailableCapacity, the presenter is
            // never called and one counted popup is shown instead. For example, at 35 percent
            // filled the percentage passed is 65, along with the vessel capacity in kilograms.
            // Continuing that popup reaches onValidNegotiateCreateTrip, which acts only in the
            // negotiate workflow.
            onCargoWeightError();
            return;
        }
        mCreateCargoTripPresenter.createTrip(mCreateTripRequest, mCurrentSegment);

    }

    /**
     * Trip creation for negotiation flow, which handles pick up date and drop off date
     */
    private void createNegotiateTrip() {
        // setData again fills the request before validation. Outside the negotiate workflow the
        // method does nothing else.
        setData();
        if (mWorkFlow != null && mWorkFlow.equals(NEGOTIATE)) {
            Date pickUpDate = null, dropOffDate = null;
            // The argument strings are parsed as yyyy-MM-dd. A missing pick-up or drop-off date is
            // passed on as null.
            if (mPickUpDate != null)
                pickUpDate = Utils.setTimeToStartOfTheDay(Utils.getConvertedDateStringToMilliSeconds
                        ("yyyy-MM-dd", "yyyy-MM-dd", null, mPickUpDate));
            if (mDropOffDate != null)
                dropOffDate = Utils.setTimeToStartOfTheDay(Utils.getConvertedDateStringToMilliSeconds
                        ("yyyy-MM-dd", "yyyy-MM-dd", null, mDropOffDate));

            /**
             *  Data validation for negotiate trip
             */
            mCreateCargoTripPresenter.validateNegotiateTrip(mCreateTripRequest, mCurrentSegment, Utils.setTimeToStartOfTheDay(mAvailableDate),
                    Utils.setTimeToStartOfTheDay(mDepartureDate), Utils.setTimeToStartOfTheDay(mArrivalDate),
                    pickUpDate, dropOffDate, mCargoWeightInKg, Utils.getAvailableCapacity(100 - mCapacitySB.getProgress(), mVesselCapacityInKg));
        }
    }

    /**
     * Converts the three dates through the presenter, then writes them and both rates into the
     * modal for the negotiation listener and into the current segment of the request. Rates become
     * null when a field is empty or not a number. When the segment lookup returns null, only the
     * modal and the chartering flag are updated. Both the segment's sequence number and the
     * modal's segment number are 1-based, so here they are 1.
     */
    private void setData() {
        String sourceAvailableDate = mCreateCargoTripPresenter.getConvertedDate(mAvailableDate);
        String sourceDepartureData = mCreateCargoTripPresenter.getConvertedDate(mDepartureDate);
        String destinationArrivalData = mCreateCargoTripPresenter.getConvertedDate(mArrivalDate);
        mCreateTripDataModal.setAvailabeDateForCreateTripAPI(sourceAvailableDate);
        mCreateTripDataModal.setDepartureDateForAPI(sourceDepartureData);
        mCreateTripDataModal.setArrivalDateForAPI(destinationArrivalData);
        mCreateTripDataModal.setMinRate(getFloatValue(mMinimumRateET.getText().toString()));
        mCreateTripDataModal.setMaxRate(getFloatValue(mMaximumRateET.getText().toString()));

        CreateTripPortListRequest segmentRequest = mCreateCargoTripPresenter.getPortSegment(mCreateTripRequest, mCurrentSegment);
        mCreateTripRequest.setIsChartering(false);
        mCreateTripDataModal.setCurrentSegmrnt(mCurrentSegment + 1);
        if (segmentRequest != null) {
            segmentRequest.setMaxRatePerTon(getFloatValue(mMaximumRateET.getText().toString()));
            segmentRequest.setMinRatePerTon(getFloatValue(mMinimumRateET.getText().toString()));
            segmentRequest.setSequenceNo(mCurrentSegment + 1);
            segmentRequest.setPlannedSourceAvailableDttm(sourceAvailableDate);
            segmentRequest.setPlannedDepartureDateTime(sourceDepartureData);
            segmentRequest.setPlannedArrivalDateTime(destinationArrivalData);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored. Each accepted result's extras go to the
        // matching presenter handler.
        if (requestCode == AppConstants.VESSEL_LISTING_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
            mCreateCargoTripPresenter.handleVesselListingResult(data.getExtras());
        }
        if (requestCode == AppConstants.PORT_LISTING_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
            // A port picker result is passed to the source, destination and captain handlers in
            // that order. The first two get the same extras, and the captain handler gets the
            // whole intent.
            mCreateCargoTripPresenter.handleSourcePortListingResult(data.getExtras());
            mCreateCargoTripPresenter.handleDestinationPortListingResult(data.getExtras());
            mCreateCargoTripPresenter.handleCaptainListingResult(data);
        }
        if (requestCode == AppConstants.CAPTAIN_LISTING_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            mCreateCargoTripPresenter.handleCaptainListingResult(data);
        }
        if (requestCode == AppConstants.CALENDER_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
            mCreateCargoTripPresenter.handleDateResult(data.getExtras());
        }
    }

    /**
     * Returns null instead of throwing. For example, "" or "12.x" fails to parse and yields null,
     * while "12.5" yields 12.5. Each failure is printed and reported through
     * Utils.crashlyticsException.
     */
    private Double getFloatValue(String value) {
        try {
            return Double.parseDouble(value);
        } catch (Exception e) {
            e.printStackTrace();
            Utils.crashlyticsException(e);
            return null;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Integer division rounds down to the step. For progress 37, 37 / 5 is 7, and 7 * 5 gives
        // 35 filled and 65 available.
        progress = (progress / mProgressDiff) * mProgressDiff;
        int availableProgress = 100 - progress;
        setCapacity(progress, availableProgress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Shows the rounded filled and available percentages. It stores the filled percentage both in
     * the current segment's capacity and in the modal's available-capacity field. It runs on every
     * progress change, including changes made from code.
     */
    private void setCapacity(int progress, int availableProgress) {
        mFilledCapacityTV.setText(String.valueOf(progress));
        mAvailableCapacityTV.setText(String.valueOf(availableProgress));
        CreateTripPortListRequest segmentRequest = mCreateCargoTripPresenter.getPortSegment(mCreateTripRequest, mCurrentSegment);
        if (segmentRequest != null) {
            segmentRequest.setCapacity(progress);
        }
        mCreateTripDataModal.setAvailableCapacity(progress);
    }

    @Override
    public void setCaptainDetails(int id, String name, String image) {
        if (getActivity() != null) {
            setHintAnimationEnabled(mCaptainTIL, false);
            mCaptainET.setText(name);
            if (isAdded()) {
                Utils.loadCircularImage(getActivity().getApplicationContext(), mCaptainIV, image, R.drawable.profile_avatar);
            }
            setHintAnimationEnabled(mCaptainTIL, true);
            mCreateTripRequest.setCaptainId(id);

            User captain = new User();
            captain.setId(id);
            captain.setName(name);
            captain.setImage(image);
            mCreateTripDataModal.setCaptain(captain);
        }
    }

    @Override
    public void setVesselDetails(int id, String name, String image, List<ScheduledDate> unscheduledDate, float percentage, long capacityInTons, float rating) {
        if (getActivity() != null) {
            // The form is enabled first, so the port and date setters called below run against
            // enabled fields.
            setEnableColor();
            setHintAnimationEnabled(mVesselNameTIL, false);
            mVesselNameET.setText(name);
            if (isAdded()) {
                Utils.loadCircularImage(getActivity().getApplicationContext(), mVesselIV, image, R.drawable.vessel_avatar_listing);
            }
            setHintAnimationEnabled(mVesselNameTIL, true);
            mCreateTripRequest.setVesselId(id);
            // The schedule is stored before the arguments are re-applied, so any date checks made
            // after this point use the new vessel's periods.
            mScheduledDate = unscheduledDate;
            // The long multiplication gives kilograms: a vessel of 12 tons stores 12000.
            mVesselCapacityInKg = 1000L * capacityInTons;

            // Only the negotiate and prepopulated workflows re-apply the saved arguments. A plain
            // creation keeps whatever ports and dates are already entered.
            if (mWorkFlow != null && (mWorkFlow.equals(NEGOTIATE) || mWorkFlow.equals(PREPOPULATE_AND_ENABLE_CREATE_BUTTON))) {

                /**
                 * When vessel value changes, re-initialize source and destination ports,
                 * so that the ports are validated again
                 */
                mCreateCargoTripPresenter.handleSourcePortListingResult(negotiateArguements);
                mCreateCargoTripPresenter.handleDestinationPortListingResult(negotiateArguements);
                /**
                 * If pre populated flow, then initialise date as well
                 */
                if (mWorkFlow.equals(PREPOPULATE_AND_ENABLE_CREATE_BUTTON)) {
                    mCreateCargoTripPresenter.handleDateResult(negotiateArguements);
                }

            }
            VesselData vessel = new VesselData();
            vessel.setVesselName(name);
            vessel.setId(id);
            vessel.setVesselImage(image);
            vessel.setCapacity(capacityInTons);
            vessel.setRating(rating);
            mCreateTripDataModal.setVesselData(vessel);
        }
    }

    @Override
    public void setSourcePortDetails(int id, String name, String image, String countryName) {
        if (getActivity() != null) {

            boolean isPortValid = true;
            /**
             * During negotiation or pre-populated flow, the port is only accepted
             * if it is one of the account ports
             */

            if (mWorkFlow != null && (mWorkFlow.equals(NEGOTIATE) || mWorkFlow.equals(PREPOPULATE_AND_ENABLE_CREATE_BUTTON))) {
                /***
                 *  checking for account base ports here
                 */

                isPortValid = false;
                if (mAccountPortDetailsList != null) {
                    for (int i = 0; i < mAccountPortDetailsList.size(); i++) {
                        List<AccountPortList> accountPorts = mAccountPortDetailsList.get(i).getAccountPortList();
                        for (int j = 0; j < accountPorts.size(); j++) {
                            if (accountPorts.get(j).getId() == id) {
                                isPortValid = true;
                                // break leaves only the inner loop. The outer loop keeps scanning,
                                // but the flag stays true.
                                break;
                            }
                        }

                    }
                }
            }

            if (isPortValid) {
                PortModel port = new PortModel();
                port.setId(id);
                port.setName(name);
                PortCountryModel country = new PortCountryModel();
                country.setName(countryName);
                country.setFlag(image);
                port.setCountry(country);
                mCreateTripDataModal.setSourcePort(port);

                setHintAnimationEnabled(mSourcePortTIL, false);
                mSourcePortET.setText(name);
                if (isAdded()) {
                    Utils.loadCircularImage(getActivity().getApplicationContext(), mSourcePortIV, image, R.drawable.flag_avatar);
                }
                setHintAnimationEnabled(mSourcePortTIL, true);
                CreateTripPortListRequest segmentRequest = mCreateCargoTripPresenter.getPortSegment(mCreateTripRequest, mCurrentSegment);
                if (segmentRequest != null) {
                    // The segment's from-port is set only when the presenter returns a segment;
                    // the modal already holds the port.
                    segmentRequest.setFromPortId(id);
                }
                // In the negotiate workflow the accepted source port is locked, so it cannot be
                // changed from this screen.
                if (mWorkFlow != null && mWorkFlow.equals(NEGOTIATE)) {
                    mSourcePortET.setEnabled(false);
                    mSourcePortTIL.setEnabled(false);
                    mSourcePortET.setTextColor(ContextCompat.getColor(getActivity(), R.color.disable_color));
                    mSourcePortET.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.arrow_dropdown_disable, 0);
                    mSourcePortIV.setEnabled(false);
                }
            }
        }
    }

    @Override
    public void setDestinationPortDetails(int id, String name, String image, String countryName) {
        if (getActivity() != null) {

            boolean isPortValid = true;
            /**
             * During negotiation or pre-populated flow, the port is only accepted
             * if it is one of the account ports
             */

            if (mWorkFlow != null && (mWorkFlow.equals(NEGOTIATE) || mWorkFlow.equals(PREPOPULATE_AND_ENABLE_CREATE_BUTTON))) {
                /***
                 *  checking for account base ports here
                 */

                isPortValid = false;

                if (mAccountPortDetailsList != null) {
                    for (int i = 0; i < mAccountPortDetailsList.size(); i++) {
                        List<AccountPortList> accountPorts = mAccountPortDetailsList.get(i).getAccountPortList();
                        for (int j = 0; j < accountPorts.size(); j++) {
                            if (accountPorts.get(j).getId() == id) {
                                isPortValid = true;
                                break;
                            }
                        }

                    }
                }
            }

            if (isPortValid) {
                PortModel port = new PortModel();
                port.setId(id);
                port.setName(name);
                PortCountryModel country = new PortCountryModel();
                country.setName(countryName);
                country.setFlag(image);
                port.setCountry(country);
                mCreateTripDataModal.setDestinationPort(port);

                setHintAnimationEnabled(mDestinationPortTIL, false);
                mDestinationPortET.setText(name);
                if (isAdded()) {
                    Utils.loadCircularImage(getActivity().getApplicationContext(), mDestinationIV, image, R.drawable.flag_avatar);
                }
                setHintAnimationEnabled(mDestinationPortTIL, true);
                CreateTripPortListRequest segmentRequest = mCreateCargoTripPresenter.getPortSegment(mCreateTripRequest, mCurrentSegment);
                if (segmentRequest != null) {
                    segmentRequest.setToPortId(id);
                }
                if (mWorkFlow != null && mWorkFlow.equals(NEGOTIATE)) {
                    mDestinationPortET.setEnabled(false);
                    mDestinationPortTIL.setEnabled(false);
                    mDestinationPortET.setTextColor(ContextCompat.getColor(getActivity(), R.color.disable_color));
                    mDestinationPortET.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.arrow_dropdown_disable, 0);
                    mDestinationIV.setEnabled(false);
                }
            }
        }
    }

    @Override
    public void setSourceAvailableDate(Date date, String dateInUI) {
        if (mWorkFlow != null && (mWorkFlow.equals(NEGOTIATE) || mWorkFlow.equals(PREPOPULATE_AND_ENABLE_CREATE_BUTTON))) {
            if (dateIsUnAvailable(date, 0)) {
                return;
            }
        }
        setHintAnimationEnabled(mPlannedSourceAvailableDateTIL, false);
        mPlannedSourceAvailableDateET.setText(dateInUI);
        setHintAnimationEnabled(mPlannedSourceAvailableDateTIL, true);
        mAvailableDate = date;
        mCreateTripDataModal.setAvailableDate((Date) date.clone());
    }

    @Override
    public void setDepartureDate(Date date, String dateInUI) {
        if (mWorkFlow != null && (mWorkFlow.equals(NEGOTIATE) || mWorkFlow.equals(PREPOPULATE_AND_ENABLE_CREATE_BUTTON))) {
            if (dateIsUnAvailable(date, 1)) {
                return;
            }
        }
        setHintAnimationEnabled(mPlannedDepartureDateTIL, false);
        mPlannedDepartureDateET.setText(dateInUI);
        setHintAnimationEnabled(mPlannedDepartureDateTIL, true);
        mDepartureDate = date;
        mCreateTripDataModal.setDepartureDate((Date) date.clone());
    }

    @Override
    public void setArrivalDate(Date date, String dateInUI) {
        if (mWorkFlow != null && (mWorkFlow.equals(NEGOTIATE) || mWorkFlow.equals(PREPOPULATE_AND_ENABLE_CREATE_BUTTON))) {
            if (dateIsUnAvailable(date, 2)) {
                return;
            }
        }
        setHintAnimationEnabled(mPlannedArrivalTIL, false);
        mPlannedArrivalET.setText(dateInUI);
        setHintAnimationEnabled(mPlannedArrivalTIL, true);
        mArrivalDate = date;
        mCreateTripDataModal.setArrivalDate((Date) date.clone());
    }

    /**
     * Checks whether the date, or the range it spans with the other selected dates,
     * overlaps one of the vessel's scheduled periods
     */
    private boolean dateIsUnAvailable(Date date, int dateType) {
        Date toCompare = null;
        if (mScheduledDate != null) {
            for (int i = 0; i < mScheduledDate.size(); i++) {
                String startDate = mScheduledDate.get(i).getStartDate();
                Date rawStartDate = Utils.getConvertedDateStringForCalender("yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd", null, startDate);
                Date rawEndDate = Utils.getConvertedDateStringForCalender("yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd", null, mScheduledDate.get(i).getEndDate());

                // Both ends are inclusive. For a period from day 10 to day 12, a date of day 10,
                // 11 or 12 is unavailable.
                if (date.compareTo(rawStartDate) >= 0 && date.compareTo(rawEndDate) <= 0) {
                    return true;
                }

                // The remaining checks reject a range that encloses the whole period, which the
                // single-date test cannot catch. Type 0 is the available date, 1 the departure and
                // 2 the arrival.
                switch (dateType) {
                    case 0:
                        if (mDepartureDate != null) {
                            toCompare = Utils.setTimeToStartOfTheDay(mDepartureDate);
                        } else if (mArrivalDate != null) {
                            toCompare = Utils.setTimeToStartOfTheDay(mArrivalDate);
                        }
                        // For the available date, the later boundary is the departure, or the
                        // arrival when no departure is set. For the period from day 10 to day 12,
                        // an available date of day 8 with a departure on day 14 encloses the
                        // period, so it returns true.
                        if (toCompare != null && (date.compareTo(rawStartDate) < 0 && toCompare.compareTo(rawEndDate) > 0)) {
                            return true;
                        }
                        break;
                    case 1:

                        // The departure date is tested as the start of a range ending at the
                        // arrival, and as the end of a range starting at the available date.
                        if (mArrivalDate != null) {
                            toCompare = Utils.setTimeToStartOfTheDay(mArrivalDate);
                            if (date.compareTo(rawStartDate) < 0 && toCompare.compareTo(rawEndDate) > 0) {
                                return true;
                            }
                        }
                        if (mAvailableDate != null) {
                            toCompare = Utils.setTimeToStartOfTheDay(mAvailableDate);
                            if (toCompare.compareTo(rawStartDate) < 0 && date.compareTo(rawEndDate) > 0) {
                                return true;
                            }
                        }

                        break;
                    case 2:
                        if (mDepartureDate != null) {
                            toCompare = Utils.setTimeToStartOfTheDay(mDepartureDate);
                        } else if (mAvailableDate != null) {
                            toCompare = Utils.setTimeToStartOfTheDay(mAvailableDate);
                        }
                        // For the arrival date, the earlier boundary is the departure, or the
                        // available date when no departure is set. With departure on day 8 and
                        // arrival on day 14, the period from day 10 to day 12 is enclosed.
                        if (toCompare != null && (toCompare.compareTo(rawStartDate) < 0 && date.compareTo(rawEndDate) > 0)) {
                            return true;
                        }
                        break;

                }
            }
        }
        return false;
    }

    @Override
    public void onTripCreationSuccess(CreateTripData data) {
        // Nothing happens while detached. The broadcast tells listeners that the trip list changed
        // with a new trip. The analytics event is logged after finish is requested, because finish
        // does not end this method.
        if (getActivity() != null) {
            Intent intent = new Intent(LIST_UPDATE_INTENT_ACTION);
            intent.putExtra(IS_LIST_UPDATED, true);
            intent.putExtra(IS_NEW_TRIP, true);
            getActivity().sendBroadcast(intent);
            getActivity().finish();

            /*analytics event*/
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "Create Trip (Cargo)");
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Cargo trip created");
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Trip");
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        }
    }

    @Override
    public void onValidNegotiateCreateTrip(CreateTripRequest createTripRequest) {
        // The request argument is not used. Only in the negotiate workflow, and only when a
        // listener is set, the modal filled by setData and the setters is handed over.
        if (mWorkFlow != null && mWorkFlow.equals(NEGOTIATE)) {
            if (mNegotiateFragmentListener != null) {
                mNegotiateFragmentListener.onValidCreateTrip(mCreateTripDataModal);
            }
        }
    }

    @Override
    public void onRateError(int errorCode, String message) {
        // Codes 0 and 2 mark the minimum rate, code 1 the maximum rate, and 1157 shows the given
        // message on the minimum rate. Any other code is ignored. The currency label next to the
        // marked field is hidden while the error shows.
        switch (errorCode) {
            case 0:
                setEditTextError(mMinimumRateTIL, mMinimumRateET, getString(R.string.error_min_rate_empty));
                mMinimumRateCurrencyTV.setVisibility(View.GONE);
                break;
            case 1:
                setEditTextError(mMaximumRateTIL, mMaximumRateET, getString(R.string.error_max_rate_empty));
                mMaximumRateCurrencyTV.setVisibility(View.GONE);
                break;
            case 2:
                setEditTextError(mMinimumRateTIL, mMinimumRateET, getString(R.string.error_inavalid_min_rate));
                mMinimumRateCurrencyTV.setVisibility(View.GONE);
                break;
            default:
                if (errorCode == 1157) {
                    setEditTextError(mMinimumRateTIL, mMinimumRateET, message);
                    mMinimumRateCurrencyTV.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void onSourcePortError(boolean mandatoryError) {
        // Only the mandatory case shows an error. A non-mandatory source port error is ignored.
        if (mandatoryError) {
            setEditTextError(mSourcePortTIL, mSourcePortET, getString(R.string.error_source_port_empty));
        }
    }

    @Override
    public void onDestinationPortError(boolean mandatoryError) {
        // Only the mandatory case shows an error. A non-mandatory destination port error is
        // ignored.
        if (mandatoryError) {
            setEditTextError(mDestinationPortTIL, mDestinationPortET, getString(R.string.error_destination_port_empty));
        }
    }

    @Override
    public void onDateError(int errorCode, String message) {
        // Codes 0, 1 and 2 mark the available, departure and arrival fields respectively. Any
        // other code is ignored, and the message argument is not shown.
        switch (errorCode) {
            case 0:
                setEditTextError(mPlannedSourceAvailableDateTIL, mPlannedSourceAvailableDateET, getString(R.string.error_planned_available_date_empty));
                break;
            case 1:
                setEditTextError(mPlannedDepartureDateTIL, mPlannedDepartureDateET, getString(R.string.error_planned_depatrure_date_empty));
                break;
            case 2:
                setEditTextError(mPlannedArrivalTIL, mPlannedArrivalET, getString(R.string.error_planned_arrival_date_empty));
                break;
        }
    }

    @Override
    public void onVesselError(boolean mandatoryError, String message) {
        // A missing vessel shows the fixed string, and any other vessel error shows the message
        // that was passed in.
        if (mandatoryError) {
            setEditTextError(mVesselNameTIL, mVesselNameET, getString(R.string.error_vessel_empty));
        } else
            setEditTextError(mVesselNameTIL, mVesselNameET, message);
    }

    @Override
    public void onCaptainError(boolean mandatoryError, String message) {

        // Only non-mandatory captain errors are shown, with the message that was passed in. A
        // missing captain produces no error here.
        if (!mandatoryError) {
            setEditTextError(mCaptainTIL, mCaptainET, message);
        }

    }

    private void showSaveChangeDialog() {
        // The fragment itself handles the buttons: save calls onClickPositiveButton and discard
        // calls onClickNegativeButton. It needs an attached activity to reach the fragment
        // manager.
        AppOkCancelDialogFragment dialog = (AppOkCancelDialogFragment) AppOkCancelDialogFragment.newInstance(getString(R.string.label_save), getString(R.string.label_discard), getString(R.string.unsaved_changes), getString(R.string.trip_edit_discard_changes_text), false);
        dialog.setClickListener(this);
        dialog.show(getActivity().getSupportFragmentManager(), "");
    }


    /**
     * True when any text field holds text or the bar is above zero. A form left untouched lets
     * back close at once.
     */
    private boolean isDataEntered() {
        return !TextUtils.isEmpty(mVesselNameET.getText()) ||
                !TextUtils.isEmpty(mPlannedSourceAvailableDateET.getText()) ||
                !TextUtils.isEmpty(mPlannedDepartureDateET.getText()) ||
                !TextUtils.isEmpty(mCaptainET.getText()) ||
                !TextUtils.isEmpty(mSourcePortET.getText()) ||
                !TextUtils.isEmpty(mDestinationPortET.getText()) ||
                !TextUtils.isEmpty(mMaximumRateET.getText()) ||
                !TextUtils.isEmpty(mMinimumRateET.getText()) ||
                mCapacitySB.getProgress() > 0;
    }

    @Override
    public void onClickNegativeButton() {
        // Discarding in the negotiate workflow pops the back stack of the fragment container on
        // the hosting BaseActivity. Otherwise the activity finishes when one is attached.
        if (mWorkFlow != null && mWorkFlow.equals(NEGOTIATE)) {
            ((BaseActivity) getActivity()).onPopBackStack(R.id.fragment_FL);
        } else {
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    @Override
    public void onClickPositiveButton() {
        // Save runs the same path as the create button, or the negotiate validation in the
        // negotiate workflow. A failed validation leaves the screen open.
        if (mWorkFlow != null && mWorkFlow.equals(NEGOTIATE)) {
            createNegotiateTrip();
        } else {
            onCreateClicked();
        }
    }

    @Override
    public void onBackPressed() {
        // Back leaves at once when nothing is entered. Otherwise the save-or-discard dialog
        // decides.
        if (!isDataEntered()) {
            super.onBackPressed();
        } else {
            showSaveChangeDialog();
        }
    }

    @Override
    public void loadNext() {
        // Only the negotiate workflow validates here. In other workflows the call does nothing.
        if (mWorkFlow != null && mWorkFlow.equals(NEGOTIATE)) {
            createNegotiateTrip();
        }
    }

    @Override
    public void onCargoDateError(int errorCode) {
        // Codes 0 to 4 each open one confirmation popup for a pick-up or drop-off conflict, and
        // any other code is ignored. The count goes up only when the fragment is added, so it
        // never counts a popup that was not opened.
        switch (errorCode) {
            case 0:
                if (isAdded()) {
                    negotiateValidationPopupCount++;
                    showPopUp(getString(R.string.invalid_pick_up_date));
                }
                break;
            case 1:
                if (isAdded()) {
                    negotiateValidationPopupCount++;
                    showPopUp(getString(R.string.invalid_drop_off_date));
                }
                break;
            case 2:
                if (isAdded()) {
                    negotiateValidationPopupCount++;
                    showPopUp(getString(R.string.pick_up_less_than_available));
                }
                break;
            case 3:
                if (isAdded()) {
                    negotiateValidationPopupCount++;
                    showPopUp(getString(R.string.pick_up_greater_than_depature));
                }
                break;
            case 4:
                if (isAdded()) {
                    negotiateValidationPopupCount++;
                    showPopUp(getString(R.string.drop_off_less_than_arrival));
                }
                break;
        }
    }

    private void showPopUp(String messgae) {
        if (messgae == null)
            return;
        // Creating and showing the dialog are wrapped, so a failure is printed and reported
        // instead of thrown.
        try {
            AppOkCancelDialogFragment dialog = (AppOkCancelDialogFragment) AppOkCancelDialogFragment.newInstance(getString(R.string.label_continue), getString(R.string.label_cancel), getString(R.string.label_confirmation), messgae, false);
            dialog.setClickListener(new AppOkCancelListener() {
                @Override
                public void onClickNegativeButton() {
                    // Trace with two popups open: cancelling the first brings the count to 1 and
                    // sets the flag, then continuing the second brings it to 0. Because the flag
                    // is set, nothing proceeds, and the flag is cleared.
                    negotiateValidationPopupCount--;
                    negotiateValidationPopupCancelled = negotiateValidationPopupCount > 0;
                }

                @Override
                public void onClickPositiveButton() {
                    negotiateValidationPopupCount--;
                    // Only the click that closes the last open popup proceeds. If the user
                    // cancelled an earlier popup, the trip does not go ahead.
                    if (negotiateValidationPopupCount == 0) {
                        if (!negotiateValidationPopupCancelled) {
                            onValidNegotiateCreateTrip(mCreateTripRequest);
                        }
                        negotiateValidationPopupCancelled = false;
                    }
                }
            });
            dialog.show(getFragmentManager(), "");
        } catch (Exception e) {
            e.printStackTrace();
            Utils.crashlyticsException(e);
        }
    }

    @Override
    public void onCargoWeightError() {
        // Counts and opens the capacity popup only when the fragment is added. Continuing the
        // popup follows the same counting rule as the cargo date popups.
        if (isAdded()) {
            negotiateValidationPopupCount++;
            showPopUp(getString(R.string.vessel_capacity_not_match));
        }
    }

    /**
     * Sets the listener used during negotiation
     */

    public void setNegotiateFragmentListener(NegotiateFragmentListener listener) {
        mNegotiateFragmentListener = listener;
    }

    /**
     * Vessel capacity in kilograms. It is 0 until setVesselDetails runs, and it is used for both
     * capacity checks against the cargo weight.
     */
    private long mVesselCapacityInKg;

    @Override
    public void onGetPortsList(GetPortsListResponse responseBody) {
        // A response without data keeps the previous account list, which stays null if none has
        // arrived. Ports that arrived earlier are not checked again here.
        if (responseBody.getData() != null) {
            mAccountPortDetailsList = responseBody.getData().getAccountPortsDetails();
            // When the account ports arrive, the arguments are re-read; the views set up in init
            // are left as they are.
            getExtras();
        }
    }

    @Override
    public void onGetGlobalPortsList(GetPortsListResponse responseBody) {

    }
}
