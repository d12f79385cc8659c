/*
 * Callbacks for a reset-password screen: progress, errors, separate errors for the new password
 * and the OTP code, then dashboard navigation.
 */
package com.zalvavo.carrier.ui.auth.view.interfaces;

public interface ResetPasswordView {

    void showError(String msg);

    void showProgress();

    void hideProgress();

    void setNewPasswordError(boolean requestFocus);

    void setOtpCodeError(boolean requestFocus);

    void navigateToDashboard();

}
