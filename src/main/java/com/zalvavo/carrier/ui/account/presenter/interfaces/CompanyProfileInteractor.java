/*
 * Declares a company profile fetch that takes a numeric id and reports its outcome through a
 * nested callback listener.
 */
package com.zalvavo.carrier.ui.account.presenter.interfaces;

import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.GetCompanyProfileResponse;

import retrofit2.Response;

public interface CompanyProfileInteractor {
    void getCompanyProfile(int id, OnGetCompanyProfileApiFinishedListener listener);

    /**
     * Callback pair: a DhowberError on failure, or the raw Retrofit Response on success.
     */
    interface OnGetCompanyProfileApiFinishedListener {
        void onFailure(DhowberError dhowberError);

        void onGetCompanyProfileApiSuccess(Response<GetCompanyProfileResponse> response);
    }
}
