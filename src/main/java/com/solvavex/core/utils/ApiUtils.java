/*
 * Turns trip and booking status codes into what the UI shows: localized status text, a status
 * background drawable, which of a segment's planned or actual timestamps to display and the label
 * that names it, plus countdown text bound straight onto a RobotoTextView. Every method is static,
 * and most take the code as a String and run it through a switch on literal codes such as CNCL,
 * TRAN, CMPL, NTPT, SRPT and DEST, with BOOK, DLVD and CLOD for bookings. Several methods come in
 * overload pairs for TripSegmentsModel and TripSegment, or TripModel and Trip, with mostly
 * matching bodies, so a change to one usually needs the same change to its twin. The date methods
 * hand back the model's raw timestamp strings. Only setStatusText parses them, as UTC with the
 * pattern yyyy-MM-dd'T'HH:mm:ss'Z', to count days against a current date the caller supplies.
 * hasUserPermission is the one member that reads shared state, the permission list held by
 * DhowberPreferenceManager.
 */
package com.solvavex.core.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.solvavex.core.R;
import com.solvavex.core.api.models.PortModel;
import com.solvavex.core.api.models.Trip;
import com.solvavex.core.api.models.TripModel;
import com.solvavex.core.api.models.TripSegment;
import com.solvavex.core.api.models.TripSegmentsModel;
import com.solvavex.core.preference.DhowberPreferenceManager;
import com.solvavex.core.views.RobotoTextView;

import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Holds no fields; the Context parameters are used only to resolve strings, drawables and a string
 * array from resources.
 */
public class ApiUtils {


    /**
     * Reads mTrip.getStatus() before the context check, so mTrip and its status must be non-null
     * even when context is null. An empty or null code, a null context or an unknown code all give
     * an empty string. For SRPT and DEST it reads the first trip segment, so the segment list must
     * hold at least one entry for those codes.
     */
    public static String getTripStatusText(Context context, TripModel mTrip) {
        if (!TextUtils.isEmpty(mTrip.getStatus().getCode()) && context!=null) {
            switch (mTrip.getStatus().getCode()) {
                case "CNCL":
                    return context.getString(R.string.label_cancelled);
                case "TRAN":
                    return context.getString(R.string.in_transit);
                case "CMPL":
                    return context.getString(R.string.completed);
                case "NTPT":
                    return context.getString(R.string.not_at_port);
                case "SRPT":
                    // The port name is appended directly after the label string with nothing added
                    // in between; for example SRPT with a first segment whose source port is named
                    // Muscat gives label_available_at's text followed immediately by Muscat.
                    return context.getString(R.string.label_available_at)+mTrip.getTripSegments().get(0).getFromPort().getName();
                case "DEST":
                    return context.getString(R.string.label_at)+mTrip.getTripSegments().get(0).getToPort().getName();
            }
        }
        return "";
    }

    /**
     * Same mapping as the TripModel overload, with the same need for a non-null status and a
     * non-empty segment list; keep the two switch bodies in step.
     */
    public static String getTripStatusText(Context context, Trip mTrip) {
        if (!TextUtils.isEmpty(mTrip.getStatus().getCode()) && context!=null) {
            switch (mTrip.getStatus().getCode()) {
                case "CNCL":
                    return context.getString(R.string.label_cancelled);
                case "TRAN":
                    return context.getString(R.string.in_transit);
                case "CMPL":
                    return context.getString(R.string.completed);
                case "NTPT":
                    return context.getString(R.string.not_at_port);
                case "SRPT":
                    return context.getString(R.string.label_available_at)+mTrip.getTripSegments().get(0).getFromPort().getName();
                case "DEST":
                    return context.getString(R.string.label_at)+mTrip.getTripSegments().get(0).getToPort().getName();
            }
        }
        return "";
    }

