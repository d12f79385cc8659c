/*
 * Stand-in for Firebase's FirebaseInstanceIdService (com.google.firebase:firebase-iid 17.1.2, not served;
 * later releases dropped the class): a plain Service whose onTokenRefresh the app overrides. The token
 * never rotates here, so nothing calls it but a test or a run.
 */
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

    /** Called when the instance id token changes; does nothing unless overridden. */
    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
