/*
 * Draws a five-stage trip progress track (not at port, at source port, in transit, at destination
 * port, completed) from one inflated layout. Each stage has a head marker, a tail, a hyphen bar, a
 * header and a time line. setPath stores the trip and lights the chosen stage plus every earlier
 * one, because each stage method fills its own time and then calls the method for the stage before
 * it. setCurrentStatus then picks which header reads as current and rewrites the port headers from
 * the stored trip, so setPath must run first. resetView restores the inactive look, which setPath
 * never does itself.
 */
package com.solvavex.core.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.solvavex.core.R;
import com.solvavex.core.api.models.TripModel;
import com.solvavex.core.utils.ApiUtils;
import com.solvavex.core.utils.Utils;

import java.util.TimeZone;

public class TripStatusView extends RelativeLayout {
    /**
     * Status codes accepted by setPath and setCurrentStatus; any other value goes to the default
     * branch of each, which handles it as not at port.
     */
    public static final int TRIP_STATUS_NOT_AT_PORT = 1;
    public static final int TRIP_STATUS_AT_SOURCE_PORT = 2;
    public static final int TRIP_STATUS_IN_TRANSIT = 3;
    public static final int TRIP_STATUS_AT_DESTINATION_PORT = 4;
    public static final int TRIP_STATUS_TRIP_COMPLETED = 5;
    /**
     * Set before initView in every constructor and used for colors and strings.
     */
    private final Context mContext;
    /**
     * Each stage's views are found once in initView and reused; a stage's tail gets the primary
     * color when the following stage is lit.
     */
    private View not_at_port_head;
    private View not_at_port_tail;
    private View not_at_port_hiphen;
    private RobotoTextView not_at_port_header_text;
    private RobotoTextView not_at_port_time_text;

    private View at_source_port_head;
    private View at_source_port_tail;
    private View at_source_port_hiphen;
    private RobotoTextView at_source_port_header_text;
    private RobotoTextView at_source_port_time_text;

    private View in_transit_head;
    private View in_transit_tail;
    private View in_transit_hiphen;
    private RobotoTextView in_transit_header_text;
    private RobotoTextView in_transit_time_text;

    private View at_destination_port_head;
    private View at_destination_port_tail;
    private View at_destination_port_hiphen;
    private RobotoTextView at_destination_port_header_text;
    private RobotoTextView at_destination_port_time_text;

    /**
     * The completed stage is last and has no tail, so neither resetView nor the stage methods
     * touch a tail for it.
     */
    private View trip_completed_head;
    private View trip_completed_hiphen;
    private RobotoTextView trip_completed_header_text;
    private RobotoTextView trip_completed_time_text;
    /**
     * Trip from the last setPath call; null until then, yet read by setSourceAndDestinationHeader
     * as well as the stage methods.
     */
    private TripModel mTripModel;

