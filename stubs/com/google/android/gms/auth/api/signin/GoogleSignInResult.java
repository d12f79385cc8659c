/*
 * Stand-in for Google sign-in's GoogleSignInResult (com.google.android.gms:play-services-auth 17.0.0 is
 * served, but it signs in only through the device's Google Play services, which Robolectric lacks): the
 * account of a sign-in and its status.
 */
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Status;

public class GoogleSignInResult {
    private final GoogleSignInAccount account;
    private final Status status;

    GoogleSignInResult(GoogleSignInAccount account, Status status) {
        this.account = account;
        this.status = status;
    }

    public boolean isSuccess() {
        return status.getStatusCode() == Status.SUCCESS;
    }

    public GoogleSignInAccount getSignInAccount() {
        return account;
    }

    public Status getStatus() {
        return status;
    }
}
