/*
 * Builds a month-grid date picker. The constructor inflates the popup layout, binds its views,
 * maps left and right swipes on the grid to the same month steps as the arrow buttons, and
 * attaches a seven-column adapter that draws the days. The layout holds one Calendar pinned to the
 * first of the shown month and hands it to the adapter together with selection colors, selected
 * dates, enabled bounds and unavailable dates. Callers store most settings with the put and set
 * methods, then call updateView to push them and redraw once. setSelectedDateRange instead passes
 * unavailable dates to the adapter at once, and taps in the grid come back through onItemSelect
 * and are forwarded to the outer listener.
 */
package com.solvavex.core.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvavex.core.R;
import com.solvavex.core.R2;
import com.solvavex.core.utils.GestureDetector;
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.adapters.CalenderPopUpAdapter;
import com.solvavex.core.views.interfaces.CustomCalenderView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

/**
 * Implements the adapter's listener so the adapter can report each new selection back to this
 * layout.
 */
public class CalenderPopUpLayout extends RelativeLayout implements CustomCalenderView, CalenderPopUpAdapter.CustomCalenderListener {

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

    @BindView(R2.id.label_sunday_tv)
    TextView mSundayTV;

    @BindView(R2.id.calendar_grid)
    RecyclerView mCalenderRV;

    @BindView(R2.id.previous_iv)
    ImageView mPreviousIV;

    @BindView(R2.id.month_and_year)
    TextView mMonthTV;

    @BindView(R2.id.next_iv)
    ImageView mNextIV;

    /**
     * Created once in setGridAdapter and reused; each month step and each updateView changes its
     * state and then calls notifyDataSetChanged.
     */
    private CalenderPopUpAdapter mCustomCalenderAdapter;

    /**
     * putSelectedDate fills this list before updateView, and onItemSelect later replaces it with
     * the adapter's latest selection.
     */
    private ArrayList<Date> mSelectedDates;

    private ArrayList<Integer> mRangeColor;

    private ArrayList<Integer> mSelectionColors;

    private Calendar mEnableToDateCalender;

    private Calendar mEnableFromDateCalender;

    /**
     * Also caps getSelectedDate; while it is still 0, getSelectedDate returns null for every
     * index.
     */
    private int mNumberOfSelection;

    /**
     * After every setCalender call this is on day 1 of the shown month; it goes to the adapter on
     * each month step and in updateView.
     */
    private Calendar mCurrentCalender;

    private CustomCalenderListener mCustomCalenderListener;

    private GestureDetectorCompat gestureDetectorCompat = null;

    /**
     * Resolved once during construction, after the superclass constructor and before initialize
     * runs.
     */
    private int textDisabledColor = getResources().getColor(R.color.app_text_label_color);

    /**
     * Stored here and passed to the adapter unread; its meaning is decided by the adapter.
     */
    private int disableOrder;

    /**
     * Null until setSelectedDateRange runs; then holds the dates expanded from every range.
     */
    private ArrayList<Date> mUnavailableDates;

    private ArrayMap<Date, Date> mSelectedDateRange;

    public CalenderPopUpLayout(Context context) {
        super(context);
        initialize(context);
    }

