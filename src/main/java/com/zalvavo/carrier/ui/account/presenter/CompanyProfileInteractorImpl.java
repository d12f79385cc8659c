/*
 * Sends a company-profile request for the given company id through the shared API client and
 * passes the result to the caller's listener. A success hands over the whole response with its
 * body unread, and an error goes to the listener's onFailure.
 */
package com.zalvavo.carrier.ui.account.presenter;

import com.zalvavo.carrier.ui.account.presenter.interfaces.CompanyProfileInteractor;
import com.solvavex.core.api.APIManager;
import com.solvavex.core.api.DhowberCallback;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.GetCompanyProfileResponse;

import retrofit2.Response;

public class CompanyProfileInteractorImpl implements CompanyProfileInteractor {

    @Override
    public void getCompanyProfile(int companyId, final OnGetCompanyProfileApiFinishedListener listener) {
        APIManager.getInstance().getAPI().getCompanyProfile(companyId, new DhowberCallback<GetCompanyProfileResponse>() {
            @Override
            public void onSuccess(Response<GetCompanyProfileResponse> response) {
                // The response is passed on unchanged, so the listener has to deal with a null
                // body.
                listener.onGetCompanyProfileApiSuccess(response);
            }

            @Override
            public void onFailure(DhowberError error) {
                listener.onFailure(error);
            }
        });
    }
}
