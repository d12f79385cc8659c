/*
 * Presenter contract that validates a new password, its confirmation and a uid.
 */
package com.zalvavo.carrier.ui.auth.presenter.interfaces;

public interface ResetPasswordPresenter {

    void validateCredentials(String password, String confirmPassword, String uid);

    void onDestroy();

}
