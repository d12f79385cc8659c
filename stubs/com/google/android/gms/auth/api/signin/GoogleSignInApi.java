/*
 * Stand-in for Google sign-in's GoogleSignInApi (com.google.android.gms:play-services-auth 17.0.0 is
 * served, but it signs in only through the device's Google Play services, which Robolectric lacks). Signing
 * in to Google is the device's and Google's part and is not rebuilt: a test or a run hands in the account
 * with setSignInAccount, as the user would choose it on the sign-in screen. The screen's intent is started
 * by the app for a result; when it comes back (a test returns it as the system would),
 * getSignInResultFromIntent reports that account, or SIGN_IN_CANCELLED when none was handed in or the
 * screen returned no data.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

public class GoogleSignInApi {
    /** The action of the sign-in screen's intent. */
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    private static GoogleSignInAccount signInAccount;

    /**
     * Hands in the account that sign-ins report from now on (any field but id may be null; the photo is
     * given as its URL). A null id takes the account away, so that sign-ins are cancelled.
     */
    public static synchronized void setSignInAccount(String id, String idToken, String email, String displayName,
                                                     String givenName, String familyName, String photoUrl) {
        signInAccount = id == null ? null : new GoogleSignInAccount(id, idToken, email, displayName, givenName,
                familyName, photoUrl == null ? null : Uri.parse(photoUrl));
    }

    public Intent getSignInIntent(GoogleApiClient client) {
        return new Intent(ACTION_SIGN_IN);
    }

    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        synchronized (GoogleSignInApi.class) {
            if (data == null || signInAccount == null) {
                return new GoogleSignInResult(null, new Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED));
            }
            return new GoogleSignInResult(signInAccount, new Status(Status.SUCCESS));
        }
    }
}
