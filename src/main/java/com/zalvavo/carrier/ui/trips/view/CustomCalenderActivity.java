/*
 * Shows a calendar for picking up to three trip dates (source available, source departure,
 * destination arrival) and sends the picked dates back to the caller. onCreate reads the launching
 * intent's extras into fields. It then pushes those dates, their colours and the unavailable
 * ranges into the CustomCalenderLayout and draws the path summary below it. When the layout
 * reports a selection, the fields are overwritten and the summary is redrawn. The dates are then
 * returned as epoch-millisecond extras named DATE_1, DATE_2 and so on, and the activity finishes.
 */
package com.zalvavo.carrier.ui.trips.view;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvavo.carrier.R;
import com.solvavex.core.BaseActivity;
import com.solvavex.core.api.models.ScheduledDate;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.CustomCalenderLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Activity to select date from calender
 */

public class CustomCalenderActivity extends BaseActivity implements CustomCalenderLayout.CustomCalenderListener {

    @BindView(R.id.custom_calender_rv)
    CustomCalenderLayout mCustomCalenderLayout;
    @BindView(R.id.source_available_date_range_tv)
    TextView mAvailableRangeTV;
    @BindView(R.id.source_departure_date_range_tv)
    TextView mDepartureRangeTV;
    @BindView(R.id.source_available_date_value_tv)
    TextView mAvailableDateTV;
    @BindView(R.id.source_available_date_label_tv)
    TextView mAvailableDateLabelTV;
    @BindView(R.id.source_departure_date_value_tv)
    TextView mDepartureDateTV;
    @BindView(R.id.destination_arrival_date_value_tv)
    TextView mArrivalDateTV;
    @BindView(R.id.available_date_cb)
    ImageView mAvailableDateCB;
    @BindView(R.id.departure_date_cb)
    ImageView mDepartureDateCB;
    @BindView(R.id.arrival_date_cb)
    ImageView mArrivalDateCB;
    /**
     * Prefix of the result keys; setActivityResult appends "_" and a 1-based index, so the second
     * date comes back under "DATE_2".
     */
    private static final String DATE = "DATE";
    private String title;
    public static final String TITLE = "title";
    public static final String IS_AT_SOURCE = "is_at_source";
    public static final String NO_OF_DATES = "no_of_date";
    public static final String SOURCE_ARRIVAL_DATE = "source_arrival_date";
    public static final String SOURCE_DEPARTURE_DATE = "source_departure_date";
    public static final String DESTINATION_ARRIVAL_DATE = "destination_arrival_date";
    public static final String UN_AVAILABLE_DATES_RANGE = "unavailable_date";

