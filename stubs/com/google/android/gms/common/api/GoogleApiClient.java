/*
 * Stand-in for Google Play services' GoogleApiClient (com.google.android.gms:play-services-auth 17.0.0 is
 * served, but it signs in only through the device's Google Play services, which Robolectric lacks). There
 * is no Google Play services connection to make: the client is connected as soon as it is built, and a
 * connection never fails.
 */
package com.google.android.gms.common.api;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;

public class GoogleApiClient {

    private GoogleApiClient() {
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(@NonNull ConnectionResult result);
    }

    public boolean isConnected() {
        return true;
    }

    /** The sign-in screen asks for the account each time; there is no default account to clear. */
    public void clearDefaultAccountAndReconnect() {
    }

    public static final class Builder {
        public Builder(Context context) {
        }

        public Builder enableAutoManage(FragmentActivity activity, OnConnectionFailedListener listener) {
            return this;
        }

        public <O> Builder addApi(Api<O> api, O options) {
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient();
        }
    }
}
