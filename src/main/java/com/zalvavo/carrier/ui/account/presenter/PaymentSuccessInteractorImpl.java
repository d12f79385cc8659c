/*
 * Reports a completed payment to the server by sending the payment id and its success request
 * through the shared API client. It then passes the raw response or the error to the matching
 * method of the given listener.
 */
package com.zalvavo.carrier.ui.account.presenter;

import com.zalvavo.carrier.ui.account.presenter.interfaces.PaymentSuccessInteractor;
import com.solvavex.core.api.APIManager;
import com.solvavex.core.api.DhowberCallback;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.PaymentSuccessResponse;
import com.solvavex.core.api.request.PaymentSuccessRequest;

import retrofit2.Response;

public class PaymentSuccessInteractorImpl implements PaymentSuccessInteractor{

    @Override
    public void getUpdatePaymentSuccess(final OnUpdatePaymentSuccessListener listener, int paymentId, PaymentSuccessRequest paymentSuccessRequest) {
        APIManager.getInstance().getAPI().upadatePaymentSuccess(paymentId, paymentSuccessRequest, new DhowberCallback<PaymentSuccessResponse>() {
            @Override
            protected void onSuccess(Response<PaymentSuccessResponse> response) {
                listener.onUpdatePaymentSuccessApiSuccess(response);
            }

            @Override
            protected void onFailure(DhowberError error) {
                listener.onUpdatePaymentSuccessApiFailure(error);
            }
        });
    }
}
