/*
 * Declares a payment submission that sends a PaymentRequest and reports its result through a
 * listener.
 */
package com.zalvavo.carrier.ui.account.presenter.interfaces;

import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.PaymentResponse;
import com.solvavex.core.api.request.PaymentRequest;

import retrofit2.Response;

public interface PaymentInteractor {
    void doPayment(PaymentRequest paymentRequest, OnDoPaymentApiFinishedListener listener);

    /**
     * Unlike most listeners here, its failure callback is named onDoPaymentApiFailure rather than
     * onFailure.
     */
    interface OnDoPaymentApiFinishedListener {
        void onDoPaymentApiFailure(DhowberError dhowberError);

        void onDoPaymentApiSuccess(Response<PaymentResponse> response);
    }
}
