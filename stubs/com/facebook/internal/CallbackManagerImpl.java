/*
 * Stand-in for the Facebook SDK's CallbackManagerImpl (com.facebook.android:facebook-core 7.0.0, not served;
 * 5.0.0 needs the pre-AndroidX support library): keeps one callback per request code, and the request
 * codes the SDK's own screens answer on.
 */
package com.facebook.internal;

import android.content.Intent;

import com.facebook.CallbackManager;

import java.util.HashMap;
import java.util.Map;

public final class CallbackManagerImpl implements CallbackManager {
    private final Map<Integer, Callback> callbacks = new HashMap<>();

    public interface Callback {
        boolean onActivityResult(int resultCode, Intent data);
    }

    public void registerCallback(int requestCode, Callback callback) {
        callbacks.put(requestCode, callback);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        Callback callback = callbacks.get(requestCode);
        return callback != null && callback.onActivityResult(resultCode, data);
    }

    /** Request codes above the app's own (which are small numbers), one per SDK screen. */
    public enum RequestCodeOffset {
        Login;

        private static final int BASE = 0xface;

        public int toRequestCode() {
            return BASE + ordinal();
        }
    }
}
