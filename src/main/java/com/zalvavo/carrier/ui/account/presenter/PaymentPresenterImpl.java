/*
 * Drives a payment. doPayment shows progress and submits the request through the interactor, with
 * this presenter receiving the reply. A success hides the progress and hands the body to the view.
 * A failure hides the progress and then either triggers a token refresh or shows the error
 * message. onDestroy clears the view so that later replies are dropped.
 */
package com.zalvavo.carrier.ui.account.presenter;

import com.zalvavo.carrier.ui.account.presenter.interfaces.PaymentInteractor;
import com.zalvavo.carrier.ui.account.presenter.interfaces.PaymentPresenter;
import com.zalvavo.carrier.ui.account.view.interfaces.PaymentView;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.PaymentResponse;
import com.solvavex.core.api.request.PaymentRequest;
import com.solvavex.core.api.helpers.APIErrorMessages;

import retrofit2.Response;

public class PaymentPresenterImpl implements PaymentPresenter, PaymentInteractor.OnDoPaymentApiFinishedListener {

    private PaymentView paymentView;
    private PaymentInteractor paymentInteractor;

    public PaymentPresenterImpl(PaymentView paymentView) {
        this.paymentView = paymentView;
        paymentInteractor = new PaymentInteractorImpl();
    }

    @Override
    public void onDoPaymentApiSuccess(Response<PaymentResponse> response) {
        if (paymentView != null) {
            paymentView.hideProgress();
            // The body is not null-checked here, so onPaymentDone can receive null.
            PaymentResponse paymentResponse = response.body();
            paymentView.onPaymentDone(paymentResponse);
        }
    }

    @Override
    public void onDoPaymentApiFailure(DhowberError dhowberError) {
        if (paymentView != null) {
            paymentView.hideProgress();
            // The invalid-token code leads to a token refresh instead of an error message. Every
            // other code shows the server's message text.
            if (dhowberError.getErrorDetails().getCode() == APIErrorMessages.INVALID_AUTHENTICATION_TOKEN) {
                paymentView.refreshToken();
            } else {
                paymentView.showError(dhowberError.getErrorDetails().getMessage());
            }
        }
    }

    @Override
    public void onDestroy() {
        paymentView = null;
    }

    @Override
    public void doPayment(PaymentRequest paymentRequest) {

        if (paymentView != null) {
            paymentView.showProgress();
            paymentInteractor.doPayment(paymentRequest, this);
        }
    }
}
