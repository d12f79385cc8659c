/*
 * Callbacks for a code verification screen: progress, errors, resend confirmation, and moving on
 * to set a new password.
 */
package com.zalvavo.carrier.ui.auth.view.interfaces;

public interface CodeVerificationView {

    void showError(String msg);

    void showProgress();

    void hideProgress();

    void showResendCodeSuccessMessage();

    void navigateToNewPasswordScreen();

    void setUniqueIdentifierError();

}
