/*
 * Drives a 42-cell month grid in a RecyclerView where the user picks dates into ordered slots; it
 * paints selections, ranges between them, unavailable days and disabled days. setCalender sets the
 * grid's first cell to the Sunday on or before the 1st of the shown month, and getDate maps each
 * position to a day of the previous, current or next month. Each bind derives text color,
 * strike-through, background halves and overlap dots from state set through the setters. A tap
 * checks the day against neighbouring selections and unavailable data, stores it, resets the grid
 * and notifies the listener.
 */
package com.solvavex.core.views.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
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
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.SemiCircleDrawable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Calendar month grid of 42 day cells; each bind moves mCalender to the day at its position,
 * draws that day and then advances it one day.
 */
public class CustomCalenderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These decide whose selection color fills a day picked in several consecutive slots: the
     * first slot of that run, or the last.
     */
    private static final int SHOW_FIRST_COLOR_IF_OVER_LAP = 1;
    private static final int SHOW_LAST_COLOR_IF_OVER_LAP = 2;
    public static final int DISABLE_NON = 0;
    public static final int DISABLE_NEXT_DATES = 1;
    public static final int DISABLE_PREVIOUS_DATES = 2;
    /**
     * Read only by isThisMonthFutureDates. DISABLE_NEXT_DATES rejects taps on days after the
     * enable-from day, and any other value rejects days before it.
     */
    private int disableOrder = DISABLE_PREVIOUS_DATES;
    private int textDisabledColor, textEnabledColor;
    private Context mContext;
    private final Calendar mTodayCalender = Calendar.getInstance();
    /**
     * mCalender is a cursor moved to each cell's day while binding. mCurrentCalender is the
     * caller's calendar for the shown month, and it is only read here, for its month and day
     * count.
     */
    private Calendar mCalender, mCurrentCalender;
    /**
     * DAY_OF_WEEK of the shown month's 1st (Sunday is 1), so the first mMinDayOfWeek - 1 cells
     * hold previous-month days.
     */
    private int mMinDayOfWeek;
    private int mTotalCount;
    private ArrayList<Date> mUnavailableDates;
    /**
     * Only the keys are read, in isUnAvailableDateInBetween, where each key is treated as a single
     * blocked day.
     */
    private ArrayMap<Date, Date> mUnavailableDateRange;
    /**
     * A tap writes into slot mNumberOfSelection - 1 of mSelectedDates and mSelectedPositions.
     */
    private int mNumberOfSelection = 1;
    private Integer mDefaultBgColor;
    /**
     * Sunday and Saturday are the week edges where range bands get rounded ends and selection side
     * bands fall back to the default color.
     */
    private final int mCalenderStartDay = Calendar.SUNDAY, mCalenderEndDay = Calendar.SATURDAY;
    private CustomCalenderListener mCustomCalenderListener;
    private ArrayList<Integer> mRangeColor;
    private ArrayList<Integer> mSelectionColors;
    private Date[] mSelectedDates;
    private Integer[] mSelectedPositions;
    /**
     * Number of meaningful slots in mSelectedDates. It starts at 3 and setSelectedDates replaces
     * it with the list size, while the array can stay longer.
     */
    private int mSelectedItemSize = 3;
    private int mOverlapOrder = SHOW_FIRST_COLOR_IF_OVER_LAP;
    /**
     * Defaults to construction time, so unless it is replaced, earlier days are greyed and
     * rejected on tap. Null turns off both checks, including the greying of days outside the shown
     * month.
     */
    private Calendar mEnableFromDateCalender = Calendar.getInstance();

    public CustomCalenderAdapter(Context context, Calendar currentCalender) {
        mContext = context;

        textDisabledColor = context.getResources().getColor(R.color.container_gross_weight_unit_text_color);
        textEnabledColor = mContext.getResources().getColor(R.color.app_text_color);

        mDefaultBgColor = mContext.getResources().getColor(R.color.white);
        // Sizes mSelectedPositions for the default single selection before the grid is positioned.
        initializeSelectedPosition();
        setCalender(currentCalender);

    }

    /**
     * The checks run in order and stop at the first failure. A day outside the enable-from limit
     * fails without a message, while the other failures show a snackbar, which needs mContext to
     * be a BaseActivity.
     */
    private boolean isValidDates(Date date, int index) {

        if (!isThisMonthFutureDates(date)) {
            return false;
        }
        if (!isSelectionValid(date, index)) {
            ((BaseActivity) mContext).showSnackBar(mContext.getString(R.string.error_invalid_date_range));
            return false;
        }
        if (!isAvailableDate(date)) {
            ((BaseActivity) mContext).showSnackBar(mContext.getString(R.string.label_trip_exist_error));
            return false;
        }
        if (isUnAvailableDateInBetween(date, index)) {
            ((BaseActivity) mContext).showSnackBar(mContext.getString(R.string.label_trip_exist_error));
            return false;
        }
        return true;
    }

    /**
     * A key blocks the tap when it lies on or between the previous selection and the tapped day,
     * or on or between the tapped day and the next selection. Example: previous selection on the
     * 5th, tap on the 12th, key on the 8th: 5 <= 8 and 12 >= 8, so the tap is refused.
     */
    private boolean isUnAvailableDateInBetween(Date date, int index) {
        if (mUnavailableDateRange == null || mUnavailableDateRange.isEmpty()) {
            return false;
        }
        Date pastDate = getPreviousNonEmptyDate(index);
        Date nextDate = getNextNonEmptyDate(index, mTotalCount);
        if (pastDate == null && nextDate == null) {
            return false;
        }
        date = Utils.setTimeToStartOfTheDay((Date) date.clone());
        boolean unAvailableDateInRange = false;
        for (Date key : mUnavailableDateRange.keySet()) {
            if ((pastDate != null && compareDates(pastDate, key) <= 0 && compareDates(date, key) >= 0)
                    || (nextDate != null && compareDates(nextDate, key) >= 0 && compareDates(date, key) <= 0)) {
                unAvailableDateInRange = true;
                return unAvailableDateInRange;
            }
        }

        return unAvailableDateInRange;
    }

    /**
     * Keeps slots in day order: the tapped day must be on or after the nearest earlier set slot
     * and on or before the nearest later one. Example: slots [5th, empty, 20th] with index 1
     * accept the 12th but refuse the 25th. compareDates gives -2 for a null side, so each rc value
     * is read only in a branch where its date is set.
     */
    private boolean isSelectionValid(Date date, int index) {
        Date pastDate = getPreviousNonEmptyDate(index);
        Date nextDate = getNextNonEmptyDate(index, mTotalCount);
        int rc1, rc2;
        if (pastDate == null && nextDate == null) {
            return true;

        }
        rc1 = compareDates(pastDate, date);
        rc2 = compareDates(nextDate, date);
        if (pastDate != null && nextDate == null) {
            if (rc1 <= 0) {
                return true;
            } else {
                return false;
            }
        }
        if (pastDate == null && nextDate != null) {
            if (rc2 >= 0) {
                return true;
            } else {
                return false;
            }
        }
        if (pastDate != null && nextDate != null) {
            if (rc1 <= 0 && rc2 >= 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * Scans from index + 1 up to maxIndex. getSelectedDate returns null both for empty slots and
     * for indexes past the array, so both kinds are skipped.
     */
    private Date getNextNonEmptyDate(int index, int maxIndex) {
        while (++index < maxIndex) {
            Date tempDate = getSelectedDate(index);
            if (tempDate != null) {
                return tempDate;
            }
        }
        return null;
    }

    private Date getPreviousNonEmptyDate(int index) {
        Date tempDate;
        while (--index >= 0) {
            tempDate = getSelectedDate(index);
            if (tempDate != null) {
                return tempDate;
            }
        }
        return null;
    }

    /**
     * Example: enable-from the 10th with the default DISABLE_PREVIOUS_DATES; a tap on the 9th
     * compares as earlier, which gives false. With DISABLE_NEXT_DATES, the 11th gives false
     * instead.
     */
    private boolean isThisMonthFutureDates(Date date) {
        if (mEnableFromDateCalender == null) {
            return true;
        }

        if (disableOrder == CustomCalenderAdapter.DISABLE_NEXT_DATES) {
            return Utils.setTimeToStartOfTheDay(date).compareTo(Utils.setTimeToStartOfTheDay(mEnableFromDateCalender.getTime())) == 1 ? false : true;
        } else {
            return Utils.setTimeToStartOfTheDay(date).compareTo(Utils.setTimeToStartOfTheDay(mEnableFromDateCalender.getTime())) == -1 ? false : true;
        }
    }

    /**
     * Example: a 30-day month whose 1st is a Wednesday (mMinDayOfWeek 4) gives positions 0 to 2 to
     * the previous month, 3 to 32 to days 1 to 30, and 34 onward to the next month.
     */
    private Date getDate(int adapterPosition) {
        return isDayOfLastMonth(adapterPosition) ? getLastMonthDay(adapterPosition) : isDayOfNextMonth(adapterPosition) ? getNextMonthDay(adapterPosition) : getCurrentMonthDay(adapterPosition);
    }

    private void initializeSelectedPosition() {
        // Every position starts at -1, meaning no cell has been tapped for that slot.
        mSelectedPositions = new Integer[mNumberOfSelection];
        for (int index = 0; index < mNumberOfSelection; index++) {
            mSelectedPositions[index] = -1;
        }

    }

    public void setCalender(Calendar calender) {
        // The working copy is a clone, so moving it while binding leaves the caller's calendar
        // untouched.
        mCalender = (Calendar) calender.clone();
        mCurrentCalender = calender;
        Calendar firstDay = (Calendar) mCalender.clone();
        firstDay.set(Calendar.DAY_OF_MONTH, 1);
        // Example: a 1st on Wednesday gives 4, so the start is moved back 3 days to Sunday.
        mMinDayOfWeek = firstDay.get(Calendar.DAY_OF_WEEK);
        // The count is fixed whatever the month length, so cells before the 1st and after the last
        // day come from the adjacent months.
        mTotalCount = 42;
        // Start the grid at the first day of the week that contains the 1st of the month
        mCalender.add(Calendar.DATE, -(mMinDayOfWeek - mCalenderStartDay));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_calendar_day_item, parent, false);
        return new CustomCalenderAdapter.CustomCalenderViewHolder(view);
    }

    private boolean isAvailableDate(Date date) {

        if (mUnavailableDates == null || mUnavailableDates.isEmpty()) {
            return true;
        }
        // contains relies on Date.equals, so the list entries must equal this start-of-day value
        // exactly to match.
        date = Utils.setTimeToStartOfTheDay((Date) date.clone());
        return !mUnavailableDates.contains(date);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The day is recomputed from the position on every bind, so cells can bind in any order.
        // The three steps share mCalender, and setDay runs last because it moves mCalender past
        // this cell.
        mCalender.setTime(getDate(position));
        setUnavailableAndThisMonthDates(((CustomCalenderViewHolder) holder));
        setSelectedDatesAndDateRange(mCalender, ((CustomCalenderViewHolder) holder));
        setDay((CustomCalenderViewHolder) holder);
    }

    private void setDay(CustomCalenderViewHolder holder) {
        holder.mDateTV.setText(String.valueOf(mCalender.get(Calendar.DATE)));
        mCalender.add(Calendar.DATE, 1);
    }

    private void setUnavailableAndThisMonthDates(final CustomCalenderViewHolder holder) {

        boolean unavailable = !isAvailableDate(mCalender.getTime());
        int index = getIndex(mSelectedDates, mCalender.getTime());
        // Strike follows availability on every bind, so a reused view never keeps an old strike.
        setStrike(unavailable, holder);
        // Disabled or unavailable takes priority over selected. Otherwise a selected day gets
        // white text so it stands out on its filled circle.
        if (isDisableDate(mCalender) || unavailable) {
            holder.mDateTV.setTextColor(textDisabledColor);
        } else if (index >= 0) {
            holder.mDateTV.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.mDateTV.setTextColor(textEnabledColor);
        }
    }

    private boolean isDisableDate(Calendar calender) {
        if (mEnableFromDateCalender == null) {
            return false;
        }
        // True when the enable-from day is later than the cell (compareDates gives 1) or when the
        // cell, read from mCalender, is outside the shown month.
        return compareDates(mEnableFromDateCalender.getTime(), calender.getTime()) == 1 || mCalender.get(Calendar.MONTH) != mCurrentCalender.get(Calendar.MONTH);
    }

    private void setStrike(boolean unavailable, CustomCalenderViewHolder holder) {
        if (unavailable) {
            // Only the strike-through bit is changed, so the other paint flags of the recycled
            // TextView are kept.
            holder.mDateTV.setPaintFlags((holder.mDateTV.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG));
        } else {
            holder.mDateTV.setPaintFlags((holder.mDateTV.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG));
        }
    }

    private void setSelectedDatesAndDateRange(Calendar calender, CustomCalenderViewHolder holder) {
        int selectedDateIndex = getIndex(mSelectedDates, calender.getTime());
        int startOfRange = -1;
        // Range membership is looked up only for days that are not themselves selected.
        if (selectedDateIndex < 0) {
            startOfRange = getDateRangeIndex(calender, mSelectedItemSize);
        }

        if (selectedDateIndex < 0) {
            // Example: selections [3rd, 10th]. The 6th falls in range 0 and takes mRangeColor[0],
            // while the 3rd takes the selected branch below.
            if (startOfRange >= 0 && mRangeColor.size() > startOfRange) {
                setRangeBackground(holder, mRangeColor.get(startOfRange));
                // Clears overlap dots that a recycled cell may still carry from an earlier bind.
                holder.mIndicatorContainer.removeAllViews();
                return;
            }
            setDefaultBackground(holder, mDefaultBgColor);
            holder.mIndicatorContainer.removeAllViews();
            return;
        }

        Integer leftColorId = getRangeColorAtIndex(getLeftColorIndex(selectedDateIndex));
        Integer rightColorId = getRangeColorAtIndex(getRightColorIndex(selectedDateIndex));
        Integer backgroundColorId;

        // With last-color overlap, the background takes the color of the final slot in the run of
        // equal dates. Otherwise it takes this slot's color, and the dots show the later slots.
        if (mOverlapOrder == SHOW_LAST_COLOR_IF_OVER_LAP) {
            int backGroundColorIndex = showIndicatorForEqualDates(selectedDateIndex, mSelectedItemSize, holder);
            backgroundColorId = getSelectionColorAtIndex(backGroundColorIndex);
        } else {
            // Add indicators for SHOW_FIRST_COLOR_IF_OVER_LAP
            showIndicatorForEqualDates(selectedDateIndex, mSelectedItemSize, holder);
            backgroundColorId = getSelectionColorAtIndex(selectedDateIndex);
        }


        setSelectedBackground(holder, backgroundColorId, rightColorId, leftColorId);
    }

    /**
     * Returns the first slot, below mSelectedItemSize, whose date is the same day. Null slots
     * never match because compareDates gives -2, and any exception is reported and treated as not
     * found.
     */
    private int getIndex(Date[] selectDateList, Date date) {
        try {
            for (int index = 0; index < mSelectedItemSize; index++) {
                if (compareDates(selectDateList[index], date) == 0) {
                    return index;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Utils.crashlyticsException(e);
        }
        return -1;
    }

    private int getRangeColorAtIndex(int index) {
        int defaultColor = mDefaultBgColor;
        // Falls back to the default background color for a negative index, no list, an empty list
        // or an index past the list's end.
        if (index >= 0 && mRangeColor != null && !mRangeColor.isEmpty()) {
            try {
                return mRangeColor.get(index);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
                Utils.crashlyticsException(e);
                return defaultColor;
            }
        }

        return defaultColor;
    }

    private Integer getSelectionColorAtIndex(int index) {
        if (mSelectionColors == null || mSelectionColors.isEmpty() || index < 0) {
            return mDefaultBgColor;
        }
        try {
            return mSelectionColors.get(index);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
            Utils.crashlyticsException(e);
            return mDefaultBgColor;
        }
    }

    /**
     * The left band takes the range color ending at this selection, index - 1, but only when the
     * slot before is set. Example: for slot 0 this gives -1 and the default color.
     */
    private int getLeftColorIndex(int selectedDateIndex) {
        selectedDateIndex = selectedDateIndex - 1;
        return getSelectedDate(selectedDateIndex) != null ? selectedDateIndex : -1;
    }

    /**
     * The right band uses the range after the last slot of this day's run of equal dates, and only
     * if the slot after that run is set. Example: slots [5th, 5th, 12th] at index 0 give run end
     * 1, slot 2 is set, so mRangeColor[1] fills the right side.
     */
    private int getRightColorIndex(int selectedDateIndex) {
        Date date = getNextDate(mSelectedDates[selectedDateIndex]);
        Date nextDate = getSelectedDate(selectedDateIndex + 1);

        if (nextDate == null) {
            return -1;
        }
        int lastIndex = getFinallIndexOfEqualDates(selectedDateIndex, mSelectedItemSize);
        date = getNextDate(mSelectedDates[lastIndex]);
        nextDate = getSelectedDate(lastIndex + 1);

        if (lastIndex >= mSelectedItemSize || nextDate == null) {
            return -1;
        }
        return lastIndex;
    }

    private Date getPreviousDate(Date date) {
        Calendar previousDate = Calendar.getInstance();
        previousDate.setTime((Date) date.clone());
        previousDate.add(Calendar.DATE, -1);
        return previousDate.getTime();
    }

    private Date getNextDate(Date date) {
        Calendar nextDate = Calendar.getInstance();
        nextDate.setTime((Date) date.clone());
        nextDate.add(Calendar.DATE, 1);
        return nextDate.getTime();
    }

    private boolean isDateInCurrentMonth(Date date) {
        if (date == null) {
            return false;
        }
        return date.getMonth() == mCurrentCalender.get(Calendar.MONTH);
    }

    /**
     * Walks forward while slots hold the same day and returns the last such index. Example: [5th,
     * 5th, 12th] from 0 returns 1, and it stops at the first null or different day.
     */
    private int getFinallIndexOfEqualDates(int selectedDateIndex, int mSelectedItemSize) {
        Date selectedDate = getSelectedDate(selectedDateIndex), nextDate;
        for (int index = selectedDateIndex + 1; index < mSelectedItemSize; index++) {
            nextDate = getSelectedDate(index);
            if (compareDates(selectedDate, nextDate) == 0) {
                selectedDateIndex = index;
                selectedDate = nextDate;

            } else {
                break;
            }
        }
        return selectedDateIndex;
    }

    /**
     * Adds one dot per following slot on the same day and returns the index of the last one.
     * Example: slots [5th, 5th, 5th] from 0 with first-color overlap add dots with colors 1 and 2,
     * the second with a margin. With last-color overlap the dots use colors 0 and 1.
     */
    private int showIndicatorForEqualDates(int selectedDateIndex, int mSelectedItemSize, CustomCalenderViewHolder holder) {
        Date selectedDate = getSelectedDate(selectedDateIndex), nextDate;
        final int startIndex = selectedDateIndex + 1;
        int colorIndex;
        int marginLeft = 0;
        for (int index = startIndex; index < mSelectedItemSize; index++) {
            nextDate = getSelectedDate(index);
            if (compareDates(selectedDate, nextDate) == 0) {
                colorIndex = (mOverlapOrder == SHOW_LAST_COLOR_IF_OVER_LAP) ? index - 1 : index;

                // The first dot sits flush and every later one gets a left margin, so the dots
                // stay apart in the row.
                if (index > startIndex && marginLeft == 0) {
                    marginLeft = (int) mContext.getResources().getDimension(R.dimen.calender_indicator_margin_right);
                }

                if (mOverlapOrder == SHOW_LAST_COLOR_IF_OVER_LAP) {
                    insertIndicator(mSelectionColors.get(colorIndex), marginLeft, holder);
                } else {
                    insertIndicator(mSelectionColors.get(colorIndex), marginLeft, holder);
                }
                selectedDate = nextDate;
                selectedDateIndex = index;
            } else {
                break;
            }
        }
        return selectedDateIndex;
    }

    private void insertIndicator(Integer colorId, int marginLeft, CustomCalenderViewHolder holder) {
        ImageView indicator = new ImageView(mContext);
        int height = (int) mContext.getResources().getDimension(R.dimen.calendar_indicator_height);
        // Each dot is a square of calendar_indicator_height, drawn as a filled oval in the slot's
        // color.
        LinearLayout.LayoutParams indicatorLayoutParams = new LinearLayout.LayoutParams(height, height);
        indicator.setLayoutParams(indicatorLayoutParams);
        Drawable drawable = new GradientDrawable();
        ((GradientDrawable) drawable).setColor(colorId);
        ((GradientDrawable) drawable).setShape(GradientDrawable.OVAL);
        indicator.setBackground(drawable);
        indicatorLayoutParams.setMargins(marginLeft, 0, 0, 0);
        holder.mIndicatorContainer.addView(indicator);
    }

    private Date getSelectedDate(int index) {

        // Returns null for a negative index, no array, an empty array or an index past its end;
        // only the last case is also reported.
        if (index < 0 || mSelectedDates == null || mSelectedDates.length <= 0) {
            return null;
        }
        try {
            return mSelectedDates[index];
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
            Utils.crashlyticsException(e);
            return null;
        }
    }

    private void setDefaultBackground(CustomCalenderViewHolder holder, int color) {
        holder.mLeftView.setBackgroundColor(color);
        holder.mRightView.setBackgroundColor(color);
        holder.mDateTV.setBackgroundColor(color);
    }

    /**
     * The date's own background is made transparent so the band on the side views shows through.
     * In the week's first and last columns, the outer side gets a semicircle so the band ends
     * rounded at the grid edge.
     */
    private void setRangeBackground(CustomCalenderViewHolder holder, Integer bgColorId) {
        if (bgColorId == null) return;

        holder.mDateTV.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
        if (mCalender.get(Calendar.DAY_OF_WEEK) == mCalenderStartDay) {
            SemiCircleDrawable gradientdrawable = Utils.getSemiCircleDrawable();

            gradientdrawable.setColor(bgColorId);
            gradientdrawable.setAngle(SemiCircleDrawable.Direction.LEFT);
            holder.mRightView.setBackgroundColor(bgColorId);
            holder.mLeftView.setBackground(gradientdrawable);

        } else if (mCalender.get(Calendar.DAY_OF_WEEK) == mCalenderEndDay) {
            SemiCircleDrawable gradientdrawable = Utils.getSemiCircleDrawable();

            gradientdrawable.setAngle(SemiCircleDrawable.Direction.RIGHT);
            gradientdrawable.setColor(bgColorId);

            holder.mLeftView.setBackgroundColor(bgColorId);
            holder.mRightView.setBackground(gradientdrawable);
        } else {
            holder.mLeftView.setBackgroundColor(bgColorId);
            holder.mRightView.setBackgroundColor(bgColorId);
        }

    }

    private void setSelectedBackground(CustomCalenderViewHolder holder, Integer colorId, Integer rangeColorIdRight, Integer rangeColorIdLeft) {

        if (colorId == null) return;
        rangeColorIdRight = rangeColorIdRight == null ? mDefaultBgColor : rangeColorIdRight;
        rangeColorIdLeft = rangeColorIdLeft == null ? mDefaultBgColor : rangeColorIdLeft;
        // Side bands are not drawn past the grid edge: on Saturday the right side, and on Sunday
        // the left side, keep the default color.
        if (isEndOFWeek(mCalender)) {
            holder.mRightView.setBackgroundColor(mDefaultBgColor);
        } else {
            holder.mRightView.setBackgroundColor(rangeColorIdRight);
        }
        if (isStartOfWeek(mCalender)) {
            holder.mLeftView.setBackgroundColor(mDefaultBgColor);
        } else {
            holder.mLeftView.setBackgroundColor(rangeColorIdLeft);
        }

        // The date itself sits on a filled circle in the slot's selection color.
        ShapeDrawable shape = Utils.getCircleShapeDrawable();
        shape.getPaint().setColor(colorId);
        holder.mDateTV.setBackground(shape);
    }

    private boolean isStartOfWeek(Calendar calender) {
        return calender.get(Calendar.DAY_OF_WEEK) == mCalenderStartDay;
    }

    private boolean isEndOFWeek(Calendar calender) {
        return calender.get(Calendar.DAY_OF_WEEK) == mCalenderEndDay;
    }

    /**
     * Finds the first pair of consecutive set slots i and i + 1 that strictly surround the day,
     * and returns i. Days equal to either end don't count as being in the range.
     */
    private int getDateRangeIndex(Calendar calender, int mSelectedItemSize) {
        if (mSelectedDates == null || mSelectedDates.length <= 0) {
            return -1;
        }
        Date startDate, endDate;
        for (int index = 0; index < mSelectedItemSize; ++index) {
            startDate = getSelectedDate(index);
            endDate = getSelectedDate(index + 1);
            if (startDate != null && compareDates(startDate, calender.getTime()) < 0) {
                if (endDate != null && compareDates(endDate, calender.getTime()) > 0) {
                    return index;
                }
            }
        }
        return -1;
    }

    /**
     * Compares calendar days rather than instants by truncating clones to the start of the day.
     * Returns Date.compareTo's result, or -2 when either side is null, so a null never compares
     * equal.
     */
    private int compareDates(Date d1, Date d2) {
        return (d1 == null || d2 == null) ? -2 :
                Utils.setTimeToStartOfTheDay((Date) d1.clone())
                        .compareTo(Utils.setTimeToStartOfTheDay((Date) d2.clone()));
    }

    @Override
    public int getItemCount() {
        return mTotalCount;
    }

    private int getTotalItems() {
        int itemCount = mMinDayOfWeek + mCurrentCalender.getActualMaximum(Calendar.DAY_OF_MONTH) - 1;
        return (itemCount % 7) == 0 ? itemCount : (itemCount / 7 + 1) * 7;
    }

    /**
     * Example: the default size 3 with a list of 2 gives an array of 3 and a size of 2, leaving
     * slot 2 null. The array never shrinks below the previous mSelectedItemSize.
     */
    public void setSelectedDates(ArrayList<Date> selectedDates) {
        mSelectedDates = new Date[Math.max(mSelectedItemSize, selectedDates.size())];
        mSelectedItemSize = selectedDates.size();
        for (int index = 0; index < mSelectedItemSize; index++) {
            mSelectedDates[index] = selectedDates.get(index);
        }
    }

    public void setSelectionColors(ArrayList<Integer> colorIds) {
        mSelectionColors = colorIds;
    }

    public void setRangeColor(ArrayList<Integer> rangeColors) {
        mRangeColor = rangeColors;
    }

    /**
     * Resets every position to -1. mSelectedDates is not resized here, so its length from
     * setSelectedDates must reach numberOfSelection before a tap.
     */
    public void setNumberOfSelection(int numberOfSelection) {
        mNumberOfSelection = numberOfSelection;
        initializeSelectedPosition();
    }

    private Date getCurrentMonthDay(int adapterPosition) {
        Calendar calender = (Calendar) mCurrentCalender.clone();
        // Example: with mMinDayOfWeek 4, position 3 gives 3 - 4 + 2 = 1, the 1st.
        calender.set(Calendar.DAY_OF_MONTH, adapterPosition - mMinDayOfWeek + 2);
        return calender.getTime();
    }

    private Date getNextMonthDay(int adapterPosition) {
        int maxDayOfCurrentMonth = mCurrentCalender.getActualMaximum(Calendar.DAY_OF_MONTH);
        Calendar calender = (Calendar) mCurrentCalender.clone();
        // Example: a 30-day month with mMinDayOfWeek 4 at position 34 gives 34 - 30 - 4 + 2 = 2.
        // The day is set before the month is added, giving the 2nd of the next month.
        calender.set(Calendar.DAY_OF_MONTH, adapterPosition - maxDayOfCurrentMonth - mMinDayOfWeek + 2);
        calender.add(Calendar.MONTH, 1);
        return calender.getTime();
    }

    private Date getLastMonthDay(int adapterPosition) {
        Calendar calender = (Calendar) mCurrentCalender.clone();
        calender.add(Calendar.MONTH, -1);
        // Example: a 31-day previous month with mMinDayOfWeek 4 at position 0 gives 31 - 4 + 0 + 2
        // = 29.
        calender.set(Calendar.DAY_OF_MONTH, calender.getActualMaximum(Calendar.DAY_OF_MONTH) - mMinDayOfWeek + adapterPosition + 2);
        return calender.getTime();
    }

    private boolean isDayOfNextMonth(int adapterPosition) {
        int maxDayOfCurrentMonth = mCurrentCalender.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Position max + mMinDayOfWeek - 1 itself is not counted here; getCurrentMonthDay then
        // sets day max + 1, which a lenient Calendar, the default, rolls to the 1st of the next
        // month.
        return (adapterPosition > (maxDayOfCurrentMonth + mMinDayOfWeek) - 1);
    }

    private boolean isDayOfLastMonth(int adapterPosition) {
        // A month starting on Sunday (mMinDayOfWeek 1) has no previous-month cells.
        return adapterPosition < (mMinDayOfWeek - 1);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }


    public void setCustomCalenderListener(CustomCalenderListener customCalenderListener) {
        mCustomCalenderListener = customCalenderListener;
    }

    private int getStartPosition(int selectedDateIndex, int previouslySelectedDateIndex) {
        return selectedDateIndex > previouslySelectedDateIndex ? previouslySelectedDateIndex : selectedDateIndex;
    }

    public void setUnavailableDates(ArrayList<Date> datesList) {
        mUnavailableDates = datesList;
    }

    public void setUnavailableDateRange(ArrayMap<Date, Date> datesList) {
        mUnavailableDateRange = datesList;
    }

    public void setEnableFromDateCalender(Calendar enableFromDateCalender) {
        mEnableFromDateCalender = enableFromDateCalender;
    }

    public interface CustomCalenderListener {
        void onItemSelect(Date[] dates);
    }

    /**
     * An inner class, so the click handler can read and change the adapter's selection state
     * directly.
     */
    public class CustomCalenderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.day_text_view)
        public TextView mDateTV;
        @BindView(R.id.left_view)
        public View mLeftView;
        @BindView(R.id.right_view)
        public View mRightView;
        @BindView(R.id.indication_container)
        public LinearLayout mIndicatorContainer;

        private CustomCalenderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.day_text_view)
        void onDateSelected() {
            Date date = getDate(getAdapterPosition());
            // Validation runs against the slot a tap writes into, and nothing happens when
            // mNumberOfSelection is 0 or any check fails.
            if (mNumberOfSelection > 0 && isValidDates(date, mNumberOfSelection - 1)) {
                mCalender = (Calendar) mCurrentCalender.clone();
                // Only slot mNumberOfSelection - 1 is overwritten, so earlier slots keep their
                // dates.
                mSelectedDates[mNumberOfSelection - 1] = date;
                mSelectedPositions[mNumberOfSelection - 1] = getAdapterPosition();
                // Re-applies the grid start offset to mCalender before the full refresh rebinds
                // every cell with the new selection.
                setCalender(mCurrentCalender);
                notifyDataSetChanged();
                if (mCustomCalenderListener != null) {
                    // The listener receives the adapter's own array, so it sees later changes to
                    // the slots.
                    mCustomCalenderListener.onItemSelect(mSelectedDates);
                }
            }

        }

    }
}
