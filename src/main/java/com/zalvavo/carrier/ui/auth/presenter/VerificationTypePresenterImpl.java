/*
 * Handles choosing where a password-reset code is sent. validateCredentials checks the identifier
 * and the destination, then asks ForgotPasswordInteractorImpl to start the reset. The interactor
 * reports back through onForgotPasswordApiSuccess or onForgotPasswordApiFailure on this object.
 * Progress is shown at the start of validation and hidden on each exit path: invalid input,
 * success or failure.
 */
package com.zalvavo.carrier.ui.auth.presenter;

import android.text.TextUtils;

import com.zalvavo.carrier.ui.auth.presenter.interfaces.ForgotPasswordInteractor;
import com.zalvavo.carrier.ui.auth.presenter.interfaces.VerificationTypePresenter;
import com.zalvavo.carrier.ui.auth.view.interfaces.VerificationTypeView;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.ForgotPasswordResponse;

import retrofit2.Response;

public class VerificationTypePresenterImpl
        implements VerificationTypePresenter, ForgotPasswordInteractor.OnForgotPasswordApiFinishedListener {

    /**
     * Nulled by onDestroy; validation and both callbacks check it before touching the view.
     */
    private VerificationTypeView mVerificationTypeView;
    private final ForgotPasswordInteractor mVerificationTypeInteractor;
    /**
     * Written by validateCredentials while a view is attached, and read right after to pick
     * between sending the request and hiding progress.
     */
    private boolean isValid;

    /**
     * Create a Class constructor
     */
    public VerificationTypePresenterImpl(VerificationTypeView verificationTypeView) {
        this.mVerificationTypeView = verificationTypeView;
        //initialize the verification interactor
        mVerificationTypeInteractor = new ForgotPasswordInteractorImpl();
    }

    @Override
    public void validateCredentials(String unique_identifier, String send_to) {
        if (mVerificationTypeView != null) {
            mVerificationTypeView.showProgress();
            isValid = true;
            //Fields validation

            if (TextUtils.isEmpty(unique_identifier)) {
                mVerificationTypeView.setUniqueIdentifierError(true);
                isValid = false;
            }


            // send_to is checked on its own, so its error is set whether or not unique_identifier
            // was filled in.
            if (TextUtils.isEmpty(send_to)) {
                mVerificationTypeView.setSendToError(true);
                isValid = false;
            }

        }
        if (isValid) {
            //Request the verification code through the interactor
            mVerificationTypeInteractor.forgotPassword(unique_identifier.toLowerCase(), send_to, this);
        } else if (mVerificationTypeView != null) {
            mVerificationTypeView.hideProgress();
        }
    }

    @Override
    public void onDestroy() {
        // A request already sent can still answer after this; the callbacks then find no view and
        // do nothing.
        mVerificationTypeView = null;
    }

    @Override
    public void onForgotPasswordApiSuccess(Response<ForgotPasswordResponse> response) {
        if (mVerificationTypeView != null) {
            ForgotPasswordResponse signInResponse = response.body();
            // A null body only hides the progress indicator.
            if (signInResponse != null) {
                // Any non-null body counts as success; none of its fields are read.
                mVerificationTypeView.navigateToVerificationCodeScreen();
            }
            mVerificationTypeView.hideProgress();
        }

    }

    @Override
    public void onForgotPasswordApiFailure(DhowberError dhowberError) {
        if (mVerificationTypeView != null) {
            // Progress is hidden before the error appears, and the text shown is the message from
            // the server's error details.
            mVerificationTypeView.hideProgress();
            mVerificationTypeView.showError(dhowberError.getErrorDetails().getMessage());
        }

    }


}