    public CalenderPopUpLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public CalenderPopUpLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CalenderPopUpLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize(context);
    }

    /**
     * Order matters: the layout must be inflated before binding so the views exist, setUpView
     * needs mCalenderRV bound, and setGridAdapter writes the header into mMonthTV.
     */
    private void initialize(Context context){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.layout_calender_popup, this);
        ButterKnife.bind(this);
        setUpView();
        initSelectionVariables();
        setGridAdapter(context);
    }

    private void setUpView() {
        setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        GestureDetector gestureDetector = new GestureDetector();
        // A left swipe moves forward one month and a right swipe moves back one, the same as the
        // arrow buttons.
        gestureDetector.setListener(new GestureDetector.GestureListener() {
            @Override
            public void onLeftSwipe() {
                onNextClicked();
            }

            @Override
            public void onRightSwipe() {
                onPreviousClicked();
            }
        });

        gestureDetectorCompat = new GestureDetectorCompat(getContext(), gestureDetector);

        // When the detector reports the event as handled, returning true keeps the RecyclerView's
        // own touch handling from seeing that event.
        mCalenderRV.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return gestureDetectorCompat.onTouchEvent(event);
            }
        });
    }

    private void initSelectionVariables(){
        mRangeColor = new ArrayList<>();
        mSelectionColors = new ArrayList<>();
        mSelectedDates = new ArrayList<>();
    }

    private void setGridAdapter(Context context) {
        // Initializing calendar instance
        mCurrentCalender = Calendar.getInstance();

        // An offset of 0 only pins the calendar to day 1 and fills the header, so today's month is
        // shown from its first day.
        setCalender(0);

        // Seven columns, one per weekday.
        mCalenderRV.setLayoutManager(new GridLayoutManager(context, 7));
        mCustomCalenderAdapter = new CalenderPopUpAdapter(getContext(), mCurrentCalender);
        mCustomCalenderAdapter.setCustomCalenderListener(this);
        // mUnavailableDates is still null here; setSelectedDateRange supplies it later.
        mCustomCalenderAdapter.setUnavailableDates(mUnavailableDates);
        mCalenderRV.setAdapter(mCustomCalenderAdapter);
    }

    @OnClick(R2.id.next_iv)
    void onNextClicked(){
        // Add one month to the currently held calender and set it to ui
        setCalender(1);
        mCustomCalenderAdapter.setCalender(mCurrentCalender);
        mCustomCalenderAdapter.notifyDataSetChanged();
    }

    @OnClick(R2.id.previous_iv)
    void onPreviousClicked(){
        setCalender(-1);
        mCustomCalenderAdapter.setCalender(mCurrentCalender);
        mCustomCalenderAdapter.notifyDataSetChanged();
    }

    /**
     * Month steps from the arrows and swipes use 1 or -1, and setup calls use 0.
     */
    private void setCalender(int offset){
        // Move the currently held calender by the given number of months and set it to ui
        mCurrentCalender.add(Calendar.MONTH, offset);

        // Pinning to day 1 keeps the grid anchored at the month start; for example, 31 January
        // plus one month clamps to the end of February and then becomes 1 February.
        mCurrentCalender.set(Calendar.DAY_OF_MONTH, 1);

        setDateText();
    }

    private void setDateText() {
        // "MMMM" gives the full month name in the default locale, and the calendar's year number
        // is appended after a space.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM");
        String monthAndYear = dateFormat.format(mCurrentCalender.getTime())+ " " +mCurrentCalender.get(Calendar.YEAR);
        mMonthTV.setText(monthAndYear);
    }

    /**
     * Date and color go into parallel lists at the same index; no duplicate check is made, and
     * nothing reaches the adapter until updateView.
     */
    public void putSelectedDate(Date date, int resourceId){
        mSelectedDates.add(date);
        mSelectionColors.add(resourceId);
    }

    public void putRangeColorResourceId(int resourceId){
        mRangeColor.add(resourceId);
    }

    public void setNumberOfSelection(int numberOfSelection) {
        this.mNumberOfSelection = numberOfSelection;
    }

    public void setEnableFromDateCalender(Calendar mEnableFromDateCalender) {
        this.mEnableFromDateCalender = mEnableFromDateCalender;
    }

    public void setEnableToDateCalender(Calendar mEnableToDateCalender) {
        this.mEnableToDateCalender = mEnableToDateCalender;
    }

    public void setDisableOrder(int disableOrder) {
        this.disableOrder = disableOrder;
    }

    /**
     * Pushes every stored setting and then redraws once, so call it after the set and put methods;
     * unavailable dates are not part of this push.
     */
    public void updateView(){
        mCustomCalenderAdapter.setRangeColor(mRangeColor);
        mCustomCalenderAdapter.setSelectedDates(mSelectedDates);
        mCustomCalenderAdapter.setSelectionColors(mSelectionColors);
        mCustomCalenderAdapter.setCalender(mCurrentCalender);
        mCustomCalenderAdapter.setNumberOfSelection(mNumberOfSelection);
        mCustomCalenderAdapter.setEnableFromDateCalender(mEnableFromDateCalender);
        mCustomCalenderAdapter.setEnableToDateCalender(mEnableToDateCalender);
        mCustomCalenderAdapter.setDisableOrder(disableOrder);
        mCustomCalenderAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemSelect(Date[] dates) {
        // A null array is ignored, and the previous selection stays.
        if(dates == null) return;

        // Copying into a new list keeps later changes to the adapter's array out of
        // mSelectedDates.
        ArrayList<Date> selectedDates = new ArrayList<>(Arrays.asList(dates));

        // Replaces the whole list, including dates added through putSelectedDate, while
        // mSelectionColors is left as it was.
        mSelectedDates = selectedDates;

        if(mCustomCalenderListener != null){
            mCustomCalenderListener.onItemSelected(mSelectedDates.toArray(new Date[selectedDates.size()]));
        }
    }

    /**
     * Example: with mNumberOfSelection set to 2 and three dates held, index 1 returns the second
     * date and index 2 returns null.
     */
    public Date getSelectedDate(int positionOfList){

        // The check is against both mNumberOfSelection and the list size, so an index outside
        // either gives null.
        if(positionOfList >= mNumberOfSelection || positionOfList >= mSelectedDates.size() || positionOfList < 0) return null;

        return mSelectedDates.get(positionOfList);
    }


    /**
     * Registers this layout with the adapter again, so taps still arrive here first and are then
     * passed on to the new listener.
     */
    public void setCustomCalenderListener(CustomCalenderListener customCalenderListener) {
        this.mCustomCalenderListener = customCalenderListener;
        mCustomCalenderAdapter.setCustomCalenderListener(this);
    }

    public int getTextDisabledColor() {
        return textDisabledColor;
    }

    /**
     * The Calendar passed in is moved to day 1 itself, and the adapter only receives it on the
     * next month step or updateView.
     */
    public void setCurrentCalender(Calendar mCurrentCalender) {
        this.mCurrentCalender = mCurrentCalender;

        if(mCurrentCalender == null){
            this.mCurrentCalender = Calendar.getInstance();
        }

        setCalender(0);
    }

    /**
     * To convert full dates to only dates
     *
     * @param dates array of dates as params
     */
    private void removeTime(ArrayList<Date> dates) {
        // Clones the list, clears it and refills it, so the caller's list keeps its order and ends
        // up holding the start-of-day dates.
        if (dates == null || dates.isEmpty()) return;
        ArrayList<Date> arrayList = (ArrayList<Date>) dates.clone();
        dates.clear();
        for (Date date : arrayList) {
            dates.add(Utils.setTimeToStartOfTheDay(date));
        }
    }

    /**
     * Stores the ranges, expands them into single dates and hands both to the adapter, without
     * calling notifyDataSetChanged.
     */
    public void setSelectedDateRange(ArrayMap<Date, Date> mSelectedDateRange){
        this.mSelectedDateRange = mSelectedDateRange;
        mUnavailableDates = getUnAvailableDates(mSelectedDateRange);
        mCustomCalenderAdapter.setUnavailableDateRange(mSelectedDateRange);
        mCustomCalenderAdapter.setUnavailableDates(mUnavailableDates);
    }

    /**
     * To get all the dates between two given dates
     *
     * @param rangedArray respective range of unavailable dates.
     * @return full array of dates.
     */
    private ArrayList<Date> getUnAvailableDates(ArrayMap<Date, Date> rangedArray) {
        // Returns null when no ranges are set, so the adapter then receives null rather than an
        // empty list.
        if (mSelectedDateRange == null) return null;

        ArrayList<Date> allUnAvailableDate = new ArrayList<>();

        // Each key is taken as a range start and its value as the end; the Utils.getDates results
        // are appended in map order, and repeats are not removed.
        for (int index = 0; index < mSelectedDateRange.size(); index++) {
            Date sDate = rangedArray.keyAt(index);
            Date eDate = rangedArray.valueAt(index);
            allUnAvailableDate.addAll(Utils.getDates(sDate, eDate));
        }

        return allUnAvailableDate;
    }

    /**
     * Interface to communicate between the calender view and its listeners
     */
    public interface CustomCalenderListener {
        /**
         * onItemSelect calls this with the full current selection, not only the latest tap.
         */
        void onItemSelected(Date... dates);
    }
}