    public TripStatusView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public TripStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public TripStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    /**
     * Inflating with a null parent drops the layout root's own params, so WRAP_CONTENT params are
     * set explicitly before the child is added. The views are looked up before addView, so the
     * fields are ready when the constructor returns.
     */
    private void initView() {
        View view = inflate(getContext(), R.layout.layout_trip_status, null);
        initializeNotAtPortViewElements(view);
        initializeAtSourcePortViewElements(view);
        initializeInTransitViewElements(view);
        initializeAtDestinationPortViewElements(view);
        initializeTripCompletedViewElements(view);

        LayoutParams layout = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layout);
        addView(view);
    }

    private void initializeNotAtPortViewElements(View view) {
        not_at_port_head = view.findViewById(R.id.not_at_port_head);
        not_at_port_tail = view.findViewById(R.id.not_at_port_tail);
        not_at_port_hiphen = view.findViewById(R.id.not_at_port_hiphen);
        not_at_port_header_text = view.findViewById(R.id.not_at_port_header_text);
        not_at_port_time_text = view.findViewById(R.id.not_at_port_time_text);
    }

    private void initializeAtSourcePortViewElements(View view) {
        at_source_port_head = view.findViewById(R.id.at_source_port_head);
        at_source_port_tail = view.findViewById(R.id.at_source_port_tail);
        at_source_port_hiphen = view.findViewById(R.id.at_source_port_hiphen);
        at_source_port_header_text = view.findViewById(R.id.at_source_port_header_text);
        at_source_port_time_text = view.findViewById(R.id.at_source_port_time_text);
    }

    private void initializeInTransitViewElements(View view) {
        in_transit_head = view.findViewById(R.id.in_transit_head);
        in_transit_tail = view.findViewById(R.id.in_transit_tail);
        in_transit_hiphen = view.findViewById(R.id.in_transit_hiphen);
        in_transit_header_text = view.findViewById(R.id.in_transit_header_text);
        in_transit_time_text = view.findViewById(R.id.in_transit_time_text);
    }

    private void initializeAtDestinationPortViewElements(View view) {
        at_destination_port_head = view.findViewById(R.id.at_destination_port_head);
        at_destination_port_tail = view.findViewById(R.id.at_destination_port_tail);
        at_destination_port_hiphen = view.findViewById(R.id.at_destination_port_hiphen);
        at_destination_port_header_text = view.findViewById(R.id.at_destination_port_header_text);
        at_destination_port_time_text = view.findViewById(R.id.at_destination_port_time_text);
    }

    /**
     * Unlike the other stages, no tail is looked up here.
     */
    private void initializeTripCompletedViewElements(View view) {
        trip_completed_head = view.findViewById(R.id.trip_completed_head);
        trip_completed_hiphen = view.findViewById(R.id.trip_completed_hiphen);
        trip_completed_header_text = view.findViewById(R.id.trip_completed_header_text);
        trip_completed_time_text = view.findViewById(R.id.trip_completed_time_text);
    }

    /**
     * Returns every head to the inactive drawable, the four tails to the inactive color, and every
     * hyphen and header to the inactive text color. Time texts keep their text and visibility.
     */
    public void resetView() {
        not_at_port_head.setBackgroundResource(R.drawable.trip_status_inactive_head);
        not_at_port_tail.setBackgroundResource(R.color.trip_status_inactive);

        at_source_port_head.setBackgroundResource(R.drawable.trip_status_inactive_head);
        at_source_port_tail.setBackgroundResource(R.color.trip_status_inactive);

        in_transit_head.setBackgroundResource(R.drawable.trip_status_inactive_head);
        in_transit_tail.setBackgroundResource(R.color.trip_status_inactive);

        at_destination_port_head.setBackgroundResource(R.drawable.trip_status_inactive_head);
        at_destination_port_tail.setBackgroundResource(R.color.trip_status_inactive);

        trip_completed_head.setBackgroundResource(R.drawable.trip_status_inactive_head);

        not_at_port_hiphen.setBackgroundColor(mContext.getResources().getColor(R.color.trip_status_text_inactive));
        not_at_port_header_text.setTextColor(mContext.getResources().getColor(R.color.trip_status_text_inactive));
        at_source_port_hiphen.setBackgroundColor(mContext.getResources().getColor(R.color.trip_status_text_inactive));
        at_source_port_header_text.setTextColor(mContext.getResources().getColor(R.color.trip_status_text_inactive));
        in_transit_hiphen.setBackgroundColor(mContext.getResources().getColor(R.color.trip_status_text_inactive));
        in_transit_header_text.setTextColor(mContext.getResources().getColor(R.color.trip_status_text_inactive));
        at_destination_port_hiphen.setBackgroundColor(mContext.getResources().getColor(R.color.trip_status_text_inactive));
        at_destination_port_header_text.setTextColor(mContext.getResources().getColor(R.color.trip_status_text_inactive));
        trip_completed_hiphen.setBackgroundColor(mContext.getResources().getColor(R.color.trip_status_text_inactive));
        trip_completed_header_text.setTextColor(mContext.getResources().getColor(R.color.trip_status_text_inactive));
    }

    /**
     * Example: TRIP_STATUS_IN_TRANSIT runs setInTrasitHeader, which calls setAtSourcePorHeader,
     * which calls setNotAtPorHeader. That lights three heads and the two tails between them, fills
     * three time lines, and hides at_destination_port_time_text. Stages two or more beyond the
     * chosen one are neither hidden nor greyed here.
     */
    public void setPath(int tripStatus, TripModel mTrip) {
        this.mTripModel = mTrip;
        switch (tripStatus) {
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
            case TRIP_STATUS_NOT_AT_PORT:
                setNotAtPorHeader();
                at_source_port_time_text.setVisibility(View.GONE);
                break;
            // Unknown codes light only the first stage. Unlike TRIP_STATUS_NOT_AT_PORT, the
            // source-port time line is left as it was.
            default:
                setNotAtPorHeader();
                break;
        }
    }

    /**
     * Converts the trip's creation time from the 'yyyy-MM-dd'T'HH:mm:ss'Z'' pattern to 'dd/MM/yyyy
     * | HH:mm' in the default time zone and appends Utils.getTimeZoneShortName(). It ends the
     * chain and calls no other stage method.
     */
    private void setNotAtPorHeader() {
        not_at_port_head.setBackgroundResource(R.drawable.trip_status_active_head);
        String time = String.format("%s %s", Utils.getConvertedDateString(
                "yyyy-MM-dd'T'HH:mm:ss'Z'", "dd/MM/yyyy | HH:mm", TimeZone.getDefault().getID(), mTripModel.getCreatedDttm()),
                Utils.getTimeZoneShortName());
        not_at_port_time_text.setText(time);
        not_at_port_time_text.setVisibility(VISIBLE);

    }

    /**
     * Needs a trip with at least one segment and a from-port; only segment 0 is read. The time is
     * shown in the from-port's own zone with its abbreviation, whereas the first and third stages
     * use the default zone. The destination header is also written here when a to-port exists.
     */
    private void setAtSourcePorHeader() {
        at_source_port_head.setBackgroundResource(R.drawable.trip_status_active_head);
        not_at_port_tail.setBackgroundResource(R.color.app_color_primary);
        String time = Utils.getConvertedDateString("yyyy-MM-dd'T'HH:mm:ss'Z'",
                "dd/MM/yyyy | HH:mm", mTripModel.getTripSegments().get(0).getFromPort().getTimeZone(),
                mTripModel.getTripSegments().get(0).getActualSourceAvailableDttm());
        at_source_port_time_text.setText(String.format("%s%s%s", time, mContext.getResources().getString(R.string.single_space),
                mTripModel.getTripSegments().get(0).getFromPort().getTimeZoneAbbrevation()));
        at_source_port_time_text.setVisibility(VISIBLE);
        at_source_port_header_text.setText(String.format("%s %s", mContext.getResources().getString(R.string.label_available_at).trim(),
                mTripModel.getTripSegments().get(0).getFromPort().getName().trim()));
        if (mTripModel.getTripSegments().get(0).getToPort() != null)
            at_destination_port_header_text.setText(String.format("%s %s", mContext.getResources().getString(R.string.label_at).trim(),
                    mTripModel.getTripSegments().get(0).getToPort().getName().trim()));
        setNotAtPorHeader();
    }

    /**
     * Shows segment 0's actual departure time in the default zone, colors the source tail, then
     * lights the source and first stages through setAtSourcePorHeader.
     */
    private void setInTrasitHeader() {
        in_transit_head.setBackgroundResource(R.drawable.trip_status_active_head);
        at_source_port_tail.setBackgroundResource(R.color.app_color_primary);
        String time = String.format("%s %s", Utils.getConvertedDateString(
                        "yyyy-MM-dd'T'HH:mm:ss'Z'", "dd/MM/yyyy | HH:mm", TimeZone.getDefault().getID(),
                        mTripModel.getTripSegments().get(0).getActualSourceDepartureDttm()),
                Utils.getTimeZoneShortName());
        in_transit_time_text.setText(time);
        in_transit_time_text.setVisibility(VISIBLE);
        setAtSourcePorHeader();

    }

    /**
     * Requires segment 0 to have a to-port. The time comes from ApiUtils.getTripEndDate with the
     * trip's status code and is shown in the to-port's zone. The header set here is replaced later
     * in the chain when setAtSourcePorHeader writes the trimmed, space-joined form.
     */
    private void setAtDestinationPortHeader() {
        at_destination_port_head.setBackgroundResource(R.drawable.trip_status_active_head);
        in_transit_tail.setBackgroundResource(R.color.app_color_primary);
        String time = Utils.getConvertedDateString(
                "yyyy-MM-dd'T'HH:mm:ss'Z'", "dd/MM/yyyy | HH:mm",
                mTripModel.getTripSegments().get(0).getToPort().getTimeZone(),
                ApiUtils.getTripEndDate(mTripModel.getStatus().getCode(), mTripModel
                        .getTripSegments().get(0)));
        at_destination_port_time_text.setText(String.format("%s%s%s", time, mContext.getResources().getString(R.string.single_space), mTripModel.getTripSegments().get(0).getToPort().getTimeZoneAbbrevation()));
        at_destination_port_time_text.setVisibility(VISIBLE);
        at_destination_port_header_text.setText(String.format("%s%s", mContext.getResources().getString(R.string.label_at), mTripModel.getTripSegments().get(0).getToPort().getName()));
        setInTrasitHeader();
    }

    /**
     * Top of the chain: shows segment 0's actual arrival time in the default zone, colors the
     * destination tail, then runs every lower stage method in turn.
     */
    private void setTripCompletedHeader() {
        trip_completed_head.setBackgroundResource(R.drawable.trip_status_active_head);
        at_destination_port_tail.setBackgroundResource(R.color.app_color_primary);
        String time = String.format("%s %s", Utils.getConvertedDateString(
                "yyyy-MM-dd'T'HH:mm:ss'Z'", "dd/MM/yyyy | HH:mm", TimeZone.getDefault().getID(),
                mTripModel.getTripSegments().get(0).getActualDestinationArrivalDttm()),
                Utils.getTimeZoneShortName());
        trip_completed_time_text.setText(time);
        trip_completed_time_text.setVisibility(VISIBLE);
        setAtDestinationPortHeader();
    }

    /**
     * Marks one stage as current by giving its header and hyphen app_text_color while its time
     * stays grey. It greys the header, hyphen and time of the adjacent stages only, so a header
     * made current two or more stages away keeps app_text_color unless resetView runs first. For
     * TRIP_STATUS_TRIP_COMPLETED, the first stage is greyed along with the destination stage.
     */
    public void setCurrentStatus(int tripStatus) {
        RobotoTextView headerText = null;
        View hiphen = null;
        RobotoTextView timeText = null;
        switch (tripStatus) {
            case TRIP_STATUS_NOT_AT_PORT:
                headerText = not_at_port_header_text;
                hiphen = not_at_port_hiphen;
                timeText = not_at_port_time_text;
                resetView(at_source_port_header_text, at_source_port_hiphen, at_source_port_time_text);
                break;
            case TRIP_STATUS_AT_SOURCE_PORT:
                headerText = at_source_port_header_text;
                hiphen = at_source_port_hiphen;
                timeText = at_source_port_time_text;
                resetView(not_at_port_header_text, not_at_port_hiphen, not_at_port_time_text);
                resetView(in_transit_header_text, in_transit_hiphen, in_transit_time_text);
                break;
            case TRIP_STATUS_IN_TRANSIT:
                headerText = in_transit_header_text;
                hiphen = in_transit_hiphen;
                timeText = in_transit_time_text;
                resetView(at_source_port_header_text, at_source_port_hiphen, at_source_port_time_text);
                resetView(at_destination_port_header_text, at_destination_port_hiphen, at_destination_port_time_text);
                break;
            case TRIP_STATUS_AT_DESTINATION_PORT:
                headerText = at_destination_port_header_text;
                hiphen = at_destination_port_hiphen;
                timeText = at_destination_port_time_text;
                resetView(in_transit_header_text, in_transit_hiphen, in_transit_time_text);
                resetView(trip_completed_header_text, trip_completed_hiphen, trip_completed_time_text);
                break;
            case TRIP_STATUS_TRIP_COMPLETED:
                headerText = trip_completed_header_text;
                hiphen = trip_completed_hiphen;
                timeText = trip_completed_time_text;
                resetView(at_destination_port_header_text, at_destination_port_hiphen, at_destination_port_time_text);
                resetView(not_at_port_header_text, not_at_port_hiphen, not_at_port_time_text);
                break;
            default:
                headerText = not_at_port_header_text;
                hiphen = not_at_port_hiphen;
                timeText = not_at_port_time_text;
                resetView(at_source_port_header_text, at_source_port_hiphen, at_source_port_time_text);
                break;
        }
        // Every branch assigns both views, so this test fails only when the layout lacks the ids.
        if (headerText != null && hiphen != null) {
            headerText.setTextColor(mContext.getResources().getColor(R.color.app_text_color));
            hiphen.setBackgroundColor(mContext.getResources().getColor(R.color.app_text_color));
            timeText.setTextColor(mContext.getResources().getColor(R.color.trip_status_text_inactive));
        }
        // Reads mTripModel, so setPath must have run. This replaces the port headers that setPath
        // wrote.
        setSourceAndDestinationHeader();
    }

    /**
     * Greys one stage's header, hyphen and time text, and does nothing if any of the three is
     * null.
     */
    private void resetView(RobotoTextView tv1, View v, RobotoTextView tv2) {
        if (tv1 != null && v != null && tv2 != null) {
            tv1.setTextColor(mContext.getResources().getColor(R.color.trip_status_text_inactive));
            v.setBackgroundColor(mContext.getResources().getColor(R.color.trip_status_text_inactive));
            tv2.setTextColor(mContext.getResources().getColor(R.color.trip_status_text_inactive));
        }
    }

    /**
     * Rewrites each port header from segment 0 only when that port and its name are present, and
     * otherwise leaves it unchanged. The source header joins the trimmed label and name with one
     * space, while the destination header joins label_at and the untrimmed name with no separator,
     * so any spacing there comes from the string resource.
     */
    public void setSourceAndDestinationHeader() {
        if (mTripModel.getTripSegments().get(0).getFromPort() != null &&
                !TextUtils.isEmpty(mTripModel.getTripSegments().get(0).getFromPort().getName())) {
            at_source_port_header_text.setText(String.format("%s %s", mContext.getResources().getString(R.string.label_available_at).trim(),
                    mTripModel.getTripSegments().get(0).getFromPort().getName().trim()));
        }
        if (mTripModel.getTripSegments().get(0).getToPort() != null &&
                !TextUtils.isEmpty(mTripModel.getTripSegments().get(0).getToPort().getName())) {
            at_destination_port_header_text.setText(String.format("%s%s",
                    mContext.getResources().getString(R.string.label_at), mTripModel.getTripSegments().get(0).getToPort().getName()));
        }
    }
}
