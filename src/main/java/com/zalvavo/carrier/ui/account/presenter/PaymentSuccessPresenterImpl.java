/*
 * Confirms a payment to the server and reports the result to a PaymentView, the same view type
 * that PaymentPresenterImpl uses. updatePaymentSuccess shows progress and starts the call with
 * this presenter as listener. A success hides the progress and passes the body, which may be null,
 * to the view. A failure hides the progress and then either asks for a token refresh or shows the
 * error message.
 */
package com.zalvavo.carrier.ui.account.presenter;

import com.zalvavo.carrier.ui.account.presenter.interfaces.PaymentSuccessInteractor;
import com.zalvavo.carrier.ui.account.presenter.interfaces.PaymentSuccessPresenter;
import com.zalvavo.carrier.ui.account.view.interfaces.PaymentView;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.PaymentSuccessResponse;
import com.solvavex.core.api.request.PaymentSuccessRequest;
import com.solvavex.core.api.helpers.APIErrorMessages;

import retrofit2.Response;

public class PaymentSuccessPresenterImpl implements PaymentSuccessPresenter, PaymentSuccessInteractor.OnUpdatePaymentSuccessListener {

    private PaymentSuccessInteractor paymentSuccessInteractor;
    /**
     * Set once in the constructor and never cleared by any method here, so the null checks only
     * matter if null was passed in.
     */
    private PaymentView paymentView;

    public PaymentSuccessPresenterImpl(PaymentView paymentView) {
        this.paymentSuccessInteractor = new PaymentSuccessInteractorImpl();
        this.paymentView = paymentView;
    }

    @Override
    public void updatePaymentSuccess(int id, PaymentSuccessRequest paymentSuccessRequest) {
        if(paymentView != null) {
            paymentView.showProgress();
            paymentSuccessInteractor.getUpdatePaymentSuccess(this, id, paymentSuccessRequest);
        }
    }

    @Override
    public void onUpdatePaymentSuccessApiSuccess(Response<PaymentSuccessResponse> response) {
        if(paymentView != null) {
            paymentView.hideProgress();
            paymentView.onUpdatePaymentSuccess(response.body());
        }
    }

    @Override
    public void onUpdatePaymentSuccessApiFailure(DhowberError dhowberError) {
        if(paymentView != null) {
            paymentView.hideProgress();
            // The invalid-token code triggers a refresh and shows no message. Any other code shows
            // the server's message text.
            if (dhowberError.getErrorDetails().getCode() == APIErrorMessages.INVALID_AUTHENTICATION_TOKEN) {
                paymentView.refreshToken();
            } else {
                paymentView.showError(dhowberError.getErrorDetails().getMessage());
            }
        }
    }

    @Override
    public void onDestroy() {

    }
}
