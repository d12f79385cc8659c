/*
 * Stand-in for Google Play services' ConnectionResult (com.google.android.gms:play-services-auth 17.0.0 is
 * served, but it signs in only through the device's Google Play services, which Robolectric lacks): the
 * outcome a failed connection reports; the stand-in client never fails to connect.
 */
package com.google.android.gms.common;

public final class ConnectionResult {
    private ConnectionResult() {
    }
}
