/*
 * Stand-in for Media for Mobile's AndroidMediaObjectFactory (org.m4m, served only by JitPack). The codec work of that library
 * is a device's part and is not rebuilt: it only holds the context.
 */
package org.m4m.android;

import android.content.Context;

public class AndroidMediaObjectFactory {
    private final Context context;

    public AndroidMediaObjectFactory(Context context) {
        this.context = context;
    }
}
