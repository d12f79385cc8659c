/*
 * Contract for a change-mobile-number call. The listener gets the raw Retrofit response on
 * success, or a DhowberError on failure; VerifyMobileNumberPresenterImpl implements that listener.
 */
package com.zalvavo.carrier.ui.auth.presenter.interfaces;

import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.ChangePhoneNumberResponse;

import retrofit2.Response;

public interface ChangeMobileNumberInteractor {

    interface OnMobileNumberChangedListener {
        void onChangeMobileNumberApiSuccess(Response<ChangePhoneNumberResponse> response);
        void onChangeMobileFailure(DhowberError error);
    }

    void doMobileNumberChange(String uid, String mobileNumber,OnMobileNumberChangedListener onMobileNumberChangedListener);


}
