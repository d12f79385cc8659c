/*
 * Gives a ConstraintLayout the card_bg drawable as its background and a fixed uneven padding in
 * every constructor, so its children sit inset from the drawable's edges.
 */
package com.solvavex.core.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvavex.core.R;

public class ConstraintLayoutWithCustomShadow extends ConstraintLayout {

    public ConstraintLayoutWithCustomShadow(Context context) {
        super(context);
        setShadow(context);
    }

    public ConstraintLayoutWithCustomShadow(Context context, AttributeSet attrs) {
        super(context, attrs);
        setShadow(context);
    }

    public ConstraintLayoutWithCustomShadow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setShadow(context);
    }

    private void setShadow(Context context) {
        setBackground(context.getDrawable(R.drawable.card_bg));
        // Padding must come after setBackground, which can replace it with the drawable's own
        // padding; here it is 8, 4, 8 and 12 dp, which at density 2.0 gives 16, 8, 16 and 24 px.
        setPadding(getPixel(8),getPixel(4),getPixel(8),getPixel(12));
    }

    private int getPixel(int dpAmount) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // applyDimension multiplies by the screen density, and the cast truncates, so 1 dp at
        // density 1.5 becomes 1 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpAmount,
                metrics);
    }
}
