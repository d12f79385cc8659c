/*
 * Edits one trip. The trip id comes from the launching intent and is fetched through the details
 * presenter, and onGetTripDetails copies the first trip segment into a single-segment edit request
 * that every later edit writes into. The user can move a five-position status slider and change
 * rates, dates, destination port, captain and filled capacity; dates, ports and captains are
 * picked in other activities whose results come back through onActivityResult. Saving validates
 * the fields and hands the request to the edit presenter, while cancelling sends the same request
 * with status "CNCL". The apiCalled field records the last request so onRefreshTokenUpdated can
 * repeat it, and leaving compares the fields with the loaded values to decide whether to offer
 * discarding changes.
 */
package com.zalvavo.carrier.ui.trips.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.account.view.AppOkCancelDialogFragment;
import com.zalvavo.carrier.ui.trips.presenter.EditTripPresenterImpl;
import com.zalvavo.carrier.ui.trips.presenter.TripDetailsPresenterImpl;
import com.zalvavo.carrier.ui.trips.presenter.interfaces.EditTripPresenter;
import com.zalvavo.carrier.ui.trips.presenter.interfaces.TripDetailsPresenter;
import com.zalvavo.carrier.ui.trips.view.interfaces.EditTripView;
import com.zalvavo.carrier.ui.trips.view.interfaces.TripCancelListener;
import com.zalvavo.carrier.ui.trips.view.interfaces.TripDiscardChangesListener;
import com.zalvavo.carrier.ui.trips.view.interfaces.TripFilterDateSelectedListener;
import com.google.android.material.textfield.TextInputLayout;
import com.solvavex.core.BaseActivity;
import com.solvavex.core.api.models.BookingModel;
import com.solvavex.core.api.models.BookingScanResponse;
import com.solvavex.core.api.models.CaptainDetailsModel;
import com.solvavex.core.api.models.EditTripRequest;
import com.solvavex.core.api.models.ScheduledDate;
import com.solvavex.core.api.models.SegmentListModel;
import com.solvavex.core.api.models.TripDetailsResponse;
import com.solvavex.core.api.models.TripModel;
import com.solvavex.core.api.models.TripSegmentsModel;
import com.solvavex.core.api.models.VesselData;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.utils.ApiUtils;
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.DecimalTextWatcher;
import com.solvavex.core.views.RobotoButton;
import com.solvavex.core.views.RobotoEditText;
import com.solvavex.core.views.RobotoTextView;
import com.solvavex.core.views.TextInputRobotoEditText;
import com.solvavex.core.views.TwoDecimalTextWatcher;
import com.solvavex.core.views.interfaces.AppOkCancelListener;
import com.solvavex.core.views.models.UnAvailableDates;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Acts as the view for both presenters and as the listener for the cancel and discard dialogs and
 * for the capacity seek bar. The status seek bar gets its own listener in initView, so the
 * callbacks of the two bars stay separate.
 */