    private boolean isAtSource = false;
    /**
     * How many dates the layout lets the user pick; getCurrentCalender also uses it to choose the
     * month the calendar opens on.
     */
    private int noOfSelections;
    Date sourceAvailable;
    Date sourceDeparture;
    Date destinationArrival;
    /**
     * Maps the start of each blocked range to its end; it stays null when the intent carries no
     * list or an empty one, and null is then passed to setSelectedDateRange.
     */
    private ArrayMap<Date, Date> mUnAvailableDates;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_calender);
        if (AppConstants.IS_DEBUG_ENABLED) {
            Utils.crashlyticsLog(getClass().getName());
        }
        // Binding must come before the calls below, since every one of them touches a bound view.
        ButterKnife.bind(this);

        // getExtras has to run first because setCustomCalenderData and setPathView only read the
        // fields it fills.
        getExtras();
        setActionBarText(true);
        setTitleText(title);
        setCustomCalenderData();
        setPathView();
    }

    private void getExtras() {
        // Without extras every field keeps its declared default: no title, isAtSource false, all
        // dates null, and noOfSelections 0 rather than 1, because the getIntExtra default only
        // applies inside this branch; getCurrentCalender then matches no case and opens on today.
        if (getIntent().getExtras() != null) {
            title = getIntent().getStringExtra(TITLE);
            isAtSource = getIntent().getBooleanExtra(IS_AT_SOURCE, false);
            sourceAvailable = (Date) getIntent().getSerializableExtra(SOURCE_ARRIVAL_DATE);
            sourceDeparture = (Date) getIntent().getSerializableExtra(SOURCE_DEPARTURE_DATE);
            destinationArrival = (Date) getIntent().getSerializableExtra(DESTINATION_ARRIVAL_DATE);
            noOfSelections = getIntent().getIntExtra(NO_OF_DATES, 1);
            // The serializable extra is cast unchecked to ArrayList<ScheduledDate>; a list of
            // another element type would only fail later, when an element is read.
            setUnAvailableDate((ArrayList<ScheduledDate>) getIntent().getSerializableExtra(UN_AVAILABLE_DATES_RANGE));
        }
    }

    private void setUnAvailableDate(ArrayList<ScheduledDate> list) {
        if (list != null &&
                list.size() > 0) {
            mUnAvailableDates = new ArrayMap<>();
            for (ScheduledDate sd : list) {
                // Both ends of a range are parsed from the "yyyy-MM-dd'T'HH:mm:ss'Z'" form by
                // Utils; if two ranges share a start date, put keeps only the later range's end.
                Date start = Utils.getConvertedDateStringToMilliSeconds("yyyy-MM-dd'T'HH:mm:ss'Z'",
                        "dd/MM/yyyy", null, sd.getStartDate());
                Date end = Utils.getConvertedDateStringToMilliSeconds("yyyy-MM-dd'T'HH:mm:ss'Z'",
                        "dd/MM/yyyy", null, sd.getEndDate());
                mUnAvailableDates.put(start, end);
            }
        }
    }

    private void setCustomCalenderData() {
        // Each known stop is marked in its own colour so the three dates can be told apart on the
        // grid.
        mCustomCalenderLayout.putSelectedDate(sourceAvailable, getResources().getColor(R.color.app_dark_selection_color));
        mCustomCalenderLayout.putSelectedDate(sourceDeparture, getResources().getColor(R.color.date_selection_start_color));
        mCustomCalenderLayout.putSelectedDate(destinationArrival, getResources().getColor(R.color.app_color_primary));
        mCustomCalenderLayout.putRangeColorResourceId(getResources().getColor(R.color.calender_range_color));
        mCustomCalenderLayout.putRangeColorResourceId(getResources().getColor(R.color.calender_range_color));
        // The whole configuration, including the selection count, opening month and blocked
        // ranges, is set before updateView redraws; the listener is attached last.
        mCustomCalenderLayout.setNumberOfSelection(noOfSelections);
        mCustomCalenderLayout.setCurrentCalender(getCurrentCalender(noOfSelections));
        mCustomCalenderLayout.setSelectedDateRange(mUnAvailableDates);
        mCustomCalenderLayout.updateView();
        mCustomCalenderLayout.setCustomCalenderListener(this);
    }

    /**
     * Opens the calendar on the latest known date that the selection count allows, falling back to
     * earlier ones and finally to today. For example, with noOfSelections 3 and only
     * sourceAvailable set, it opens on sourceAvailable; a count outside 1 to 3 always opens on
     * today.
     */
    private Calendar getCurrentCalender(int noOfSelections) {
        Calendar calendar = Calendar.getInstance();
        switch (noOfSelections) {
            case 1:
                if (sourceAvailable != null) {
                    calendar.setTime(sourceAvailable);
                }
                break;
            case 2:
                if (sourceDeparture != null) {
                    calendar.setTime(sourceDeparture);
                } else {
                    if (sourceAvailable != null) {
                        calendar.setTime(sourceAvailable);
                    }
                }
                break;
            case 3:
                if (destinationArrival != null) {
                    calendar.setTime(destinationArrival);
                } else {
                    if (sourceDeparture != null) {
                        calendar.setTime(sourceDeparture);
                    } else {
                        if (sourceAvailable != null) {
                            calendar.setTime(sourceAvailable);
                        }
                    }
                }
                break;
        }
        return calendar;
    }

    /**
     * Redraws the summary strip; each stop's date text is hidden when that date is null, and its
     * check image is marked selected when the date is present.
     */
    private void setPathView() {
        if (sourceAvailable != null) {
            mAvailableDateTV.setVisibility(View.VISIBLE);
            mAvailableDateTV.setText(Utils.formatDate(sourceAvailable.getTime(), "dd/MM/yyyy", null));
            // The label is changed only when an available date exists and isAtSource is set;
            // otherwise it keeps its layout text.
            if (isAtSource) {
                mAvailableDateLabelTV.setText(getString(R.string.actual_available_date));
            }
            mAvailableDateCB.setSelected(true);
        } else {
            mAvailableDateTV.setVisibility(View.GONE);
        }

        if (sourceDeparture != null) {
            mDepartureDateTV.setVisibility(View.VISIBLE);
            mDepartureDateTV.setText(Utils.formatDate(sourceDeparture.getTime(), "dd/MM/yyyy", null));
            mDepartureDateCB.setSelected(true);
        } else {
            mDepartureDateTV.setVisibility(View.GONE);
        }

        if (destinationArrival != null) {
            mArrivalDateTV.setVisibility(View.VISIBLE);
            mArrivalDateTV.setText(Utils.formatDate(destinationArrival.getTime(), "dd/MM/yyyy", null));
            mArrivalDateCB.setSelected(true);
        } else {
            mArrivalDateTV.setVisibility(View.GONE);
        }

        // Day counts are computed only when both ends exist. A difference of 1 uses the singular
        // label_day string, and any other value, including 0, uses label_days. A missing end
        // leaves the previous text unchanged.
        if (sourceAvailable != null && sourceDeparture != null) {
            int between = Utils.dateDiffInDays(sourceAvailable, sourceDeparture);
            if (between == 1) {
                mAvailableRangeTV.setText(between + getString(R.string.label_day));
            } else {
                mAvailableRangeTV.setText(between + getString(R.string.label_days));
            }
        }

        if (sourceDeparture != null && destinationArrival != null) {
            int between = Utils.dateDiffInDays(sourceDeparture, destinationArrival);
            if (between == 1) {
                mDepartureRangeTV.setText(between + getString(R.string.label_day));
            } else {
                mDepartureRangeTV.setText(between + getString(R.string.label_days));
            }
        }
    }

    @Override
    public void onItemSelected(Date... date) {
        // The fields are updated first so setPathView shows the new dates; setActivityResult then
        // finishes the activity.
        if (date != null && date.length > 0) {
            setDates(date);
            setPathView();
            setActivityResult(date);
        }
    }

    private void setDates(Date[] date) {
        if (date != null && date.length > 0) {
            // Reads up to three entries in order. For an array of length 1, sourceAvailable is
            // set, then date[1] throws ArrayIndexOutOfBoundsException, which this catch accepts as
            // an IndexOutOfBoundsException; sourceDeparture and destinationArrival keep their
            // previous values.
            try {
                sourceAvailable = date[0];
                sourceDeparture = date[1];
                destinationArrival = date[2];
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
                Utils.crashlyticsException(e);
            }
        }
    }

    public void setActivityResult(Date... date) {
        if (date != null && date.length > 0) {
            Intent intent = new Intent();
            for (int i = 0; i < date.length; i++) {
                // A null date is stored as 0, so the caller sees 0 instead of a missing extra;
                // three dates produce DATE_1, DATE_2 and DATE_3 as longs.
                intent.putExtra(DATE + "_" + (i + 1), date[i] == null ? 0 : date[i].getTime());
            }
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar home button goes through onBackPressed, so this class sets no result on
            // that path.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
