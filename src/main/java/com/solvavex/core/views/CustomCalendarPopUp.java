/*
 * Renders one month of a date picker in a grid, shading a single date or a start-to-end range and
 * striking through unavailable dates. The constructors that take attributes inflate the layout,
 * look up the title, arrow buttons and grid, attach listeners and draw the first month. The arrows
 * shift the month anchor and call updateCalendar again, which rebuilds the day cells and installs
 * a fresh CalendarAdapter. setStartAndEndDates fills the date fields and the twoDates flag that
 * the adapter's getView reads for every cell. A tapped cell's Date goes to the registered handler,
 * and the inner adapter shares the outer view's calendars and date fields.
 */
package com.solvavex.core.views;

import android.content.Context;
import android.content.res.TypedArray;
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

import com.solvavex.core.R;
import com.solvavex.core.views.models.UnAvailableDates;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class CustomCalendarPopUp extends RelativeLayout {

    private static final String titleDateFormat = "MMMM yyyy";

    private static final String countDateFormat = "dd MMM yyyy";

    private final Calendar today;

    private GridView grid;

    /**
     * Scratch calendar for getView, set to each cell's date to read its millis and weekday;
     * updateCalendar declares a local of the same name and does not touch this one.
     */
    private final Calendar calendar;

    private RobotoTextView monthAndYear;

    private ImageButton previousButton;

    private ImageButton nextButton;

    private CustomCalendar.DateSelectedEventHandler dateSelectedEventHandler = null;

    /**
     * Month anchor when only a start date is set; the arrows move it and updateCalendar draws its
     * month.
     */
    private Calendar startDate;

    /**
     * Month anchor in range mode (twoDates true); the arrows move this one instead of startDate.
     */
    private Calendar endDate;

    /**
     * Raw values from setStartAndEndDates, with 0 meaning not given; getView compares cell millis
     * against them to find days inside the range.
     */
    private long startDateInMillis;

    private long endDateInMillis;

    /**
     * Day-level copies of the selection that getView matches by day, month and year to mark the
     * start and end cells.
     */
    private Date start;

    private boolean twoDates = false;

    private Date end;

    /**
     * First day of the month on screen; getView greys out cells whose month or year differs from
     * it.
     */
    private Date thisDate;

    /**
     * Number of cells the grid fills, one per day; it is static, so every instance shares it.
     */
    private static int daysCount = 28;

    /**
     * Builds the two calendars and runs the same setup as the other constructors, with no
     * attributes.
     */
    public CustomCalendarPopUp(Context context) {
        super(context);
        today = Calendar.getInstance();
        calendar = Calendar.getInstance();
        initControl(context, null);
    }

    public CustomCalendarPopUp(Context context, AttributeSet attrs) {
        super(context, attrs);
        today = Calendar.getInstance();
        calendar = Calendar.getInstance();
        initControl(context, attrs);
    }

    public CustomCalendarPopUp(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        today = Calendar.getInstance();
        calendar = Calendar.getInstance();
        initControl(context, attrs);
    }



    /**
     * Inflation must come first because findViewById finds nothing until the children exist; the
     * listeners need those views, and the first updateCalendar needs the grid.
     */
    private void initControl(Context context, AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.CustomCalendarPopUp);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (inflater != null) {
            inflater.inflate(R.layout.layout_custom_calendar_popup, this);
        }

        startDate = Calendar.getInstance();
        endDate = Calendar.getInstance();


        assignUiElements();
        assignClickListeners();

        updateCalendar(UnAvailableDates.getUnAvailableDates());

        a.recycle();

    }

    private void assignClickListeners() {
        // move one month back or forward and refresh UI
        previousButton.setOnClickListener(v -> {
            // In range mode paging moves endDate, otherwise startDate. The highlight fields set by
            // setStartAndEndDates stay as they are, so only the displayed month changes.
            if(twoDates){
                endDate.add(Calendar.MONTH, -1);
            } else {
                startDate.add(Calendar.MONTH, -1);
            }
            updateCalendar(UnAvailableDates.getUnAvailableDates());

        });

        nextButton.setOnClickListener(v -> {
           if(twoDates){
               endDate.add(Calendar.MONTH, 1);
           } else {
               startDate.add(Calendar.MONTH, 1);
           }

            updateCalendar(UnAvailableDates.getUnAvailableDates());
        });

        // Grid items are the Date objects built in updateCalendar, so the clicked cell's date goes
        // to the handler as is; taps are ignored while no handler is set.
        grid.setOnItemClickListener((parent, view, position, id) -> {
            if (dateSelectedEventHandler == null)
                return;

            Date clickedDate = (Date) parent.getItemAtPosition(position);
            dateSelectedEventHandler.onDaySelected(clickedDate);
        });
    }


    /**
     * A zero argument leaves the matching calendar untouched. A nonzero end switches to range
     * mode, and a nonzero start alone switches it off. Nothing is redrawn here: getView sees the
     * new values the next time it renders cells.
     */
    public void setStartAndEndDates(long start, long end){
        startDateInMillis = start;
        endDateInMillis = end ;

        if(start != 0){
            startDate.setTimeInMillis(start);
            twoDates = false;
        }

        if(end != 0){
            endDate.setTimeInMillis(end);
            twoDates= true;
        }


        // start is always refreshed, taken from startDate even when the start argument was 0,
        // while end is replaced only in range mode.
        this.start = startDate.getTime();

        if(twoDates){
            this.end = endDate.getTime();
        }


    }

    private void updateCalendar(ArrayList<Date> unAvailableDates) {
        ArrayList<Date> cells = new ArrayList<>();

        Calendar calendar;

         // Cloned so that stepping back to Sunday and walking forward never moves the anchor
         // itself.
         if(twoDates){
             calendar   = (Calendar) endDate.clone();
         } else {
             calendar = (Calendar) startDate.clone();
         }

        // determine the number of week to display
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        calendar.setMinimalDaysInFirstWeek(1);
        int weekCount = calendar.getActualMaximum(Calendar.WEEK_OF_MONTH);

        // A month spanning 5 weeks needs 35 cells and one spanning 6 needs 42. With Sunday-first
        // weeks, a 31-day month whose 1st is a Friday reaches into a sixth week.
        switch (weekCount){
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

        calendar.set(Calendar.DAY_OF_MONTH, 1);

        // Captured before the step back, so it holds the 1st of the displayed month.
        thisDate = calendar.getTime();

        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so this lands on the Sunday on or
        // before the 1st. If the 1st is a Wednesday (4), the grid starts three days earlier.
        calendar.add(Calendar.DAY_OF_MONTH, -(calendar.get(Calendar.DAY_OF_WEEK) - 1));

        // Each cell is one day after the last; cells past the month's end fill out the final row.
        while (cells.size() < daysCount) {
            cells.add(calendar.getTime());
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }


        grid.setAdapter(new CalendarAdapter(getContext(), cells,unAvailableDates));

        SimpleDateFormat sdf = new SimpleDateFormat(titleDateFormat, Locale.getDefault());



        // In range mode the title follows endDate, since that is the calendar the arrows move.
        if(twoDates){
            monthAndYear.setText(sdf.format(endDate.getTime()));

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(countDateFormat, Locale.getDefault());

            String dateStart = simpleDateFormat.format(startDate.getTime());
            String dateEnd = simpleDateFormat.format(endDate.getTime());
            long diff = end.getTime() - start.getTime();
            long countOfdays = TimeUnit.DAYS.convert(diff,TimeUnit.MILLISECONDS);
        } else{
            monthAndYear.setText(sdf.format(startDate.getTime()));
        }

    }



    private void assignUiElements() {
        monthAndYear               = findViewById(R.id.month_and_year);
        previousButton             = findViewById(R.id.previous_button);
        nextButton                 = findViewById(R.id.next_button);
        grid                       = findViewById(R.id.calendar_grid);
    }

    public void setDateSelectedEventHandler(CustomCalendar.DateSelectedEventHandler dateSelectedEventHandler) {
        this.dateSelectedEventHandler = dateSelectedEventHandler;
    }

    /**
     * Reads the outer view's selection fields each time a cell is drawn, so each cell shows
     * whatever those fields hold at that moment.
     */
    private class CalendarAdapter extends ArrayAdapter<Date> {
        private final LayoutInflater inflater;
        private final ArrayList<Date> unAvailableDates;
        RobotoTextView dayTextView;
        View leftView,rightView;

        CalendarAdapter(Context context, ArrayList<Date> days, ArrayList<Date> unAvailableDates) {
            super(context, R.layout.layout_calendar_day_item, days);
            this.unAvailableDates = unAvailableDates;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            Date date = getItem(position);
            calendar.setTime(date);

            // True only for days strictly between start and end in millis, so the endpoints
            // themselves are excluded; with both at 0 no cell qualifies.
            boolean state =calendar.getTimeInMillis()> startDateInMillis && calendar.getTimeInMillis()< endDateInMillis;

            today.setTime(date) ;
            today.add(Calendar.DATE, 1);

            // Holds the cell's DAY_OF_WEEK, 1 for Sunday through 7 for Saturday, which are the
            // first and last grid columns.
            int firstDayOfTheMonth = calendar.get(Calendar.DAY_OF_WEEK);

            // Date's day-of-month, zero-based month and years-since-1900 getters; every comparison
            // below uses the same three, so the time of day never matters.
            int day = date.getDate();
            int month = date.getMonth();
            int year = date.getYear();



            if (view == null) {
                view = inflater.inflate(R.layout.layout_calendar_day_item, parent, false);
            }
            dayTextView         = view.findViewById(R.id.day_text_view);
            leftView  =  view.findViewById(R.id.left_view);
            rightView =  view.findViewById(R.id.right_view);


            if(twoDates){
                // The end cell gets the filled marker and a left band joining it to the range,
                // except in the Sunday column or when start and end are the same instant.
                if(day == end.getDate() && month == end.getMonth() && year == end.getYear() ){
                    state = false;
                    dayTextView.setTextColor(getResources().getColor(R.color.white));
                    dayTextView.setBackgroundDrawable(getResources().getDrawable(R.drawable.selected_date));
                    if(firstDayOfTheMonth != 1 && startDateInMillis != endDateInMillis){
                        leftView.setBackgroundColor(getResources().getColor(R.color.day_selected_bg));
                    }}



                // Inner range cells get a band on both sides. In the Saturday column the right
                // side uses right_half and in the Sunday column the left side uses left_half,
                // rounding the band at row edges.
                if(state) {
                    if(firstDayOfTheMonth != 1) {
                        if(firstDayOfTheMonth != 7){
                            leftView.setBackgroundColor(getResources().getColor(R.color.day_selected_bg));
                            rightView.setBackgroundColor(getResources().getColor(R.color.day_selected_bg));

                        } else {
                            leftView.setBackgroundColor(getResources().getColor(R.color.day_selected_bg));
                            rightView.setBackground(getResources().getDrawable(R.drawable.right_half));
                        }

                    } else {
                        rightView.setBackgroundColor(getResources().getColor(R.color.day_selected_bg));
                        leftView.setBackground(getResources().getDrawable(R.drawable.left_half));
                    }
                }
            }



            // Only cells of the displayed month can show the start marker; days from neighbouring
            // months get the inactive text color.
            if(month == thisDate.getMonth() && year == thisDate.getYear() ){
                if(day == start.getDate() && month == start.getMonth() && year == start.getYear()){
                    dayTextView.setTextColor(getResources().getColor(R.color.white));
                    dayTextView.setBackgroundDrawable(getResources().getDrawable(R.drawable.selected_date));

                    if(twoDates) {
                        // A right band joins the start marker to the range, except in the Saturday
                        // column or for a zero-length range.
                        if (firstDayOfTheMonth != 7 && startDateInMillis != endDateInMillis) {
                            rightView.setBackgroundColor(getResources().getColor(R.color.day_selected_bg));
                        }

                        if(calendar.getTimeInMillis() > startDateInMillis) {
                            long timeInMillis = calendar.getTimeInMillis();
                            long endDateInMillis1 = endDateInMillis;
                        }
                    }

                }


            } else {
                dayTextView.setTextColor(getResources().getColor(R.color.trip_status_text_inactive));
            }

            dayTextView.setText(String.valueOf(date.getDate()));

            // The first matching date greys out and strikes through the number and ends the
            // search; a null list skips the check.
            if (unAvailableDates != null) {
                for (Date unAvailableDate : unAvailableDates) {
                    if (unAvailableDate.getDate() == day && unAvailableDate.getMonth() == month && unAvailableDate.getYear() == year) {
                        String leftString = dayTextView.getText().toString();
                        SpannableStringBuilder str = new SpannableStringBuilder(leftString);
                        str.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.trip_status_text_inactive)), 0, leftString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        str.setSpan(new StrikethroughSpan(), 0, leftString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        dayTextView.setText(str);
                        break;
                    }
                }
            }

            return view;
        }
    }
}
