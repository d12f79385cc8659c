/*
 * Builds the form for a chartering trip: vessel, captain, source port, available date and minimum
 * and maximum rate per ton. Validation and submission go to a create-trip presenter, and a second
 * presenter loads the account's port list. Setup runs in two stages. onCreateView binds the views
 * and starts the port fetch, and only when that answer arrives with data are the arguments read
 * and the field listeners wired. Picker screens return through onActivityResult to the presenter,
 * and the set...Details callbacks update both the visible field and the request and data model. In
 * the negotiate workflow the create button is hidden, the prefilled port and date are locked, and
 * a valid form goes to a listener instead of being created.
 */
package com.zalvavo.carrier.ui.trips.view;

import static android.app.Activity.RESULT_OK;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.zalvavo.carrier.ui.trips.presenter.CreateCharteringTripPresenterImpl;
import com.zalvavo.carrier.ui.trips.presenter.PortsListingPresenterImpl;
import com.zalvavo.carrier.ui.trips.presenter.interfaces.CreateCharteringTripPresenter;
import com.zalvavo.carrier.ui.trips.presenter.interfaces.PortsListingPresenter;
import com.zalvavo.carrier.ui.trips.view.interfaces.CreateCharteringTripView;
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
import com.solvavex.core.views.TwoDecimalTextWatcher;
import com.solvavex.core.views.interfaces.AppOkCancelListener;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Serves as the view for both presenters and also as an ok/cancel listener, which
 * showSaveChangeDialog passes to its dialog, so onClickPositiveButton and onClickNegativeButton
 * below belong to that role.
 */
public class CreateCharteringTripFragment extends BaseFragment implements CreateCharteringTripView, AppOkCancelListener, PortsListingView {


    /**
     * Workflow value that makes the form a step of a negotiation: create button hidden, prefilled
     * port and date locked, and a valid form passed to the listener rather than created.
     */
    public static final String NEGOTIATE = "negotiate";
    /**
     * Action of the broadcast sent after a trip is created; IS_LIST_UPDATED and IS_NEW_TRIP travel
     * on it as true flags.
     */
    public static final String LIST_UPDATE_INTENT_ACTION = "android.intent.action.TRIP_LIST_UPDATE";
    public static final String IS_LIST_UPDATED = "is_list_updated";
    public static final String IS_NEW_TRIP = "new_trip";
    /**
     * Argument key for a pick-up date in yyyy-MM-dd form, used when validating a negotiated trip
     * and when deciding whether a cleared prefilled date may be picked again.
     */
    public static final String PICK_UP_DATE = "pick_up_date";
    /**
     * Workflow value that prefills port and date from the arguments like NEGOTIATE, but leaves
     * those fields editable and the create button visible.
     */
    public static final String PREPOPULATE_AND_ENABLE_CREATE_BUTTON = "prepopulate_and_enable";
    /**
     * Argument key that newInstance writes and getExtras reads back into mWorkFlow.
     */
    private static final String WORK_FLOW = "work_flow";

    @BindView(R.id.maximum_rate_et)
    EditText mMaximumRateET;

    @BindView(R.id.maximum_rate_til)
    TextInputLayout mMaximumRateTIL;

    @BindView(R.id.maximum_rate_currency_et)
    TextView mMaximumRateCurrencyTV;

    @BindView(R.id.minimum_rate_et)
    EditText mMinimumRateET;

    @BindView(R.id.minimum_rate_til)
    TextInputLayout mMinimumRateTIL;

    @BindView(R.id.minimum_rate_currency_et)
    TextView mMinimumRateCurrencyTV;

    @BindView(R.id.chartered_rate_error_tv)
    TextView mRateErrorTV;

    @BindView(R.id.chartered_planned_available_date_et)
    EditText mStartDateET;

    @BindView(R.id.chartered_planned_available_date_til)
    TextInputLayout mStartDateTIL;

    @BindView(R.id.chartered_source_port_et)
    EditText mSourcePortET;

    @BindView(R.id.chartered_source_port_til)
    TextInputLayout mSourcePortTIL;

    @BindView(R.id.chartered_source_port_iv)
    ImageView mSourcePortIV;

    @BindView(R.id.chartered_captain_et)
    EditText mCaptainET;

    @BindView(R.id.chartered_captain_til)
    TextInputLayout mCaptainTIL;

    @BindView(R.id.chartered_captain_iv)
    ImageView mCaptainIV;

    @BindView(R.id.create_new_chartring_trip_bt)
    RobotoButton createNewTripBt;

    @BindView(R.id.chartered_vessel_name_et)
    EditText mVesselNameET;

