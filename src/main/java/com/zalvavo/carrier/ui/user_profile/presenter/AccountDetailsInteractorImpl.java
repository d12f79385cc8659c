/*
 * Fetches account details for one account number through the shared API client and relays the
 * outcome to the given listener. A successful Response goes unchanged to
 * onGetAccountDetailsApiSuccess, and a DhowberError goes to onFailure.
 */
package com.zalvavo.carrier.ui.user_profile.presenter;

import com.zalvavo.carrier.ui.user_profile.presenter.interfaces.AccountDetailsInteractor;
import com.solvavex.core.api.APIManager;
import com.solvavex.core.api.DhowberCallback;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.GetAccountDetailsResponse;

import retrofit2.Response;

public class AccountDetailsInteractorImpl implements AccountDetailsInteractor {

    @Override
    public void getAccountDetails(int accountNumber, final OnGetAccountDetailsApiFinishedListener listener) {
        // No state is kept here; the listener is captured by the anonymous callback for later use.
        APIManager.getInstance().getAPI().getAccountDetails(accountNumber,new DhowberCallback<GetAccountDetailsResponse>() {
            @Override
            public void onSuccess(Response<GetAccountDetailsResponse> response) {
                listener.onGetAccountDetailsApiSuccess(response);
            }

            @Override
            public void onFailure(DhowberError error) {
                listener.onFailure(error);
            }


        });
    }

}
