/*
 * Tints a rating bar's stars from two color resources. Each of the three constructors calls
 * applyColors right after the superclass has finished, so these tints replace any progress tint
 * that came from the XML attributes or the style.
 */
package com.solvavex.core.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.solvavex.core.R;

/**
 * RatingBar whose stars are tinted with the library's rating colors: filled stars in
 * color_rating_bar_progress, empty ones in color_rating_bar_background.
 */
public class ColorRatingBar extends AppCompatRatingBar {

    public ColorRatingBar(Context context) {
        super(context);
        applyColors();
    }

    public ColorRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyColors();
    }

    public ColorRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyColors();
    }

    /**
     * The empty color is set on both the secondary progress and the progress background, so those
     * two layers always draw in the same color. Only the filled part stands out.
     */
    private void applyColors() {
        ColorStateList filled = ColorStateList.valueOf(getResources().getColor(R.color.color_rating_bar_progress));
        ColorStateList empty = ColorStateList.valueOf(getResources().getColor(R.color.color_rating_bar_background));
        setProgressTintList(filled);
        setSecondaryProgressTintList(empty);
        setProgressBackgroundTintList(empty);
    }
}
