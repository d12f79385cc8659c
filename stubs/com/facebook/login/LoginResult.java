/*
 * Stand-in for the Facebook SDK's LoginResult (com.facebook.android:facebook-login 7.0.0, not served;
 * 5.0.0 needs the pre-AndroidX support library): what a successful login gives, its access token.
 */
package com.facebook.login;

import com.facebook.AccessToken;

public class LoginResult {
    private final AccessToken accessToken;

    public LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
