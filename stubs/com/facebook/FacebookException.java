/*
 * Stand-in for the Facebook SDK's FacebookException (com.facebook.android:facebook-core 7.0.0, the first
 * AndroidX release, not served; 5.0.0 needs the pre-AndroidX support library): the error a login reports.
 * The stand-in login never fails, so nothing here raises one.
 */
package com.facebook;

public class FacebookException extends RuntimeException {
}
