/*
 * Seek bar that writes its progress as a percentage, such as "45%", near the thumb in bold,
 * centered text in the primary color. Every constructor chains to the three-argument one, which
 * reads the thumb size and text size once. onDraw lets the superclass draw the bar and then
 * measures the label. It places the label's center with one formula when the stored user language
 * is "ENGL" and a mirrored formula otherwise.
 */
package com.solvavex.core.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.solvavex.core.R;
import com.solvavex.core.preference.DhowberPreferenceManager;

public class TextThumbSeekBar extends AppCompatSeekBar{

    private final int mThumbSize;
    private final TextPaint mTextPaint;
    /**
     * Created on the first draw and reused, so each frame measures into the same Rect.
     */
    private Rect bounds;

    public TextThumbSeekBar(Context context) {
        this(context, null);
    }

    public TextThumbSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public TextThumbSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mThumbSize = getResources().getDimensionPixelSize(R.dimen.thumb_size);
        mTextPaint = new TextPaint();
        mTextPaint.setColor(context.getResources().getColor(R.color.app_color_primary));
        mTextPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.thumb_text_size));
        mTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String textToDraw = getProgress()+"%";
        float bottom;
        int left, right;
        if(bounds == null) {
            bounds = new Rect();
        }

        mTextPaint.getTextBounds(
                textToDraw,                        // Text to measure
                0,                                 // Start
                textToDraw.length(),                        // End
                bounds                               // Bounds will store the actual bounds of the text
        );
        //left & right functionality based on the languages;
        if(DhowberPreferenceManager.getInstance().getUserLanguage().equals("ENGL")) {
            // Example with width 500, max 100, no padding or thumb offset and thumb size 40:
            // progress 0 gives x 20, progress 50 gives 250 and progress 100 gives 480, so the
            // label follows the thumb's center.
            bottom = getHeight() / 4.0f;
            left = getPaddingStart() - getThumbOffset();
            right = getPaddingEnd() - getThumbOffset();
            int mWidth = getWidth() - left - right;
            float scale = (float) getProgress() / getMax();
            float thumbPos = mWidth * scale + left + mThumbSize * (.5f - scale);
            // The baseline sits a quarter of the view height down, plus a quarter of the measured
            // label height.
            canvas.drawText(textToDraw, thumbPos, bottom + bounds.height() / 4.0f, mTextPaint);
        }else{
            bottom = getHeight() / 4.0f;
            // Start and end paddings swap roles so the position is measured from the opposite
            // edge.
            left = getPaddingEnd() - getThumbOffset();
            right = getPaddingStart() - getThumbOffset();
            int mWidth = getWidth() - left - right;
            float scale;
            // Above 90 the scale comes from progress minus 10, so 95 of 100 gives 0.85.
            if(getProgress() > 90) {
                scale = (float) (getProgress()-10) / getMax();
            }else{
                scale = (float) getProgress() / getMax();
            }
            // With the same numbers as above, progress 0 gives x 480 and 50 gives 250; at 100 the
            // scale of 0.9 gives 50 + 16 = 66.
            float thumbPos = mWidth * (1 - scale) + left + mThumbSize * (scale - .5f);
            canvas.drawText(textToDraw, thumbPos, bottom + bounds.height() / 4.0f, mTextPaint);
        }
    }
}
