/*
 * Stand-in for the Facebook SDK's FacebookAuthorizationException (com.facebook.android:facebook-core 7.0.0,
 * not served; 5.0.0 needs the pre-AndroidX support library): the login error of a refused or stale
 * authorization, which the callers tell apart from other errors.
 */
package com.facebook;

public class FacebookAuthorizationException extends FacebookException {
}
