/*
 * Draws a five-stage trip progress track inside a RelativeLayout built from one inflated layout:
 * booked, cargo loaded, in transit, arrived at destination port and delivered. Construction
 * inflates the layout, caches each stage's head, tail, hiphen, header text and time text, and sets
 * the fixed header labels. setPath stores a booking model and picks a stage by status. Every stage
 * helper after the first marks its own stage active and then calls the helper for the stage before
 * it, so all earlier stages are filled in as well. setCurrentStatus recolours the header, hiphen
 * and date texts separately, and resetView returns heads, tails, hiphens and headers to their
 * inactive look.
 */
package com.solvavex.core.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.solvavex.core.R;
import com.solvavex.core.api.models.BookingDetailsDataModel;
import com.solvavex.core.utils.ApiUtils;
import com.solvavex.core.utils.Utils;

import java.util.TimeZone;

public class BookingsStatusView extends RelativeLayout {
	/**
	 * Stage codes in track order, shared by setPath and setCurrentStatus; both treat any other
	 * value the same as TRIP_STATUS_NOT_AT_PORT.
	 */
	public static final int TRIP_STATUS_NOT_AT_PORT = 1;
	public static final int TRIP_STATUS_AT_SOURCE_PORT = 2;
	public static final int TRIP_STATUS_IN_TRANSIT = 3;
	public static final int TRIP_STATUS_AT_DESTINATION_PORT = 4;
	public static final int TRIP_STATUS_TRIP_COMPLETED = 5;

	/**
	 * Kept so that later calls can resolve strings and colours without asking the view for its
	 * context again.
	 */
	private final Context mContext;
	/**
	 * Each stage has a head marker and a tail connector leading to the next stage; the last stage
	 * has a head only, so there is no trip_completed tail.
	 */
	private View not_at_port_head;
	private View not_at_port_tail;
	private View at_source_port_head;
	private View at_source_port_tail;
	private View in_transit_head;
	private View in_transit_tail;
	private View at_destination_port_head;
	private View at_destination_port_tail;
	private View trip_completed_head;

	/**
	 * Separator bars that setCurrentStatus and resetView recolour alongside the header and time
	 * texts.
	 */
	private View not_at_port_hiphen;
	private View at_source_port_hiphen;
	private View in_transit_hiphen;
	private View at_destination_port_hiphen;
	private View trip_completed_hiphen;

	private RobotoTextView not_at_port_header_text;
	private RobotoTextView at_source_port_header_text;
	private RobotoTextView in_transit_header_text;
	private RobotoTextView at_destination_port_header_text;
	private RobotoTextView trip_completed_header_text;

	private RobotoTextView not_at_port_time_text;
	private RobotoTextView at_source_port_time_text;
	private RobotoTextView in_transit_time_text;
	private RobotoTextView at_destination_port_time_text;
	private RobotoTextView trip_completed_time_text;

	/**
	 * Set only by setPath and read by the private stage helpers, so those helpers need setPath to
	 * have stored a model first.
	 */
	private BookingDetailsDataModel mBookingDetailsDataModel;

	/**
	 * All three constructors store the context before calling initView, because the stage
	 * initialisers use mContext to load header strings.
	 */
	public BookingsStatusView(Context pContext, AttributeSet attrs,
			int defStyle) {
		super(pContext, attrs, defStyle);
		mContext = pContext;
		initView();
	}

	public BookingsStatusView(Context pContext, AttributeSet attrs) {
		super(pContext, attrs);
		mContext = pContext;
		initView();
	}

	public BookingsStatusView(Context pContext) {
		super(pContext);
		this.mContext = pContext;
		initView();
	}

