/*
 * Presenter contract to submit a PaymentRequest, with an onDestroy lifecycle hook.
 */
package com.zalvavo.carrier.ui.account.presenter.interfaces;

import com.solvavex.core.api.request.PaymentRequest;

public interface PaymentPresenter {
    void doPayment(PaymentRequest paymentRequest);

    void onDestroy();
}
