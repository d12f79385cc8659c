/*
 * Asks the server to resend a one-time code for an identifier and a lead id, and reports the
 * asynchronous result to the listener.
 */
package com.zalvavo.carrier.ui.auth.presenter;

import com.zalvavo.carrier.ui.auth.presenter.interfaces.ResendOtpInteractor;
import com.solvavex.core.api.APIManager;
import com.solvavex.core.api.DhowberCallback;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.ResendOtpResponse;
import com.solvavex.core.api.request.ResendOtpRequest;

import retrofit2.Response;

public class ResendOtpInteractorImpl implements ResendOtpInteractor {
    @Override
    public void resendOtp(String unique_identifier, int lead_id, final OnResendOtpApiFinishedListener listener) {
        // The request carries both values. lead_id is a primitive int, so it is always set; 0 is
        // sent if the caller passes 0.
        ResendOtpRequest request = new ResendOtpRequest();
        request.setUniqueIdentifier(unique_identifier);
        request.setLeadId(lead_id);
        // Success forwards the raw Retrofit response. Failure goes unchanged to
        // onResentOtpFailure, the listener's failure method.
        APIManager.getInstance().getAPI().resendOtp(request, new DhowberCallback<ResendOtpResponse>() {
            @Override
            public void onSuccess(Response<ResendOtpResponse> response) {
                listener.onResendOtpApiSuccess(response);
            }

            @Override
            public void onFailure(DhowberError error) {
                listener.onResentOtpFailure(error);
            }
        });
    }
}