    /**
     * Picks a status background by code. Returns null for an empty code, a null context or a code
     * outside the six listed, so a caller setting it as a background gets none.
     * Context.getDrawable(int) needs API level 21 or later.
     */
    public static Drawable getTripStatusDrawable(Context context, String tripCode) {
        if (TextUtils.isEmpty(tripCode) || context == null) {
            return null;
        }
        switch (tripCode) {
            case "CNCL":
                return context.getDrawable(R.drawable.trip_status_cancelled_background);
            case "TRAN":
                return context.getDrawable(R.drawable.trip_status_in_transit_background);
            case "CMPL":
                return context.getDrawable(R.drawable.trip_status_completed_background);
            case "NTPT":
                return context.getDrawable(R.drawable.trip_status_not_at_port_background);
            case "SRPT":
                return context.getDrawable(R.drawable.trip_status_at_source_port_background);
            case "DEST":
                return context.getDrawable(R.drawable.trip_status_at_destination_port_background);
        }
        return null;
    }

    /**
     * Returns the segment's source-available timestamp string unchanged: the actual value for
     * TRAN, CMPL, SRPT and DEST, the planned value for NTPT, and for CNCL the actual value if
     * present, otherwise the planned one. An empty code, a null segment or an unknown code gives
     * an empty string.
     */
    public static String getTripStartDate(String tripCode, TripSegmentsModel currentTrip) {
        if(TextUtils.isEmpty(tripCode) || currentTrip==null){
            return "";
        }
        switch (tripCode){
            case "CNCL":
                // CNCL is the only code here that tests for a missing actual value: with the
                // actual timestamp null and the planned one set, the planned string is returned.
                if (currentTrip.getActualSourceAvailableDttm() != null) {
                    return currentTrip.getActualSourceAvailableDttm();
                } else {
                    return currentTrip.getPlannedSourceAvailableDttm();
                }
            case "TRAN":
                return currentTrip.getActualSourceAvailableDttm();
            case "CMPL":
                return currentTrip.getActualSourceAvailableDttm();
            case "NTPT":
                return currentTrip.getPlannedSourceAvailableDttm();
            case "SRPT":
                return currentTrip.getActualSourceAvailableDttm();
            case "DEST":
                return currentTrip.getActualSourceAvailableDttm();
        }
        return "";
    }

    /**
     * Mirror of the TripSegmentsModel overload above for TripSegment; the two bodies are identical
     * and should stay so.
     */
    public static String getTripStartDate(String tripCode, TripSegment currentTrip) {
        if(TextUtils.isEmpty(tripCode) || currentTrip==null){
            return "";
        }
        switch (tripCode){
            case "CNCL":
                if (currentTrip.getActualSourceAvailableDttm() != null) {
                    return currentTrip.getActualSourceAvailableDttm();
                } else {
                    return currentTrip.getPlannedSourceAvailableDttm();
                }
            case "TRAN":
                return currentTrip.getActualSourceAvailableDttm();
            case "CMPL":
                return currentTrip.getActualSourceAvailableDttm();
            case "NTPT":
                return currentTrip.getPlannedSourceAvailableDttm();
            case "SRPT":
                return currentTrip.getActualSourceAvailableDttm();
            case "DEST":
                return currentTrip.getActualSourceAvailableDttm();
        }
        return "";
    }

    /**
     * Chooses the string naming the start timestamp, with the same planned or actual split as
     * getTripStartDate: planned for NTPT, actual for TRAN, CMPL, SRPT and DEST. currentTrip is not
     * null-checked and is read only in the CNCL branch, so a null segment is accepted for every
     * other code.
     */
    public static String getTripStartDateLabel(Context context, String tripCode, TripSegmentsModel currentTrip) {
        if(TextUtils.isEmpty(tripCode) || context==null){
            return "";
        }
        switch (tripCode){
            case "CNCL":
                // The CNCL choice tests getActualSourceArrivalDttm, while getTripStartDate tests
                // getActualSourceAvailableDttm, so the label and the value are picked from
                // different fields.
                if (currentTrip.getActualSourceArrivalDttm() != null) {
                    return context.getString(R.string.trip_actual_available_date);
                } else {
                    return context.getString(R.string.trip_planned_available_date);
                }
            case "TRAN":
                return context.getString(R.string.trip_actual_available_date);
            case "CMPL":
                return context.getString(R.string.trip_actual_available_date);
            case "NTPT":
                return context.getString(R.string.trip_planned_available_date);
            case "SRPT":
                return context.getString(R.string.trip_actual_available_date);
            case "DEST":
                return context.getString(R.string.trip_actual_available_date);
        }
        return "";
    }

