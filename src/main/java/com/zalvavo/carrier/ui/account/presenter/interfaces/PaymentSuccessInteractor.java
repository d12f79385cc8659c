/*
 * Declares a call that marks a payment as successful, identified by an int payment id and sent
 * with a PaymentSuccessRequest body.
 */
package com.zalvavo.carrier.ui.account.presenter.interfaces;

import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.PaymentSuccessResponse;
import com.solvavex.core.api.request.PaymentSuccessRequest;

import retrofit2.Response;

public interface PaymentSuccessInteractor {
    /**
     * The listener comes first here, while the presenter's updatePaymentSuccess takes only the id,
     * named paymentAttemptId, and the request.
     */
    void getUpdatePaymentSuccess(OnUpdatePaymentSuccessListener listener,int paymentId,PaymentSuccessRequest paymentSuccessRequest);

    interface OnUpdatePaymentSuccessListener {

        void onUpdatePaymentSuccessApiFailure(DhowberError dhowberError);

        void onUpdatePaymentSuccessApiSuccess(Response<PaymentSuccessResponse> response);
    }
}
