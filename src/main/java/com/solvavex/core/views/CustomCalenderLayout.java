/*
 * Shows a month calendar as a ViewPager in which page n is the month n months after the current
 * one, with a title and previous/next arrows. Construction inflates the layout, binds views
 * through ButterKnife, creates empty selection lists and hands them to a CustomCalenderViewPager
 * adapter. Callers fill dates, colors and the selection count, then call updateView to push them
 * to the adapter. Selections made in the pager come back through onItemSelect and go on to the
 * registered CustomCalenderListener, and busy date ranges are flattened into single days that the
 * adapter receives as unavailable.
 */
package com.solvavex.core.views;

import android.content.Context;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvavex.core.R;
import com.solvavex.core.R2;
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.adapters.CustomCalenderAdapter;
import com.solvavex.core.views.adapters.CustomCalenderViewPager;
import com.solvavex.core.views.interfaces.CustomCalenderView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

public class CustomCalenderLayout extends RelativeLayout implements CustomCalenderView, CustomCalenderAdapter.CustomCalenderListener {
    @BindView(R2.id.label_sunday_tv)
    TextView mSundayTV;
    @BindView(R2.id.label_monday_tv)
    TextView mMondayTV;
    @BindView(R2.id.label_tuesday_tv)
    TextView mTuesdayTV;
    @BindView(R2.id.label_wednesday_tv)
    TextView mWednesdayTV;
    @BindView(R2.id.label_thursday_tv)
    TextView mThursdayTV;
    @BindView(R2.id.label_friday_tv)
    TextView mFridayTV;
    @BindView(R2.id.label_saturday_tv)
    TextView mSaturdayTV;
    @BindView(R2.id.calendar_vp)
    SingleInstanceViewPager mCalenderVP;
    @BindView(R2.id.month_and_year)
    TextView mMonthTV;
    @BindView(R2.id.next_iv)
    ImageView mNextIV;
    @BindView(R2.id.previous_iv)
    ImageView mPreviousIV;
    private CustomCalenderViewPager mCustomCalenderViewAdapter;
    private CustomCalenderListener mCustomCalenderListener;
    private Calendar mCurrentCalender;
    /**
     * Index-aligned with mSelectionColors: the color at position i belongs to the date at position
     * i.
     */
    private ArrayList<Date> mSelectedDates;
    /**
     * Stays null until setSelectedDateRange fills it, so the adapter is first built with null
     * here.
     */
    private ArrayList<Date> mUnavailableDates;
    private ArrayList<Integer> mSelectionColors;
    private ArrayList<Integer> mRangeColor;
    private int mNumberOfSelection;
    private ArrayMap<Date, Date> mSelectedDateRange;
    private int lastPage = 0;
    private int textDisabledColor = getResources().getColor(R.color.app_text_label_color);

    public CustomCalenderLayout(Context context) {
        super(context);
        initialize(context);
    }

