/*
 * Stand-in for Google sign-in's GoogleSignInStatusCodes (com.google.android.gms:play-services-auth 17.0.0
 * is served, but it signs in only through the device's Google Play services, which Robolectric lacks).
 */
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInStatusCodes {
    /** The user left the sign-in screen without choosing an account. */
    public static final int SIGN_IN_CANCELLED = 12501;

    private GoogleSignInStatusCodes() {
    }
}