	private void initView() {
		// Inflated with no parent, so the layout's root gets no layout params from a parent;
		// wrap_content params are set below before the view is attached.
		final View view = inflate(getContext(), R.layout.layout_trip_status,
				null);
		initializeNotAtPortViewElements(view);
		initializeAtSourcePortViewElements(view);
		initializeInTransitViewElements(view);
		initializeAtDestinationPortViewElements(view);
		initializeTripCompletedViewElements(view);

		view.setLayoutParams(new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT));
		addView(view);

	}

	/**
	 * Looks up the first stage's views and sets its fixed booked label. The casts assume these ids
	 * are RobotoTextView in the layout.
	 */
	private void initializeNotAtPortViewElements(View view) {
		not_at_port_head = view.findViewById(R.id.not_at_port_head);
		not_at_port_tail = view.findViewById(R.id.not_at_port_tail);
		not_at_port_hiphen = view.findViewById(R.id.not_at_port_hiphen);
		not_at_port_header_text = (RobotoTextView) view
				.findViewById(R.id.not_at_port_header_text);
		not_at_port_time_text = (RobotoTextView) view
				.findViewById(R.id.not_at_port_time_text);

		not_at_port_header_text.setText(mContext
				.getString(R.string.booked));

	}

	private void initializeAtSourcePortViewElements(View view) {
		at_source_port_head = view.findViewById(R.id.at_source_port_head);
		at_source_port_tail = view.findViewById(R.id.at_source_port_tail);
		at_source_port_hiphen = view.findViewById(R.id.at_source_port_hiphen);
		at_source_port_header_text = (RobotoTextView) view
				.findViewById(R.id.at_source_port_header_text);
		at_source_port_time_text = (RobotoTextView) view
				.findViewById(R.id.at_source_port_time_text);
		at_source_port_header_text.setText(mContext.getString(R.string.cargo_loaded));

	}

	/**
	 * Resolves the in-transit views but sets no header text, so that header keeps whatever text
	 * the layout gives it.
	 */
	private void initializeInTransitViewElements(View view) {
		in_transit_head = view.findViewById(R.id.in_transit_head);
		in_transit_tail = view.findViewById(R.id.in_transit_tail);
		in_transit_hiphen = view.findViewById(R.id.in_transit_hiphen);
		in_transit_header_text = (RobotoTextView) view
				.findViewById(R.id.in_transit_header_text);
		in_transit_time_text = (RobotoTextView) view
				.findViewById(R.id.in_transit_time_text);

	}

	private void initializeAtDestinationPortViewElements(View view) {
		at_destination_port_head = view
				.findViewById(R.id.at_destination_port_head);
		at_destination_port_tail = view
				.findViewById(R.id.at_destination_port_tail);
		at_destination_port_hiphen = view
				.findViewById(R.id.at_destination_port_hiphen);
		at_destination_port_header_text = (RobotoTextView) view
				.findViewById(R.id.at_destination_port_header_text);
		at_destination_port_time_text = (RobotoTextView) view
				.findViewById(R.id.at_destination_port_time_text);
		// Placeholder header built from the arrived-at label, a single space and the generic
		// destination-port string; setPath replaces it with the real port name when the first
		// segment has one.
		String destinationPort = mContext.getString(R.string.destination_port);
		at_destination_port_header_text.setText(mContext.getString(R.string.label_arrived_at)
				+ mContext.getString(R.string.single_space) + destinationPort);

	}

	/**
	 * Only four views are looked up here because the final stage has no tail.
	 */
	private void initializeTripCompletedViewElements(View view) {
		trip_completed_head = view.findViewById(R.id.trip_completed_head);
		trip_completed_hiphen = view.findViewById(R.id.trip_completed_hiphen);
		trip_completed_header_text = (RobotoTextView) view
				.findViewById(R.id.trip_completed_header_text);
		trip_completed_time_text = (RobotoTextView) view
				.findViewById(R.id.trip_completed_time_text);
		trip_completed_header_text.setText(mContext.getString(R.string.delivered));

	}

	/**
	 * Sets every head back to the inactive drawable and every tail back to the inactive colour,
	 * and greys every hiphen and header. Time text colours and visibility are left as they are.
	 */
	public void resetView() {
		not_at_port_head.setBackgroundResource(R.drawable.trip_status_inactive_head);
		not_at_port_tail.setBackgroundResource(R.color.trip_status_inactive);
		at_source_port_head
				.setBackgroundResource(R.drawable.trip_status_inactive_head);
		at_source_port_tail.setBackgroundResource(R.color.trip_status_inactive);
		in_transit_head.setBackgroundResource(R.drawable.trip_status_inactive_head);
		in_transit_tail.setBackgroundResource(R.color.trip_status_inactive);
		at_destination_port_head
				.setBackgroundResource(R.drawable.trip_status_inactive_head);
		at_destination_port_tail
				.setBackgroundResource(R.color.trip_status_inactive);
		trip_completed_head
				.setBackgroundResource(R.drawable.trip_status_inactive_head);

		not_at_port_hiphen.setBackgroundColor(mContext.getResources().getColor(
				R.color.trip_status_text_inactive));
		not_at_port_header_text.setTextColor(mContext.getResources().getColor(
				R.color.trip_status_text_inactive));

		at_source_port_hiphen.setBackgroundColor(mContext.getResources().getColor(
				R.color.trip_status_text_inactive));
		at_source_port_header_text.setTextColor(mContext.getResources().getColor(
				R.color.trip_status_text_inactive));

		in_transit_hiphen.setBackgroundColor(mContext.getResources().getColor(
				R.color.trip_status_text_inactive));
		in_transit_header_text.setTextColor(mContext.getResources().getColor(
				R.color.trip_status_text_inactive));

		at_destination_port_hiphen.setBackgroundColor(mContext.getResources()
				.getColor(R.color.trip_status_text_inactive));
		at_destination_port_header_text.setTextColor(mContext.getResources()
				.getColor(R.color.trip_status_text_inactive));

		trip_completed_hiphen.setBackgroundColor(mContext.getResources().getColor(
				R.color.trip_status_text_inactive));
		trip_completed_header_text.setTextColor(mContext.getResources().getColor(
				R.color.trip_status_text_inactive));
	}



	/**
	 * Requires a non-null model whose trip has at least one segment, since get(0) is called with
	 * no size check. Only the first segment's ports are used.
	 */
	public void setPath(int status, BookingDetailsDataModel pBookingDetailsDataModel) {
		mBookingDetailsDataModel = pBookingDetailsDataModel;
		String destinationPort = mContext.getString(R.string.destination_port);
		// Only toPort is null-checked here. A missing port keeps the generic label, but the
		// destination helper called for statuses 4 and 5 reads toPort again without this check.
		if (mBookingDetailsDataModel.getInquiryDetails().getTripDeatils()
				.getTripSegments().get(0).getToPort() != null) {
			destinationPort = mBookingDetailsDataModel.getInquiryDetails()
					.getTripDeatils().getTripSegments().get(0).getToPort()
					.getName();
		}
		at_destination_port_header_text.setText(mContext.getString(R.string.label_arrived_at)
				+ mContext.getString(R.string.single_space) + destinationPort);
		// Example: status 3 runs setInTrasitHeader, which cascades through stages 2 and 1, so
		// heads 1 to 3 turn active, tails 1 and 2 turn primary and time texts 1 to 3 are shown.
		// Stage 4's time text is then hidden. Only the stage directly after the current one is
		// hidden here.
		switch (status) {
		case TRIP_STATUS_NOT_AT_PORT:
			setNotAtPorHeader();
			at_source_port_time_text.setVisibility(View.GONE);
			break;
		case TRIP_STATUS_AT_SOURCE_PORT:
			setAtSourcePorHeader();
			in_transit_time_text.setVisibility(View.GONE);
			break;
		case TRIP_STATUS_IN_TRANSIT:
			setInTrasitHeader();
			at_destination_port_time_text.setVisibility(View.GONE);
			break;
		case TRIP_STATUS_AT_DESTINATION_PORT:
			setAtDestinationPortHeader();
			trip_completed_time_text.setVisibility(View.GONE);
			break;
		case TRIP_STATUS_TRIP_COMPLETED:
			setTripCompletedHeader();
			break;

		// Unknown codes mark only the first stage and hide no later time text.
		default:
			setNotAtPorHeader();
			break;

		}
	}

	/**
	 * Base of the cascade and the only stage helper that calls no other. It shows the booking
	 * creation time converted to the device's default zone and followed by a space and the zone
	 * short name from Utils.
	 */
	private void setNotAtPorHeader() {
		not_at_port_head.setBackgroundResource(R.drawable.trip_status_active_head);
		// The input pattern is an ISO-style timestamp with a literal Z, and the output reads
		// day/month/year, a bar, then hour:minute.
		String startTimeEndTimeString = String.format(
				"%s %s",
				Utils.getConvertedDateString(
						"yyyy-MM-dd'T'HH:mm:ss'Z'",
						"dd/MM/yyyy | HH:mm",
						TimeZone.getDefault().getID(),
						mBookingDetailsDataModel.getCreatedDttm()),
				Utils.getTimeZoneShortName());
		not_at_port_time_text.setText(startTimeEndTimeString);
		not_at_port_time_text.setVisibility(View.VISIBLE);
	}

	/**
	 * Marks stage 2 active and turns stage 1's tail primary, which links the two heads visually.
	 */
	private void setAtSourcePorHeader() {
		at_source_port_head
				.setBackgroundResource(R.drawable.trip_status_active_head);
		not_at_port_tail.setBackgroundResource(R.color.app_color_primary);

		// Carrier load scan time, converted in the source port's own time zone instead of the
		// device zone.
		String plannedDepartureDttmStr = Utils
				.getConvertedDateString("yyyy-MM-dd'T'HH:mm:ss'Z'",
						"dd/MM/yyyy | HH:mm",
						mBookingDetailsDataModel.getInquiryDetails()
								.getTripDeatils().getTripSegments().get(0)
								.getFromPort().getTimeZone(),
						mBookingDetailsDataModel.getCarrierLoadScanDttm());

		// Appends the source port's zone abbreviation after a single-space string resource, giving
		// text such as "dd/MM/yyyy | HH:mm ABBR".
		String departureDate = String.format("%s%s%s", plannedDepartureDttmStr,
				mContext.getResources().getString(R.string.single_space),
				mBookingDetailsDataModel.getInquiryDetails().getTripDeatils()
						.getTripSegments().get(0).getFromPort()
						.getTimeZoneAbbrevation());
		at_source_port_time_text.setText(departureDate);
		at_source_port_time_text.setVisibility(View.VISIBLE);
		// Called last so that the earlier stage is also drawn active whenever this stage is
		// reached.
		setNotAtPorHeader();
	}

	/**
	 * Marks stage 3 active and stage 2's tail primary. It shows the first segment's actual source
	 * departure time in the device zone.
	 */
	private void setInTrasitHeader() {
		in_transit_head.setBackgroundResource(R.drawable.trip_status_active_head);
		at_source_port_tail.setBackgroundResource(R.color.app_color_primary);

		String startTimeEndTimeString = String
				.format("%s %s", Utils
						.getConvertedDateString(
								"yyyy-MM-dd'T'HH:mm:ss'Z'",
								"dd/MM/yyyy | HH:mm",
								TimeZone.getDefault().getID(),
								mBookingDetailsDataModel
										.getInquiryDetails()
										.getTripDeatils()
										.getTripSegments().get(0)
										.getActualSourceDepartureDttm()),

						Utils.getTimeZoneShortName());

		in_transit_time_text.setText(startTimeEndTimeString);
		in_transit_time_text.setVisibility(View.VISIBLE);
		// Continues the cascade down to stage 2 and, through it, stage 1.
		setAtSourcePorHeader();
	}

	/**
	 * Marks stage 4 active and stage 3's tail primary. The shown time is the trip end date that
	 * ApiUtils chooses from the trip status code and the first segment, converted in the
	 * destination port's zone.
	 */
	private void setAtDestinationPortHeader() {
		at_destination_port_head
				.setBackgroundResource(R.drawable.trip_status_active_head);
		in_transit_tail.setBackgroundResource(R.color.app_color_primary);
		String plannedDepartureDttmStr = Utils
				.getConvertedDateString("yyyy-MM-dd'T'HH:mm:ss'Z'",
						"dd/MM/yyyy | HH:mm",
						mBookingDetailsDataModel.getInquiryDetails()
								.getTripDeatils().getTripSegments().get(0)
								.getToPort().getTimeZone(),
						ApiUtils.getTripEndDate(mBookingDetailsDataModel
								.getInquiryDetails().getTripDeatils()
								.getStatus().getCode(), mBookingDetailsDataModel
								.getInquiryDetails().getTripDeatils()
								.getTripSegments().get(0)));
		// Same suffix scheme as the source stage, but it uses the destination port's zone
		// abbreviation.
		String departureDate = String.format("%s%s%s", plannedDepartureDttmStr,
				mContext.getResources().getString(R.string.single_space),
				mBookingDetailsDataModel.getInquiryDetails().getTripDeatils()
						.getTripSegments().get(0).getToPort()
						.getTimeZoneAbbrevation());
		at_destination_port_time_text.setText(departureDate);
		at_destination_port_time_text.setVisibility(View.VISIBLE);
		// Overwrites the header that setPath built, using the real port name separated from the
		// label by a single space. This method also throws if the to port is null, whereas
		// setPath fell back to the generic label.
		at_destination_port_header_text.setText(String.format("%s%s%s",
				mContext.getResources().getString(R.string.label_arrived_at),
				mContext.getResources().getString(R.string.single_space),
				mBookingDetailsDataModel.getInquiryDetails().getTripDeatils()
						.getTripSegments().get(0).getToPort().getName()));
		// Runs the rest of the cascade after this stage's own text is set.
		setInTrasitHeader();
	}



	/**
	 * Marks the final stage active and stage 4's tail primary. It shows the carrier delivery scan
	 * time in the device zone.
	 */
	private void setTripCompletedHeader() {
		trip_completed_head
				.setBackgroundResource(R.drawable.trip_status_active_head);
		at_destination_port_tail
				.setBackgroundResource(R.color.app_color_primary);
		String startTimeEndTimeString = String
				.format("%s %s", Utils
						.getConvertedDateString(
								"yyyy-MM-dd'T'HH:mm:ss'Z'",
								"dd/MM/yyyy | HH:mm",
								TimeZone.getDefault().getID(),
								mBookingDetailsDataModel
										.getCarrierDeliverScanDttm()),
						Utils.getTimeZoneShortName());

		trip_completed_time_text.setText(startTimeEndTimeString);
		trip_completed_time_text.setVisibility(View.VISIBLE);
		// Cascades through every earlier stage, so status 5 leaves all five heads active and all
		// four tails primary.
		setAtDestinationPortHeader();

	}

	/**
	 * set current status and sets previous view(for setCurrentStatus(2) it will
	 * reset at not_at_port) and next view properties(for setCurrentStatus(2) it
	 * will reset at in_transit)
	 */
	public void setCurrentStatus(int status) {

		// The switch fills these three slots with the current stage's views. The stage after it
		// gets inactive colours, and all earlier stages get the previous-stage look.
		RobotoTextView statusTextView = null;
		View hiphenView = null;
		RobotoTextView dateTextView = null;

		// Example: status 3 colours stage 3 primary, gives stages 1 and 2 the normal text colour
		// with grey hiphen and date, and greys stage 4. Stage 5 is left untouched because only the
		// directly next stage is reset.
		switch (status) {
		case TRIP_STATUS_NOT_AT_PORT:
			statusTextView = not_at_port_header_text;
			hiphenView = not_at_port_hiphen;
			dateTextView = not_at_port_time_text;

			resetNextView(at_source_port_header_text, at_source_port_hiphen,
					at_source_port_time_text);
			break;

		case TRIP_STATUS_AT_SOURCE_PORT:
			statusTextView = at_source_port_header_text;
			hiphenView = at_source_port_hiphen;
			dateTextView = at_source_port_time_text;

			resetPreviousView(not_at_port_header_text, not_at_port_hiphen,
					not_at_port_time_text);

			resetNextView(in_transit_header_text, in_transit_hiphen,
					in_transit_time_text);
			break;

		case TRIP_STATUS_IN_TRANSIT:
			statusTextView = in_transit_header_text;
			hiphenView = in_transit_hiphen;
			dateTextView = in_transit_time_text;

			resetPreviousView(not_at_port_header_text, not_at_port_hiphen,
					not_at_port_time_text);

			resetPreviousView(at_source_port_header_text, at_source_port_hiphen,
					at_source_port_time_text);

			resetNextView(at_destination_port_header_text,
					at_destination_port_hiphen, at_destination_port_time_text);
			break;

		case TRIP_STATUS_AT_DESTINATION_PORT:
			statusTextView = at_destination_port_header_text;
			hiphenView = at_destination_port_hiphen;
			dateTextView = at_destination_port_time_text;

			resetPreviousView(not_at_port_header_text, not_at_port_hiphen,
					not_at_port_time_text);

			resetPreviousView(at_source_port_header_text, at_source_port_hiphen,
					at_source_port_time_text);

			resetPreviousView(in_transit_header_text, in_transit_hiphen,
					in_transit_time_text);

			resetNextView(trip_completed_header_text, trip_completed_hiphen,
					trip_completed_time_text);
			break;

		// Last stage, so there is no next stage to reset.
		case TRIP_STATUS_TRIP_COMPLETED:
			statusTextView = trip_completed_header_text;
			hiphenView = trip_completed_hiphen;
			dateTextView = trip_completed_time_text;

			resetPreviousView(not_at_port_header_text, not_at_port_hiphen,
					not_at_port_time_text);

			resetPreviousView(at_source_port_header_text, at_source_port_hiphen,
					at_source_port_time_text);

			resetPreviousView(in_transit_header_text, in_transit_hiphen,
					in_transit_time_text);

			resetPreviousView(at_destination_port_header_text,
					at_destination_port_hiphen, at_destination_port_time_text);
			break;

		// Matches the TRIP_STATUS_NOT_AT_PORT branch exactly.
		default:
			statusTextView = not_at_port_header_text;
			hiphenView = not_at_port_hiphen;
			dateTextView = not_at_port_time_text;

			resetNextView(at_source_port_header_text, at_source_port_hiphen,
					at_source_port_time_text);
			break;

		}
		// The primary colour is applied only when all three views were resolved. It is applied
		// after the resets, although no branch resets the current stage's views.
		if (statusTextView != null && hiphenView != null && dateTextView != null) {
			statusTextView.setTextColor(mContext.getResources().getColor(
					R.color.app_color_primary));
			hiphenView.setBackgroundColor(mContext.getResources().getColor(
					R.color.app_color_primary));
			dateTextView.setTextColor(mContext.getResources().getColor(
					R.color.app_color_primary));
		}
	}

	/**
	 * Upcoming stage: header, hiphen and date all take the inactive text colour.
	 */
	private void resetNextView(RobotoTextView statusTextView, View hiphenView,
			RobotoTextView dateTextView) {
		if (statusTextView != null && hiphenView != null && dateTextView != null) {
			statusTextView.setTextColor(mContext.getResources().getColor(
					R.color.trip_status_text_inactive));
			hiphenView.setBackgroundColor(mContext.getResources().getColor(
					R.color.trip_status_text_inactive));
			dateTextView.setTextColor(mContext.getResources().getColor(
					R.color.trip_status_text_inactive));
		}
	}

	/**
	 * Differs from resetNextView only in the header, which takes the normal app text colour so
	 * that completed stages stay readable, while the hiphen and date stay grey.
	 */
	private void resetPreviousView(RobotoTextView statusTextView,
			View hiphenView, RobotoTextView dateTextView) {
		if (statusTextView != null && hiphenView != null && dateTextView != null) {
			statusTextView.setTextColor(mContext.getResources().getColor(
					R.color.app_text_color));
			hiphenView.setBackgroundColor(mContext.getResources().getColor(
					R.color.trip_status_text_inactive));
			dateTextView.setTextColor(mContext.getResources().getColor(
					R.color.trip_status_text_inactive));
		}
	}
}