    /**
     * Same mapping as the TripSegmentsModel overload above; currentTrip is likewise read only for
     * CNCL.
     */
    public static String getTripStartDateLabel(Context context, String tripCode, TripSegment currentTrip) {
        if(TextUtils.isEmpty(tripCode) || context==null){
            return "";
        }
        switch (tripCode){
            case "CNCL":
                if (currentTrip.getActualSourceArrivalDttm() != null) {
                    return context.getString(R.string.trip_actual_available_date);
                } else {
                    return context.getString(R.string.trip_planned_available_date);
                }
            case "TRAN":
                return context.getString(R.string.trip_actual_available_date);
            case "CMPL":
                return context.getString(R.string.trip_actual_available_date);
            case "NTPT":
                return context.getString(R.string.trip_planned_available_date);
            case "SRPT":
                return context.getString(R.string.trip_actual_available_date);
            case "DEST":
                return context.getString(R.string.trip_actual_available_date);
        }
        return "";
    }

    /**
     * Names the end timestamp: actual arrival for CMPL and DEST, planned arrival for TRAN, NTPT
     * and SRPT. For CNCL it tests getActualSourceArrivalDttm, whereas getTripEndDate always
     * returns the planned destination arrival for CNCL.
     */
    public static String getTripEndDateLabel(Context context, String tripCode, TripSegment currentTrip) {
        if(TextUtils.isEmpty(tripCode) || context==null){
            return "";
        }
        switch (tripCode){
            case "CNCL":
                if (currentTrip.getActualSourceArrivalDttm() != null) {
                    return context.getString(R.string.trip_actual_arrival_date);
                } else {
                    return context.getString(R.string.trip_planned_arrival_date);
                }
            case "TRAN":
                // TRAN gets the planned label, matching getTripEndDate, which returns the planned
                // destination arrival for TRAN.
                return context.getString(R.string.trip_planned_arrival_date);
            case "CMPL":
                return context.getString(R.string.trip_actual_arrival_date);
            case "NTPT":
                return context.getString(R.string.trip_planned_arrival_date);
            case "SRPT":
                return context.getString(R.string.trip_planned_arrival_date);
            case "DEST":
                return context.getString(R.string.trip_actual_arrival_date);
        }
        return "";
    }

    /**
     * Names the departure timestamp: actual for TRAN, CMPL and DEST, planned for NTPT and SRPT,
     * and for CNCL actual only when getActualSourceArrivalDttm is non-null. SRPT is planned here,
     * unlike in the start label, matching getTripDepartureDate, which returns the planned
     * departure for SRPT.
     */
    public static String getTripDepartureDateLabel(Context context, String tripCode, TripSegment currentTrip) {
        if(TextUtils.isEmpty(tripCode) || context==null){
            return "";
        }
        switch (tripCode){
            case "CNCL":
                if (currentTrip.getActualSourceArrivalDttm() != null) {
                    return context.getString(R.string.trip_actual_departure_date);
                } else {
                    return context.getString(R.string.trip_planned_departure_date);
                }
            case "TRAN":
                return context.getString(R.string.trip_actual_departure_date);
            case "CMPL":
                return context.getString(R.string.trip_actual_departure_date);
            case "NTPT":
                return context.getString(R.string.trip_planned_departure_date);
            case "SRPT":
                return context.getString(R.string.trip_planned_departure_date);
            case "DEST":
                return context.getString(R.string.trip_actual_departure_date);
        }
        return "";
    }

    /**
     * Short-form start label, the counterpart of getTripStartDateLabel using
     * actual_available_label and planned_available_label with the same per-code split; it exists
     * only for TripSegmentsModel.
     */
    public static String getTripStartLabel(Context context, String tripCode, TripSegmentsModel currentTrip) {
        if(TextUtils.isEmpty(tripCode) || context==null){
            return "";
        }
        switch (tripCode){
            case "CNCL":
                if (currentTrip.getActualSourceArrivalDttm() != null) {
                    return context.getString(R.string.actual_available_label);
                } else {
                    return context.getString(R.string.planned_available_label);
                }
            case "TRAN":
                return context.getString(R.string.actual_available_label);
            case "CMPL":
                return context.getString(R.string.actual_available_label);
            case "NTPT":
                return context.getString(R.string.planned_available_label);
            case "SRPT":
                return context.getString(R.string.actual_available_label);
            case "DEST":
                return context.getString(R.string.actual_available_label);
        }
        return "";
    }

