/*
 * Callbacks for choosing where a verification code is sent: progress, errors, identifier and
 * send-to errors, then the code screen.
 */
package com.zalvavo.carrier.ui.auth.view.interfaces;

public interface VerificationTypeView {

    void showError(String msg);

    void showProgress();

    void hideProgress();

    void navigateToVerificationCodeScreen();

    void setUniqueIdentifierError(boolean requestFocus);

    void setSendToError(boolean requestFocus);
}
