package com.solvavex.core.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Adapter;
import android.widget.LinearLayout;

/**
 * Vertical LinearLayout that shows every row of an Adapter at once, for short lists placed inside a
 * scrolling parent where a ListView would not fit.
 */
public class AdapterLinearLayout extends LinearLayout {

    public AdapterLinearLayout(Context context) {
        this(context, null);
    }

    public AdapterLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Replaces the current children with one view per adapter position, in order. The adapter is
     * asked for fresh views (no convertView), so each row is its own view.
     */
    public void setAdapter(Adapter adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.getView(i, null, this));
        }
    }
}
