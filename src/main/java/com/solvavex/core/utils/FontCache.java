package com.solvavex.core.utils;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

/**
 * Keeps one Typeface per asset path, so a font file is read from the assets only once.
 */
public class FontCache {

    private static HashMap<String, Typeface> fontCache = new HashMap<>();

    /**
     * The path is an asset path such as "Roboto-Regular.ttf". A font that cannot be loaded
     * gives null and is tried again on the next call.
     */
    public static Typeface get(String name, Context context) {
        Typeface typeface = fontCache.get(name);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), name);
            } catch (Exception e) {
                return null;
            }
            fontCache.put(name, typeface);
        }
        return typeface;
    }
}
