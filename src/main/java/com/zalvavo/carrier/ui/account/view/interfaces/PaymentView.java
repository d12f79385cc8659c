package com.zalvavo.carrier.ui.account.view.interfaces;

import com.solvavex.core.api.models.PaymentResponse;
import com.solvavex.core.api.models.PaymentSuccessResponse;
import com.solvavex.core.views.interfaces.BaseView;

/**
 * Extends BaseView with three payment outcomes: a response once payment is done, a failed update
 * with no data, and a successful update with its response.
 */
public interface PaymentView extends BaseView {

    void onPaymentDone(PaymentResponse data);

    void onUpdatePaymentFailed();

    void onUpdatePaymentSuccess(PaymentSuccessResponse data);
}