    /**
     * TripSegmentsModel twin of the TripSegment departure label method, with an identical switch.
     */
    public static String getTripDepartureDateLabel(Context context, String tripCode, TripSegmentsModel currentTrip) {
        if(TextUtils.isEmpty(tripCode) || context==null){
            return "";
        }
        switch (tripCode){
            case "CNCL":
                if (currentTrip.getActualSourceArrivalDttm() != null) {
                    return context.getString(R.string.trip_actual_departure_date);
                } else {
                    return context.getString(R.string.trip_planned_departure_date);
                }
            case "TRAN":
                return context.getString(R.string.trip_actual_departure_date);
            case "CMPL":
                return context.getString(R.string.trip_actual_departure_date);
            case "NTPT":
                return context.getString(R.string.trip_planned_departure_date);
            case "SRPT":
                return context.getString(R.string.trip_planned_departure_date);
            case "DEST":
                return context.getString(R.string.trip_actual_departure_date);
        }
        return "";
    }

    /**
     * Short-form departure label with the same split as getTripDepartureDateLabel: planned for
     * NTPT and SRPT, actual for TRAN, CMPL and DEST.
     */
    public static String getTripDepartureLabel(Context context, String tripCode, TripSegmentsModel currentTrip) {
        if(TextUtils.isEmpty(tripCode) || context==null){
            return "";
        }
        switch (tripCode){
            case "CNCL":
                if (currentTrip.getActualSourceArrivalDttm() != null) {
                    return context.getString(R.string.actual_departure_label);
                } else {
                    return context.getString(R.string.planned_departure_label);
                }
            case "TRAN":
                return context.getString(R.string.actual_departure_label);
            case "CMPL":
                return context.getString(R.string.actual_departure_label);
            case "NTPT":
                return context.getString(R.string.planned_departure_label);
            case "SRPT":
                return context.getString(R.string.planned_departure_label);
            case "DEST":
                return context.getString(R.string.actual_departure_label);
        }
        return "";
    }

    /**
     * Returns the raw source departure string: actual for TRAN, CMPL and DEST, planned for NTPT
     * and SRPT. For CNCL it returns the actual departure if set and the planned one otherwise; the
     * TripSegment overload below returns the planned value for CNCL without that check.
     */
    public static String getTripDepartureDate(String tripCode, TripSegmentsModel currentTrip) {
        if(TextUtils.isEmpty(tripCode) || currentTrip==null){
            return "";
        }
        switch (tripCode){
            case "CNCL":
                if (currentTrip.getActualSourceDepartureDttm() != null) {
                    return currentTrip.getActualSourceDepartureDttm();
                }else {
                    return currentTrip.getPlannedSourceDepartureDttm();
                }
            case "TRAN":
                return currentTrip.getActualSourceDepartureDttm();
            case "CMPL":
                return currentTrip.getActualSourceDepartureDttm();
            case "NTPT":
                return currentTrip.getPlannedSourceDepartureDttm();
            case "SRPT":
                return currentTrip.getPlannedSourceDepartureDttm();
            case "DEST":
                return currentTrip.getActualSourceDepartureDttm();
        }
        return "";
    }

    /**
     * TripSegmentsModel twin of the TripSegment end label method; the switch bodies match.
     */
    public static String getTripEndDateLabel(Context context, String tripCode, TripSegmentsModel currentTrip) {
        if(TextUtils.isEmpty(tripCode) || context==null){
            return "";
        }
        switch (tripCode){
            case "CNCL":
                if (currentTrip.getActualSourceArrivalDttm() != null) {
                    return context.getString(R.string.trip_actual_arrival_date);
                } else {
                    return context.getString(R.string.trip_planned_arrival_date);
                }
            case "TRAN":
                return context.getString(R.string.trip_planned_arrival_date);
            case "CMPL":
                return context.getString(R.string.trip_actual_arrival_date);
            case "NTPT":
                return context.getString(R.string.trip_planned_arrival_date);
            case "SRPT":
                return context.getString(R.string.trip_planned_arrival_date);
            case "DEST":
                return context.getString(R.string.trip_actual_arrival_date);
        }
        return "";
    }

