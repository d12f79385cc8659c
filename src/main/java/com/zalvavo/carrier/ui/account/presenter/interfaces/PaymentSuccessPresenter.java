/*
 * Presenter contract that takes a payment attempt id and a PaymentSuccessRequest to record
 * success, plus onDestroy.
 */
package com.zalvavo.carrier.ui.account.presenter.interfaces;

import com.solvavex.core.api.request.PaymentSuccessRequest;

public interface PaymentSuccessPresenter {
    void updatePaymentSuccess(int paymentAttemptId, PaymentSuccessRequest paymentSuccessRequest);

    void onDestroy();
}
