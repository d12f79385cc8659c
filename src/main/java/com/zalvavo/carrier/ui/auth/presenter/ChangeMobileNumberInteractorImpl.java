/*
 * Builds a phone-number change request and sends it through the shared APIManager. The Retrofit
 * response or error is passed straight to the listener. The same method serves both the first
 * request with no OTP and a later one that carries the OTP.
 */
package com.zalvavo.carrier.ui.auth.presenter;

import com.zalvavo.carrier.ui.auth.presenter.interfaces.ChangeMobileNumberInteractor;
import com.solvavex.core.api.APIManager;
import com.solvavex.core.api.DhowberCallback;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.ChangePhoneNumberResponse;
import com.solvavex.core.api.request.ChangePhoneNumberRequest;

import retrofit2.Response;

public class ChangeMobileNumberInteractorImpl implements ChangeMobileNumberInteractor {

    @Override
    public void doMobileNumberChange(final String otp_code, final String phone_number, final OnMobileNumberChangedListener listener) {
        ChangePhoneNumberRequest changePhoneNumberRequest = new ChangePhoneNumberRequest();

        // otp_code must not be null. An empty string leaves the OTP unset, so the request carries
        // only the phone number.
        if (!otp_code.equals(""))
            changePhoneNumberRequest.setOtpCode(otp_code);


        // phone_number is sent as given, in the "isd-number" form the presenter builds.
        changePhoneNumberRequest.setPhoneNumber(phone_number);

        APIManager.getInstance().getAPI().changePhoneNumber(changePhoneNumberRequest, new DhowberCallback<ChangePhoneNumberResponse>() {
            @Override
            public void onSuccess(Response<ChangePhoneNumberResponse> response) {
                listener.onChangeMobileNumberApiSuccess(response);
            }

            @Override
            public void onFailure(DhowberError error) {
                listener.onChangeMobileFailure(error);
            }
        });
    }
}
