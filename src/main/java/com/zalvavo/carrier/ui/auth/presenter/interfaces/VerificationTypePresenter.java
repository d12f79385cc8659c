/*
 * Presenter contract that validates a code with a mobile number, plus teardown.
 */
package com.zalvavo.carrier.ui.auth.presenter.interfaces;

public interface VerificationTypePresenter {
    void validateCredentials(String code, String mobileNumber);

    void onDestroy();
}