    /**
     * Short-form end label with the same split as getTripEndDateLabel; as in the other label
     * methods, currentTrip is dereferenced only for CNCL.
     */
    public static String getTripEndLabel(Context context, String tripCode, TripSegmentsModel currentTrip) {
        if(TextUtils.isEmpty(tripCode) || context==null){
            return "";
        }
        switch (tripCode){
            case "CNCL":
                if (currentTrip.getActualSourceArrivalDttm() != null) {
                    return context.getString(R.string.actual_arrival_label);
                } else {
                    return context.getString(R.string.planned_arrival_label);
                }
            case "TRAN":
                return context.getString(R.string.planned_arrival_label);
            case "CMPL":
                return context.getString(R.string.actual_arrival_label);
            case "NTPT":
                return context.getString(R.string.planned_arrival_label);
            case "SRPT":
                return context.getString(R.string.planned_arrival_label);
            case "DEST":
                return context.getString(R.string.actual_arrival_label);
        }
        return "";
    }

    /**
     * Same code-to-field table as the TripSegmentsModel overload except CNCL, which here always
     * yields the planned source departure.
     */
    public static String getTripDepartureDate(String tripCode, TripSegment currentTrip) {
        if(TextUtils.isEmpty(tripCode) || currentTrip==null){
            return "";
        }
        switch (tripCode){
            case "CNCL":
                return currentTrip.getPlannedSourceDepartureDttm();
            case "TRAN":
                return currentTrip.getActualSourceDepartureDttm();
            case "CMPL":
                return currentTrip.getActualSourceDepartureDttm();
            case "NTPT":
                return currentTrip.getPlannedSourceDepartureDttm();
            case "SRPT":
                return currentTrip.getPlannedSourceDepartureDttm();
            case "DEST":
                return currentTrip.getActualSourceDepartureDttm();
        }
        return "";
    }

    /**
     * Returns the destination arrival string: the actual arrival only for CMPL and DEST, the
     * planned arrival for CNCL, TRAN, NTPT and SRPT. An empty code, a null segment or an unknown
     * code gives an empty string.
     */
    public static String getTripEndDate(String tripCode, TripSegment currentTrip) {
        if(TextUtils.isEmpty(tripCode) || currentTrip==null){
            return "";
        }
        switch (tripCode){
            case "CNCL":
                return currentTrip.getPlannedDestinationArrivalDttm();
            case "TRAN":
                return currentTrip.getPlannedDestinationArrivalDttm();
            case "CMPL":
                return currentTrip.getActualDestinationArrivalDttm();
            case "NTPT":
                return currentTrip.getPlannedDestinationArrivalDttm();
            case "SRPT":
                return currentTrip.getPlannedDestinationArrivalDttm();
            case "DEST":
                return currentTrip.getActualDestinationArrivalDttm();
        }
        return "";
    }

    /**
     * Identical to the TripSegment overload above; keep both in step.
     */
    public static String getTripEndDate(String tripCode, TripSegmentsModel currentTrip) {
        if(TextUtils.isEmpty(tripCode) || currentTrip==null){
            return "";
        }
        switch (tripCode){
            case "CNCL":
                return currentTrip.getPlannedDestinationArrivalDttm();
            case "TRAN":
                return currentTrip.getPlannedDestinationArrivalDttm();
            case "CMPL":
                return currentTrip.getActualDestinationArrivalDttm();
            case "NTPT":
                return currentTrip.getPlannedDestinationArrivalDttm();
            case "SRPT":
                return currentTrip.getPlannedDestinationArrivalDttm();
            case "DEST":
                return currentTrip.getActualDestinationArrivalDttm();
        }
        return "";
    }

    /**
     * Only a strictly positive day count gets the source-port background; zero and negative counts
     * share the not-at-port background. context is not null-checked here.
     */
    public static Drawable getAvailStatusDrawable(Context context, int daysToFirstAvailableDate) {
        if (daysToFirstAvailableDate > 0) {
            return context.getDrawable(R.drawable.trip_status_at_source_port_background);
        } else {
            return context.getDrawable(R.drawable.trip_status_not_at_port_background);
        }
    }

