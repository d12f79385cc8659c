/*
 * Stand-in for the Facebook SDK's AccessToken (com.facebook.android:facebook-core 7.0.0, not served;
 * 5.0.0 needs the pre-AndroidX support library). Facebook's servers are not reached: a token is the
 * account handed in through LoginManager.setLoginAccount, with that account's profile, which the Graph
 * "me" request answers with. The current token is the one of the last login, until logOut().
 */
package com.facebook;

import org.json.JSONObject;

public final class AccessToken {
    private static AccessToken currentAccessToken;

    private final String token;
    private final String userId;
    final JSONObject profile;

    public AccessToken(String token, String userId, JSONObject profile) {
        this.token = token;
        this.userId = userId;
        this.profile = profile;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public static synchronized AccessToken getCurrentAccessToken() {
        return currentAccessToken;
    }

    public static synchronized void setCurrentAccessToken(AccessToken accessToken) {
        currentAccessToken = accessToken;
    }
}
