/*
 * Stand-in for Google Play services' Status (com.google.android.gms:play-services-auth 17.0.0 is served,
 * but it signs in only through the device's Google Play services, which Robolectric lacks): the code of a
 * call's outcome.
 */
package com.google.android.gms.common.api;

public final class Status {
    public static final int SUCCESS = 0;

    private final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