public class EditTripActivity extends BaseActivity implements EditTripView, TripCancelListener,
		TripDiscardChangesListener, SeekBar.OnSeekBarChangeListener,TripFilterDateSelectedListener {

	@BindView(R.id.edit_trip_trip_status_tv)
	RobotoTextView mTripDetailsTripStatusTV;
	@BindView(R.id.edit_trip_vessel_name)
	RobotoTextView mTripDetailsVesselName;
	@BindView(R.id.edit_trip_vessel_iv)
	ImageView mTripDetailsVesselIV;
	@BindView(R.id.edit_trip_from_port_iv)
	ImageView mTripDetailsFromPortIV;
	@BindView(R.id.edit_trip_to_port_iv)
	ImageView mTripDetailsToPortIV;
	@BindView(R.id.edit_trip_from_port_name)
	RobotoTextView mTrip_DetailsFromPortName;
	@BindView(R.id.edit_trip_from_port_country)
	RobotoTextView mTrip_DetailsFromPortCountry;
	@BindView(R.id.edit_trip_to_port_name)
	RobotoTextView mTrip_DetailsToPortName;
	@BindView(R.id.edit_trip_to_port_country)
	RobotoTextView mTrip_DetailsToPortCountry;
	@BindView(R.id.edit_trip_to_port_name_til)
	TextInputLayout edit_trip_to_port_name_til;
	@BindView(R.id.edit_trip_to_port_name_et)
	TextInputRobotoEditText edit_trip_to_port_name_et;
	@BindView(R.id.filled_capacity_tv)
	TextView filled_capacity_tv;
	@BindView(R.id.available_capacity_tv)
	TextView available_capacity_tv;

	/**
	 * Timeline rows, one per status from not-at-port to completed. Each row has a header text, a
	 * hyphen divider and a time text; the setActive methods and setCurrentTripStatusTextColor
	 * recolour them, and the chain from setTripCompleted down to setNotAtPort fills them.
	 */
	@BindView(R.id.not_at_port_header_text)
	RobotoTextView not_at_port_header_text;
	@BindView(R.id.at_source_port_header_text)
	RobotoTextView at_source_port_header_text;
	@BindView(R.id.at_destination_port_header_text)
	RobotoTextView at_destination_port_header_text;
	@BindView(R.id.in_transit_header_text)
	RobotoTextView in_transit_header_text;
	@BindView(R.id.trip_completed_header_text)
	RobotoTextView trip_completed_header_text;
	@BindView(R.id.chartering_indicator_tv)
	RobotoTextView chartering_indicator_tv;

	@BindView(R.id.not_at_port_hiphen)
	View not_at_port_hiphen;
	@BindView(R.id.at_source_port_hiphen)
	View at_source_port_hiphen;
	@BindView(R.id.at_destination_port_hiphen)
	View at_destination_port_hiphen;
	@BindView(R.id.in_transit_hiphen)
	View in_transit_hiphen;
	@BindView(R.id.trip_completed_hiphen)
	View trip_completed_hiphen;

	@BindView(R.id.not_at_port_time_text)
	RobotoTextView not_at_port_time_text;
	@BindView(R.id.at_source_port_time_text)
	RobotoTextView at_source_port_time_text;
	@BindView(R.id.at_destination_port_time_text)
	RobotoTextView at_destination_port_time_text;
	@BindView(R.id.in_transit_time_text)
	RobotoTextView in_transit_time_text;
	@BindView(R.id.trip_completed_time_text)
	RobotoTextView trip_completed_time_text;

	@BindView(R.id.trip_additional_details_expand_iv)
	ImageView mTripAdditionalDetailsExpandIV;
	@BindView(R.id.expandable_layout_trip_additional_details)
	ExpandableLayout mTripAdditionalDetailsExpandableLayout;
	@BindView(R.id.trip_additional_details_vessel_id)
	RobotoTextView mTripAdditionalDetailsVesselID;
	@BindView(R.id.trip_additional_details_trip_id)
	RobotoTextView mTripAdditionalDetailsTripID;
	@BindView(R.id.trip_additional_details_vessel_type)
	RobotoTextView mTripAdditionalDetailsVesselType;
	@BindView(R.id.trip_additional_details_capacity)
	RobotoTextView mTripAdditionalDetailsCapacity;
	@BindView(R.id.trip_additional_details_created_by)
	RobotoTextView mTripAdditionalDetailsCreatedBy;
	@BindView(R.id.trip_additional_details_created_on)
	RobotoTextView mTripAdditionalDetailsCreatedOn;

	@BindView(R.id.edit_trip_route_expand_iv)
	ImageView mTripRouteExpandIV;
	@BindView(R.id.expandable_layout_edit_trip_route)
	ExpandableLayout mTripRouteExpandableLayout;

	/**
	 * Editable captain block; setTripStatusSlider hides it for in-transit trips and shows the
	 * read-only view container instead.
	 */
	@BindView(R.id.edit_trip_captain_view_container)
	ConstraintLayout edit_trip_captain_view_container;
	@BindView(R.id.edit_trip_captain_edit_container)
	ConstraintLayout edit_trip_captain_edit_container;
	@BindView(R.id.edit_trip_captain_image_iv)
	ImageView edit_trip_captain_image_iv;
	@BindView(R.id.edit_trip_captain_name_tv)
	RobotoEditText edit_trip_captain_name_tv;
	@BindView(R.id.edit_trip_captain_expand_iv)
	ImageView mTripCaptainExpandIV;
	@BindView(R.id.expandable_layout_edit_trip_captain)
	ExpandableLayout mTripCaptainExpandableLayout;

	@BindView(R.id.trip_cancellation_expand_iv)
	ImageView mTripCancellationExpandIV;
	@BindView(R.id.expandable_layout_trip_cancellation)
	ExpandableLayout mTripCancellationExpandableLayout;

	@BindView(R.id.edit_trip_status_expand_iv)
	ImageView mTripStatusExpandIV;
	@BindView(R.id.expandable_layout_edit_trip_status)
	ExpandableLayout mTripStatusExpandableLayout;
	/**
	 * Wraps the capacity controls; it is hidden for chartering trips, whose saved capacity is
	 * forced to 0.
	 */
	@BindView(R.id.seek_bar_cl)
	ConstraintLayout seek_bar_cl;

	/**
	 * Filled-capacity percentage picker; the activity's onProgressChanged rounds its values down
	 * to multiples of mProgressDiff.
	 */
	@BindView(R.id.capacity_sb)
	AppCompatSeekBar capacity_sb;
	/**
	 * Read-only capacity display, shown instead of capacity_sb once the trip is in transit.
	 */
	@BindView(R.id.edit_trip_progress_bar)
	ProgressBar edit_trip_progress_bar;
	@BindView(R.id.trip_details_captain_iv)
	ImageView trip_details_captain_iv;
	@BindView(R.id.trip_details_captain_name_tv)
	RobotoTextView trip_details_captain_name_tv;
	@BindView(R.id.trip_details_captain_mobile_tv)
	RobotoTextView trip_details_captain_mobile_tv;
	/**
	 * Status slider with five accepted positions, step1 to step5, which stand for NTPT, SRPT,
	 * TRAN, DEST and CMPL.
	 */
	@BindView(R.id.trip_status_seekbar)
	AppCompatSeekBar trip_status_seekbar;
	/**
	 * Editable rate inputs; for in-transit trips they are hidden and the read-only rate values in
	 * edit_trip_rate_container_cl are shown.
	 */
	@BindView(R.id.edit_trip_rate_container)
	LinearLayout edit_trip_rate_container;
	@BindView(R.id.edit_trip_rate_container_cl)
	ConstraintLayout edit_trip_rate_container_cl;
	@BindView(R.id.edit_trip_rate_container_error_tv)
	RobotoTextView edit_trip_rate_container_error_tv;
	@BindView(R.id.trip_status_rate_minimum_value_tv)
	RobotoTextView trip_status_rate_minimum_value_tv;
	@BindView(R.id.trip_status_rate_maximum_value_tv)
	RobotoTextView trip_status_rate_maximum_value_tv;
	@BindView(R.id.trip_status_header_divider_two)
	View trip_status_header_divider_two;
	@BindView(R.id.edit_trip_minimum_rate_til)
	TextInputLayout edit_trip_minimum_rate_til;
	@BindView(R.id.edit_trip_minimum_rate_et)
	TextInputRobotoEditText edit_trip_minimum_rate_et;
	@BindView(R.id.edit_trip_maximum_rate_til)
	TextInputLayout edit_trip_maximum_rate_til;
	@BindView(R.id.edit_trip_maximum_rate_et)
	TextInputRobotoEditText edit_trip_maximum_rate_et;
	@BindView(R.id.edit_trip_planned_departure_date_til)
	TextInputLayout edit_trip_planned_departure_date_til;
	@BindView(R.id.edit_trip_planned_departure_date_et)
	TextInputRobotoEditText edit_trip_planned_departure_date_et;
	/**
	 * This label and value pair is the read-only form of the departure date, shown instead of the
	 * input layout once the trip reaches TRAN (see setCargoRoute).
	 */
	@BindView(R.id.edit_trip_planned_departure_date_tv)
	RobotoTextView edit_trip_planned_departure_date_tv;
	@BindView(R.id.edit_trip_planned_departure_date_value_tv)
	RobotoTextView edit_trip_planned_departure_date_value_tv;
	@BindView(R.id.edit_trip_planned_departure_date_error_tv)
	RobotoTextView edit_trip_planned_departure_date_error_tv;
	@BindView(R.id.edit_trip_planned_arrival_date_til)
	TextInputLayout edit_trip_planned_arrival_date_til;
	@BindView(R.id.edit_trip_planned_arrival_date_et)
	TextInputRobotoEditText edit_trip_planned_arrival_date_et;
	@BindView(R.id.edit_trip_actual_available_date_til)
	TextInputLayout edit_trip_actual_available_date_til;
	@BindView(R.id.edit_trip_actual_available_date_et)
	TextInputRobotoEditText edit_trip_actual_available_date_et;
	/**
	 * Read-only form of the source-available date, shown for SRPT and TRAN trips.
	 */
	@BindView(R.id.edit_trip_actual_available_date_tv)
	RobotoTextView edit_trip_actual_available_date_tv;
	@BindView(R.id.edit_trip_actual_available_date_value_tv)
	RobotoTextView edit_trip_actual_available_date_value_tv;
	@BindView(R.id.edit_trip_actual_available_date_error_tv)
	RobotoTextView edit_trip_actual_available_date_error_tv;
	@BindView(R.id.trip_cancellation_bt)
	RobotoButton trip_cancellation_bt;
	@BindView(R.id.edit_trip_minimum_rate_currency_et)
	TextView mMinimumRateCurrencyTV;
	@BindView(R.id.edit_trip_maximum_rate_currency_et)
	TextView mMaximumRateCurrencyTV;
	@BindView(R.id.edit_trip_container)
	ScrollView edit_trip_container;
	@BindView(R.id.edit_trip_bookings_tv)
	RobotoTextView bookingsTitle;
	/**
	 * Both presenters are created in onCreate and released in onDestroy.
	 */
	private EditTripPresenter editTripPresenter;
	private TripDetailsPresenter tripDetailsPresenter;
	/**
	 * Built in onGetTripDetails, so it stays null until the first details response arrives; save,
	 * cancel and captain picking all read or write it.
	 */
	private EditTripRequest mEditTripRequest;
	/**
	 * The single segment sent with every edit or cancel request. Its rates, status, capacity and
	 * port also serve as the baseline that isChangesSaved compares against, until a save
	 * overwrites them.
	 */
	private SegmentListModel mSegmentListModel;
	private List<SegmentListModel> mSegmentListModelList;
	/**
	 * Distance between adjacent status positions. Flooring by it maps any raw progress onto a
	 * position, e.g. 50 / 23 = 2 and 2 * 23 = 46, which is step3.
	 */
	private int stepSize = 23;
	/**
	 * Last position the status slider accepted. Refused moves snap back to it, and a move onto the
	 * same position opens no confirmation.
	 */
	private int lastProgress = 0;
	private final int step1 = 0;
	private final int step2 = 23;
	private final int step3 = 46;
	private final int step4 = 69;
	private final int step5 = 92;
	private TripModel mTrip = null;
	/**
	 * Status currently selected on the slider, sent as the trip and segment status on save;
	 * mTripStatus keeps the status as loaded.
	 */
	private String mSliderStatus = "";
	private String mTripStatus = "";
	/**
	 * Index, from 0 to 4, of the loaded status on the slider; the change listener decides from it
	 * which positions to accept.
	 */
	private int mSliderCurrentStep = 0;
	/**
	 * Filled by setStartAndEndDate from calendar results that carry millisecond extras.
	 */
	private String availableDate = "";
	private String departureDate = "";
	private String arrivalDate = "";
	/**
	 * Loaded dates as dd/MM/yyyy text, compared with the date fields in isChangesSaved.
	 */
	private String plannedSourceAvailableDttm = "";
	private String plannedDepartureDttm = "";
	private String plannedArrivalDttm = "";
	private int mTripId;
	/**
	 * Captain loaded or picked; 0 means none, which isCaptainEmpty treats as missing.
	 */
	private int mTripCaptainId = 0;
	/**
	 * Filled capacity last reported by capacity_sb, rounded to a multiple of five. The value -1
	 * means the bar has not reported yet, and save then keeps the loaded capacity.
	 */
	private int mVesselCapacityProgress = -1;
	/**
	 * Capacity step in percent, so a raw 37 is stored as 35.
	 */
	private final int mProgressDiff = 5;
	/**
	 * Request code for the CALL_PHONE permission, matched in onRequestPermissionsResult.
	 */
	private static final int REQUEST_CODE_CALL = 9;
	/**
	 * Records which request is in flight, so onRefreshTokenUpdated can repeat it after the session
	 * token is renewed.
	 */
	@ApiQueue
	private int apiCalled = API_NOT_CALLED;
	/**
	 * Set once the user agrees to move the departure to now. Later saves then skip the
	 * departure-date check, which stops setStartDateToCurrent from looping back into the same
	 * dialog.
	 */
	private boolean setStartDateEarly = false;
	public static final String START_DATE_IN_MILLIS = "startDateInMillis";
	public static final String END_DATE_IN_MILLIS = "endDateInMillis";
	/**
	 * Request codes whose results carry the START_DATE_IN_MILLIS and END_DATE_IN_MILLIS extras.
	 */
	public static final int CALENDAR_START_DATE = 7;
	public static final int CALENDAR_END_DATE = 8;
	/**
	 * Starts true so the slider moves made while loading open no confirmation.
	 * setTripStatusDetails clears it after placing the slider, and showTripStatusChangeDialog sets
	 * it while a dialog is open so a second one cannot stack.
	 */
	private boolean isTripStatusDialogShowing = true;
	/**
	 * Destination port id as loaded (0 when the trip had none), used by isChangesSaved to detect a
	 * changed port.
	 */
	private int mToPortId = 0;

	/**
	 * Dates chosen for the trip, first parsed from the loaded segment as UTC. They seed the
	 * calendar and the captain list and are converted by the presenter on save; null keeps the
	 * loaded value.
	 */
	private Date mAvailableDate = null;
	private Date mDepartureDate = null;
	private Date mArrivalDate = null;

	/**
	 * Source-only annotation, so lint can check that apiCalled only holds one of the four
	 * constants below.
	 */
	@IntDef({API_NOT_CALLED, API_GET_TRIP_DETAILS, API_EDIT_TRIP, API_CANCEL_TRIP})
	@Retention(RetentionPolicy.SOURCE)
	public @interface ApiQueue {
	}

	public static final int API_NOT_CALLED = 0;
	public static final int API_GET_TRIP_DETAILS = 1;
	public static final int API_EDIT_TRIP = 2;
	public static final int API_CANCEL_TRIP = 3;

	/**
	 * Order matters here: views must be bound before initView configures them, and getExtras must
	 * run before the details request because it supplies mTripId. apiCalled is set before the
	 * request so that a token refresh during it fetches the details again.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_edit_trip);
		// Debug builds record in the crash log which screen opened.
		if (AppConstants.IS_DEBUG_ENABLED) {
			Utils.crashlyticsLog(this.getClass().getName());
		}
		ButterKnife.bind(this);
		setActionBarText(true);
		getExtras();
		initView();
		apiCalled = API_GET_TRIP_DETAILS;
		tripDetailsPresenter = new TripDetailsPresenterImpl(this);
		tripDetailsPresenter.getTripDetails(mTripId);
		editTripPresenter = new EditTripPresenterImpl(this);
	}

	/**
	 * Adds two-decimal watchers to both rate fields. Non-empty text clears the rate error and
	 * shows the currency label, and empty text hides the label. setTripStatusDetails calls this
	 * after writing the loaded rates, so that initial text does not pass through these callbacks.
	 */
	private void setTextChangeListener() {
		edit_trip_minimum_rate_et.addTextChangedListener(new TwoDecimalTextWatcher(edit_trip_minimum_rate_et) {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				super.beforeTextChanged(s, start, count, after);
			}

			@Override
			public void afterTextChanged(Editable s) {
				super.afterTextChanged(s);
				if (!TextUtils.isEmpty(s)) {
					resetTextViewError(mMinimumRateCurrencyTV, edit_trip_minimum_rate_et);
					mMinimumRateCurrencyTV.setVisibility(View.VISIBLE);
				} else {
					mMinimumRateCurrencyTV.setVisibility(View.GONE);
				}
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}
		});
		edit_trip_maximum_rate_et.addTextChangedListener(new TwoDecimalTextWatcher(edit_trip_maximum_rate_et) {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				super.beforeTextChanged(s, start, count, after);
			}

			@Override
			public void afterTextChanged(Editable s) {
				super.afterTextChanged(s);
				if (!TextUtils.isEmpty(s)) {
					resetTextViewError(mMaximumRateCurrencyTV, edit_trip_maximum_rate_et);
					mMaximumRateCurrencyTV.setVisibility(View.VISIBLE);
				} else {
					mMaximumRateCurrencyTV.setVisibility(View.GONE);
				}
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}
		});
	}

	/**
	 * Prepares the capacity bar and gives the status slider its touch and change listeners. It
	 * runs before any trip data exists, so none of this depends on mTrip.
	 */
	private void initView() {
		Calendar calendar = Calendar.getInstance();
		capacity_sb.incrementProgressBy(mProgressDiff);
		capacity_sb.setProgress(0);
		capacity_sb.setOnSeekBarChangeListener(this);
		calendar.add(Calendar.DAY_OF_YEAR, 1);

		// Inside the scroll view, the parent would take over a drag that drifts vertically.
		// Disallowing interception on down and allowing it again on up keeps the drag on the
		// slider; the event is still passed to the slider, and returning true consumes it.
		trip_status_seekbar.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
						v.getParent().requestDisallowInterceptTouchEvent(true);
						break;
					case MotionEvent.ACTION_UP:
						v.getParent().requestDisallowInterceptTouchEvent(false);
						break;
				}
				v.onTouchEvent(event);
				return true;
			}
		});

		trip_status_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			// Each raw position is floored to a step, then accepted or replaced by lastProgress
			// according to mSliderCurrentStep. Example for a loaded SRPT trip (index 1): NTPT,
			// SRPT and TRAN are accepted, while a drag to 69 (DEST) snaps back to the last
			// accepted position.
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				int i = (progress / stepSize) * stepSize;
				// Only steps adjacent to the current status may be selected; otherwise snap back
				switch (i) {
					// Accepts NTPT from a loaded index of 0 or 1, that is, staying put or stepping
					// back from SRPT.
					case step1:
						if (mSliderCurrentStep == 0 || mSliderCurrentStep == 1) {
							mSliderStatus = "NTPT";
							// The dialog opens only when the accepted position differs from the
							// previous one, and showTripStatusChangeDialog still does nothing
							// while isTripStatusDialogShowing is true.
							if (lastProgress != i) {
								showTripStatusChangeDialog(mSliderStatus);
							}
							lastProgress = i;
						} else {
							i = lastProgress;
						}
						break;
					case step2:
						if (mSliderCurrentStep == 0 || mSliderCurrentStep == 1 || mSliderCurrentStep == 2) {
							mSliderStatus = "SRPT";
							if (lastProgress != i) {
								showTripStatusChangeDialog(mSliderStatus);
							}
							lastProgress = i;
						} else {
							i = lastProgress;
						}
						break;
					// TRAN accepts indexes 1 to 3, one step either side of its own; DEST below
					// follows the same rule with 2 to 4.
					case step3:
						if (mSliderCurrentStep == 1 || mSliderCurrentStep == 2 || mSliderCurrentStep == 3) {
							mSliderStatus = "TRAN";
							if (lastProgress != i) {
								showTripStatusChangeDialog(mSliderStatus);
							}
							lastProgress = i;
						} else {
							i = lastProgress;
						}
						break;
					case step4:
						if (mSliderCurrentStep == 2 || mSliderCurrentStep == 3 || mSliderCurrentStep == 4) {
							mSliderStatus = "DEST";
							if (lastProgress != i) {
								showTripStatusChangeDialog(mSliderStatus);
							}
							lastProgress = i;
						} else {
							i = lastProgress;
						}
						break;
					// Step five is never reachable by dragging. Landing on it restores the previous
					// step unless the trip is already "CMPL", so only setTripStatusSlider can put
					// the thumb there.
					case step5:
						if (mSliderCurrentStep == 4) {
							lastProgress = i;
						} else {
							i = lastProgress;
						}
						break;
					// Any value that is not exactly one of the five steps, such as a floored value
					// above step5, falls back to the last accepted position.
					default:
						i = lastProgress;
						break;
				}
				// Writes the accepted or restored value back so the thumb sits exactly on a step.
				// A repeated callback for that value equals lastProgress and so opens no dialog.
				seekBar.setProgress(i);
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {

			}
		});
	}

	/**
	 * Counts bookings that have a status code other than "CNCL"; bookings with no status or code
	 * are left out. Three bookings, of which one is cancelled and one has no code, show a count of
	 * 1. Locale.UK keeps the count in ASCII digits.
	 */
	private void updateBookings(List<BookingModel> bookings) {
		int n = 0;
		if (bookings != null && !bookings.isEmpty()) {
			for (BookingModel model : bookings) {
				if (model.getOrderStatus() != null && model.getOrderStatus().getCode() != null
						&& !model.getOrderStatus().getCode().equals("CNCL")) {
					n++;
				}
			}
		}
		bookingsTitle.setText(String.format(Locale.UK, "%s (%d)", getString(R.string.bookings), n));
	}


	/**
	 * Presenters are released before the activity is torn down.
	 */
	@Override
	protected void onDestroy() {
		editTripPresenter.onDestroy();
		tripDetailsPresenter.onDestroy();
		super.onDestroy();
	}

	/**
	 * Builds the confirmation text from the selected status code, and codes outside the four
	 * listed use the not-at-port wording. Confirming keeps the slider and mSliderStatus as moved;
	 * declining calls resetStatusPath with the loaded status.
	 */
	private void showTripStatusChangeDialog(String changedStatus) {
		if (!isTripStatusDialogShowing) {
			isTripStatusDialogShowing = true;
			AppOkCancelDialogFragment appOkCancelDialogFragment;
			String message = getResources().getString(R.string.trip_status_change_text) + getResources().getString(R.string.single_space);
			switch ((changedStatus)) {
				case "NTPT":
					message = message + getResources().getString(R.string.not_at_port);
					break;
				case "SRPT":
					message = message + getResources().getString(R.string.at_source_port);
					break;
				case "TRAN":
					message = message + getResources().getString(R.string.in_transit);
					break;
				case "DEST":
					message = message + getResources().getString(R.string.at_destination_port);
					break;
				default:
					message = message + getResources().getString(R.string.not_at_port);
					break;
			}
			// A failure to show the dialog is printed and reported through
			// Utils.crashlyticsException instead of closing the screen.
			try {
				appOkCancelDialogFragment = (AppOkCancelDialogFragment) AppOkCancelDialogFragment.newInstance(getString(R.string.text_yes), getString(R.string.text_no), getString(R.string.label_confirmation), message, false);
				appOkCancelDialogFragment.setClickListener(new AppOkCancelListener() {
					@Override
					public void onClickPositiveButton() {
						isTripStatusDialogShowing = false;
					}

					@Override
					public void onClickNegativeButton() {
						// resetStatusPath moves the slider, which re-enters the change listener
						// and resets mSliderStatus. The flag is cleared only afterwards, so that
						// move opens no new dialog.
						resetStatusPath(mTrip.getStatus().getCode());
						isTripStatusDialogShowing = false;
					}
				});
				appOkCancelDialogFragment.show(getSupportFragmentManager(), "");
			} catch (Exception ex) {
				ex.printStackTrace();
				Utils.crashlyticsException(ex);
			}
		}
	}

	/**
	 * Maps a status code to its slider position. CMPL and unknown codes map to step1, which the
	 * change listener then accepts or refuses by its usual rules.
	 */
	private void resetStatusPath(String mTripStatus) {
		switch ((mTripStatus)) {
			case "NTPT":
				trip_status_seekbar.setProgress(step1);
				break;
			case "SRPT":
				trip_status_seekbar.setProgress(step2);
				break;
			case "TRAN":
				trip_status_seekbar.setProgress(step3);
				break;
			case "DEST":
				trip_status_seekbar.setProgress(step4);
				break;
			default:
				trip_status_seekbar.setProgress(step1);
				break;
		}
	}

	@OnClick({R.id.edit_trip_captain_expand_iv, R.id.edit_trip_captain_image_iv})
	void onCaptainClicked() {
		// Passes the selected captain (0 when none) and the current departure and arrival as
		// converted by the presenter. The pick comes back in onActivityResult under
		// CAPTAIN_LISTING_REQUEST_CODE.
		CaptainsListingActivity.launch(mEditTripRequest.getCaptainId() == null ? 0 : mEditTripRequest.getCaptainId(), editTripPresenter.getConvertedDate(mDepartureDate), editTripPresenter.getConvertedDate(mArrivalDate), this, AppConstants.CAPTAIN_LISTING_REQUEST_CODE);
	}

	@OnClick({R.id.edit_trip_to_port_layout, R.id.edit_trip_to_port_name_til, R.id.edit_trip_to_port_iv})
	void onDestinationPortClicked() {
		// Relies on the first segment having a source port. The current destination is sent as 0
		// when none is set, and onActivityResult passes the pick to the presenter.
		int mFromPortId = mTrip.getTripSegments().get(0).getFromPort().getId();
		SelectPortsListingActivity.launch(this, mSegmentListModel.getToPortId() != null ? mSegmentListModel.getToPortId() : 0, mFromPortId, AppConstants.PORT_LISTING_REQUEST_CODE);
	}

	/**
	 * Adds a DecimalTextWatcher to each given field. Non-empty text in any of them clears the
	 * error on textView and on all the fields together, and the two rate fields also toggle their
	 * currency labels. With no fields, nothing is registered.
	 */
	private void setTextChangeListenerForRate(final TextView textView, final EditText... editText) {
		if (editText == null || editText.length == 0) return;
		for (final EditText editTextValue : editText) {
			editTextValue.addTextChangedListener(new DecimalTextWatcher(editTextValue) {
				@Override
				public void afterTextChanged(Editable s) {
					super.afterTextChanged(s);
					if (!TextUtils.isEmpty(s)) {
						resetTextViewError(textView, editText);
					}
					if (editTextValue.getId() == R.id.edit_trip_maximum_rate_et) {
						if (TextUtils.isEmpty(s)) {
							mMaximumRateCurrencyTV.setVisibility(View.GONE);
						} else {
							mMaximumRateCurrencyTV.setVisibility(View.VISIBLE);
						}
					} else if (editTextValue.getId() == R.id.edit_trip_minimum_rate_et) {
						if (TextUtils.isEmpty(s)) {
							mMinimumRateCurrencyTV.setVisibility(View.GONE);
						} else {
							mMinimumRateCurrencyTV.setVisibility(View.VISIBLE);
						}
					}
				}
			});
		}
	}

	/**
	 * The toolbar home arrow goes through onBackPressed, so the unsaved-changes check applies to
	 * it too.
	 */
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
	 * Retrieve the trip id from the intent.
	 */
	private void getExtras() {
		Intent mIntent = getIntent();
		mTripId = mIntent.getIntExtra("trip_id", 0);
	}

	/**
	 * Copies the response into the state every later step reads: the loaded status, a fresh
	 * request, and a single segment model built from the first trip segment. The Date fields are
	 * parsed from the status-dependent dates that ApiUtils chooses. Each section is then filled
	 * and the content made visible, so the form stays hidden until data arrives.
	 */
	@Override
	public void onGetTripDetails(TripDetailsResponse tripDetails) {
		// With apiCalled cleared, a later token refresh with nothing pending fetches the details
		// again.
		apiCalled = API_NOT_CALLED;
		mEditTripRequest = new EditTripRequest();
		mTrip = tripDetails.getData();
		mTripStatus = mTrip.getStatus().getCode();
		mSliderStatus = mTrip.getStatus().getCode();
		VesselData tripDetailsVessel = mTrip.getVessel();
		TripSegmentsModel tripSegmentsModel = mTrip.getTripSegments().get(0);
		mEditTripRequest.setTripStatus(mTripStatus);
		mEditTripRequest.setIsChartering(mTrip.getIsChartering());
		CaptainDetailsModel captainDetailsModel = mTrip.getCaptain();
		if (captainDetailsModel != null) {
			mEditTripRequest.setCaptainId(captainDetailsModel.getId());
		}
		updateBookings(mTrip.getBookings());
		mSegmentListModel = new SegmentListModel();
		mSegmentListModel.setStatus(mTripStatus);
		// Only one segment is edited, so it always goes out as sequence 1.
		mSegmentListModel.setSequenceNo(1);
		mSegmentListModel.setCapacity(tripSegmentsModel.getCapacity());
		mSegmentListModel.setMaxRatePerTon(Utils.convertToBigDecimal(tripSegmentsModel.getMaxRatePerTon()));
		mSegmentListModel.setMinRatePerTon(Utils.convertToBigDecimal(tripSegmentsModel.getMinRatePerTon()));
		mSegmentListModel.setPlannedSourceAvailableDttm(ApiUtils.getTripStartDate(mTrip.getStatus().getCode(), mTrip.getTripSegments().get(0)));
		mSegmentListModel.setPlannedDepartureDttm(ApiUtils.getTripDepartureDate(mTrip.getStatus().getCode(), mTrip.getTripSegments().get(0)));
		mSegmentListModel.setPlannedArrivalDttm(ApiUtils.getTripEndDate(mTrip.getStatus().getCode(), mTrip.getTripSegments().get(0)));
		mAvailableDate = Utils.getDateFromString(mSegmentListModel.getPlannedSourceAvailableDttm(), "yyyy-MM-dd'T'HH:mm:ss'Z'", "UTC");
		mDepartureDate = Utils.getDateFromString(mSegmentListModel.getPlannedDepartureDttm(), "yyyy-MM-dd'T'HH:mm:ss'Z'", "UTC");
		mArrivalDate = Utils.getDateFromString(mSegmentListModel.getPlannedArrivalDttm(), "yyyy-MM-dd'T'HH:mm:ss'Z'", "UTC");
		mSegmentListModel.setSegmentId(tripSegmentsModel.getId());
		// A trip may have no destination yet; mToPortId then stays 0 and the model's port stays
		// null, which the in-transit checks treat as missing.
		if (mTrip.getTripSegments().get(0).getToPort() != null) {
			mToPortId = mTrip.getTripSegments().get(0).getToPort().getId();
			mSegmentListModel.setToPortId(mTrip.getTripSegments().get(0).getToPort().getId());
		}
		// When present, a planned destination arrival replaces in the model the end date chosen
		// above. mArrivalDate was parsed before this step and is not updated here.
		if (mTrip.getTripSegments().get(0).getPlannedDestinationArrivalDttm() != null) {
			mSegmentListModel.setPlannedArrivalDttm(mTrip.getTripSegments().get(0).getPlannedDestinationArrivalDttm());
		}
		mSegmentListModelList = new ArrayList<>();
		mSegmentListModelList.add(mSegmentListModel);
		mEditTripRequest.setSegmentList(mSegmentListModelList);
		// setTripStatusDetails goes first among the section fillers because it places the slider
		// and then clears isTripStatusDialogShowing.
		setTripStatusDetails(tripDetailsVessel, tripSegmentsModel);
		setTripRouteDetails(tripSegmentsModel);
		setTripCaptainDetails(captainDetailsModel);
		setTripAdditionalDetails(tripDetailsVessel);
		setUnavailableDates(mTrip.getVessel().getScheduledDates());
		edit_trip_container.setVisibility(View.VISIBLE);
	}

	/**
	 * The unavailable-date list is shared through a static accessor, so it is emptied and refilled
	 * with every date inside each of this vessel's scheduled ranges. An empty schedule leaves it
	 * empty.
	 */
	private void setUnavailableDates(List<ScheduledDate> scheduledDates) {
		UnAvailableDates.getUnAvailableDates().clear();
		for (int i = 0; i < scheduledDates.size(); i++) {
			UnAvailableDates.getUnAvailableDates().addAll(Utils.getDates(scheduledDates.get(i).getStartDate(), scheduledDates.get(i).getEndDate()));
		}
	}

	/**
	 * Fills the status card: status chip, vessel, rates, capacity and slider. Rates are written
	 * with Locale.UK and two decimals, so 12.5 shows as "12.50" with a dot separator.
	 */
	private void setTripStatusDetails(final VesselData tripDetailsVessel, final TripSegmentsModel tripSegmentsModel) {
		mTripDetailsTripStatusTV.setText(ApiUtils.getTripStatusText(this, mTrip));
		Drawable statusDrawable = ApiUtils.getTripStatusDrawable(this, mTrip.getStatus().getCode());
		if (statusDrawable != null) {
			mTripDetailsTripStatusTV.setBackground(statusDrawable);
		} else {
			mTripDetailsTripStatusTV.setBackgroundResource(R.drawable.trip_status_not_at_port_background);
		}

		mTripDetailsVesselName.setText(tripDetailsVessel.getVesselName());
		Glide.with(getApplicationContext())
				.load(tripDetailsVessel.getVesselImage())
				.apply(new RequestOptions()
						.placeholder(R.drawable.vessel_avatar_listing)
						.fitCenter())
				.into(mTripDetailsVesselIV);
		edit_trip_minimum_rate_et.setText(String.format(Locale.UK, "%.2f", tripSegmentsModel.getMinRatePerTon()));
		trip_status_rate_minimum_value_tv.setText(String.format(Locale.UK, "%.2f", tripSegmentsModel.getMinRatePerTon()));
		trip_status_rate_maximum_value_tv.setText(String.format(Locale.UK, "%.2f", tripSegmentsModel.getMaxRatePerTon()));
		edit_trip_maximum_rate_et.setText(String.format(Locale.UK, "%.2f", tripSegmentsModel.getMaxRatePerTon()));
		// Registered only after the rate text above has been written.
		setTextChangeListener();
		if (mTrip.getIsChartering()) {
			seek_bar_cl.setVisibility(View.GONE);
			trip_status_header_divider_two.setVisibility(View.GONE);
			chartering_indicator_tv.setVisibility(View.VISIBLE);
		} else {
			seek_bar_cl.setVisibility(View.VISIBLE);
			trip_status_header_divider_two.setVisibility(View.GONE);
			chartering_indicator_tv.setVisibility(View.GONE);
			// Capacity is a percentage, so a segment capacity of 35 shows 35 filled and 65
			// available. When setProgress changes the bar's value, onProgressChanged runs, records
			// the value rounded down to a multiple of five in mVesselCapacityProgress, and
			// rewrites both labels.
			int mAvailableCapacity = 100 - tripSegmentsModel.getCapacity();
			int mFilledCapacity = tripSegmentsModel.getCapacity();
			capacity_sb.setProgress(mFilledCapacity);
			edit_trip_progress_bar.setProgress(mFilledCapacity);
			filled_capacity_tv.setText(String.valueOf(mFilledCapacity));
			available_capacity_tv.setText(String.valueOf(mAvailableCapacity));
			// In transit the capacity can no longer be dragged, and the read-only progress bar
			// shows it instead.
			if (mTripStatus.equals("TRAN")) {
				capacity_sb.setVisibility(View.GONE);
				edit_trip_progress_bar.setVisibility(View.VISIBLE);
			} else {
				capacity_sb.setVisibility(View.VISIBLE);
				edit_trip_progress_bar.setVisibility(View.GONE);
			}
		}
		// Must run while isTripStatusDialogShowing is still true, so the slider moves it makes
		// open no dialog. Clearing the flag last lets only user moves ask for confirmation.
		setTripStatusSlider(tripSegmentsModel);
		setCurrentTripStatusTextColor(mTripStatus);
		isTripStatusDialogShowing = false;
	}

	/**
	 * mSliderCurrentStep is set before each setProgress so the change listener accepts the load
	 * position. Each status fills its own time row, fills the earlier rows through the chain of
	 * setters, and recolours neighbouring rows. An unknown code gets index 0 and leaves the slider
	 * where it is.
	 */
	private void setTripStatusSlider(TripSegmentsModel tripSegmentsModel) {
		switch ((mTripStatus)) {
			case "CMPL":
				mSliderCurrentStep = 4;
				trip_status_seekbar.setProgress(step5);
				setTripCompleted(tripSegmentsModel);
				break;
			case "DEST":
				mSliderCurrentStep = 3;
				trip_status_seekbar.setProgress(step4);
				setAtDestinationPort(tripSegmentsModel);
				setActiveInTransit();
				break;
			case "NTPT":
				mSliderCurrentStep = 0;
				trip_status_seekbar.setProgress(step1);
				setNotAtPort();
				setActiveAtSourcePort();
				// The cancel button is offered only for NTPT and SRPT trips.
				setCancelButtonVisibility();
				break;
			case "SRPT":
				mSliderCurrentStep = 1;
				trip_status_seekbar.setProgress(step2);
				setAtSourcePort(tripSegmentsModel);
				setActiveNotAtPort();
				setActiveInTransit();
				setCancelButtonVisibility();
				break;
			// In transit, rates and captain are shown read-only.
			case "TRAN":
				mSliderCurrentStep = 2;
				trip_status_seekbar.setProgress(step3);
				edit_trip_rate_container_cl.setVisibility(View.VISIBLE);
				edit_trip_rate_container.setVisibility(View.GONE);
				edit_trip_captain_view_container.setVisibility(View.VISIBLE);
				edit_trip_captain_edit_container.setVisibility(View.GONE);
				setInTransit(tripSegmentsModel);
				setActiveAtSourcePort();
				setActiveAtDestinationPort();
				break;
			default:
				mSliderCurrentStep = 0;
				break;
		}
		// The source and destination headers are rewritten here from the trimmed port names,
		// replacing whatever the status branch wrote.
		if (mTrip.getTripSegments().get(0).getFromPort() != null && !TextUtils.isEmpty(mTrip.getTripSegments().get(0).getFromPort().getName())) {
			String msg = String.format("%s %s", getResources().getString(R.string.label_available_at).trim(), mTrip.getTripSegments().get(0).getFromPort().getName().trim());
			at_source_port_header_text.setText(msg);
		}
		if (mTrip.getTripSegments().get(0).getToPort() != null && !TextUtils.isEmpty(mTrip.getTripSegments().get(0).getToPort().getName())) {
			String msg = String.format("%s %s", getResources().getString(R.string.label_at).trim(), mTrip.getTripSegments().get(0).getToPort().getName());
			at_destination_port_header_text.setText(msg);
		}
	}

	/**
	 * Only ever shows the button, and only when Utils.hasUserPermission accepts the two trip
	 * permission names; otherwise the layout's visibility stays as it is.
	 */
	private void setCancelButtonVisibility() {
		if (Utils.hasUserPermission("trip_full", "trip_edit"))
			trip_cancellation_bt.setVisibility(View.VISIBLE);
	}

	/**
	 * Fills the route section: the source port and optional destination port with their country
	 * flags, status-dependent date labels, and the three dates converted from the API format to
	 * dd/MM/yyyy. The converted strings are kept as baselines for isChangesSaved before the
	 * chartering or cargo layout is chosen.
	 */
	private void setTripRouteDetails(TripSegmentsModel tripSegmentsModel) {
		Glide.with(getApplicationContext())
				.load(tripSegmentsModel.getFromPort().getCountry().getFlag())
				.apply(new RequestOptions()
						.placeholder(R.drawable.flag_avatar)
						.fitCenter())
				.into(mTripDetailsFromPortIV);
		if (tripSegmentsModel.getToPort() != null) {
			Glide.with(getApplicationContext())
				.load(tripSegmentsModel.getToPort().getCountry().getFlag())
				.apply(new RequestOptions()
						.placeholder(R.drawable.flag_avatar)
						.fitCenter())
				.into(mTripDetailsToPortIV);
			mTrip_DetailsToPortCountry.setText(tripSegmentsModel.getToPort().getCountry().getName());
			mTrip_DetailsToPortName.setText(tripSegmentsModel.getToPort().getName());
			edit_trip_to_port_name_et.setText(tripSegmentsModel.getToPort().getName());
		}
		mTrip_DetailsFromPortCountry.setText(tripSegmentsModel.getFromPort().getCountry().getName());
		mTrip_DetailsFromPortName.setText(tripSegmentsModel.getFromPort().getName());
		edit_trip_actual_available_date_tv.setText(ApiUtils.getTripStartDateLabel(this, mTrip.getStatus().getCode(), mTrip.getTripSegments().get(0)));
		edit_trip_actual_available_date_til.setHint(ApiUtils.getTripStartDateLabel(this, mTrip.getStatus().getCode(), mTrip.getTripSegments().get(0)));
		edit_trip_planned_departure_date_tv.setText(ApiUtils.getTripDepartureDateLabel(this, mTrip.getStatus().getCode(), mTrip.getTripSegments().get(0)));
		edit_trip_planned_departure_date_til.setHint(ApiUtils.getTripDepartureDateLabel(this, mTrip.getStatus().getCode(), mTrip.getTripSegments().get(0)));
		edit_trip_planned_arrival_date_til.setHint(ApiUtils.getTripEndDateLabel(this, mTrip.getStatus().getCode(), mTrip.getTripSegments().get(0)));
		// One variable carries each converted date in turn: source-available, then departure, then
		// arrival. The arrival date has no read-only label in this layout.
		String tripArrivalDate = Utils.getConvertedDateString("yyyy-MM-dd'T'HH:mm:ss'Z'", "dd/MM/yyyy", null, ApiUtils.getTripStartDate(mTrip.getStatus().getCode(), tripSegmentsModel));
		plannedSourceAvailableDttm = tripArrivalDate;
		edit_trip_actual_available_date_et.setText(tripArrivalDate.trim());
		edit_trip_actual_available_date_value_tv.setText(tripArrivalDate.trim());
		tripArrivalDate = Utils.getConvertedDateString("yyyy-MM-dd'T'HH:mm:ss'Z'", "dd/MM/yyyy", null, ApiUtils.getTripDepartureDate(mTrip.getStatus().getCode(), tripSegmentsModel));
		plannedDepartureDttm = tripArrivalDate;
		edit_trip_planned_departure_date_et.setText(tripArrivalDate.trim());
		edit_trip_planned_departure_date_value_tv.setText(tripArrivalDate.trim());
		tripArrivalDate = Utils.getConvertedDateString("yyyy-MM-dd'T'HH:mm:ss'Z'", "dd/MM/yyyy", null, ApiUtils.getTripEndDate(mTrip.getStatus().getCode(), tripSegmentsModel));
		plannedArrivalDttm = tripArrivalDate;
		edit_trip_planned_arrival_date_et.setText(tripArrivalDate.trim());
		if (mTrip.getIsChartering()) {
			setCharteringRoute();
		} else {
			setCargoRoute();
		}
	}

	/**
	 * Cargo trips keep their destination fixed, so the port is shown as text and the port input is
	 * hidden. SRPT shows the available date read-only, and TRAN also the departure date. NTPT
	 * keeps the available date editable, and other statuses leave the layout defaults.
	 */
	private void setCargoRoute() {
		mTrip_DetailsToPortName.setVisibility(View.VISIBLE);
		mTrip_DetailsToPortCountry.setVisibility(View.VISIBLE);
		edit_trip_to_port_name_til.setVisibility(View.GONE);
		switch (mTripStatus) {
			case "SRPT":
				edit_trip_actual_available_date_tv.setVisibility(View.VISIBLE);
				edit_trip_actual_available_date_value_tv.setVisibility(View.VISIBLE);
				edit_trip_actual_available_date_til.setVisibility(View.GONE);
				break;
			case "TRAN":
				edit_trip_actual_available_date_tv.setVisibility(View.VISIBLE);
				edit_trip_actual_available_date_value_tv.setVisibility(View.VISIBLE);
				edit_trip_actual_available_date_til.setVisibility(View.GONE);
				edit_trip_planned_departure_date_tv.setVisibility(View.VISIBLE);
				edit_trip_planned_departure_date_value_tv.setVisibility(View.VISIBLE);
				edit_trip_planned_departure_date_til.setVisibility(View.GONE);
				break;
			case "NTPT":
				edit_trip_actual_available_date_tv.setVisibility(View.GONE);
				edit_trip_actual_available_date_value_tv.setVisibility(View.GONE);
				edit_trip_actual_available_date_til.setVisibility(View.VISIBLE);
				break;
		}
	}

	/**
	 * Same date rules as setCargoRoute, but the destination port stays editable through the port
	 * input instead of plain text.
	 */
	private void setCharteringRoute() {
		mTrip_DetailsToPortName.setVisibility(View.GONE);
		mTrip_DetailsToPortCountry.setVisibility(View.GONE);
		edit_trip_to_port_name_til.setVisibility(View.VISIBLE);
		switch (mTripStatus) {
			case "SRPT":
				edit_trip_actual_available_date_tv.setVisibility(View.VISIBLE);
				edit_trip_actual_available_date_value_tv.setVisibility(View.VISIBLE);
				edit_trip_actual_available_date_til.setVisibility(View.GONE);
				break;
			case "TRAN":
				edit_trip_actual_available_date_tv.setVisibility(View.VISIBLE);
				edit_trip_actual_available_date_value_tv.setVisibility(View.VISIBLE);
				edit_trip_actual_available_date_til.setVisibility(View.GONE);
				edit_trip_planned_departure_date_tv.setVisibility(View.VISIBLE);
				edit_trip_planned_departure_date_value_tv.setVisibility(View.VISIBLE);
				edit_trip_planned_departure_date_til.setVisibility(View.GONE);
				break;
			case "NTPT":
				edit_trip_actual_available_date_tv.setVisibility(View.GONE);
				edit_trip_actual_available_date_value_tv.setVisibility(View.GONE);
				edit_trip_actual_available_date_til.setVisibility(View.VISIBLE);
				break;
		}
	}

	/**
	 * The number passed to openCalender chooses the date being edited: 1 for available, 2 for
	 * departure, 3 for arrival.
	 */
	@OnClick({R.id.edit_trip_actual_available_date_editable_layout, R.id.edit_trip_actual_available_date_til})
	void onSourceAvailableDateClicked() {
		openCalender(1, getString(R.string.available_date_label));
	}

	@OnClick({R.id.edit_trip_planned_departure_date_editable_layout, R.id.edit_trip_planned_departure_date_til})
	void onSourceDepartureDateClicked() {
		openCalender(2, getString(R.string.departure_date_label));
	}

	@OnClick({R.id.edit_trip_planned_arrival_date_editable_layout, R.id.edit_trip_planned_arrival_date_til})
	void onDestinationArrivalDateClicked() {
		openCalender(3, getString(R.string.arrival_date_label));
	}

	/**
	 * Sends all three current dates and the vessel's scheduled ranges to the calendar.
	 * is_at_source is true only when the first segment has a status code other than NTPT. The
	 * result returns under CALENDER_REQUEST_CODE and goes to the presenter.
	 */
	private void openCalender(final int noOfDate, final String title) {
		Intent calenderIntent = new Intent(this, CustomCalenderActivity.class);
		calenderIntent.putExtra("source_arrival_date", mAvailableDate);
		calenderIntent.putExtra("source_departure_date", mDepartureDate);
		calenderIntent.putExtra("destination_arrival_date", mArrivalDate);
		calenderIntent.putExtra("no_of_date", noOfDate);
		calenderIntent.putExtra("unavailable_date", (Serializable) mTrip.getVessel().getScheduledDates());
		if (mTrip != null && mTrip.getTripSegments() != null && !mTrip.getTripSegments().isEmpty() && mTrip.getTripSegments().get(0) != null && mTrip.getTripSegments().get(0).getStatus() != null && mTrip.getTripSegments().get(0).getStatus().getCode() != null && !mTrip.getTripSegments().get(0).getStatus().getCode().equals("NTPT")) {
			calenderIntent.putExtra("is_at_source", true);
		} else {
			calenderIntent.putExtra("is_at_source", false);
		}

		calenderIntent.putExtra("title", title);
		startActivityForResult(calenderIntent, AppConstants.CALENDER_REQUEST_CODE);
	}

	/**
	 * The hint animation is switched off while the text is set, so the floating hint jumps to its
	 * raised place instead of animating. The Date is kept for the next calendar launch and for
	 * save; the departure and arrival setters below follow the same pattern.
	 */
	@Override
	public void setSourceAvailableDate(Date availableDate, String text) {
		setHintAnimationEnabled(edit_trip_actual_available_date_til, false);
		edit_trip_actual_available_date_et.setText(text);
		setHintAnimationEnabled(edit_trip_actual_available_date_til, true);
		mAvailableDate = availableDate;
	}

	@Override
	public void setDepartureDate(Date departureDate, String text) {
		setHintAnimationEnabled(edit_trip_planned_departure_date_til, false);
		edit_trip_planned_departure_date_et.setText(text);
		setHintAnimationEnabled(edit_trip_planned_departure_date_til, true);
		mDepartureDate = departureDate;
	}

	@Override
	public void setArrivalDate(Date arrivalDate, String text) {
		setHintAnimationEnabled(edit_trip_planned_arrival_date_til, false);
		edit_trip_planned_arrival_date_et.setText(text);
		setHintAnimationEnabled(edit_trip_planned_arrival_date_til, true);
		mArrivalDate = arrivalDate;
	}

	/**
	 * Results are routed by request code. The two calendar range codes go to setStartAndEndDate
	 * and a captain pick to setTripCaptain; calendar and port picks reach the presenter only when
	 * they carry extras.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == CALENDAR_START_DATE && resultCode == RESULT_OK) {
			setStartAndEndDate(data);
		}
		if (requestCode == CALENDAR_END_DATE && resultCode == RESULT_OK) {
			setStartAndEndDate(data);
		}
		if (resultCode == RESULT_OK && requestCode == AppConstants.CAPTAIN_LISTING_REQUEST_CODE) {
			setTripCaptain(data);
		}

		if (requestCode == AppConstants.CALENDER_REQUEST_CODE && resultCode == RESULT_OK && data != null && data.getExtras() != null) {
			editTripPresenter.handleDateResult(data);
		}

		if (requestCode == AppConstants.PORT_LISTING_REQUEST_CODE && resultCode == RESULT_OK && data != null && data.getExtras() != null) {
			editTripPresenter.handleDestinationPortListingResult(data);
		}
	}

	/**
	 * Stores the picked port id in the segment model, where isChangesSaved compares it with
	 * mToPortId and the in-transit check reads it.
	 */
	@Override
	public void setDestinationPortDetails(int portId, String name, String pictureUrl) {
		setHintAnimationEnabled(edit_trip_to_port_name_til, false);
		edit_trip_to_port_name_et.setText(name);
		Glide.with(getApplicationContext())
				.load(pictureUrl)
				.apply(new RequestOptions()
						.placeholder(R.drawable.flag_avatar)
						.fitCenter())
				.into(mTripDetailsToPortIV);
		setHintAnimationEnabled(edit_trip_to_port_name_til, true);
		mSegmentListModel.setToPortId(portId);
	}

	/**
	 * A missing captain_id extra becomes 0, which counts as no captain. Only the editable captain
	 * views change here; the request's captain id is set on save.
	 */
	private void setTripCaptain(Intent data) {
		String captainName = data.getStringExtra("captain_name");
		mTripCaptainId = data.getIntExtra("captain_id", 0);
		String captainPictureURL = data.getStringExtra("captain_url");
		edit_trip_captain_name_tv.setText(captainName);
		Utils.loadCircularImage(getApplicationContext(), edit_trip_captain_image_iv, captainPictureURL, R.drawable.profile_avatar);
	}

	/**
	 * An extra of 0 means that end of the range was not chosen. The start becomes availableDate
	 * and the end becomes departureDate, both in the send pattern.
	 */
	private void setStartAndEndDate(Intent data) {
		long startDate = data.getLongExtra(START_DATE_IN_MILLIS, 0);
		long endDate = data.getLongExtra(END_DATE_IN_MILLIS, 0);
		if (startDate != 0) {
			SimpleDateFormat simpleShowDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
			SimpleDateFormat simpleSendDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
			availableDate = simpleSendDateFormat.format(startDate);
			simpleShowDateFormat.format(startDate);
			disableDateError();
		}
		if (endDate != 0) {
			SimpleDateFormat simpleShowDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
			SimpleDateFormat simpleSendDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
			departureDate = simpleSendDateFormat.format(endDate);
			simpleShowDateFormat.format(endDate);
			disableDateError();
		}
	}

	/**
	 * With no captain the method returns early and mTripCaptainId stays 0. Otherwise the editable
	 * and the read-only captain views get the same image and name.
	 */
	@SuppressLint("DefaultLocale")
	private void setTripCaptainDetails(CaptainDetailsModel captainDetailsModel) {
		if (captainDetailsModel == null) {
			return;
		}
		mTripCaptainId = captainDetailsModel.getId();
		Utils.loadCircularImage(getApplicationContext(), edit_trip_captain_image_iv, captainDetailsModel.getImage(), R.drawable.profile_avatar);
		edit_trip_captain_name_tv.setText(captainDetailsModel.getName());
		Utils.loadCircularImage(getApplicationContext(), trip_details_captain_iv, captainDetailsModel.getImage(), R.drawable.profile_avatar);
		trip_details_captain_name_tv.setText(captainDetailsModel.getName());
		trip_details_captain_mobile_tv.setText(captainDetailsModel.getPhoneNumber());
	}

	/**
	 * Fills the additional-details section from vessel and trip fields; the creation time is shown
	 * as dd/MM/yyyy.
	 */
	@SuppressLint("DefaultLocale")
	private void setTripAdditionalDetails(VesselData tripDetailsVessel) {
		mTripAdditionalDetailsVesselID.setText(String.valueOf(tripDetailsVessel.getRegistrationNumber()));
		mTripAdditionalDetailsCapacity.setText(Utils.getFormattedNumber(tripDetailsVessel.getCapacity()));
		mTripAdditionalDetailsVesselType.setText(tripDetailsVessel.getVesselType().getName());
		mTripAdditionalDetailsTripID.setText(String.valueOf(mTrip.getId()));
		mTripAdditionalDetailsCreatedBy.setText(mTrip.getCreatedBy());
		mTripAdditionalDetailsCreatedOn.setText(Utils.getConvertedDateString("yyyy-MM-dd'T'HH:mm:ss'Z'", "dd/MM/yyyy", null, mTrip.getCreatedDttm()));
	}

	/**
	 * Paints a timeline row in the normal text colour, and setCurrentTripStatusTextColor later
	 * paints the current row in the primary colour. The other setActive methods do the same for
	 * their own rows.
	 */
	private void setActiveAtSourcePort() {
		at_source_port_header_text.setTextColor(getResources().getColor(R.color.app_text_color));
		at_source_port_time_text.setTextColor(getResources().getColor(R.color.app_text_color));
		at_source_port_hiphen.setBackgroundColor(getResources().getColor(R.color.app_text_color));

	}

	private void setActiveNotAtPort() {
		not_at_port_header_text.setTextColor(getResources().getColor(R.color.app_text_color));
		not_at_port_time_text.setTextColor(getResources().getColor(R.color.app_text_color));
		not_at_port_hiphen.setBackgroundColor(getResources().getColor(R.color.app_text_color));
	}

	private void setActiveInTransit() {
		in_transit_header_text.setTextColor(getResources().getColor(R.color.app_text_color));
		in_transit_time_text.setTextColor(getResources().getColor(R.color.app_text_color));
		in_transit_hiphen.setBackgroundColor(getResources().getColor(R.color.app_text_color));
	}

	private void setActiveAtDestinationPort() {
		at_destination_port_header_text.setTextColor(getResources().getColor(R.color.app_text_color));
		at_destination_port_time_text.setTextColor(getResources().getColor(R.color.app_text_color));
		at_destination_port_hiphen.setBackgroundColor(getResources().getColor(R.color.app_text_color));
	}

	/**
	 * Shows the trip creation time in the device's time zone, followed by that zone's short name,
	 * and sets the source header from the first segment's source port.
	 */
	@SuppressLint("DefaultLocale")
	private void setNotAtPort() {
		String tripDate = Utils.getConvertedDateString("yyyy-MM-dd'T'HH:mm:ss'Z'"
				, "dd/MM/yyyy | HH:mm"
				, TimeZone.getDefault().getID()
				, mTrip.getCreatedDttm());
		String time = String.format(Locale.UK, "%1$s %2$s", tripDate, Utils.getTimeZoneShortName());
		not_at_port_time_text.setText(time);
		not_at_port_time_text.setVisibility(View.VISIBLE);
		at_source_port_header_text.setText(String.format(Locale.UK, "%1$s %2$s", getResources().getString(R.string.label_available_at).trim(), mTrip.getTripSegments().get(0).getFromPort().getName().trim()));
	}

	/**
	 * Unlike setNotAtPort, the source-available time uses the source port's own time zone and
	 * abbreviation. It then calls setNotAtPort, so the earlier row is filled too.
	 */
	@SuppressLint("DefaultLocale")
	private void setAtSourcePort(final TripSegmentsModel tripSegmentsModel) {
		String tripArriivalDate = Utils.getConvertedDateString(
				"yyyy-MM-dd'T'HH:mm:ss'Z'"
				, "dd/MM/yyyy | HH:mm"
				, tripSegmentsModel.getFromPort().getTimeZone()
				, mTrip.getTripSegments().get(0).getActualSourceAvailableDttm());
		at_source_port_time_text.setText(String.format("%s%s%s", tripArriivalDate, getString(R.string.single_space), tripSegmentsModel.getFromPort().getTimeZoneAbbrevation()));
		at_source_port_time_text.setVisibility(View.VISIBLE);
		at_source_port_header_text.setText(String.format(Locale.UK, "%1$s %2$s", getResources().getString(R.string.label_available_at).trim(), mTrip.getTripSegments().get(0).getFromPort().getName().trim()));
		if (mTrip.getTripSegments().get(0).getToPort() != null) {
			at_destination_port_header_text.setText(String.format(Locale.UK, "%1$s %2$s", getResources().getString(R.string.label_at).trim(), mTrip.getTripSegments().get(0).getToPort().getName().trim()));
		}
		setNotAtPort();
	}

	/**
	 * Shows the actual departure in the device's zone, then fills the earlier rows through
	 * setAtSourcePort. It expects the first segment to have a destination port, because the header
	 * line reads its name.
	 */
	@SuppressLint("DefaultLocale")
	private void setInTransit(final TripSegmentsModel tripSegmentsModel) {
		String tripDepartureDate = Utils.getConvertedDateString("yyyy-MM-dd'T'HH:mm:ss'Z'"
				, "dd/MM/yyyy | HH:mm"
				, TimeZone.getDefault().getID()
				, mTrip.getTripSegments().get(0).getActualSourceDepartureDttm());
		String time = String.format(Locale.UK, "%1$s %2$s", tripDepartureDate, Utils.getTimeZoneShortName());
		in_transit_time_text.setText(time);
		in_transit_time_text.setVisibility(View.VISIBLE);
		setAtSourcePort(tripSegmentsModel);
		at_destination_port_header_text.setText(String.format("%s%s", getResources().getString(R.string.label_at), mTrip.getTripSegments().get(0).getToPort().getName()));
	}


	/**
	 * Shows the actual arrival in the destination port's zone, then fills the earlier rows through
	 * setInTransit.
	 */
	private void setAtDestinationPort(final TripSegmentsModel tripSegmentsModel) {
		String tripArrivalDate = Utils.getConvertedDateString("yyyy-MM-dd'T'HH:mm:ss'Z'"
				, "dd/MM/yyyy | HH:mm"
				, tripSegmentsModel.getToPort().getTimeZone()
				, mTrip.getTripSegments().get(0).getActualDestinationArrivalDttm());
		at_destination_port_time_text.setText(String.format("%s%s%s", tripArrivalDate, getString(R.string.single_space), tripSegmentsModel.getToPort().getTimeZoneAbbrevation()));
		at_destination_port_time_text.setVisibility(View.VISIBLE);
		at_destination_port_header_text.setText(String.format("%s%s", getResources().getString(R.string.label_at), mTrip.getTripSegments().get(0).getToPort().getName()));
		setInTransit(tripSegmentsModel);
	}

	/**
	 * The completion time is the actual destination arrival, shown in the device's zone; the chain
	 * below fills every earlier row.
	 */
	private void setTripCompleted(final TripSegmentsModel tripSegmentsModel) {
		String mCompleted = Utils.getConvertedDateString("yyyy-MM-dd'T'HH:mm:ss'Z'"
				, "dd/MM/yyyy | HH:mm"
				, TimeZone.getDefault().getID()
				, mTrip.getTripSegments().get(0).getActualDestinationArrivalDttm());
		String time = String.format(Locale.UK, "%1$s %2$s", mCompleted, Utils.getTimeZoneShortName());
		trip_completed_time_text.setText(time);
		trip_completed_time_text.setVisibility(View.VISIBLE);
		setAtDestinationPort(tripSegmentsModel);
	}

	/**
	 * Highlights the row for the given status in the primary colour; unknown codes highlight
	 * not-at-port.
	 */
	private void setCurrentTripStatusTextColor(String tripStatus) {
		RobotoTextView statusText;
		RobotoTextView statusTime;
		View statusDivider;
		switch ((tripStatus)) {
			case "NTPT":
				statusText = not_at_port_header_text;
				statusTime = not_at_port_time_text;
				statusDivider = not_at_port_hiphen;
				break;
			case "SRPT":
				statusText = at_source_port_header_text;
				statusTime = at_source_port_time_text;
				statusDivider = at_source_port_hiphen;
				break;
			case "TRAN":
				statusText = in_transit_header_text;
				statusTime = in_transit_time_text;
				statusDivider = in_transit_hiphen;
				break;
			case "DEST":
				statusText = at_destination_port_header_text;
				statusTime = at_destination_port_time_text;
				statusDivider = at_destination_port_hiphen;
				break;
			case "CMPL":
				statusText = trip_completed_header_text;
				statusTime = trip_completed_time_text;
				statusDivider = trip_completed_hiphen;
				break;
			default:
				statusText = not_at_port_header_text;
				statusTime = not_at_port_time_text;
				statusDivider = not_at_port_hiphen;
				break;
		}
		if (statusText != null && statusTime != null && statusDivider != null) {
			statusText.setTextColor(getResources().getColor(R.color.app_color_primary));
			statusTime.setTextColor(getResources().getColor(R.color.app_color_primary));
			statusDivider.setBackgroundColor(getResources().getColor(R.color.app_color_primary));
		}
	}

	/**
	 * Broadcasts the "android.intent.action.TRIPUPDATED" action so registered receivers can react,
	 * then closes the screen.
	 */
	@Override
	public void onEditTripSuccessDetails() {
		Intent intent = new Intent("android.intent.action.TRIPUPDATED");
		sendBroadcast(intent);
		finish();
	}

	/**
	 * A failure to show the dialog is logged instead of thrown.
	 */
	@Override
	public void showCancellationErrorPopup() {
		try {
			TripCancellationErrorDialogFragment tripCancellationErrorDialogFragment = new TripCancellationErrorDialogFragment();
			tripCancellationErrorDialogFragment.show(getSupportFragmentManager(), "");
		} catch (Exception ex) {
			ex.printStackTrace();
			Utils.crashlyticsException(ex);
		}

	}

	/**
	 * The steps run in order, and any failed check returns before the request is sent. First come
	 * the rates, then the departure check for a move to TRAN, then copying dates and capacity into
	 * the segment, then the captain, port and arrival check for TRAN, and last the rates, status
	 * and captain. Each run rebuilds the request from current state, which lets
	 * setStartDateToCurrent and onRefreshTokenUpdated simply call it again.
	 */
	@OnClick(R.id.trip_update_bt)
	void saveTripButtonClicked() {
		if (!isRateValid()) return;
		// A move to TRAN needs a departure that is not in the future, and the typed field and the
		// read-only value are checked in four combinations. If both are empty, or the one present
		// lies after the current time, the user is asked whether to use now. When both hold text,
		// the typed field decides.
		if (!setStartDateEarly && mSliderStatus.equalsIgnoreCase("TRAN")) {
			if (edit_trip_planned_departure_date_et.getText().toString().equals("") && edit_trip_planned_departure_date_value_tv.getText().toString().equals("")) {
				showStartDateChangeDialog();
				return;
			} else if (!edit_trip_planned_departure_date_et.getText().toString().equals("") && edit_trip_planned_departure_date_value_tv.getText().toString().equals("")) {
				if (Utils.getConvertedDateToMilliSeconds(TimeZone.getDefault().getID(), edit_trip_planned_departure_date_et.getText().toString()) > System.currentTimeMillis()) {
					showStartDateChangeDialog();
					return; 
				}
			} else if (edit_trip_planned_departure_date_et.getText().toString().equals("") && !edit_trip_planned_departure_date_value_tv.getText().toString().equals("")) {
				if (Utils.getConvertedDateToMilliSeconds(TimeZone.getDefault().getID(), edit_trip_planned_departure_date_value_tv.getText().toString()) > System.currentTimeMillis()) {
					showStartDateChangeDialog();
					return;
				}
			} else if (Utils.getConvertedDateToMilliSeconds(TimeZone.getDefault().getID(), edit_trip_planned_departure_date_et.getText().toString()) > System.currentTimeMillis()) {
				showStartDateChangeDialog();
				return;
			}
		}
		// Without a picked date, the available date falls back to the loaded planned value;
		// departure and arrival keep what onGetTripDetails wrote.
		if (mAvailableDate != null) {
			String plannedSourceAvailableDttm = editTripPresenter.getConvertedDate(mAvailableDate);
			mSegmentListModel.setPlannedSourceAvailableDttm(plannedSourceAvailableDttm);
		} else {
			mSegmentListModel.setPlannedSourceAvailableDttm(mTrip.getTripSegments().get(0).getPlannedSourceAvailableDttm());
		}
		if (mDepartureDate != null) {
			String plannedDepartureDttm = editTripPresenter.getConvertedDate(mDepartureDate);
			mSegmentListModel.setPlannedDepartureDttm(plannedDepartureDttm);
		}
		if (mArrivalDate != null) {
			String plannedArrivalDttm = editTripPresenter.getConvertedDate(mArrivalDate);
			mSegmentListModel.setPlannedArrivalDttm(plannedArrivalDttm);
		}
		// Chartering trips always send capacity 0. Cargo trips keep the loaded capacity until the
		// bar has reported a value.
		if (mTrip.getIsChartering()) {
			mSegmentListModel.setCapacity(0);
		} else {
			if (mVesselCapacityProgress != -1) {
				mSegmentListModel.setCapacity(mVesselCapacityProgress);
			}
		}
		mSegmentListModelList = new ArrayList<>();
		mSegmentListModelList.add(mSegmentListModel);
		mEditTripRequest.setSegmentList(mSegmentListModelList);
		mEditTripRequest.setTripStatus(mSliderStatus);

		// TRAN also requires a captain, a destination port and an arrival date, and each
		// combination of missing fields gets its own popup code. 1 means all three are missing, 2
		// captain and port, 3 port and arrival, 4 captain and arrival, 5 captain only, 6 port
		// only, 7 arrival only.
		if (mSliderStatus.equalsIgnoreCase("TRAN")) {
			int errorCode;
			if (isCaptainEmpty() && isDestinationPortEmpty() && isArrivalDateEmpty()) {
				errorCode = 1;
			} else if (isCaptainEmpty() && isDestinationPortEmpty() && !isArrivalDateEmpty()) {
				errorCode = 2;
			} else if (!isCaptainEmpty() && isDestinationPortEmpty() && isArrivalDateEmpty()) {
				errorCode = 3;
			} else if (isCaptainEmpty() && !isDestinationPortEmpty() && isArrivalDateEmpty()) {
				errorCode = 4;
			} else if (isCaptainEmpty() && !isDestinationPortEmpty() && !isArrivalDateEmpty()) {
				errorCode = 5;
			} else if (!isCaptainEmpty() && isDestinationPortEmpty() && !isArrivalDateEmpty()) {
				errorCode = 6;
			} else if (!isCaptainEmpty() && !isDestinationPortEmpty() && isArrivalDateEmpty()) {
				errorCode = 7;
			} else {
				errorCode = 0;
			}

			if (errorCode > 0) {
				showCaptainRequiredPopup(errorCode);
				return;
			}
		}
		// Rates are read from the text fields only now, after every check has passed.
		mSegmentListModel.setMinRatePerTon(Utils.convertToBigDecimal(edit_trip_minimum_rate_et.getText().toString()));
		mSegmentListModel.setMaxRatePerTon(Utils.convertToBigDecimal(edit_trip_maximum_rate_et.getText().toString()));
		mSegmentListModel.setStatus(mSliderStatus);
		// The request keeps the loaded captain unless a positive id was picked.
		if (mTripCaptainId > 0) {
			mEditTripRequest.setCaptainId(mTripCaptainId);
		}
		// Set just before sending, so a token refresh repeats the save.
		apiCalled = API_EDIT_TRIP;
		editTripPresenter.validateCredentials(mTripId, mEditTripRequest);
	}

	private boolean isCaptainEmpty() {
		return mTripCaptainId == 0;
	}

	private boolean isDestinationPortEmpty() {
		return mSegmentListModel.getToPortId() == null;
	}

	/**
	 * Reads the arrival as onGetTripDetails put it in the model, or as converted from mArrivalDate
	 * earlier in the same save.
	 */
	private boolean isArrivalDateEmpty() {
		return mSegmentListModel.getPlannedArrivalDttm() == null;
	}

	/**
	 * Check if the min and max rates are valid
	 *
	 * @return true if both rates are set and max is not below min
	 */
	private boolean isRateValid() {
		// The maximum is checked first, so two empty fields report the missing maximum. Equal
		// rates pass, while a minimum of 10.00 and a maximum of 9.99 give error code 2.
		BigDecimal mMinimum = null;
		BigDecimal mMaximum = null;
		if (!TextUtils.isEmpty((edit_trip_minimum_rate_et.getText().toString()))) {
			mMinimum = Utils.convertToBigDecimal(edit_trip_minimum_rate_et.getText().toString());
		}
		if (!TextUtils.isEmpty(edit_trip_maximum_rate_et.getText().toString())) {
			mMaximum = Utils.convertToBigDecimal(edit_trip_maximum_rate_et.getText().toString());
		}
		if (mMaximum == null) {
			onRateError(1, null);
		} else if (mMinimum == null) {
			onRateError(0, null);
		} else if (mMaximum.compareTo(mMinimum) < 0) {
			onRateError(2, null);
		} else {
			return true;
		}
		return false;
	}

	/***
	 * Show the respective rate error message
	 *
	 * @param errorCode errorCode
	 * @param errorMsg  errorMsg
	 */
	private void onRateError(int errorCode, String errorMsg) {
		// Codes 0 and 1 each mark one field. Code 2 marks both fields with the invalid-range
		// message, and 1157 marks both with the given message. Any other code changes nothing.
		switch (errorCode) {
			case 0:
				setTextFieldError(edit_trip_rate_container_error_tv,
						getString(R.string.error_min_rate_empty),
						edit_trip_minimum_rate_et);
				break;
			case 1:
				setTextFieldError(edit_trip_rate_container_error_tv,
						getString(R.string.error_max_rate_empty),
						edit_trip_maximum_rate_et);
				break;
			case 2:
				setTextFieldError(edit_trip_rate_container_error_tv,
						getString(R.string.error_inavalid_min_rate),
						edit_trip_minimum_rate_et,
						edit_trip_maximum_rate_et);
				break;
			case 1157:
				setTextFieldError(edit_trip_rate_container_error_tv,
						errorMsg,
						edit_trip_minimum_rate_et,
						edit_trip_maximum_rate_et);
				break;
		}
	}


	/**
	 * Returns 0 for text that does not parse as a float, after reporting the exception.
	 */
	private float getFloatValue(String value) {
		float floatValue = 0;
		try {
			floatValue = Float.parseFloat(value);
		} catch (Exception e) {
			e.printStackTrace();
			Utils.crashlyticsException(e);
		}
		return floatValue;
	}
	/**
	 * Asks whether to set the departure to now. Only the positive button acts, so declining leaves
	 * the save stopped.
	 */
	private void showStartDateChangeDialog() {
		AppOkCancelDialogFragment appOkCancelDialogFragment;
		String message = getString(R.string.change_start_date);
		try {
			appOkCancelDialogFragment = (AppOkCancelDialogFragment) AppOkCancelDialogFragment.newInstance(getString(R.string.text_yes), getString(R.string.text_no), getString(R.string.label_confirmation), message, false);
			appOkCancelDialogFragment.setClickListener(new AppOkCancelListener() {
				@Override
				public void onClickPositiveButton() {
					setStartDateToCurrent();
				}

				@Override
				public void onClickNegativeButton() {

				}
			});
			appOkCancelDialogFragment.show(getSupportFragmentManager(), "");
		} catch (Exception ex) {
			ex.printStackTrace();
			Utils.crashlyticsException(ex);
		}
	}

	/**
	 * The flag is set before saveTripButtonClicked runs again, so that run skips the departure
	 * check. The field shows today as dd/MM/yyyy and mDepartureDate becomes the current time.
	 */
	private void setStartDateToCurrent() {
		setStartDateEarly = true;
		String currentDate = Utils.formatDate(System.currentTimeMillis(), "dd/MM/yyyy", null);
		edit_trip_planned_departure_date_et.setText(currentDate);
		mDepartureDate = new Date(System.currentTimeMillis());
		saveTripButtonClicked();
	}

	/**
	 * Turns the missing-field code into a message; code 5, where only the captain is missing, also
	 * swaps the header. Both buttons only dismiss the dialog.
	 */
	private void showCaptainRequiredPopup(int errorCode) {
		AppOkCancelDialogFragment appOkCancelDialogFragment;
		String header_message = getString(R.string.label_incomplete_details);
		String message = "";
		switch (errorCode) {
			case 7:
				message = getString(R.string.text_select_arrival_date);
				break;
			case 6:
				message = getString(R.string.text_select_destination);
				break;
			case 5:
				message = getString(R.string.please_assign_captain_message);
				header_message = getString(R.string.assign_captain);
				break;
			case 4:
				message = getString(R.string.text_select_captain_arrival_date);
				break;
			case 3:
				message = getString(R.string.text_select_arrival_date_destination);
				break;
			case 2:
				message = getString(R.string.text_select_captain_destination);
				break;
			case 1:
				message = getString(R.string.text_select_captain_arrival_date_destination);
				break;
		}
		try {
			appOkCancelDialogFragment = (AppOkCancelDialogFragment) AppOkCancelDialogFragment.newInstance(getString(R.string.label_ok), getString(R.string.label_cancel), header_message, message, true);
			appOkCancelDialogFragment.setClickListener(new AppOkCancelListener() {
				@Override
				public void onClickPositiveButton() {
				}

				@Override
				public void onClickNegativeButton() {

				}
			});
			appOkCancelDialogFragment.show(getSupportFragmentManager(), "");
		} catch (Exception ex) {
			ex.printStackTrace();
			Utils.crashlyticsException(ex);
		}

	}

	/**
	 * Repeats whatever apiCalled records, and with nothing pending the details are fetched again.
	 * Replaying a save reruns all its checks and may show their dialogs.
	 */
	@Override
	public void onRefreshTokenUpdated() {
		switch (apiCalled) {
			case API_NOT_CALLED:
			case API_GET_TRIP_DETAILS:
				tripDetailsPresenter.getTripDetails(mTripId);
				break;
			case API_EDIT_TRIP:
				saveTripButtonClicked();
				break;
			case API_CANCEL_TRIP:
				doTripCancel();
				break;
		}
	}

	/**
	 * Leaves directly only when isChangesSaved finds no edit. Otherwise the discard dialog calls
	 * back discardTripChanges or saveTripChanges.
	 */
	@Override
	public void onBackPressed() {
		if (isChangesSaved()) {
			super.onBackPressed();
		} else {
			showUnsavedChangesDialog();
		}
	}

	private void showUnsavedChangesDialog() {
		try {
			DiscardChangesDialogFragment discardChangesDialogFragment = new DiscardChangesDialogFragment();
			discardChangesDialogFragment.setTripDiscardChangesListener(this);
			discardChangesDialogFragment.show(getSupportFragmentManager(), "");
		} catch (Exception ex) {
			ex.printStackTrace();
			Utils.crashlyticsException(ex);
		}
	}

	/**
	 * Returns true before details have loaded. Each field is compared with its loaded value, but
	 * dates only where they are editable: the available date for NTPT trips, the departure for
	 * NTPT or SRPT trips, and the arrival always. Capacity counts once the bar has reported. The
	 * captain counts when a picked one differs from the request, and the port when it is set and
	 * differs from mToPortId.
	 */
	private boolean isChangesSaved() {
		if (mSegmentListModel == null) return true;
		if (!edit_trip_minimum_rate_et.getText().toString().equals(Utils.bigDecimatToString(mSegmentListModel.getMinRatePerTon()))) {
			return false;
		}
		if (!edit_trip_maximum_rate_et.getText().toString().equals(Utils.bigDecimatToString(mSegmentListModel.getMaxRatePerTon()))) {
			return false;
		}
		if (!mSegmentListModel.getStatus().equalsIgnoreCase(mSliderStatus)) {
			return false;
		}
		if (!plannedSourceAvailableDttm.equalsIgnoreCase(edit_trip_actual_available_date_et.getText().toString()) && mTrip.getStatus().getCode().equalsIgnoreCase("NTPT")) {
			return false;
		}
		if (!plannedDepartureDttm.equalsIgnoreCase(edit_trip_planned_departure_date_et.getText().toString()) && (mTrip.getStatus().getCode().equalsIgnoreCase("NTPT") || mTrip.getStatus().getCode().equalsIgnoreCase("SRPT"))) {
			return false;
		}
		if (!plannedArrivalDttm.equalsIgnoreCase(edit_trip_planned_arrival_date_et.getText().toString())) {
			return false;
		}
		if (mSegmentListModel.getCapacity() != mVesselCapacityProgress && mVesselCapacityProgress != -1) {
			return false;
		}
		if (mTripCaptainId != 0 && (mEditTripRequest.getCaptainId() == null || mEditTripRequest.getCaptainId() != mTripCaptainId)) {
			return false;
		}
		return mSegmentListModel.getToPortId() == null || mSegmentListModel.getToPortId() == mToPortId;
	}

	@OnClick(R.id.trip_cancellation_bt)
	void OnCancelTripClicked() {
		showTripCancellationDialog();
	}

	/**
	 * When confirmed, the dialog calls doTripCancel through TripCancelListener.
	 */
	private void showTripCancellationDialog() {
		try {
			TripCancelDialogFragment tripListCancelDialogFragment = new TripCancelDialogFragment();
			tripListCancelDialogFragment.setTripCancelListener(this);
			tripListCancelDialogFragment.show(getSupportFragmentManager(), "");
		} catch (Exception ex) {
			ex.printStackTrace();
			Utils.crashlyticsException(ex);
		}
	}

	/**
	 * Toggles the section without animation and swaps the arrow icon; the four handlers below do
	 * the same for their own sections.
	 */
	@OnClick({R.id.trip_status_header_layout, R.id.edit_trip_status_expand_iv_cl, R.id.edit_trip_status_expand_iv, R.id.trip_status_details_tv})
	void onTripStatusClicked() {
		if (mTripStatusExpandableLayout.isExpanded()) {
			mTripStatusExpandableLayout.collapse(false);
			mTripStatusExpandIV.setBackgroundResource(R.drawable.expand_more);
		} else {
			mTripStatusExpandableLayout.expand(false);
			mTripStatusExpandIV.setBackgroundResource(R.drawable.expand_more_expanded);
		}
	}


	@OnClick({R.id.trip_route_header_layout, R.id.edit_trip_route_expand_iv_cl, R.id.edit_trip_route_expand_iv, R.id.trip_route_details_tv})
	void onTripRouteClicked() {
		if (mTripRouteExpandableLayout.isExpanded()) {
			mTripRouteExpandableLayout.collapse(false);
			mTripRouteExpandIV.setBackgroundResource(R.drawable.expand_more);
		} else {
			mTripRouteExpandableLayout.expand(false);
			mTripRouteExpandIV.setBackgroundResource(R.drawable.expand_more_expanded);
		}
	}

	@OnClick({R.id.trip_captain_header_layout, R.id.edit_trip_captain_expand_iv_cl, R.id.edit_trip_captain_expand_iv, R.id.edit_trip_captain_edit_container})
	void onTripCaptainClicked() {
		if (mTripCaptainExpandableLayout.isExpanded()) {
			mTripCaptainExpandableLayout.collapse(false);
			mTripCaptainExpandIV.setBackgroundResource(R.drawable.expand_more);
		} else {
			mTripCaptainExpandableLayout.expand(false);
			mTripCaptainExpandIV.setBackgroundResource(R.drawable.expand_more_expanded);
		}
	}

	@OnClick({R.id.trip_cancellation_header_layout, R.id.trip_cancellation_details_tv, R.id.trip_cancellation_expand_iv, R.id.trip_cancellation_expand_iv_cl})
	void onTripCancellationClicked() {
		if (mTripCancellationExpandableLayout.isExpanded()) {
			mTripCancellationExpandableLayout.collapse(false);
			mTripCancellationExpandIV.setBackgroundResource(R.drawable.expand_more);
		} else {
			mTripCancellationExpandableLayout.expand(false);
			mTripCancellationExpandIV.setBackgroundResource(R.drawable.expand_more_expanded);
		}
	}

	@OnClick({R.id.trip_additional_details_header_layout, R.id.trip_additional_details_expand_iv_cl, R.id.trip_additional_details_expand_iv, R.id.trip_additional_details_details_tv})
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
	 * Leaves without saving.
	 */
	@Override
	public void discardTripChanges() {
		finish();
	}

	/**
	 * Runs the normal save path, so validation dialogs can still stop it.
	 */
	@Override
	public void saveTripChanges() {
		saveTripButtonClicked();
	}

	/**
	 * Resets the segment model to the loaded first-segment values, dropping any unsaved edits, and
	 * marks both segment and trip "CNCL". Rates are not validated here, and apiCalled lets a token
	 * refresh repeat the cancel.
	 */
	@Override
	public void doTripCancel() {
		apiCalled = API_CANCEL_TRIP;
		mSegmentListModel.setSequenceNo(1);
		mSegmentListModel.setMinRatePerTon(Utils.convertToBigDecimal(mTrip.getTripSegments().get(0).getMinRatePerTon()));
		mSegmentListModel.setMaxRatePerTon(Utils.convertToBigDecimal(mTrip.getTripSegments().get(0).getMaxRatePerTon()));
		mSegmentListModel.setStatus("CNCL");
		mSegmentListModel.setCapacity(mTrip.getTripSegments().get(0).getCapacity());
		mSegmentListModel.setPlannedSourceAvailableDttm(ApiUtils.getTripStartDate(mTrip.getStatus().getCode(), mTrip.getTripSegments().get(0)));
		mSegmentListModel.setPlannedDepartureDttm(ApiUtils.getTripDepartureDate(mTrip.getStatus().getCode(), mTrip.getTripSegments().get(0)));
		mSegmentListModel.setPlannedArrivalDttm(ApiUtils.getTripEndDate(mTrip.getStatus().getCode(), mTrip.getTripSegments().get(0)));
		mSegmentListModel.setSegmentId(mTrip.getTripSegments().get(0).getId());
		mSegmentListModelList = new ArrayList<>();
		mSegmentListModelList.add(mSegmentListModel);
		mEditTripRequest.setSegmentList(mSegmentListModelList);
		mEditTripRequest.setTripStatus("CNCL");
		mEditTripRequest.setIsChartering(mTrip.getIsChartering());
		editTripPresenter.validateCredentials(mTripId, mEditTripRequest);
	}

	/**
	 * Rounds the raw value down to a multiple of mProgressDiff, so 37 becomes 35 filled and 65
	 * available. This also runs for programmatic setProgress calls, such as the one in
	 * setTripStatusDetails.
	 */
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		progress = (progress / mProgressDiff) * mProgressDiff;
		mVesselCapacityProgress = progress;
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
	 * Formats the picked date as dd/MM/yyyy in the device locale and only shows it in a snack bar.
	 */
	@Override
	public void onDateSet(Date date) {
		String tripArriivalDate = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(date.getTime());
		showSnackBar(tripArriivalDate);
	}

	/**
	 * Only non-null numbers go on; checkPermissionForCall then drops empty ones.
	 */
	@OnClick(R.id.trip_details_captain_mobile_tv)
	void onLandLineClicked(){
		if (mTrip.getCaptain().getPhoneNumber() != null) {
			checkPermissionForCall(mTrip.getCaptain().getPhoneNumber());
		}
	}

	/**
	 * Method to check permission for call on landLine tap
	 *
	 * @param phoneNo String phoneno
	 */
	private void checkPermissionForCall(final String phoneNo) {
		// Below API level M, permissions are granted at install, so the call starts directly. From
		// M onward, a missing runtime grant triggers a request whose answer arrives in
		// onRequestPermissionsResult.
		if (!TextUtils.isEmpty(phoneNo)) {
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
				phoneCall();
			} else {
				if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
					phoneCall();
				} else {
					ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CODE_CALL);
				}
			}
		}
	}

	/**
	 * OnRequestPermissionsResult
	 *
	 * @param requestCode  request
	 * @param permissions  permissions
	 * @param grantResults grantResults
	 */
	@SuppressLint("MissingPermission")
	@Override
	public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
		// Only a granted first result for REQUEST_CODE_CALL places the call; any other result
		// shows the no-permission message.
		boolean hasRequiredPermission = (requestCode == REQUEST_CODE_CALL && grantResults != null
				&& grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
		if (hasRequiredPermission) {
			phoneCall();
		} else {
			showSnackBar(getResources().getString(R.string.dont_have_permission));
		}
	}

	/**
	 * Calls the captain's phone number
	 */
	@SuppressLint("MissingPermission")
	private void phoneCall() {
		// The permission is checked again before ACTION_CALL starts, and the number is read from
		// the trip's captain instead of being passed in.
		if (ActivityCompat.checkSelfPermission(this,
				Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
			Intent callIntent = new Intent(Intent.ACTION_CALL);
			callIntent.setData(Uri.parse("tel:" + mTrip.getCaptain().getPhoneNumber()));
			startActivity(callIntent);
		} else {
			showSnackBar(getResources().getString(R.string.dont_have_permission));
		}
	}


	@Override
	public void onBookingConfirmationSuccess(BookingScanResponse bookingScanResponse) {

	}

	private void disableDateError() {
	}

	private void setDateError() {
	}
}
