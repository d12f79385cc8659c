/*
 * Presenter contract for social sign-in: validating the token credentials, and teardown.
 */
package com.zalvavo.carrier.ui.auth.presenter.interfaces;

public interface SocialSingInPresenter {
    void validateCredentials(String accessToken, String signature, String data, String placeId);
    void onDestroy();
}