    @BindView(R.id.chartered_vessel_name_til)
    TextInputLayout mVesselNameTIL;

    @BindView(R.id.chartered_vessel_iv)
    ImageView mVesselIV;

    /**
     * Index of the single port segment this form edits; each presenter call that takes a segment
     * index receives 0.
     */
    private final int mCurrentSegment = 0;

    /**
     * Date picked or prefilled; null until one is accepted, and set back to null when a prefilled
     * date falls inside a vessel booking.
     */
    private Date mAvailableDate;
    /**
     * Compared against NEGOTIATE and PREPOPULATE_AND_ENABLE_CREATE_BUTTON throughout; null takes
     * the same branches as a plain create.
     */
    private String mWorkFlow;
    private CreateCharteringTripPresenter mCreateCharteringTripPresenter;
    /**
     * Local model filled alongside the request; this is the object handed to the negotiate
     * listener.
     */
    private CreateTripDataModal mCreateTripDataModal;
    /**
     * Request obtained from the presenter in init; vessel, captain and segment values are written
     * into it before each presenter call that receives it.
     */
    private CreateTripRequest mCreateTripRequest;
    private NegotiateFragmentListener mNegotiateFragmentListener;
    /**
     * Whole argument bundle, reused in setVesselDetails as the source of the prefilled port and
     * date.
     */
    private Bundle negotiateArguements;
    /**
     * Booked ranges of the selected vessel, sent to the calendar as unavailable dates and checked
     * by dateIsUnAvailable; null until a vessel is set.
     */
    private List<ScheduledDate> mScheduledDate = null;
    private String mPickUpDate;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Port groups assigned to the account, filled by onGetPortsList; setSourcePortDetails walks it
     * in prefilled workflows, so it must be loaded before any port is applied there.
     */
    private List<AccountPortsDetails> mAccountPortDetailsList;

    private PortsListingPresenter mPortsListingPresenter;
    private boolean hideConfirmButton = false;


    public CreateCharteringTripFragment() {
    }