    /**
     * Three-way split on the sign of the day count: 3 formats pick_up_days with 3, 0 returns
     * available_for_pickup unformatted, and -2 formats delayed_by_days with 2 after the sign is
     * flipped.
     */
    public static String getAvailStatusString(Context context, int daysToFirstAvailableDate) {
        if (daysToFirstAvailableDate > 0) {
            return String.format(Locale.UK, context.getString(R.string.pick_up_days), daysToFirstAvailableDate);
        } else if (daysToFirstAvailableDate == 0) {
            return context.getString(R.string.available_for_pickup);
        } else {
            // This branch formats with the device's default locale rather than Locale.UK, so digit
            // rendering can follow the device settings.
            return String.format(context.getString(R.string.delayed_by_days), (daysToFirstAvailableDate * -1));
        }
    }

    /**
     * Returns null, not an empty string, when the count is zero, so callers must null-check before
     * setting text. Any other count, negatives included, is put before the negotiating string with
     * a space between; for example 2 gives the digit 2, a space, then the resource text.
     */
    public static String getNegotiateMessage(int negotiateCount, Context context){
        if (negotiateCount == 0) {
            return null;
        } else {
            return String.format(Locale.UK, "%d %s", negotiateCount,
                    context.getString(R.string.carriers_currently_negotiating));
        }
    }

