/*
 * Submits a payment request through the shared API client and reports back to the listener. The
 * raw response goes to onDoPaymentApiSuccess and the error goes to onDoPaymentApiFailure.
 */
package com.zalvavo.carrier.ui.account.presenter;

import com.zalvavo.carrier.ui.account.presenter.interfaces.PaymentInteractor;
import com.solvavex.core.api.APIManager;
import com.solvavex.core.api.DhowberCallback;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.PaymentResponse;
import com.solvavex.core.api.request.PaymentRequest;

import retrofit2.Response;

public class PaymentInteractorImpl implements PaymentInteractor {

    @Override
    public void doPayment(PaymentRequest paymentRequest, final OnDoPaymentApiFinishedListener listener) {
        // The request object is passed through untouched, so building and checking it is up to the
        // caller.
        APIManager.getInstance().getAPI().doPayment(paymentRequest, new DhowberCallback<PaymentResponse>() {
            @Override
            protected void onSuccess(Response<PaymentResponse> response) {
                listener.onDoPaymentApiSuccess(response);
            }

            @Override
            protected void onFailure(DhowberError dhowberError) {
                listener.onDoPaymentApiFailure(dhowberError);
            }
        });
    }
}