    /**
     * Writes the workflow name into the given bundle itself rather than a copy, so a caller that
     * keeps that bundle also sees the key; a null bundle is replaced by an empty one. Example:
     * newInstance(null, NEGOTIATE) yields arguments holding only work_flow = "negotiate".
     */
    public static CreateCharteringTripFragment newInstance(final Bundle bundle, String workFlowName) {
        CreateCharteringTripFragment fragment = new CreateCharteringTripFragment();
        Bundle args = bundle;
        if (args == null) {
            args = new Bundle();
        }
        args.putString(WORK_FLOW, workFlowName);
        fragment.setArguments(args);
        return fragment;

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.content_create_chartering_trip, container, false);
        if (AppConstants.IS_DEBUG_ENABLED) {
            Utils.crashlyticsLog(getClass().getName());
        }
        // Views must be bound before init, because init attaches a watcher to mMinimumRateET and
        // the later setup touches every bound field.
        ButterKnife.bind(this, view);
        // Kept for the analytics event logged in onTripCreationSuccess.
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
        mCreateCharteringTripPresenter.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Notifies a negotiate host each time the screen becomes active again; plain create flows
        // have no listener and skip it.
        if (mNegotiateFragmentListener != null) {
            mNegotiateFragmentListener.onCreateTripScreenLoaded();
        }
    }

    /**
     * Both presenters are created here with this view; onDestroyView relies on that, and
     * fetchPortList needs mPortsListingPresenter to exist. The remaining setup waits for
     * onGetPortsList.
     */
    private void init() {

        mMinimumRateET.addTextChangedListener(new TwoDecimalTextWatcher(mMinimumRateET));

        mCreateCharteringTripPresenter = new CreateCharteringTripPresenterImpl(this);
        mPortsListingPresenter = new PortsListingPresenterImpl(this);
        mCreateCharteringTripPresenter.setUpData(negotiateArguements);
        mCreateTripDataModal = new CreateTripDataModal();
        // From here on the form writes directly into this request object, and the same reference
        // is passed back to the presenter on every validation or create call.
        mCreateTripRequest = mCreateCharteringTripPresenter.getCreteTripRequest();
        fetchPortList();

    }

    private void fetchPortList() {
        mPortsListingPresenter.fetchPortsListing();
    }

    /**
     * Called only from onGetPortsList, so workflow, pick-up date and the argument bundle stay null
     * until the port list arrives with data.
     */
    private void getExtras() {
        if (getArguments() != null) {
            negotiateArguements = getArguments();
            mWorkFlow = getArguments().getString(WORK_FLOW);
            mPickUpDate = getArguments().getString(PICK_UP_DATE);
        }
    }

    /**
     * Runs once the ports are known. The vessel field takes focus first, and the minimum rate is
     * made non-focusable until setEnableColor restores it after a vessel is chosen.
     */
    private void initViews() {
        initKeyListeners();
        mVesselNameET.requestFocus();
        mMinimumRateET.setFocusable(false);
        mMinimumRateET.clearFocus();
        setTextChangeListener(mVesselNameTIL, mVesselNameET);
        setTextChangeListener(mSourcePortTIL, mSourcePortET);
        setTextChangeListener(mStartDateTIL, mStartDateET);
        setTextChangeListenerForRate(mMaximumRateTIL, mMaximumRateET);
        setTextChangeListenerForRate(mMinimumRateTIL, mMinimumRateET);
        // A request without a vessel (id 0 or below) greys out every dependent field;
        // setVesselDetails re-enables them once a vessel arrives.
        if (mCreateTripRequest.getVesselId() <= 0) {
            setDisableColor();
        }
        // In negotiation the host drives submission through loadNext, so the create button is
        // removed from the layout.
        if (mWorkFlow != null && mWorkFlow.equals(NEGOTIATE)) {
            createNewTripBt.setVisibility(View.GONE);
        }
    }

    /**
     * Disables every field except the vessel name, along with the create button and the port and
     * captain icons, so a vessel must be chosen first. The whole body is skipped when no activity
     * is attached, because the colours are resolved through it.
     */
    private void setDisableColor() {
        if (getActivity() != null) {
            mSourcePortTIL.setEnabled(false);
            mSourcePortET.setEnabled(false);
            mSourcePortET.setTextColor(ContextCompat.getColor(getActivity(), R.color.disable_color));
            mSourcePortET.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.arrow_dropdown_disable, 0);
            mStartDateTIL.setEnabled(false);
            mStartDateET.setEnabled(false);
            mStartDateET.setTextColor(ContextCompat.getColor(getActivity(), R.color.disable_color));
            mStartDateET.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.arrow_dropdown_disable, 0);
            mMaximumRateET.setFocusable(false);
            mMaximumRateET.setEnabled(false);
            mMaximumRateET.setTextColor(ContextCompat.getColor(getActivity(), R.color.disable_color));
            mMinimumRateET.clearFocus();
            mMinimumRateET.setEnabled(false);
            mMinimumRateET.setTextColor(ContextCompat.getColor(getActivity(), R.color.disable_color));
            mCaptainTIL.setEnabled(false);
            mCaptainET.setEnabled(false);
            mCaptainET.setTextColor(ContextCompat.getColor(getActivity(), R.color.disable_color));
            mCaptainET.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.arrow_dropdown_disable, 0);
            mSourcePortIV.setImageResource(R.drawable.chip_flag_avatar_disabled);
            mCaptainIV.setImageResource(R.drawable.profile_avatar_disabled);
            createNewTripBt.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.disable_color));
            createNewTripBt.setEnabled(false);
            mSourcePortIV.setEnabled(false);
            mCaptainIV.setEnabled(false);
        }
    }

    /**
     * Reverses setDisableColor. The rate fields also get focusable-in-touch-mode back, because
     * setFocusable(false) clears that flag on Android views.
     */
    private void setEnableColor() {
        if (getActivity() != null) {
            mSourcePortTIL.setEnabled(true);
            mSourcePortET.setEnabled(true);
            mSourcePortET.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_text_color));
            mSourcePortET.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.arrow_dropdown, 0);
            mStartDateTIL.setEnabled(true);
            mStartDateET.setEnabled(true);
            mStartDateET.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_text_color));
            mStartDateET.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.arrow_dropdown, 0);
            mMaximumRateET.setFocusable(true);
            mMaximumRateET.setFocusableInTouchMode(true);
            mMaximumRateET.setEnabled(true);
            mMaximumRateET.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_text_color));
            mMinimumRateET.setFocusable(true);
            mMinimumRateET.setFocusableInTouchMode(true);
            mMinimumRateET.setEnabled(true);
            mMinimumRateET.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_text_color));
            mCaptainTIL.setEnabled(true);
            mCaptainET.setEnabled(true);
            mCaptainET.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_text_color));
            mCaptainET.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.arrow_dropdown, 0);
            // The port icon becomes tappable again only in a plain create flow that has no source
            // port yet. In prefilled workflows, or once a port is set, the icon keeps its current
            // image and state. Example: workflow null and no port enables it;
            // PREPOPULATE_AND_ENABLE_CREATE_BUTTON leaves it untouched.
            if ((mWorkFlow == null || (!mWorkFlow.equals(NEGOTIATE) && !mWorkFlow.equals(PREPOPULATE_AND_ENABLE_CREATE_BUTTON))) && mCreateTripDataModal.getSourcePort() == null) {
                mSourcePortIV.setEnabled(true);
                mSourcePortIV.setImageResource(R.drawable.chip_flag_avatar);
            }
            mCaptainIV.setEnabled(true);
            mCaptainIV.setImageResource(R.drawable.profile_avatar);
            // Puts back the ripple background that setDisableColor replaced with a flat disabled
            // colour.
            createNewTripBt.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.green_button_ripple_effect));
            createNewTripBt.setEnabled(true);
        }
    }

    /**
     * Enter or the keyboard's Done action on the maximum rate field submits: in negotiation
     * through loadNext, otherwise as a tap on create. Returning false leaves the action
     * unconsumed, so the default editor handling still runs.
     */
    private void initKeyListeners() {
        mMaximumRateET.setOnEditorActionListener((v, actionId, event) -> {
            if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE) {
                if (mWorkFlow != null && mWorkFlow.equals(NEGOTIATE)) {
                    loadNext();
                } else {
                    onCreateClicked();
                }
            }

            return false;
        });
    }

    private void setTextChangeListenerForTextView(final TextView textView, EditText... editTexts) {
        if (editTexts == null || editTexts.length == 0) {
            return;
        }
        for (final EditText editText : editTexts) {
            editText.addTextChangedListener(new DhowberTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtils.isEmpty(s)) {
                        resetTextViewError(textView, editTexts);
                    }
                }
            });
        }
    }

    /**
     * Calls super so the TwoDecimalTextWatcher behaviour still applies. It then clears the field's
     * error once it has text, and shows each rate's currency label only while that rate is
     * non-empty. Example: typing "5" into the maximum rate shows its label; deleting it hides the
     * label again.
     */
    private void setTextChangeListenerForRate(final TextInputLayout textInputLayout, final EditText editText) {
        editText.addTextChangedListener(new TwoDecimalTextWatcher(editText) {


            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (!TextUtils.isEmpty(s)) {
                    resetEditTextError(textInputLayout, editText);
                }
                // One method installs both rate watchers, so the layout id tells which field and
                // currency label this instance serves.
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


    @OnClick({R.id.chartered_vessel_name_et, R.id.chartered_vessel_name_til, R.id.chartered_vessel_iv})
    void onVesselClicked() {
        // Passes the current vessel id (0 or less when none chosen); the pick returns through
        // onActivityResult with VESSEL_LISTING_REQUEST_CODE.
        VesselsListingActivity.launchForResult(mCreateTripRequest.getVesselId(), getActivity(), AppConstants.VESSEL_LISTING_REQUEST_CODE, this);
    }

    @OnClick({R.id.chartered_planned_available_date_et, R.id.chartered_planned_available_date_til})
    void onStartDateClicked() {
        // A count of 1 asks the calendar for a single date.
        openCalendar(1, getString(R.string.available_date_label));
    }

    /**
     * Sends the current date, the number of dates to pick, the vessel's booked ranges and a title
     * to the calendar; the pick returns with CALENDER_REQUEST_CODE. The isAdded check avoids
     * launching from a fragment with no activity.
     */
    private void openCalendar(int selectionCount, String title) {
        mCreateCharteringTripPresenter.getPortSegment(mCreateTripRequest, mCurrentSegment);
        if (isAdded()) {
            Intent intent = new Intent(getActivity(), CustomCalenderActivity.class);
            intent.putExtra("source_arrival_date", mAvailableDate);
            intent.putExtra("no_of_date", selectionCount);
            // The cast selects the Serializable overload of putExtra, since List is not declared
            // Serializable; a null list is sent as null.
            intent.putExtra("unavailable_date", (Serializable) mScheduledDate);
            intent.putExtra("title", title);
            startActivityForResult(intent, AppConstants.CALENDER_REQUEST_CODE);
        }
    }

    @OnClick({R.id.chartered_source_port_et, R.id.chartered_source_port_til, R.id.chartered_source_port_iv})
    void onSourcePortClicked() {
        // Passes the source port id of segment 0 and the segment index 0; the answer comes back
        // with PORT_LISTING_REQUEST_CODE.
        SelectPortsListingActivity.launch(this, mCreateCharteringTripPresenter.getSourcePortId(mCreateTripRequest, 0), 0, AppConstants.PORT_LISTING_REQUEST_CODE, false);
    }

    @OnClick({R.id.chartered_captain_et, R.id.chartered_captain_til, R.id.chartered_captain_iv})
    void onCaptainClicked() {
        // getCaptainId can be null before a captain is set; the ternary sends 0 instead of
        // unboxing null, which would throw.
        CaptainsListingActivity.launch(mCreateTripRequest.getCaptainId() == null ? 0 : mCreateTripRequest.getCaptainId(), null, null, AppConstants.CAPTAIN_LISTING_REQUEST_CODE, this);
    }


    @OnClick(R.id.create_new_chartring_trip_bt)
    void onCreateClicked() {
        createTrip();
    }

    /**
     * setData must run first so the presenter checks the current field contents and not values
     * from an earlier submit.
     */
    private void createTrip() {
        setData();

        mCreateCharteringTripPresenter.createTrip(mCreateTripRequest, mCurrentSegment);
    }

    /**
     * Same preparation as createTrip but asks only for validation. A pick-up date string in
     * yyyy-MM-dd form is converted to a Date for the presenter; without one, null is passed.
     */
    private void createNegotiateTrip() {
        setData();
        Date requestDate;
        if (mPickUpDate != null) {
            requestDate = Utils.getConvertedDateStringToMilliSeconds("yyyy-MM-dd", "yyyy-MM-dd", null, mPickUpDate);
        } else {
            requestDate = null;
        }
        mCreateCharteringTripPresenter.validateNegotiateTrip(mCreateTripRequest, mCurrentSegment, requestDate);
    }

    /**
     * Copies the form into the data model and into segment 0 of the request. Rates pass through
     * getFloatValue, so an empty or non-numeric field becomes null instead of throwing. Example:
     * maximum "120.5" and minimum "" give maxRatePerTon 120.5 and minRatePerTon null. The model's
     * segment counter and the segment's sequence number are both fixed at 1 for the single
     * segment.
     */
    private void setData() {
        final String convertedDate = mCreateCharteringTripPresenter.getConvertedDate(mAvailableDate);
        mCreateTripDataModal.setAvailabeDateForCreateTripAPI(convertedDate);
        // When the request has no segment at index 0 this is null, and only the model receives the
        // values.
        CreateTripPortListRequest segmentData = mCreateCharteringTripPresenter.getPortSegment(mCreateTripRequest, mCurrentSegment);
        mCreateTripRequest.setIsChartering(true);
        mCreateTripDataModal.setChartering(true);
        mCreateTripDataModal.setMinRate(getFloatValue(mMinimumRateET.getText().toString()));
        mCreateTripDataModal.setMaxRate(getFloatValue(mMaximumRateET.getText().toString()));
        mCreateTripDataModal.setCurrentSegmrnt(1);
        if (segmentData != null) {
            segmentData.setMaxRatePerTon(getFloatValue(mMaximumRateET.getText().toString()));
            segmentData.setMinRatePerTon(getFloatValue(mMinimumRateET.getText().toString()));
            segmentData.setPlannedSourceAvailableDttm(convertedDate);
            segmentData.setSequenceNo(1);
        }

    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AppConstants.VESSEL_LISTING_REQUEST_CODE && resultCode == RESULT_OK && data != null && data.getExtras() != null)
            mCreateCharteringTripPresenter.handleVesselListingResult(data.getExtras());
        if (requestCode == AppConstants.PORT_LISTING_REQUEST_CODE && resultCode == RESULT_OK && data != null && data.getExtras() != null) {
            mCreateCharteringTripPresenter.handleSourcePortListingResult(data.getExtras());
            mCreateCharteringTripPresenter.handleCaptainListingResult(data);
        }
        if (requestCode == AppConstants.CAPTAIN_LISTING_REQUEST_CODE && resultCode == RESULT_OK)
            mCreateCharteringTripPresenter.handleCaptainListingResult(data);
        if (requestCode == AppConstants.CALENDER_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            // The workflow goes along with the calendar extras; getExtras may still be null if the
            // calendar returned none.
            mCreateCharteringTripPresenter.handlePlannedAvailableDateResult(data.getExtras(), mWorkFlow);
        }
    }

    /**
     * Returns null instead of throwing for an empty, null or non-numeric string, and logs the
     * exception. Example: "" gives null, "7" gives 7.0 and "12.50" gives 12.5.
     */
    private Double getFloatValue(final String stringValue) {
        try {
            return Double.parseDouble(stringValue);
        } catch (Exception e) {
            e.printStackTrace();
            Utils.crashlyticsException(e);
        }
        return null;
    }

    @Override
    public void setCaptainDetails(int captainId, String captainName, String imageUrl) {
        if (getActivity() != null) {
            setHintAnimationEnabled(mCaptainTIL, false);
            mCaptainET.setText(captainName);
            if (isAdded()) {
                Utils.loadCircularImage(getActivity().getApplicationContext(), mCaptainIV, imageUrl, R.drawable.profile_avatar);
            }
            setHintAnimationEnabled(mCaptainTIL, true);
            mCreateTripRequest.setCaptainId(captainId);
            User captainData = new User();
            captainData.setId(captainId);
            captainData.setName(captainName);
            captainData.setImage(imageUrl);
            mCreateTripDataModal.setCaptain(captainData);
        }
    }


    @Override
    public void setVesselDetails(int vesselId, String vesselName, String vesselImageUrl, List<ScheduledDate> scheduledDate, long cargoCapacity, float rating) {
        if (getActivity() != null) {
            setEnableColor();
            setHintAnimationEnabled(mVesselNameTIL, false);
            mVesselNameET.setText(vesselName);
            if (isAdded()) {
                Utils.loadCircularImage(getActivity().getApplicationContext(), mVesselIV, vesselImageUrl, R.drawable.vessel_avatar_listing);
            }
            setHintAnimationEnabled(mVesselNameTIL, true);
            mCreateTripRequest.setVesselId(vesselId);
            // Bookings are stored before the prefilled date is handed to the presenter, so any
            // date check reached from that call sees this vessel's bookings.
            mScheduledDate = scheduledDate;
            // Prefilled port and date are applied only once a vessel is set, since until then
            // setDisableColor keeps those fields disabled.
            if (mWorkFlow != null && (mWorkFlow.equals(NEGOTIATE) || mWorkFlow.equals(PREPOPULATE_AND_ENABLE_CREATE_BUTTON))) {
                mCreateCharteringTripPresenter.handleSourcePortListingResult(negotiateArguements);
                mCreateCharteringTripPresenter.handlePlannedAvailableDateResult(negotiateArguements, mWorkFlow);
            }
            VesselData vesselData = new VesselData();
            vesselData.setCapacity(cargoCapacity);
            vesselData.setRating(rating);
            vesselData.setVesselName(vesselName);
            vesselData.setId(vesselId);
            vesselData.setVesselImage(vesselImageUrl);
            mCreateTripDataModal.setVesselData(vesselData);
        }
    }

    @Override
    public void setSourcePortDetails(int portId, String portName, String portImageUrl, String countryName) {

        if (getActivity() != null) {
            // Prefilled flows only accept a port that belongs to the account's port list
            boolean isAssignedPort = false;
            if (mWorkFlow != null && (mWorkFlow.equals(NEGOTIATE) || mWorkFlow.equals(PREPOPULATE_AND_ENABLE_CREATE_BUTTON))) {
                for (int i = 0; i < mAccountPortDetailsList.size(); i++) {
                    List<AccountPortList> accountPortListList = mAccountPortDetailsList.get(i).getAccountPortList();
                    for (int j = 0; j < accountPortListList.size(); j++) {
                        if (accountPortListList.get(j).getId() == portId) {
                            isAssignedPort = true;
                            // break leaves only the inner loop; the outer loop keeps scanning, but
                            // the flag stays true.
                            break;
                        }
                    }
                }
            } else {
                isAssignedPort = true;
            }

            if (isAssignedPort) {
                PortModel sourcePort = new PortModel();
                sourcePort.setName(portName);
                sourcePort.setId(portId);
                PortCountryModel portCountryModel = new PortCountryModel();
                portCountryModel.setName(countryName);
                portCountryModel.setFlag(portImageUrl);
                sourcePort.setCountry(portCountryModel);
                mCreateTripDataModal.setSourcePort(sourcePort);
                setHintAnimationEnabled(mSourcePortTIL, false);
                mSourcePortET.setText(portName);
                if (isAdded()) {
                    Utils.loadCircularImage(getActivity().getApplicationContext(), mSourcePortIV, portImageUrl, R.drawable.flag_avatar);
                }
                setHintAnimationEnabled(mSourcePortTIL, true);
                // The id also goes into segment 0 of the request, which onSourcePortClicked reads
                // back when the picker opens again.
                CreateTripPortListRequest segment = mCreateCharteringTripPresenter.getPortSegment(mCreateTripRequest, 0);
                if (segment != null)
                    segment.setFromPortId(portId);
                // Negotiate locks the port to the value from the negotiation;
                // PREPOPULATE_AND_ENABLE_CREATE_BUTTON leaves it editable.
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
    public void setPlannedAvailableDate(Date plannedAvailableDate, String displayDate) {

        if (dateIsUnAvailable(plannedAvailableDate) && mWorkFlow != null && (mWorkFlow.equals(NEGOTIATE) || mWorkFlow.equals(PREPOPULATE_AND_ENABLE_CREATE_BUTTON))) {
            setHintAnimationEnabled(mStartDateTIL, false);
            mStartDateET.setText("");
            setHintAnimationEnabled(mStartDateTIL, true);
            mAvailableDate = null;
            // The workflow part repeats the outer condition, so the pick-up date alone decides
            // whether the field reopens.
            if (mWorkFlow != null && (mWorkFlow.equals(NEGOTIATE) || mWorkFlow.equals(PREPOPULATE_AND_ENABLE_CREATE_BUTTON)) && !TextUtils.isEmpty(mPickUpDate)) {
                mStartDateTIL.setEnabled(true);
                mStartDateET.setEnabled(true);
                mStartDateET.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_text_color));
                mStartDateET.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.arrow_dropdown, 0);
            }
        } else {

            setHintAnimationEnabled(mStartDateTIL, false);
            mStartDateET.setText(displayDate);
            setHintAnimationEnabled(mStartDateTIL, true);
            mAvailableDate = plannedAvailableDate;
            if (mWorkFlow != null && mWorkFlow.equals(NEGOTIATE)) {
                mStartDateTIL.setEnabled(false);
                mStartDateET.setEnabled(false);
                mStartDateET.setTextColor(ContextCompat.getColor(getActivity(), R.color.disable_color));
                mStartDateET.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.arrow_dropdown_disable, 0);
            }
        }
        // The model always ends up with the current mAvailableDate, which is null after a
        // rejection.
        mCreateTripDataModal.setAvailableDate(mAvailableDate);
    }

    /**
     * Each booking's start and end are converted with the patterns "yyyy-MM-dd'T'HH:mm:ss'Z'" and
     * "yyyy-MM-dd", and the selected date is compared against them inclusively at both ends.
     * Example: for a booking running day 10 to day 12, day 12 gives compareTo(end) of 0 and counts
     * as unavailable, while day 13 does not. With no bookings, every date is available.
     */
    private boolean dateIsUnAvailable(Date selectedDate) {
        if (mScheduledDate != null) {
            for (int index = 0; index < mScheduledDate.size(); index++) {
                Date startDate = Utils.getConvertedDateStringForCalender("yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd", null, mScheduledDate.get(index).getStartDate());
                Date endDate = Utils.getConvertedDateStringForCalender("yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd", null, mScheduledDate.get(index).getEndDate());
                if (selectedDate.compareTo(startDate) >= 0 && selectedDate.compareTo(endDate) <= 0) {
                    return true;
                }
            }
        }
        return false;
    }


    @Override
    public void onTripCreationSuccess(CreateTripData createTripDataModal) {
        if (getActivity() != null) {
            Intent intent = new Intent(LIST_UPDATE_INTENT_ACTION);
            intent.putExtra(IS_LIST_UPDATED, true);
            intent.putExtra(IS_NEW_TRIP, true);
            if (getActivity() != null) {
                getActivity().sendBroadcast(intent);
                getActivity().finish();
            }

            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "Create Trip (Chartering)");
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Chartering trip created");
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Trip");
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        }

    }

    @Override
    public void onValidNegotiateCreateTrip(CreateTripRequest data) {
        if (mWorkFlow != null && mWorkFlow.equals(NEGOTIATE)) {
            if (mNegotiateFragmentListener != null) {
                mNegotiateFragmentListener.onValidCreateTrip(mCreateTripDataModal);
            }
        }
    }


    @Override
    public void onRateError(int rateField, String errorMessage) {
        switch (rateField) {
            case 0:
                setEditTextError(mMinimumRateTIL, mMinimumRateET, getString(R.string.error_min_rate_empty));
                break;
            case 1:
                setEditTextError(mMaximumRateTIL, mMaximumRateET, getString(R.string.error_max_rate_empty));
                break;
            case 2:
                setEditTextError(mMinimumRateTIL, mMinimumRateET, getString(R.string.error_inavalid_min_rate));
                break;
            case 1157:
                setEditTextError(mMinimumRateTIL, mMinimumRateET, errorMessage);
                break;
        }
    }

    @Override
    public void onSourcePortError(boolean empty) {
        if (empty) {
            setEditTextError(mSourcePortTIL, mSourcePortET, getString(R.string.error_source_port_empty));
        }
    }

    @Override
    public void onDateError(int dateField, String errorMessage) {
        switch (dateField) {
            case 0:
                setEditTextError(mStartDateTIL, mStartDateET, getString(R.string.error_planned_available_date_empty));
                break;
            default:
                setEditTextError(mStartDateTIL, mStartDateET, errorMessage);
                break;
        }
    }

    @Override
    public void onVesselError(boolean empty, String errorMessage) {
        if (empty) {
            setEditTextError(mVesselNameTIL, mVesselNameET, getString(R.string.error_vessel_empty));
        } else {
            setEditTextError(mVesselNameTIL, mVesselNameET, errorMessage);
        }
    }

    @Override
    public void onCaptainError(boolean empty, String errorMessage) {
        if (!empty) {
            setEditTextError(mCaptainTIL, mCaptainET, errorMessage);
        }
    }

    @Override
    public void onCargoDateError(int errorCode) {
        if (errorCode == 0 && isAdded()) {
            showPopUp(getString(R.string.invalid_pick_up_date));
        }
    }

    /**
     * A null text shows nothing. An exception while building or showing the dialog is logged and
     * the screen stays as it was.
     */
    private void showPopUp(final String dialogText) {
        if (dialogText == null) {
            return;
        }
        try {
            AppOkCancelDialogFragment appOkCancelDialogFragment = (AppOkCancelDialogFragment) AppOkCancelDialogFragment.newInstance(getString(R.string.label_continue), getString(R.string.label_cancel), getString(R.string.label_confirmation), dialogText, false);
            appOkCancelDialogFragment.setClickListener(new AppOkCancelListener() {
                @Override
                public void onClickPositiveButton() {
                    createTrip();
                }

                @Override
                public void onClickNegativeButton() {
                }
            });
            appOkCancelDialogFragment.show(getFragmentManager(), "");
        } catch (Exception e) {
            e.printStackTrace();
            Utils.crashlyticsException(e);
        }
    }

    @Override
    public void onBackPressed() {
        if (!isDataEntered()) {
            super.onBackPressed();
        } else {
            showSaveChangeDialog();
        }
    }

    private void showSaveChangeDialog() {
        // Offers Save and Discard, and is shown only while an activity is attached. Discard pops
        // the fragment_FL back stack in negotiation and finishes the activity otherwise. Save
        // hands the form to onValidNegotiateCreateTrip.
        AppOkCancelDialogFragment appOkCancelDialogFragment = (AppOkCancelDialogFragment) AppOkCancelDialogFragment.newInstance(getString(R.string.label_save), getString(R.string.label_discard), getString(R.string.unsaved_changes), getString(R.string.trip_edit_discard_changes_text), false);
        appOkCancelDialogFragment.setClickListener(new AppOkCancelListener() {
            @Override
            public void onClickNegativeButton() {

                if (mWorkFlow != null && mWorkFlow.equals(NEGOTIATE)) {
                    ((BaseActivity) getActivity()).onPopBackStack(R.id.fragment_FL);
                } else if (getActivity() != null) {
                    getActivity().finish();
                }
            }

            @Override
            public void onClickPositiveButton() {
                onValidNegotiateCreateTrip(mCreateTripRequest);
            }
        });
        appOkCancelDialogFragment.setClickListener(this);
        if (getActivity() != null) {
            appOkCancelDialogFragment.show(getActivity().getSupportFragmentManager(), "");
        }
    }


    private boolean isDataEntered() {
        // Text in any one of the six fields counts, including values that were prefilled rather
        // than typed.
        return (!TextUtils.isEmpty(mVesselNameET.getText()) || !TextUtils.isEmpty(mStartDateET.getText()) || !TextUtils.isEmpty(mCaptainET.getText()) || !TextUtils.isEmpty(mSourcePortET.getText()) || !TextUtils.isEmpty(mMaximumRateET.getText()) || !TextUtils.isEmpty(mMinimumRateET.getText()));

    }

    @Override
    public void onClickNegativeButton() {
        if (mWorkFlow != null && mWorkFlow.equals(NEGOTIATE)) {
            ((BaseActivity) getActivity()).onPopBackStack(R.id.fragment_FL);
        } else if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onClickPositiveButton() {
        if (mWorkFlow != null && mWorkFlow.equals(NEGOTIATE)) {
            createNegotiateTrip();
        } else {
            onCreateClicked();
        }
    }

    @Override
    public void loadNext() {
        if (mWorkFlow != null && mWorkFlow.equals(NEGOTIATE)) {
            if (mNegotiateFragmentListener != null) {
                createNegotiateTrip();
            }
        }
    }


    /**
     * Without a listener, onResume notifies nobody and loadNext does nothing.
     */
    public void setNegotiateFragmentListener(NegotiateFragmentListener negotiateFragmentListener) {
        mNegotiateFragmentListener = negotiateFragmentListener;

    }

    @Override
    public void onGetPortsList(GetPortsListResponse response) {
        if (response.getData() != null) {
            mAccountPortDetailsList = response.getData().getAccountPortsDetails();
            getExtras();
            initViews();
        }
    }

    @Override
    public void onGetGlobalPortsList(GetPortsListResponse response) {

    }

}
