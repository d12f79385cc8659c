/*
 * Stand-in for Google sign-in's Auth (com.google.android.gms:play-services-auth 17.0.0 is served, but it
 * signs in only through the device's Google Play services, which Robolectric lacks): the sign-in API a
 * GoogleApiClient is built with, and the calls that give the sign-in screen's intent and read the account
 * from its result.
 */
package com.google.android.gms.auth.api;

import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Api;

public final class Auth {
    public static final Api<GoogleSignInOptions> GOOGLE_SIGN_IN_API = new Api<>();
    public static final GoogleSignInApi GoogleSignInApi = new GoogleSignInApi();

    private Auth() {
    }
}
