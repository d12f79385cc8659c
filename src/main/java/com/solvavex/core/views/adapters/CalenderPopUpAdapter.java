package com.solvavex.core.views.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvavex.core.BaseActivity;
import com.solvavex.core.R;
import com.solvavex.core.R2;
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.SemiCircleDrawable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Month grid adapter: each cell is one day, Sunday first, padded with days of the neighbouring
 * months so the count is a multiple of 7.
 */
public class CalenderPopUpAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Color indicator changes on number of selections
     */
    private static final int SHOW_FIRST_COLOR_IF_OVER_LAP = 1;
    private static final int SHOW_LAST_COLOR_IF_OVER_LAP = 2;

    public static final int DISABLE_NON = 0;
    public static final int DISABLE_NEXT_DATES = 1;
    public static final int DISABLE_PREVIOUS_DATES = 2;
    private Context mContext;
    private Date[] mSelectedDates;
    private Calendar mCurrentCalender, mCalender;

    private final int mCalenderStartDay = Calendar.SUNDAY;
    private final int mCalenderEndDay = Calendar.SATURDAY;

    private ArrayList<Date> mUnavailableDates;
    private ArrayMap<Date, Date> mUnavailableDateRange;
    private int mTotalCount, mMinDayOfWeek;
    private Integer mDefaultBgColor;
    /**
     * do not change this default values
     */
    private Calendar mEnableFromDate = Calendar.getInstance();/*Date enable from current date*/
    private Calendar mEnableToDate = null;/*by default date disable*/
    private int mNumberOfSelection = 1;/*<B>default only one selection</B>*/
    private int mSelectedItemSize = 3;/*<B>min selected dates</B>*/
    /**
     * if over lap dates background colors then layer based colors we selected
     */
    private int mOverlapOrder = SHOW_FIRST_COLOR_IF_OVER_LAP;/*default*/
    private int disableOrder = DISABLE_PREVIOUS_DATES;
    /**
     * If we are selecting range
     */
    private ArrayList<Integer> mRangeColor, mSelectionColors;
    private Integer[] mSelectedPositions;
    private CustomCalenderListener mCustomCalenderListener;
    /**
     * pallet colors till now we have discussed
     */
    private int textDisabledColor;
    private int textEnabledColor;


    public CalenderPopUpAdapter(Context context, Calendar calendar) {
        mContext = context;
        textDisabledColor = context.getResources().getColor(R.color.container_gross_weight_unit_text_color);
        textEnabledColor = context.getResources().getColor(R.color.app_text_color);
        mDefaultBgColor = mContext.getResources().getColor(R.color.white);
        initializeSelectedPosition();
        setCalender(calendar);
    }

    /**
     * Date Selection starts here
     * </b>
     * Validate the dates in our custom Calender view
     *
     * @param date
     * @return
     */
    private boolean isValidDates(final Date date, final int currentIndex) {
        //if clicked date is not in this current month
        // Or clicked date is not in selected date range
        // Or date is already booked between the list
        if (!isThisMonthFutureDates(date))
            return false;

        if (!isSelectionValid(date, currentIndex)) {
            ((BaseActivity) mContext).showSnackBar(mContext.getString(R.string.error_invalid_date_range));
            return false;
        }

        if (!isAvailableDate(date)) {
            ((BaseActivity) mContext).showSnackBar(mContext.getString(R.string.label_trip_exist_error));
            return false;
        }

        if (isUnAvailableDateInBetween(date)) {
            ((BaseActivity) mContext).showSnackBar(mContext.getString(R.string.label_trip_exist_error));
            return false;
        }
        return true;
    }

    /**
     * Selected date range has Unavailable dates then return true
     *
     * @param date
     * @return
     */
    private boolean isUnAvailableDateInBetween(Date date) {
        if (mUnavailableDateRange == null || mUnavailableDateRange.isEmpty())
            return false;

        // Uses the selection slot before the one being set as the range start. With one selection,
        // index -1 returns null, so ranges are not checked.
        Date prevStartDate = getSelectedDate(mNumberOfSelection - 2);
        if (prevStartDate == null) return false;

        // Selected Date
        date = Utils.setTimeToStartOfTheDay((Date) date.clone());
        for (Date unAvailableStartDate : mUnavailableDateRange.keySet()) {
            /**
             * If selected date between unavailable dates then date is in between
             */
            if (compareDates(prevStartDate, unAvailableStartDate) <= 0 && compareDates(date, unAvailableStartDate) >= 0) {
                return true;
            }
        }
        return false;
    }

    private boolean containsSelectedPosition(int position) {
        int length = mSelectedPositions.length;
        if (length <= 0)
            return false;

        for (int i = 0; i < length; i++) {
            if (mSelectedPositions[i] == position) {
                return true;
            }
        }
        return false;
    }

    /**
     * whenever we select dates in our custom calender view
     * we take all the cases here
     *
     * @param date
     * @return
     */
    private boolean isSelectionValid(Date date, int currentIndex) {
        Date prevDate = getPreviousNonEmptyDate(currentIndex);
        Date nextDate = getNextNonEmptyDate(currentIndex, mTotalCount);

        // All dates are empty
        if (prevDate == null && nextDate == null)
            return true;

        final int prevComparison = compareDates(prevDate, date);
        final int nextComparison = compareDates(nextDate, date);
        return ((prevDate != null && nextDate == null && prevComparison <= 0)
                || (prevDate == null && nextDate != null && nextComparison >= 0))
                || (prevDate != null && nextDate != null && prevComparison <= 0 && nextComparison >= 0);

    }

    private Date getNextNonEmptyDate(int position, int totalCount) {
        for (int i = position + 1; i < totalCount; i++) {
            Date selectedDate = getSelectedDate(i);
            if (selectedDate != null)
                return selectedDate;
        }

        return null;
    }

    private Date getPreviousNonEmptyDate(int position) {
        for (int i = position - 1; i >= 0; i--) {
            Date selectedDate = getSelectedDate(i);
            if (selectedDate != null)
                return selectedDate;
        }
        return null;
    }

    /**
     * Check with max Date selection of a month and minimum date selection of a month
     *
     * @param currentDate
     * @return
     */
    private boolean isThisMonthFutureDates(Date currentDate) {
        boolean isDateAfterLastOffsetDate = true, isDateBeforeMinSelectedDate = true;
        if (mEnableToDate != null) {
            // skipping all dates which are not less than End Date
            currentDate = Utils.setTimeToStartOfTheDay(currentDate);
            // Date.compareTo returns only -1, 0 or 1, so != 1 means "not after" the end date, and
            // != -1 means "not before" the start date.
            isDateAfterLastOffsetDate = currentDate.compareTo(
                    Utils.setTimeToStartOfTheDay(mEnableToDate.getTime())) != 1;
        }

        if (isDateAfterLastOffsetDate && mEnableFromDate != null) {
            // skipping all dates which are not in bounds of Starting Date
            currentDate = Utils.setTimeToStartOfTheDay(currentDate);
            isDateBeforeMinSelectedDate = currentDate.compareTo(
                    Utils.setTimeToStartOfTheDay(mEnableFromDate.getTime())) != -1;
        }

        return isDateAfterLastOffsetDate && isDateBeforeMinSelectedDate;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_calendar_day_item, parent, false);
        return new CustomCalenderViewHolder(view);
    }

    /**
     * bind each day in our calender starts here...!!!!!!!
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CustomCalenderViewHolder customCalenderViewHolder = (CustomCalenderViewHolder) holder;

        /**
         * Uses a calender set to this position's day, which setDay advances to the next day after use
         */
        mCalender.setTime(getDate(position));
        Calendar calendar = mCalender;
        // Order matters: colours and background are read from mCalender before setDay moves it on
        // to the next day.
        setUnavailableAndThisMonthDates(customCalenderViewHolder);
        setSelectedDatesAndDateRange(calendar, customCalenderViewHolder);
        setDay(customCalenderViewHolder);
    }

    private void setDay(final CustomCalenderViewHolder customCalenderViewHolder) {
        // Must stay the last step of a bind, since it moves mCalender forward past this cell.
        customCalenderViewHolder.mDateTV.setText(String.valueOf(mCalender.get(Calendar.DAY_OF_MONTH)));
        mCalender.add(Calendar.DATE, 1);
    }

    private void setUnavailableAndThisMonthDates(CustomCalenderViewHolder customCalenderViewHolder) {
        boolean unAvailableDate = !isAvailableDate(mCalender.getTime());
        int index = getIndex(mSelectedDates, mCalender.getTime());

        // Disabled or unavailable takes priority over selected. A selected day that is also
        // unavailable is still drawn as disabled. The strike is cleared on recycled cells when the
        // day is available.
        setStrike(unAvailableDate, customCalenderViewHolder);
        if (isDisableDate(mCalender) || unAvailableDate) { // disabled or unavailable date, struck through if unavailable
            customCalenderViewHolder.mDateTV.setTextColor(textDisabledColor);
        } else if (index >= 0) { // This date is selected day by user
            customCalenderViewHolder.mDateTV.setTextColor(mContext.getResources().getColor(R.color.white));
        } else { // Enabled date that is not selected
            customCalenderViewHolder.mDateTV.setTextColor(textEnabledColor);
        }
    }


    private boolean isAvailableDate(Date date) {
        if (mUnavailableDates == null || mUnavailableDates.isEmpty())
            return true;

        // Clones the date before normalising it, so the caller's Date stays unchanged. contains
        // uses Date.equals, so stored unavailable dates must also be at the start of the day to
        // match.
        date = Utils.setTimeToStartOfTheDay((Date) date.clone());
        return !mUnavailableDates.contains(date);
    }


    private boolean isDisableDate(Calendar calender) {
        boolean isEndDate = false;
        /**
         * check if date after end date then disable or
         * Check current day is month of next to be disabled as  offset
         */
        if (mEnableToDate != null
                && (compareDates(mEnableToDate.getTime(), calender.getTime()) == -1
                || mCalender.get(Calendar.MONTH) != mCurrentCalender.get(Calendar.MONTH))) {
            isEndDate = true;
        }

        if (!isEndDate && mEnableFromDate != null) {
            /**
             * check if date before start date then disable or
             * Check current day is month of previous to be disabled as offset
             */
            isEndDate = compareDates(mEnableFromDate.getTime(), calender.getTime()) == 1
                    || mCalender.get(Calendar.MONTH) != mCurrentCalender.get(Calendar.MONTH);
        }
        return isEndDate;
    }

    /**
     * Strike the date and text view if it is not available date
     *
     * @param isLine
     * @param customCalenderViewHolder
     */
    private void setStrike(boolean isLine, CustomCalenderViewHolder customCalenderViewHolder) {
        if (isLine) {
            customCalenderViewHolder.mDateTV.setPaintFlags(customCalenderViewHolder.mDateTV.getPaintFlags()
                    | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            customCalenderViewHolder.mDateTV.setPaintFlags(customCalenderViewHolder.mDateTV.getPaintFlags()
                    & (~Paint.STRIKE_THRU_TEXT_FLAG));
        }

    }

    private void setSelectedDatesAndDateRange(Calendar calender, CustomCalenderViewHolder customCalenderViewHolder) {
        int selectedDateIndex = getIndex(mSelectedDates, calender.getTime());
        int rangeIndex = -1;
        if (selectedDateIndex < 0) {
            // Range colouring is only used for days that are not themselves selected.
            rangeIndex = getDateRangeIndex(calender, mSelectedItemSize);
        }

        if (selectedDateIndex >= 0) { //Selected dates
            customCalenderViewHolder.mIndicatorContainer.removeAllViews();
            // Set the back ground color indicator according to the selections
            // Here we took only two cases
            // 1. both ends color indicator are shown
            final Integer leftIndicatorColor = getRangeColorAtIndex(
                    getLeftColorIndex(selectedDateIndex)
            );
            final Integer rightIndicatorColor = getRangeColorAtIndex(
                    getRightColorIndex(selectedDateIndex)
            );
            Integer dateColor;
            // 2. if dates are overlap to show what color we have to show on view
            if (mOverlapOrder == SHOW_LAST_COLOR_IF_OVER_LAP) {
                dateColor = getSelectionColorAtIndex(
                        showIndicatorForEqualDates(selectedDateIndex,
                                mSelectedItemSize,
                                customCalenderViewHolder)
                );
            } else {
                showIndicatorForEqualDates(selectedDateIndex, mSelectedItemSize, customCalenderViewHolder);
                // To handle the overlapping conditions we must check number of selections in our case is 2
                // So we take only two colors and taking first one and show
                // if only one selections we have only need to show on color if more than two selection available then sky is the limit.!!!!
                dateColor = getSelectionColorAtIndex(selectedDateIndex);
            }

            setSelectedBackground(customCalenderViewHolder, dateColor, rightIndicatorColor, leftIndicatorColor);
        } else if (rangeIndex >= 0 && mRangeColor.size() > rangeIndex) {
            // set the range background color
            setRangeBackground(customCalenderViewHolder, mRangeColor.get(rangeIndex));
            customCalenderViewHolder.mIndicatorContainer.removeAllViews();
        } else { // No selections
            setDefaultBackground(customCalenderViewHolder, mDefaultBgColor);
            customCalenderViewHolder.mIndicatorContainer.removeAllViews();
        }
    }

    /**
     * Selection Index
     *
     * @param selectedDates
     * @param currentDate
     * @return
     */
    private int getIndex(Date[] selectedDates, Date currentDate) {
        for (int i = 0; i < mSelectedItemSize; i++) {
            if (compareDates(selectedDates[i], currentDate) == 0) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Range Color onIndex
     *
     * @param indexOfRangeColor
     * @return
     */
    private int getRangeColorAtIndex(int indexOfRangeColor) {
        int defaultBgColor = mDefaultBgColor;
        if (indexOfRangeColor >= 0
                && mRangeColor != null && !mRangeColor.isEmpty())
            try {
                defaultBgColor = mRangeColor.get(indexOfRangeColor);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
                Utils.crashlyticsException(e);
            }
        return defaultBgColor;
    }

    /**
     * Selection color
     *
     * @param indexOfRangeColor
     * @return
     */
    private Integer getSelectionColorAtIndex(int indexOfRangeColor) {
        // Out-of-range or missing colours fall back to the default background rather than
        // throwing.
        if (mSelectionColors == null || mSelectionColors.isEmpty() || indexOfRangeColor < 0)
            return mDefaultBgColor;
        try {
            return mSelectionColors.get(indexOfRangeColor);
        } catch (IndexOutOfBoundsException e) {
            Utils.crashlyticsException(e);
            e.printStackTrace();
            return mDefaultBgColor;
        }
    }

    /**
     * Check whether the range should be shown on left side
     *
     * @param indexOfSelectedDate
     * @return
     */
    private int getLeftColorIndex(int indexOfSelectedDate) {
        boolean showLeftView = getSelectedDate(indexOfSelectedDate - 1) != null;
        return showLeftView ? indexOfSelectedDate - 1 : -1;
    }

    /**
     * Check whether the range should be shown on right side
     *
     * @param indexOfSelectedDate
     * @return
     */
    private int getRightColorIndex(int indexOfSelectedDate) {
        // Moves to the last slot sharing this day, so an overlapping run links to the next
        // distinct selection.
        Date nextDate = getNextDate(mSelectedDates[indexOfSelectedDate]);
        boolean showRightView = true;
        //Check if selected index is last index
        Date next = getSelectedDate(indexOfSelectedDate + 1);
        if (next == null) {
            showRightView = false;
        } else {
            // if dates are overlap
            // when we are selecting two dates at same we case there is always next date but to select
            // that date we have to get at last date index which is selected at the similar date
            indexOfSelectedDate = getFinallIndexOfEqualDates(indexOfSelectedDate, mSelectedItemSize);
            next = mSelectedDates[indexOfSelectedDate];
            nextDate = getNextDate(next);
            //if user selected or booked next date then we check
            next = getSelectedDate(indexOfSelectedDate + 1);
            if (indexOfSelectedDate >= this.mSelectedItemSize || next == null) {
                showRightView = false;
            } else {
                showRightView = true;
            }
        }
        return showRightView ? indexOfSelectedDate : -1;
    }

    /**
     * Previous date of current date
     *
     * @param date
     * @return
     */
    private Date getPreviousDate(Date date) {
        Calendar previousDate = Calendar.getInstance();
        previousDate.setTime((Date) date.clone());
        previousDate.add(Calendar.DAY_OF_MONTH, -1);
        return previousDate.getTime();
    }

    /**
     * Next date of current date
     *
     * @param date
     * @return
     */
    private Date getNextDate(Date date) {
        Calendar nextDate = Calendar.getInstance();
        nextDate.setTime((Date) date.clone());
        nextDate.add(Calendar.DAY_OF_MONTH, 1);
        return nextDate.getTime();
    }

    /**
     * Check date is in current view(month)
     *
     * @param date
     * @return
     */
    private boolean isDateInCurrentMonth(Date date) {
        if (date == null)
            return false;

        return date.getMonth() == mCurrentCalender.get(Calendar.MONTH);
    }

    /**
     * Get final indexes of equal dates
     *
     * @param indexOfSelectedDate
     * @return
     */
    private int getFinallIndexOfEqualDates(int indexOfSelectedDate, int selectedItemSize) {
        int index = indexOfSelectedDate;
        Date prevDate = getSelectedDate(index);
        for (int i = index + 1; i < selectedItemSize; i++) {
            Date date = getSelectedDate(i);
            if (compareDates(prevDate, date) == 0) {
                prevDate = date;
                index = i;
            } else {
                break;
            }
        }
        return index;
    }

    // Adds an indicator for every further selection on the same date and returns the last index of that date
    private int showIndicatorForEqualDates(int indexOfSelectedDate, int selectedItemSize, CustomCalenderViewHolder holder) {
        Date prevDate = getSelectedDate(indexOfSelectedDate);
        int index = indexOfSelectedDate;
        int i = indexOfSelectedDate + 1;
        int marginUnit = 0;
        for (; i < selectedItemSize; i++) {
            int finalIndex;
            final Date selectedDate = getSelectedDate(i);

            if (compareDates(prevDate, selectedDate) == 0) {
                if (mOverlapOrder == SHOW_LAST_COLOR_IF_OVER_LAP) {
                    finalIndex = i - 1;
                } else {
                    finalIndex = i;
                }
                prevDate = selectedDate;
                index = i;

                // The first extra indicator has no left margin; later ones are spaced apart.
                if (i > indexOfSelectedDate + 1 && marginUnit == 0) {
                    marginUnit = (int) mContext.getResources().getDimension(R.dimen.calender_indicator_margin_right);
                }
                // check and add last selection is shown before which drawable is add as over lap
                if (mOverlapOrder == SHOW_LAST_COLOR_IF_OVER_LAP) {
                    insertIndicator(mSelectionColors.get(finalIndex),
                            marginUnit,
                            holder);
                } else {
                    insertIndicator(mSelectionColors.get(finalIndex),
                            marginUnit,
                            holder);
                }
            } else {
                break;
            }
        }
        return index;
    }

    private void insertIndicator(Integer color, int margin, CustomCalenderViewHolder holder) {
        ImageView imageView = new ImageView(mContext);
        int size = (int) mContext.getResources().getDimension(R.dimen.calendar_indicator_height);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(size, size);
        imageView.setLayoutParams(layoutParams);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setShape(GradientDrawable.OVAL);
        imageView.setBackground(drawable);
        layoutParams.setMargins(margin, 0, 0, 0);
        holder.mIndicatorContainer.addView(imageView);
    }

    /**
     * Get selected start date and end date including all dates in between
     *
     * @param indexOfSelectedDate
     * @return
     */
    private Date getSelectedDate(int indexOfSelectedDate) {
        // Negative indexes return null, so callers can ask for the slot before index 0 without
        // checking.
        if (indexOfSelectedDate >= 0 && mSelectedDates != null && mSelectedDates.length > 0) {
            try {
                return mSelectedDates[indexOfSelectedDate];
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
                Utils.crashlyticsException(e);
            }
        }
        return null;
    }

    /**
     * Background for unavailable and not thus month date
     *
     * @param customCalenderViewHolder
     * @param defaultEnterDateColor
     */
    private void setDefaultBackground(CustomCalenderViewHolder customCalenderViewHolder, int defaultEnterDateColor) {
        customCalenderViewHolder.mLeftView.setBackgroundColor(defaultEnterDateColor);
        customCalenderViewHolder.mRightView.setBackgroundColor(defaultEnterDateColor);
        customCalenderViewHolder.mDateTV.setBackgroundColor(defaultEnterDateColor);
    }

    private void setRangeBackground(CustomCalenderViewHolder customCalenderViewHolder, Integer rangeColor) {
        if (rangeColor == null) {
            return;
        }

        customCalenderViewHolder.mDateTV.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
        // Range cells on week edges get a half-circle cap on the outer side, so a range wrapping
        // across weeks looks rounded at row ends.
        if (mCalender.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) { // First day of week
            SemiCircleDrawable semiCircleDrawable = Utils.getSemiCircleDrawable();
            semiCircleDrawable.setColor(rangeColor);
            semiCircleDrawable.setAngle(SemiCircleDrawable.Direction.LEFT);
            customCalenderViewHolder.mRightView.setBackgroundColor(rangeColor);
            customCalenderViewHolder.mLeftView.setBackground(semiCircleDrawable);
        } else if (mCalender.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) { // Last day of week
            SemiCircleDrawable semiCircleDrawable = Utils.getSemiCircleDrawable();
            semiCircleDrawable.setAngle(SemiCircleDrawable.Direction.RIGHT);
            semiCircleDrawable.setColor(rangeColor);
            customCalenderViewHolder.mLeftView.setBackgroundColor(rangeColor);
            customCalenderViewHolder.mRightView.setBackground(semiCircleDrawable);
        } else { // Any other day of week
            customCalenderViewHolder.mLeftView.setBackgroundColor(rangeColor);
            customCalenderViewHolder.mRightView.setBackgroundColor(rangeColor);
        }
    }

    private void setSelectedBackground(CustomCalenderViewHolder customCalenderViewHolder,
                                       Integer circleColor,
                                       Integer rangeColorIdRight,
                                       Integer rangeColorIdLeft) {
        if (circleColor == null) {
            return;
        }
        if (rangeColorIdRight == null) {
            rangeColorIdRight = mDefaultBgColor;
        }
        if (rangeColorIdLeft == null) {
            rangeColorIdLeft = mDefaultBgColor;
        }
        // Row edges keep the default colour, so a connecting bar never spills past the week.
        if (isEndOFWeek(mCalender)) {
            customCalenderViewHolder.mRightView.setBackgroundColor(mDefaultBgColor);
        } else {
            customCalenderViewHolder.mRightView.setBackgroundColor(rangeColorIdRight);
        }

        if (isStartOfWeek(mCalender)) {
            customCalenderViewHolder.mLeftView.setBackgroundColor(mDefaultBgColor);
        } else {
            customCalenderViewHolder.mLeftView.setBackgroundColor(rangeColorIdLeft);
        }

        ShapeDrawable selectedCircle = Utils.getCircleShapeDrawable();
        selectedCircle.getPaint().setColor(circleColor);
        customCalenderViewHolder.mDateTV.setBackground(selectedCircle);
    }

    private boolean isStartOfWeek(Calendar calender) {
        return calender.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY;
    }

    private boolean isEndOFWeek(Calendar calender) {
        return calender.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY;
    }


    /**
     * Range indicator
     *
     * @param calender
     * @return
     */
    private int getDateRangeIndex(Calendar calender, int selectedItemSize) {
        if (mSelectedDates == null || mSelectedDates.length <= 0)
            return -1;

        Date startDate, endDate;
        // A day gets range index i when it lies strictly between selections i and i + 1. The ends
        // themselves are drawn as selected.
        for (int i = 0; i < selectedItemSize; i++) {
            startDate = getSelectedDate(i);
            endDate = getSelectedDate(i + 1);

            if (startDate != null
                    && compareDates(startDate, calender.getTime()) < 0) {
                if (endDate != null
                        && compareDates(endDate, calender.getTime()) > 0) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Date  comparisions
     *
     * @param date
     * @param userDate
     * @return
     * @description this is to compare two dates
     */
    private int compareDates(Date date, Date userDate) {
        // -2 marks a missing date. It is never equal to -1, 0 or 1, so all comparisons against it
        // fail.
        if (date == null || userDate == null)
            return -2;

        // Clones first, so normalising the time does not change the callers' Date objects.
        date = (Date) date.clone();
        userDate = (Date) userDate.clone();
        date = Utils.setTimeToStartOfTheDay(date);
        userDate = Utils.setTimeToStartOfTheDay(userDate);
        return date.compareTo(userDate);
    }

    @Override
    public int getItemCount() {
        return mTotalCount;
    }

    private int getTotalItems() {
        // Leading cells before day 1 are mMinDayOfWeek - 1. For example, a 31-day month starting
        // on Wednesday (4) gives 4 + 31 - 1 = 34, rounded up to 35 cells, five weeks.
        int totalItems = (mMinDayOfWeek + mCurrentCalender.getActualMaximum(Calendar.DAY_OF_MONTH) - 1);
        if (totalItems % 7 == 0) {
            return totalItems;
        } else {
            return ((totalItems / 7) + 1) * 7;
        }
    }

    /**
     * Keeps the passed calendar as the month reference and a clone as the running cursor. The
     * cursor is moved back to the Sunday that starts the grid, so position 0 binds that Sunday.
     */
    public void setCalender(Calendar calender) {
        mCalender = (Calendar) calender.clone();
        mCurrentCalender = calender;
        Calendar calendar = (Calendar) this.mCalender.clone();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        mMinDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        mTotalCount = getTotalItems();
        // For example, if day 1 is a Wednesday (4), this moves back 3 days, from the 1st to the
        // Sunday before it.
        mCalender.add(Calendar.DATE, -(mMinDayOfWeek - 1));
    }

    public void setSelectedDates(ArrayList<Date> selectedDates) {
        // The array keeps at least the previous mSelectedItemSize and grows to fit a longer
        // list.
        mSelectedDates = new Date[Math.max(mSelectedItemSize, selectedDates.size())];
        mSelectedItemSize = selectedDates.size();
        for (int i = 0; i < mSelectedItemSize; i++) {
            mSelectedDates[i] = selectedDates.get(i);
        }
    }

    public void setSelectionColors(ArrayList<Integer> selectionColors) {
        mSelectionColors = selectionColors;
    }

    public void setRangeColor(ArrayList<Integer> rangeColor) {
        mRangeColor = rangeColor;
    }

    public void setNumberOfSelection(int numberOfSelection) {
        mNumberOfSelection = numberOfSelection;
        initializeSelectedPosition();
    }

    /**
     * Current month day
     *
     * @param index
     * @return
     */
    private Date getCurrentMonthDay(int index) {
        Calendar calendar = (Calendar) this.mCurrentCalender.clone();
        calendar.set(Calendar.DAY_OF_MONTH, index - mMinDayOfWeek + 2);
        return calendar.getTime();
    }

    private Date getNextMonthDay(int index) {
        int maximumDaysInMonth = mCurrentCalender.getActualMaximum(Calendar.DAY_OF_MONTH);
        Calendar calendar = (Calendar) this.mCurrentCalender.clone();
        calendar.set(Calendar.DAY_OF_MONTH, index - maximumDaysInMonth - mMinDayOfWeek + 2);
        calendar.add(Calendar.MONTH, 1);
        return calendar.getTime();
    }

    private Date getLastMonthDay(int index) {
        Calendar calendar = (Calendar) this.mCurrentCalender.clone();
        calendar.add(Calendar.MONTH, -1);
        // Day numbers here can be out of range. Calendar in lenient mode rolls them into the
        // neighbouring month.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH) - mMinDayOfWeek + index + 2);
        return calendar.getTime();
    }


    private boolean isDayOfLastMonth(int position) {
        return position < mMinDayOfWeek - 1;
    }

    private Date getDate(final int position) {
        return isDayOfLastMonth(position) ?
                getLastMonthDay(position)
                : isDayOfNextMonth(position) ? getNextMonthDay(position) : getCurrentMonthDay(position);
    }

    private boolean isDayOfNextMonth(int position) {
        int maximumDaysInMonth = mCurrentCalender.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Positions past the last day of the month belong to the next month.
        return position > (maximumDaysInMonth + mMinDayOfWeek - 1);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    public void setCustomCalenderListener(CustomCalenderListener customCalenderListener) {
        this.mCustomCalenderListener = customCalenderListener;
    }

    public void setUnavailableDates(ArrayList<Date> unavailableDates) {
        mUnavailableDates = unavailableDates;
    }

    public void setUnavailableDateRange(ArrayMap<Date, Date> unavailableDateRange) {
        mUnavailableDateRange = unavailableDateRange;
    }

    public void setEnableFromDateCalender(Calendar calender) {
        mEnableFromDate = calender;
    }

    public void setEnableToDateCalender(Calendar calender) {
        mEnableToDate = calender;
    }

    public void setDisableOrder(int disableOrder) {
        this.disableOrder = disableOrder;
    }

    private int getStartPosition(int selectionStartPosition, int selectedPosition) {
        return selectionStartPosition > selectedPosition ? selectedPosition : selectionStartPosition;
    }

    private void initializeSelectedPosition() {
        // One slot per selection, -1 meaning no position chosen yet. Calling setNumberOfSelection
        // clears earlier positions.
        mSelectedPositions = new Integer[mNumberOfSelection];
        for (int i = 0; i < mNumberOfSelection; i++) {
            mSelectedPositions[i] = -1;
        }
    }


    public class CustomCalenderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.day_text_view)
        public TextView mDateTV;

        @BindView(R2.id.left_view)
        public View mLeftView;
        @BindView(R2.id.right_view)
        public View mRightView;

        @BindView(R2.id.indication_container)
        public LinearLayout mIndicatorContainer;

        private CustomCalenderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Each tap always writes into slot mNumberOfSelection - 1. setCalender rewinds the running
         * calendar so the next full rebind starts again from position 0.
         */
        @OnClick(R2.id.day_text_view)
        void onDateSelected() {
            Date date = getDate(getAdapterPosition());
            if (mNumberOfSelection > 0
                    && CalenderPopUpAdapter.this.isValidDates(date, mNumberOfSelection - 1)) {
                // Resets the cursor before setCalender rewinds it. Without this, the cursor stays
                // advanced from the previous bind pass.
                mCalender = (Calendar) mCurrentCalender.clone();
                mSelectedDates[mNumberOfSelection - 1] = date;
                mSelectedPositions[mNumberOfSelection - 1] = getAdapterPosition();
                CalenderPopUpAdapter.this.setCalender(mCurrentCalender);
                notifyDataSetChanged();
                if (mCustomCalenderListener != null) {
                    mCustomCalenderListener.onItemSelect(mSelectedDates);
                }
            }
        }
    }

    public interface CustomCalenderListener {
        void onItemSelect(Date[] selectedDates);
    }
}