    /**
     * Binds a status badge onto pickUpDays from the trip status, whether the trip is a charter,
     * and the day difference between currentDate and a timestamp of the given segment. When the
     * needed timestamp is null, charter trips still show a fixed available text, while non-charter
     * trips hide the view. Parsing and day counting run inside try blocks whose failures are
     * printed and passed to Utils.crashlyticsException instead of being thrown.
     */
    public static void setStatusText(Trip trip, TripSegment segment,
                                     RobotoTextView pickUpDays, Context mContext, Date currentDate) {
        // CNCL is checked first and outside any try block, so a cancelled trip shows the cancelled
        // badge whatever its charter state, and a null status code throws to the caller here.
        if (trip.getStatus().getCode().equals("CNCL")) {
            pickUpDays.setVisibility(View.VISIBLE);
            pickUpDays.setText(mContext.getString(R.string.label_cancelled));
            pickUpDays.setBackground(mContext.getDrawable(R.drawable.trip_status_cancelled_background));
        } else {
            // For charter trips, the count is measured to the planned departure at the source port
            // (SRPT) and to the planned availability otherwise.
            if (trip.getIsChartering()) {
                if (trip.getStatus().getCode().equals("SRPT")) {
                    try {
                        if (segment.getPlannedSourceDepartureDttm()!=null) {
                            // Visibility is set before parsing, so if parsing throws, the view
                            // stays visible with whatever text and background it held before.
                            pickUpDays.setVisibility(View.VISIBLE);
                            // The segment string is parsed in UTC with a literal Z in the pattern
                            // and compared with currentDate. The result picks the text: 0 gives
                            // leaves_today, 4 gives leaves_in_days with 4 and -2 gives
                            // delayed_by_days with 2.
                            int difference = Utils.dateDiffInDays(currentDate, Utils.getDateFromString(segment.getPlannedSourceDepartureDttm(),
                                    "yyyy-MM-dd'T'HH:mm:ss'Z'", "UTC"));
                            pickUpDays.setBackground(mContext.getDrawable(R.drawable.trip_status_at_source_port_background));
                            if (difference == 0) {
                                pickUpDays.setText(R.string.leaves_today);
                            } else if (difference < 0) {
                                pickUpDays.setText(String.format(Locale.UK, mContext.getString(R.string.delayed_by_days), difference * -1));
                            } else {
                                pickUpDays.setText(String.format(Locale.UK, mContext.getString(R.string.leaves_in_days), difference));
                            }
                        } else {
                            // A charter at the source port with no planned departure is shown as
                            // available now rather than hidden.
                            pickUpDays.setVisibility(View.VISIBLE);
                            pickUpDays.setText(mContext.getString(R.string.available_now));
                            pickUpDays.setBackground(mContext.getDrawable(R.drawable.trip_status_at_source_port_background));
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        Utils.crashlyticsException(e);

                    }
                } else {
                    // This null test sits outside the try, so a null segment throws from here to
                    // the caller instead of being caught.
                    if (segment.getPlannedSourceAvailableDttm() != null) {
                        try {
                            pickUpDays.setVisibility(View.VISIBLE);
                            int difference = Utils.dateDiffInDays(currentDate,
                                    Utils.getDateFromString(segment.getPlannedSourceAvailableDttm(),
                                            "yyyy-MM-dd'T'HH:mm:ss'Z'", "UTC"));

                            pickUpDays.setBackground(mContext.getDrawable(R.drawable.trip_status_not_at_port_background));
                            // Zero days maps to text_delayed and exactly one day to the singular
                            // available_in_day. For example, 5 gives available_in_days with 5 and
                            // -3 gives delayed_by_days with 3.
                            if (difference == 0) {
                                pickUpDays.setText(String.format(mContext.getString(R.string.text_delayed)));
                            } else if (difference == 1) {
                                pickUpDays.setText(String.format(Locale.UK, mContext.getString(R.string.available_in_day), difference));
                            } else if (difference < 0) {
                                pickUpDays.setText(String.format(Locale.UK, mContext.getString(R.string.delayed_by_days), difference * -1));
                            } else {
                                pickUpDays.setText(String.format(Locale.UK, mContext.getString(R.string.available_in_days), difference));
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            Utils.crashlyticsException(e);
                        }
                    } else {
                        // Only the text and visibility are set here, so the background is left as
                        // it was from any earlier binding of this view.
                        pickUpDays.setVisibility(View.VISIBLE);
                        pickUpDays.setText(mContext.getString(R.string.now_available));
                    }
                }
            } else {
                // For non-charter trips, one try wraps both branches, so a null segment or a parse
                // failure anywhere below is logged rather than thrown, leaving the view as it was
                // at the point of failure.
                try {
                    if (trip.getStatus().getCode().equals("SRPT")) {
                        if (segment.getPlannedSourceDepartureDttm()!=null) {
                            pickUpDays.setVisibility(View.VISIBLE);
                            int difference = Utils.dateDiffInDays(currentDate, Utils.getDateFromString(segment.getPlannedSourceDepartureDttm(),
                                    "yyyy-MM-dd'T'HH:mm:ss'Z'", "UTC"));
                            pickUpDays.setBackground(mContext.getDrawable(R.drawable.trip_status_at_source_port_background));
                            if (difference == 0) {
                                pickUpDays.setText(R.string.leaves_today);
                            } else if (difference < 0) {
                                pickUpDays.setText(String.format(Locale.UK, mContext.getString(R.string.delayed_by_days), difference * -1));
                            } else {
                                pickUpDays.setText(String.format(Locale.UK, mContext.getString(R.string.leaves_in_days), difference));
                            }
                        } else {
                            // INVISIBLE rather than GONE hides the badge while keeping its space
                            // in the layout.
                            pickUpDays.setVisibility(View.INVISIBLE);
                        }
                    }
                    else {
                        if (segment.getPlannedSourceAvailableDttm() != null) {
                            pickUpDays.setVisibility(View.VISIBLE);
                            int difference = Utils.dateDiffInDays(currentDate,
                                    Utils.getDateFromString(segment.getPlannedSourceAvailableDttm(),
                                            "yyyy-MM-dd'T'HH:mm:ss'Z'", "UTC"));
                            pickUpDays.setBackground(mContext.getDrawable(R.drawable.trip_status_not_at_port_background));
                            // Same day-to-text table as the charter branch, with the one-day case
                            // tested before zero; the conditions do not overlap, so the order does
                            // not change the result.
                            if (difference == 1) {
                                pickUpDays.setText(String.format(Locale.UK, mContext.getString(R.string.available_in_day), difference));
                            } else if (difference == 0) {
                                pickUpDays.setText(String.format(mContext.getString(R.string.text_delayed)));
                            } else if (difference < 0) {
                                pickUpDays.setText(String.format(Locale.UK, mContext.getString(R.string.delayed_by_days), difference * -1));
                            } else {
                                pickUpDays.setText(String.format(Locale.UK, mContext.getString(R.string.available_in_days), difference));
                            }
                        } else {
                            pickUpDays.setVisibility(View.INVISIBLE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Utils.crashlyticsException(e);

                }
            }
        }
    }

    /**
     * Matches color by exact, case-sensitive equality against the color_tags resource array in
     * order. Entries 0 to 5 map by position, not by their text, to the yellow, green, blue, red,
     * orange and violet backgrounds. An empty color or a null context gives null.
     */
    public static Drawable getColorTagQouteListBackground(Context context, String color) {
        if (TextUtils.isEmpty(color)|| context==null) {
            return null;
        }
        // The array is indexed up to 5 without a length check, and an unmatched color reaches
        // every index, so the array needs at least six entries.
        String[] colorTags = context.getResources().getStringArray(R.array.color_tags);
        if (color.equals(colorTags[0])) {
            return context.getDrawable(R.drawable.color_tag_bg_yellow);
        } else if (color.equals(colorTags[1])) {
            return context.getDrawable(R.drawable.color_tag_bg_green);
        } else if (color.equals(colorTags[2])) {
            return context.getDrawable(R.drawable.color_tag_bg_blue);
        } else if (color.equals(colorTags[3])) {
            return context.getDrawable(R.drawable.color_tag_bg_red);
        } else if (color.equals(colorTags[4])) {
            return context.getDrawable(R.drawable.color_tag_bg_orange);
        } else if (color.equals(colorTags[5])) {
            return context.getDrawable(R.drawable.color_tag_bg_violet);
        }
        // Reached for a non-empty color that equals none of the six entries, giving the none
        // drawable instead of null.
        return context.getDrawable(R.drawable.none);
    }

    /**
     * Booking codes reuse the trip status backgrounds: BOOK takes the not-at-port one, CLOD the
     * source-port one and DLVD the completed one. An empty or unknown code or a null context gives
     * null.
     */
    public static Drawable getBookingStatusDrawable(Context context, String bookingStatusCode) {
        if(TextUtils.isEmpty(bookingStatusCode) || context==null){
            return null;
        }
        switch (bookingStatusCode) {
            case "BOOK":
                return context.getDrawable(R.drawable.trip_status_not_at_port_background);
            case "CNCL":
                return context.getDrawable(R.drawable.trip_status_cancelled_background);
            case "TRAN":
                return context.getDrawable(R.drawable.trip_status_in_transit_background);
            case "DLVD":
                return context.getDrawable(R.drawable.trip_status_completed_background);
            case "CLOD":
                return context.getDrawable(R.drawable.trip_status_at_source_port_background);
            case "DEST":
                return context.getDrawable(R.drawable.trip_status_at_destination_port_background);
        }
        return null;
    }

    /**
     * Maps a booking code to text, returning an empty string for an empty or unknown code or a
     * null context. portModel is read only for DEST, where its name is appended directly after the
     * label_at text, so it may be null for any other code.
     */
    public static String getBookingStatusText(Context context, String bookingStatusCode,PortModel portModel) {
        if(TextUtils.isEmpty(bookingStatusCode) || context==null){
            return "";
        }
        switch (bookingStatusCode) {
            case "CNCL":
                return context.getString(R.string.label_cancelled);
            case "TRAN":
                return context.getString(R.string.in_transit);
            case "DLVD":
                return context.getString(R.string.delivered);
            case "BOOK":
                return context.getString(R.string.booked);
            case "DEST":
                return context.getString(R.string.label_at)+portModel.getName();
            case "CLOD":
                return context.getString(R.string.loaded);
        }
        return "";
    }

    /**
     * Grants access when the stored permission list contains either of the two permission strings.
     * The list is fetched from the DhowberPreferenceManager singleton on each call and used
     * without a null check, so it must be non-null.
     */
    public static boolean hasUserPermission(String sourcePermission, String destinationPermission) {
        List<String> userPermission = DhowberPreferenceManager.getInstance().getUserPermissionList();
        return userPermission.contains(sourcePermission) || userPermission.contains(destinationPermission);
    }

}
