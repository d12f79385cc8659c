/*
 * Styles a clickable run of text with the color, typeface and underline choice given at
 * construction, and leaves the click action to subclasses.
 */
package com.solvavex.core.views;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

import androidx.annotation.NonNull;

/**
 * Custom Clickable Spannable Text.
 */
public abstract class CustomClickableSpan extends ClickableSpan {

    private int mColorCode;
    private boolean mUnderLine;
    private Typeface mTypeFace;

    /**
     * @param textColor textColor
     * @param isUnderLine isUnderLine
     * @param typeface typeface
     */
    public CustomClickableSpan(int textColor, boolean isUnderLine, Typeface typeface) {
        mColorCode = textColor;
        mUnderLine = isUnderLine;
        mTypeFace = typeface;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // The base call applies the link color and underline first, and the three lines after it
        // override them, so the constructor values are what gets drawn.
        super.updateDrawState(ds);
        ds.setTypeface(mTypeFace);
        ds.setColor(mColorCode);
        ds.setUnderlineText(mUnderLine);
    }

}
