/*
 * Reacts to a Firebase token refresh by calling getToken() and logging a fixed message, without
 * logging the token value itself.
 */
package com.zalvavo.carrier.ui.notifications.services;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class NauFirebaseInstanceIDService extends FirebaseInstanceIdService {

    @Override
    public void onTokenRefresh() {
        FirebaseInstanceId.getInstance().getToken();
        Log.d("token updated", "Refreshed token received");
    }
}
