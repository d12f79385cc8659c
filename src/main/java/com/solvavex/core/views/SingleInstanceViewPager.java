package com.solvavex.core.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The ViewPager of the month calendar (calendar_vp in layout_custom_calender_view). Paging,
 * adapter and listeners are the plain ViewPager ones; the class gives the layout its own type.
 */
public class SingleInstanceViewPager extends ViewPager {

    public SingleInstanceViewPager(Context context) {
        super(context);
    }

    public SingleInstanceViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
