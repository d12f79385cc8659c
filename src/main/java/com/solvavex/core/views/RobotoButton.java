/*
 * A button that takes one of four Roboto typefaces from its font_face attribute and applies it.
 * The two constructors that take attributes read font_face, map it to a font name string and load
 * the typeface through FontCache.get. The context-only constructor sets no font and keeps the
 * default.
 */
package com.solvavex.core.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.solvavex.core.R;
import com.solvavex.core.utils.FontCache;

public class RobotoButton extends AppCompatButton {

    /**
     * Assigned before getTypedArray runs, because that method and the font lookups use it.
     */
    private final Context mContext;
    /**
     * Values expected in font_face: 0 regular, 1 medium, 2 light, 3 bold.
     */
    private static final int REGULAR = 0;
    private static final int MEDIUM  = 1;
    private static final int LIGHT 	 = 2;
    private static final int BOLD	 = 3;

    public RobotoButton(Context context) {
        super(context);
        mContext = context;
    }

    public RobotoButton(Context context, AttributeSet attrs) {
        super(context,attrs);
        mContext =  context;
        TypedArray typedArray = getTypedArray(attrs);
        setFontStyle(typedArray);
    }

    public RobotoButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        TypedArray typedArray = getTypedArray(attrs);
        setFontStyle(typedArray);
    }

    private TypedArray getTypedArray(AttributeSet attrs) {
        // The default style attribute and resource are both 0, so only the XML attributes and the
        // theme can supply font_face.
        return mContext.getTheme().obtainStyledAttributes(
                attrs,R.styleable.RobotoStyles, 0, 0);
    }

    /**
     * Set Font on Button.
     * @param typedArray styled attributes holding the font face; recycled here
     */
    private void setFontStyle(TypedArray typedArray) {
        int fontStyle = REGULAR;
        try {
            // A missing attribute gives null and keeps the regular face; the finally still recycles
            // the array.
            String fontFace = typedArray.getString(R.styleable.RobotoStyles_font_face);
            if (fontFace != null) {
                // The attribute is read as a string and parsed, so "3" gives BOLD; text that is
                // not a number throws NumberFormatException out of the constructor after the array
                // has been recycled.
                fontStyle = Integer.parseInt(fontFace);
            }
        } finally {
            typedArray.recycle();
        }
        Typeface typeface;
        switch (fontStyle) {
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

            // Any other number, such as 7, falls back to the regular face.
            default:
                typeface = FontCache.get(mContext.getString(R.string.roboto_regular), mContext);
                break;
        }
        setTypeface(typeface, Typeface.NORMAL);
    }


}