    public CustomCalenderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public CustomCalenderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    public CustomCalenderLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize(context);
    }

    /**
     * Views must be inflated and bound before they are used, and the lists must exist before
     * setViewpagerAdapter hands them to the adapter.
     */
    private void initialize(Context context) {

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.layout_custom_calender_view, this);
        ButterKnife.bind(this);
        setUpView();
        initSelectionVariables();
        setViewpagerAdapter();
    }

    private void setViewpagerAdapter() {
        mCustomCalenderViewAdapter = new CustomCalenderViewPager(getContext(), mSelectedDates, mUnavailableDates);
        mCustomCalenderViewAdapter.setRangeColor(mRangeColor);
        mCustomCalenderViewAdapter.setSelectionColors(mSelectionColors);
        mCustomCalenderViewAdapter.setSelectedDates(mSelectedDates);
        mCustomCalenderViewAdapter.setNumberOfSelection(mNumberOfSelection);
        mCustomCalenderViewAdapter.setCustomCalenderListener(this);
        mCalenderVP.setAdapter(mCustomCalenderViewAdapter);
        // mCurrentCalender is still null during construction, so the pager starts on page 0, the
        // current month.
        mCalenderVP.setCurrentItem(getMonthOffset(mCurrentCalender));
        mCalenderVP.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The title is recomputed from the page position on every scroll callback, so it
                // follows the drag instead of waiting for a page to settle.
                setCalender(position);
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Counts months between now and the target. With now in November (month 10) and the target in
     * February (month 1) of the next year, the result is 12 + 1 - 10 = 3. Null, or any day before
     * today, gives page 0.
     */
    private int getMonthOffset(Calendar mCurrentCalender) {
        if (mCurrentCalender == null)
            return 0;
        Calendar now = Calendar.getInstance();
        Utils.setTimeToStartOfTheDay(now);
        Calendar mCurrentCalenderCopy = (Calendar) mCurrentCalender.clone();
        // Both copies are cut to the start of the day, so a target earlier today is not treated as
        // past.
        Utils.setTimeToStartOfTheDay(mCurrentCalenderCopy);
        if (mCurrentCalenderCopy.getTimeInMillis() < now.getTimeInMillis())
            return 0;
        return ((mCurrentCalender.get(Calendar.YEAR) - now.get(Calendar.YEAR)) * 12) + mCurrentCalender.get(Calendar.MONTH) - now.get(Calendar.MONTH);
    }

    private void setUpView() {
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private void initSelectionVariables() {
        mRangeColor = new ArrayList<>();
        mSelectionColors = new ArrayList<>();
        mSelectedDates = new ArrayList<>();
    }

    @OnClick(R2.id.next_iv)
    public void onNextClicked() {
        // Moves one page with animation; the title then updates through the scroll listener.
        mCalenderVP.setCurrentItem(getItem(+1), true);
    }

    @OnClick(R2.id.previous_iv)
    public void onPreviousClicked() {
        mCalenderVP.setCurrentItem(getItem(-1), true);
    }


    private int getItem(int i) {
        return mCalenderVP.getCurrentItem() + i;
    }

    /**
     * The page index is a month offset from today, matching getMonthOffset.
     */
    private void setCalender(int month) {
        Calendar currentCalender = Calendar.getInstance();
        currentCalender.add(Calendar.MONTH, month);
        currentCalender.set(Calendar.DATE, 1);
        setDateText(currentCalender);
    }

    private void setDateText(Calendar currentCalender) {
        // The month name uses the default locale, and the year is appended as a number.
        String monthName = new SimpleDateFormat("MMMM").format(currentCalender.getTime());
        monthName = monthName + " " + currentCalender.get(Calendar.YEAR);
        mMonthTV.setText(monthName);
    }

    /**
     * Add date and it's selection color in list.
     * For giving a selection on a date on view
     */
    public void putSelectedDate(Date date, int selectionColor) {
        // Nothing reaches the pager until updateView; both lists grow together so their indexes
        // stay aligned.
        mSelectedDates.add(date);
        mSelectionColors.add(selectionColor);
    }

    /**
     * It will set the color to be use for ranging the date selection
     */
    public void putRangeColorResourceId(int resourceId) {
        mRangeColor.add(resourceId);
    }

    /**
     * Set the no. of date the user can select at a time
     */
    public void setNumberOfSelection(int numberOfSelection) {
        mNumberOfSelection = numberOfSelection;
    }

    /**
     * User can change the selection color and selection date and after that
     * he can update the changes done from view by just calling updateView();
     */
    public void updateView() {
        mCustomCalenderViewAdapter.setRangeColor(mRangeColor);
        mCustomCalenderViewAdapter.setSelectedDates(mSelectedDates);
        mCustomCalenderViewAdapter.setSelectionColors(mSelectionColors);
        // Also hands over mCurrentCalender, which stays null until setCurrentCalender is called.
        mCustomCalenderViewAdapter.setCurrentCalendar(mCurrentCalender);
        mCustomCalenderViewAdapter.setNumberOfSelection(mNumberOfSelection);
        mCustomCalenderViewAdapter.updateView();
    }

    @Override
    public void onItemSelect(Date[] date) {
        if (date == null) {
            return;
        }
        // The adapter's array replaces the list entirely while mSelectionColors stays as it was;
        // the listener receives a fresh array copy.
        mSelectedDates = new ArrayList<>(Arrays.asList(date));
        if (mCustomCalenderListener != null) {
            mCustomCalenderListener.onItemSelected(mSelectedDates.toArray(new Date[mSelectedDates.size()]));
        }
    }

    public Date getSelectedDate(int position) {
        // Negatives and positions outside mNumberOfSelection or the list size give null.
        if (position >= mNumberOfSelection || position >= mSelectedDates.size() || position < 0) {
            return null;
        }
        return mSelectedDates.get(position);
    }

    public void setCustomCalenderListener(CustomCalenderListener CustomCalenderListener) {
        mCustomCalenderListener = CustomCalenderListener;
        // The adapter always reports to this layout, which forwards to the stored listener in
        // onItemSelect; the adapter exists from construction onward, so this call works at any
        // time.
        mCustomCalenderViewAdapter.setCustomCalenderListener(this);
    }

    public int getTextDisabledColor() {
        return textDisabledColor;
    }

    public void setCurrentCalender(Calendar currentCalender) {
        // A null argument falls back to now, which sends the pager to the current month.
        mCurrentCalender = currentCalender;
        if (currentCalender == null)
            mCurrentCalender = Calendar.getInstance();
        mCalenderVP.setCurrentItem(getMonthOffset(mCurrentCalender), true);
    }

    /**
     * Normalizes the list in place. A shallow copy keeps the originals while the list is cleared
     * and refilled with start-of-day values, so every holder of the same list sees the change.
     * Null or empty lists are left alone.
     */
    private void removeTime(ArrayList<Date> unavailableDates) {
        if (unavailableDates == null || unavailableDates.isEmpty()) {
            return;
        }
        ArrayList<Date> unavailableDatesWithoutTime = (ArrayList<Date>) unavailableDates.clone();
        unavailableDates.clear();
        for (Date unavailableDate : unavailableDatesWithoutTime) {
            unavailableDates.add(Utils.setTimeToStartOfTheDay(unavailableDate));
        }
    }

    /**
     * Keys are range starts and values range ends; the adapter receives both the map and the
     * expanded list of days.
     */
    public void setSelectedDateRange(ArrayMap<Date, Date> selectedDateRange) {
        mSelectedDateRange = selectedDateRange;
        mUnavailableDates = getUnAvailableDates(mSelectedDateRange);
        mCustomCalenderViewAdapter.setUnavailableDateRange(selectedDateRange);
        mCustomCalenderViewAdapter.setUnavailableDates(mUnavailableDates);
    }

    /**
     * Each pair is expanded with Utils.getDates and all days go into one list; a null map gives
     * null, which the adapter then receives.
     */
    private ArrayList<Date> getUnAvailableDates(ArrayMap<Date, Date> selectedDateRange) {
        if (mSelectedDateRange == null) {
            return null;
        }
        ArrayList<Date> unavailableDate = new ArrayList<>();
        for (int i = 0; i < mSelectedDateRange.size(); i++) {
            unavailableDate.addAll(Utils.getDates(selectedDateRange.keyAt(i), selectedDateRange.valueAt(i)));
        }
        return unavailableDate;
    }

    /**
     * Receives all selected dates as one varargs array.
     */
    public interface CustomCalenderListener {
        void onItemSelected(Date... date);
    }
}
