/*
 * Supplies an effectively endless run of month pages to a ViewPager, each page being a
 * seven-column RecyclerView grid driven by its own CustomCalenderAdapter. Setters store dates,
 * colours, the selection count and the listener, and instantiateItem hands them to every newly
 * built page adapter. Only the adapter of the most recently instantiated page is kept, so
 * getGridAdapter and updateView reach that page alone.
 */
package com.solvavex.core.views.adapters;

import android.content.Context;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.solvavex.core.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class CustomCalenderViewPager extends PagerAdapter {

    Context mContext;
    LayoutInflater mLayoutInflater;
    private RecyclerView mItemView;
    /**
     * Overwritten on every instantiateItem call, so earlier pages' adapters are no longer
     * referenced here.
     */
    private CustomCalenderAdapter mCustomCalenderAdapter;
    private CustomCalenderAdapter.CustomCalenderListener mCustomCalenderListener;

    //Colors combination ie: background, text, etc
    private ArrayList<Integer> mSelectionColors;
    //arrayList of dates
    private ArrayList<Date> mSelectedDates;
    //Dates need to be disable
    private ArrayList<Date> mUnavailableDates;
    //array map of Dates which are in range we cant select dates with in range of from and to
    private ArrayMap<Date, Date> mUnavailableDateRange;
    private int mNumberOfSelection = 1;
    //Default calendar of date
    private Calendar mCurrentCalendar = Calendar.getInstance();
    private Calendar mEnableFromDateCalender;

    //Colors combination ie: background, text, etc
    private ArrayList<Integer> mRangeColor;

    /**
     * Position of the last page built, which updateView uses to restore that adapter's month.
     */
    int lastPos = 0;

    /**
     * The lists are stored as given, so later changes to them by the caller are seen by pages
     * built afterwards.
     */
    public CustomCalenderViewPager(Context context, ArrayList<Date> selectedDates,
                                   ArrayList<Date> unavailableDates) {
        this.mContext = context;
        this.mSelectedDates = selectedDates;
        this.mUnavailableDates = unavailableDates;
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // Pages are unbounded, and position maps straight to a month offset from now.
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so plain identity matches a
        // view to its key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        mItemView = (RecyclerView) mLayoutInflater.inflate(R.layout.custom_calendar_viewpager_item,
                container, false);
        // Seven columns give one grid column per day of the week.
        mItemView.setLayoutManager(new GridLayoutManager(mContext, 7));

        mCustomCalenderAdapter = new CustomCalenderAdapter(mContext, getCalender(position));

        //Pass argument values to adapter i.e colors, dates, listeners
        mCustomCalenderAdapter.setUnavailableDates(mUnavailableDates);
        mCustomCalenderAdapter.setUnavailableDateRange(mUnavailableDateRange);

        mCustomCalenderAdapter.setRangeColor(mRangeColor);

        mCustomCalenderAdapter.setSelectionColors(mSelectionColors);

        mCustomCalenderAdapter.setSelectedDates(mSelectedDates);

        mCustomCalenderAdapter.setNumberOfSelection(mNumberOfSelection);
        mCustomCalenderAdapter.setCustomCalenderListener(mCustomCalenderListener);

        mItemView.setAdapter(mCustomCalenderAdapter);

        container.addView(mItemView);

        // Because the pager also builds neighbouring pages, this may be a page beside the one on
        // screen.
        lastPos = position;
        return mItemView;
    }

    /**
     * Builds the first day of the month that is position months after the current one, keeping the
     * current time of day; today on 15 March gives 1 March at position 0 and 1 May at position 2.
     */
    private Calendar getCalender(int position) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, position);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key from instantiateItem is the RecyclerView itself, so it is removed directly.
        container.removeView((RecyclerView) object);
    }

    /**
     * Pushes the current settings into the last built adapter and redraws it; unavailable dates
     * and ranges are not resent, so changes to them reach only pages built later.
     */
    public void updateView() {
        if (mCustomCalenderAdapter != null) {
            mCustomCalenderAdapter.setRangeColor(mRangeColor);

            mCustomCalenderAdapter.setSelectedDates(mSelectedDates);
            mCustomCalenderAdapter.setSelectionColors(mSelectionColors);

            mCustomCalenderAdapter.setNumberOfSelection(mNumberOfSelection);
            // Like instantiateItem, this sets the adapter's month from its page position, so
            // that adapter keeps matching its page.
            mCustomCalenderAdapter.setCalender(getCalender(lastPos));
            mCustomCalenderAdapter.setEnableFromDateCalender(mEnableFromDateCalender);
            mCustomCalenderAdapter.setCustomCalenderListener(mCustomCalenderListener);
            mCustomCalenderAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Stored only; passed to adapters the next time a page is instantiated.
     */
    public void setUnavailableDateRange(ArrayMap<Date, Date> unavailableDateRange) {
        this.mUnavailableDateRange = unavailableDateRange;
    }

    public void setUnavailableDates(ArrayList<Date> unavailableDates) {
        mUnavailableDates = unavailableDates;
    }

    /**
     * Returns null until the first page is built.
     */
    public CustomCalenderAdapter getGridAdapter() {
        return mCustomCalenderAdapter;
    }

    public void setCustomCalenderListener(CustomCalenderAdapter.CustomCalenderListener customCalenderListener) {
        this.mCustomCalenderListener = customCalenderListener;
    }

    public void setSelectionColors(ArrayList<Integer> selectionColors) {
        this.mSelectionColors = selectionColors;
    }

    public void setRangeColor(ArrayList<Integer> rangeColor) {
        this.mRangeColor = rangeColor;
    }

    public void setSelectedDates(ArrayList<Date> selectedDates) {
        this.mSelectedDates = selectedDates;
    }

    public void setNumberOfSelection(int numberOfSelection) {
        this.mNumberOfSelection = numberOfSelection;
    }

    public void setCurrentCalendar(Calendar currentCalendar) {
        mCurrentCalendar = currentCalendar;
    }

    public void setEnableFromDateCalender(Calendar enableFromDateCalender) {
        this.mEnableFromDateCalender = enableFromDateCalender;
    }

}
