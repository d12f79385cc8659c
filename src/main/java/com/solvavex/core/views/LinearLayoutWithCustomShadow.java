/*
 * A LinearLayout that draws the card_bg drawable as its background and pads its content by 8dp at
 * each side, 4dp at the top and 12dp at the bottom.
 */
package com.solvavex.core.views;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;

import com.solvavex.core.R;

public class LinearLayoutWithCustomShadow extends LinearLayout {

    public LinearLayoutWithCustomShadow(Context context) {
        super(context);
        setShadow(context);
    }

    public LinearLayoutWithCustomShadow(Context context, AttributeSet attrs) {
        super(context, attrs);
        setShadow(context);
    }

    public LinearLayoutWithCustomShadow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setShadow(context);
    }

    /**
     * Runs after the superclass constructor in every constructor, so it replaces any background or
     * padding set in XML.
     */
    private void setShadow(Context context) {
        setBackground(context.getDrawable(R.drawable.card_bg));
        setPadding(getPixel(8),getPixel(4),getPixel(8),getPixel(12));
    }

    private int getPixel(int value) {
        Resources r = getResources();
        // Converts dp to pixels for the screen density and truncates the result; at density 2.0,
        // 12dp gives 24px.
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                value,
                r.getDisplayMetrics()
        );
    }
}
