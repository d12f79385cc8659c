/*
 * Shows a month grid of day cells, checks each tapped day against a shared list of unavailable
 * dates and a start or end date, and passes accepted days to a callback. The XML constructors run
 * initControl, which inflates the layout, finds the views, wires the buttons and grid, and draws
 * the first month. setStartAndEndDates stores the selection in startDate, endDate, start, end and
 * the millis fields; twoDates then decides whether the grid pages and titles endDate or startDate.
 * updateCalendar builds the list of cell dates and hands it to CalendarAdapter, which reads the
 * outer fields to colour, shade and strike through each cell. getView dereferences start for
 * in-month cells, so setStartAndEndDates needs to have run before the grid is drawn.
 */
package com.solvavex.core.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.solvavex.core.R;
import com.solvavex.core.views.models.UnAvailableDates;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class CustomCalendar extends RelativeLayout {

    /**
     * Type codes passed to isUnavailableDateBetweenStartAndEndDates to say which end of the range
     * the tapped day would become.
     */
    private static final int CALENDAR_TYPE_START = 1;
    private static final int CALENDAR_TYPE_END = 2;

    public interface DateSelectedEventHandler {
        /**
         * Receives only a day that passed every check in the grid's click listener.
         */
        void onDaySelected(Date date);
    }

    /**
     * Read from the calendarType XML attribute and compared case-insensitively with "start_date"
     * and "end_date"; any other value skips the range checks on tap.
     */
    private String calendarType = "";
    /**
     * True only after setStartAndEndDates was given an end later than its start; it switches
     * paging, the title and range shading to endDate.
     */
    private boolean twoDates = false;

    /**
     * thisDate is the first day of the shown month, todayDate is taken once in initControl, and
     * start and end are snapshots of the selected dates that paging does not move.
     */
    private Date thisDate, todayDate, start, end;
    /**
     * startDate and endDate hold the selected dates but also serve as the paging cursor, so the
     * buttons move them month by month.
     */
    private Calendar startDate;
    private Calendar endDate;
    /**
     * Scratch calendars reused by every getView call; today ends up holding the cell's date plus
     * one day, not the current day.
     */
    private final Calendar today = Calendar.getInstance();
    private final Calendar calendar = Calendar.getInstance();

    /**
     * One day in milliseconds. A tap is refused as past only when todayDate is more than this
     * after the cell: a cell exactly one day back at the same time of day differs by exactly
     * 86400000 and passes.
     */
    private final long day_in_millis = 86400000;
    /**
     * Raw millis from setStartAndEndDates; 0 means no start or no end.
     */
    private long startDateInMillis, endDateInMillis;

    private DateSelectedEventHandler dateSelectedEventHandler = null;

    private static final String titleDateFormat = "MMMM yyyy";
    private static final String countDateFormat = "dd MMM yyyy";
    /**
     * Static, so every instance shares the last count written by updateCalendar.
     */
    private static int daysCount = 28;

    private RobotoTextView dateCount, monthAndYear;
    private ImageButton nextButton, previousButton;
    private GridView grid;
    private Context mContext;

    /**
     * Views must be found before listeners are attached to them, and the first draw uses the
     * current shared unavailable list.
     */
    private void initControl(Context context, AttributeSet attrs) {

        mContext = context;
        TypedArray attributeArray = getContext().obtainStyledAttributes(
                attrs,
                R.styleable.CustomCalendar);

        calendarType = attributeArray.getString(R.styleable.CustomCalendar_calendarType);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // If no inflater is returned, nothing is inflated and the findViewById calls later return
        // null.
        if (inflater != null) {
            inflater.inflate(R.layout.custom_calendar, this);
        }

        startDate = Calendar.getInstance();
        endDate = Calendar.getInstance();
        todayDate = Calendar.getInstance().getTime();

        assignUiElements();
        assignClickListeners();
        updateCalendar(UnAvailableDates.getUnAvailableDates());

        attributeArray.recycle();
    }

    private void assignClickListeners() {
        // subtract one month and refresh UI
        previousButton.setOnClickListener(clickedView -> {
            // Paging moves whichever calendar is currently shown; in two-date mode that is the
            // shown month in endDate, while the range text reads end.
            if (twoDates) {
                endDate.add(Calendar.MONTH, -1);
            } else {
                startDate.add(Calendar.MONTH, -1);
            }
            updateCalendar(UnAvailableDates.getUnAvailableDates());
        });

        // add one month and refresh UI
        nextButton.setOnClickListener(clickedView -> {
            if (twoDates) {
                endDate.add(Calendar.MONTH, 1);
            } else {
                startDate.add(Calendar.MONTH, 1);
            }
            updateCalendar(UnAvailableDates.getUnAvailableDates());
        });

        // clicking a day
        grid.setOnItemClickListener((parent, clickedView, position, id) -> {

            // Without a handler taps do nothing, not even a snackbar.
            if (dateSelectedEventHandler == null)
                return;

            Date clickedDate = ((Date) parent.getItemAtPosition(position));

            // Checks run in order and the first failure shows its message and stops, so the
            // handler only fires after all of them pass.
            if (todayDate.getTime() - clickedDate.getTime() > day_in_millis) {
                ShowSnackBar(mContext.getResources().getString(R.string.label_date_not_available));
            } else if (isDateUnAvailable(clickedDate)) {
                ShowSnackBar(mContext.getResources().getString(R.string.label_trip_exist_error));
            } else if (calendarType.equalsIgnoreCase("end_date") && (startDateInMillis != 0 && isUnavailableDateBetweenStartAndEndDates(clickedDate, CALENDAR_TYPE_END))) {
                ShowSnackBar(mContext.getResources().getString(R.string.label_trip_exist_error));
            } else if (calendarType.equalsIgnoreCase("start_date") && (endDateInMillis != 0 && isUnavailableDateBetweenStartAndEndDates(clickedDate, CALENDAR_TYPE_START))) {
                ShowSnackBar(mContext.getResources().getString(R.string.label_trip_exist_error));
            } else if (calendarType.equalsIgnoreCase("end_date") && clickedDate.getTime() < start.getTime()) { // start - end
                ShowSnackBar(mContext.getResources().getString(R.string.label_end_date_after_start_date));
            } else {
                dateSelectedEventHandler.onDaySelected(clickedDate);
            }


        });

    }

    /**
     * Matches on day, month and year only, ignoring time of day; getYear is an offset on both
     * sides, so the comparison holds.
     */
    private boolean isDateUnAvailable(Date clickedDate) {

        for (Date unAvailableDate : UnAvailableDates.getUnAvailableDates()) {

            if (unAvailableDate.getDate() == clickedDate.getDate() && unAvailableDate.getMonth() == clickedDate.getMonth() && unAvailableDate.getYear() == clickedDate.getYear()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Uses strict after and before on full timestamps, so a blocked date equal to either end does
     * not count; returns on the first hit.
     */
    private boolean isUnavailableDateBetweenStartAndEndDates(Date clickedDate, int calenderType) {
        for (Date unAvailableDate : UnAvailableDates.getUnAvailableDates()) {

            if (calenderType == CALENDAR_TYPE_START && (end != null &&
                    unAvailableDate.after(clickedDate) && unAvailableDate.before(end))) {
                return true;
            }

            if (calenderType == CALENDAR_TYPE_END && (start != null &&
                    unAvailableDate.after(start) && unAvailableDate.before(clickedDate))) {
                return true;
            }
        }

        return false;
    }

    /**
     * Anchored to the root view so the message shows over the whole window.
     */
    private void ShowSnackBar(String message) {
        Snackbar.make(getRootView(), message, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Does not redraw; the grid changes on the next updateCalendar. With both values 0, twoDates
     * keeps its earlier value and start snapshots whatever startDate holds.
     */
    public void setStartAndEndDates(long startDate, long endDate) {
        startDateInMillis = startDate;
        endDateInMillis = endDate;

        // A non-zero start resets twoDates first, so only a later end in this same call can turn
        // it back on.
        if (startDate != 0) {
            this.startDate.setTimeInMillis(startDate);
            twoDates = false;
        }

        // With start 1000 and end 500, twoDates stays false and end keeps its previous value.
        if (endDate != 0 && endDate > startDate) {
            this.endDate.setTimeInMillis(endDate);
            twoDates = true;
        }

        // Snapshot taken after startDate is set, so later paging of startDate leaves start on the
        // selected day.
        start = this.startDate.getTime();

        if (twoDates) {
            end = this.endDate.getTime();
        }
    }

    /**
     * The argument only drives the strikethrough in the adapter; the tap checks read
     * UnAvailableDates directly.
     */
    public void updateCalendar(ArrayList<Date> unAvlDate) {
        ArrayList<Date> cells = new ArrayList<>();
        // Works on a clone so building the cells does not move the shown month.
        Calendar calendar = twoDates ? (Calendar) endDate.clone() : (Calendar) startDate.clone();
        // Sunday-first weeks with a one-day minimum make WEEK_OF_MONTH count a partial first week,
        // matching the Sunday-aligned grid rows.
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        calendar.setMinimalDaysInFirstWeek(1);

        // Picks 28, 35 or 42 cells from the number of weeks in the shown month. The count is
        // static, so it is shared by all instances.
        switch (calendar.getActualMaximum(Calendar.WEEK_OF_MONTH)) {
            case 4:
                daysCount = 28;
                break;
            case 5:
                daysCount = 35;
                break;
            case 6:
                daysCount = 42;
                break;
        }

        // determine the cell for current month's beginning
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // Kept for the adapter, which greys cells from other months.
        thisDate = calendar.getTime();
        // DAY_OF_WEEK runs from Sunday as 1, so subtracting 1 gives the column 0 to 6; a month
        // starting on a Wednesday gives 3 and moves back to the Sunday three days earlier.
        int monthBeginningCell = calendar.get(Calendar.DAY_OF_WEEK) - 1;

        // move calendar backwards to the beginning of the week
        calendar.add(Calendar.DAY_OF_MONTH, -monthBeginningCell);

        // fill cells
        while (cells.size() < daysCount) {
            // Cell dates keep the time of day of the cloned calendar, which matters to the millis
            // comparisons in getView and the tap checks.
            cells.add(calendar.getTime());
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }

        // update grid
        grid.setAdapter(new CalendarAdapter(getContext(), cells, unAvlDate));

        // update title
        SimpleDateFormat sdf = new SimpleDateFormat(titleDateFormat, Locale.getDefault());
        // Titles the calendar the buttons page, matching the grid.
        if (twoDates) {
            monthAndYear.setText(sdf.format(endDate.getTime()));
        } else {
            monthAndYear.setText(sdf.format(startDate.getTime()));
        }

        if (twoDates) {

            sdf = new SimpleDateFormat(countDateFormat, Locale.getDefault());
            String startDateText = sdf.format(startDate.getTime());
            String endDateText = sdf.format(end);

            // Adding the difference in zone offsets makes a daylight-saving change between the
            // dates not lose a day: 1 to 5 March across a spring-forward is four days less one
            // hour, which would truncate to 3 without it.
            long diff = end.getTime() - start.getTime();
            diff += TimeZone.getDefault().getOffset(end.getTime()) - TimeZone.getDefault().getOffset(start.getTime());

            // Truncates toward zero, so a part day is dropped.
            long days = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
            dateCount.setText(startDateText + " - " + endDateText + "\n" + days + " Days");
        } else {
            dateCount.setText("");
        }


    }

    /**
     * Ids come from the custom_calendar layout inflated in initControl.
     */
    private void assignUiElements() {
        dateCount = findViewById(R.id.date_count);
        monthAndYear = findViewById(R.id.month_and_year);
        previousButton = findViewById(R.id.previous_button);
        nextButton = findViewById(R.id.next_button);
        grid = findViewById(R.id.calendar_grid);
    }

    /**
     * Passing null turns taps into no-ops.
     */
    public void setDateSelectedEventHandler(DateSelectedEventHandler dateSelectedEventHandler) {
        this.dateSelectedEventHandler = dateSelectedEventHandler;
    }


    /**
     * Unlike the other constructors, this does not run initControl.
     */
    public CustomCalendar(Context context) {
        super(context);
    }

    public CustomCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initControl(context, attrs);
    }

    public CustomCalendar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initControl(context, attrs);
    }

    // adapter for the calendar's grid
    private class CalendarAdapter extends ArrayAdapter<Date> {

        /**
         * Shared across cells and reassigned on each getView call.
         */
        RobotoTextView dayTextView;
        View leftView, rightView;

        // days that can't be selected
        private final ArrayList<Date> unAvailableDates;

        // for view inflation
        private final LayoutInflater inflater;

        /**
         * eventDays may be null, in which case no cell is struck through.
         */
        CalendarAdapter(Context context, ArrayList<Date> days, ArrayList<Date> eventDays) {
            super(context, R.layout.layout_calendar_day_item, days);
            unAvailableDates = eventDays;
            inflater = LayoutInflater.from(context);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // day in question
            Date date = getItem(position);
            // The outer scratch calendars are reused, so each call overwrites what the last cell
            // set.
            calendar.setTime(date);

            today.setTime(date);
            today.add(Calendar.DAY_OF_MONTH, 1);

            int day = calendar.get(Calendar.DAY_OF_WEEK);
            int dayDate = date.getDate();
            int monthDate = date.getMonth();
            int yearDate = date.getYear();

            // day lies between the start and end dates
            boolean betweenTwoDate = calendar.getTimeInMillis() > startDateInMillis && calendar.getTimeInMillis() < endDateInMillis;

            // inflate item if it has not been
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.layout_calendar_day_item, parent, false);
            }
            dayTextView = convertView.findViewById(R.id.day_text_view);
            leftView = convertView.findViewById(R.id.left_view);
            rightView = convertView.findViewById(R.id.right_view);

            if (twoDates) {

                // The end cell gets the selected look and its left half shaded to join the range,
                // except in the Sunday column or when start and end are equal; clearing
                // betweenTwoDate stops the fill below from overriding it.
                if (dayDate == end.getDate() && monthDate == end.getMonth() && yearDate == end.getYear()) {
                    // highlight the selected end date
                    dayTextView.setTextColor(getResources().getColor(R.color.white));
                    dayTextView.setBackgroundDrawable(getResources().getDrawable(R.drawable.selected_date));

                    if (day != Calendar.SUNDAY && startDateInMillis != endDateInMillis)
                        leftView.setBackgroundColor(getResources().getColor(R.color.day_selected_bg));

                    betweenTwoDate = false;
                }

                if (betweenTwoDate && date.after(start)) {
                    // The Saturday cell ends its row with a rounded right half and the Sunday cell
                    // starts one with a rounded left half; other days fill both halves.
                    switch (day) {
                        case Calendar.SATURDAY:
                            leftView.setBackgroundColor(getResources().getColor(R.color.day_selected_bg));
                            rightView.setBackground(getResources().getDrawable(R.drawable.right_half));
                            break;
                        case Calendar.SUNDAY:
                            rightView.setBackgroundColor(getResources().getColor(R.color.day_selected_bg));
                            leftView.setBackground(getResources().getDrawable(R.drawable.left_half));
                            break;
                        default:
                            leftView.setBackgroundColor(getResources().getColor(R.color.day_selected_bg));
                            rightView.setBackgroundColor(getResources().getColor(R.color.day_selected_bg));
                            break;
                    }
                }
            }

            // if this day is outside current month or already past, grey it out
            if (date.equals(start) || (monthDate == thisDate.getMonth() && yearDate == thisDate.getYear())
                    && today.getTimeInMillis() >= Calendar.getInstance().getTimeInMillis()) {

                // The start cell gets the selected look, with its right half shaded toward the
                // range unless it sits in the Saturday column or start equals end.
                if (dayDate == start.getDate() && monthDate == start.getMonth() && yearDate == start.getYear()) {
                    // highlight the selected start date
                    dayTextView.setTextColor(getResources().getColor(R.color.white));
                    dayTextView.setBackgroundDrawable(getResources().getDrawable(R.drawable.selected_date));

                    if (twoDates) {
                        if (day != Calendar.SATURDAY && startDateInMillis != endDateInMillis)
                            rightView.setBackgroundColor(getResources().getColor(R.color.day_selected_bg));

                        betweenTwoDate = betweenTwoDate || (calendar.getTimeInMillis() > startDateInMillis && calendar.getTimeInMillis() > endDateInMillis);
                    }
                }
            } else {
                // Cells outside the shown month or already past get the inactive colour.
                dayTextView.setTextColor(getResources().getColor(R.color.trip_status_text_inactive));
            }

            // set text
            dayTextView.setText(String.valueOf(date.getDate()));

            // An unavailable day is greyed and struck through over its whole text; the loop stops
            // at the first match.
            if (unAvailableDates != null) {
                // compare dates
                for (Date calendarEvent : unAvailableDates) {
                    if ((calendarEvent.getDate() == dayDate) && calendarEvent.getMonth() == monthDate && calendarEvent.getYear() == yearDate) {

                        String text = dayTextView.getText().toString();
                        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
                        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.trip_status_text_inactive)), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        spannableString.setSpan(new StrikethroughSpan(), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        dayTextView.setText(spannableString);

                        break;
                    }
                }
            }

            return convertView;
        }

    }

}
