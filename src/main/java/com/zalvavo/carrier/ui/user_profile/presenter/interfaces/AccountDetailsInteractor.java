package com.zalvavo.carrier.ui.user_profile.presenter.interfaces;

import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.GetAccountDetailsResponse;

import retrofit2.Response;

/**
 * Contract for loading the details of one account by its id.
 */
public interface AccountDetailsInteractor {
    void getAccountDetails(int accountNumber, OnGetAccountDetailsApiFinishedListener listener);

    /**
     * Receives the result of the account details request.
     */
    interface OnGetAccountDetailsApiFinishedListener {
        void onGetAccountDetailsApiSuccess(Response<GetAccountDetailsResponse> response);

        void onFailure(DhowberError error);
    }
}
