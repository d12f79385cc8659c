/*
 * Stand-in for the Facebook SDK's CallbackManager (com.facebook.android:facebook-core 7.0.0, not served;
 * 5.0.0 needs the pre-AndroidX support library): the activity hands it its results, and it passes the one
 * of a login to the callback registered for it.
 */
package com.facebook;

import android.content.Intent;

import com.facebook.internal.CallbackManagerImpl;

public interface CallbackManager {

    /** Returns whether a registered callback took the result. */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return new CallbackManagerImpl();
        }
    }
}
