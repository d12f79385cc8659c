/*
 * Radio button that sets one of four Roboto typefaces from the font_face attribute when built from
 * XML. The two attribute-taking constructors store the context, read the attribute through
 * getTypedArray, and setFontStyle turns its number into a font-name string resource, loads the
 * face through FontCache and applies it. The context-only constructor does no font work.
 */
package com.solvavex.core.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.solvavex.core.R;
import com.solvavex.core.utils.FontCache;

public class RobotoRadioButton extends AppCompatRadioButton {
    private static final int REGULAR = 0;
    private static final int MEDIUM = 1;
    private static final int LIGHT = 2;
    private static final int BOLD = 3;
    /**
     * Not final here; only the constructors that take an AttributeSet assign it.
     */
    private Context mContext;

    public RobotoRadioButton(Context context) {
        super(context);
    }

    public RobotoRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        TypedArray typedArray = getTypedArray(attrs);
        setFontStyle(typedArray);
    }

    public RobotoRadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        TypedArray typedArray = getTypedArray(attrs);
        setFontStyle(typedArray);
    }

    private TypedArray getTypedArray(AttributeSet attrs) {
        return mContext.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.RobotoStyles,
                0, 0
        );
    }

    /**
     * The array is recycled in finally, so a non-numeric value still frees it before
     * NumberFormatException leaves the constructor; an absent value keeps REGULAR.
     */
    private void setFontStyle(TypedArray typedArray) {
        int fontStyle = REGULAR;
        try {
            String fontFace = typedArray.getString(R.styleable.RobotoStyles_font_face);
            if (fontFace != null) {
                fontStyle = Integer.parseInt(fontFace);
            }
        } finally {
            typedArray.recycle();
        }
        Typeface typeface;
        // Putting default before REGULAR changes nothing: an out-of-range code such as 7 still
        // loads the regular face, and 3 loads the bold one.
        switch (fontStyle) {
            default:
            case REGULAR:
                typeface = FontCache.get(mContext.getString(R.string.roboto_regular), mContext);
                break;
            case MEDIUM:
                typeface = FontCache.get(mContext.getString(R.string.roboto_medium), mContext);
                break;
            case LIGHT:
                typeface = FontCache.get(mContext.getString(R.string.roboto_light), mContext);
                break;
            case BOLD:
                typeface = FontCache.get(mContext.getString(R.string.roboto_bold), mContext);
                break;
        }
        setTypeface(typeface, Typeface.NORMAL);
    }
}
