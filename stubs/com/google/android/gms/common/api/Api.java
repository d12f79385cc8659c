/*
 * Stand-in for Google Play services' Api (com.google.android.gms:play-services-auth 17.0.0 is served, but
 * it signs in only through the device's Google Play services, which Robolectric lacks): names an API a
 * GoogleApiClient is built with.
 */
package com.google.android.gms.common.api;

public final class Api<O> {
}
