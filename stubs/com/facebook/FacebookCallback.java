/*
 * Stand-in for the Facebook SDK's FacebookCallback (com.facebook.android:facebook-core 7.0.0, not served;
 * 5.0.0 needs the pre-AndroidX support library): told how a login ended.
 */
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
