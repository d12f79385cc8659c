/*
 * Declares the call that adds an additional phone number for a user id. The outcome comes back
 * through the nested listener: the Retrofit response on success, or a DhowberError on failure.
 */
package com.zalvavo.carrier.ui.settings.presenter.interfaces;

import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.AddAdditionalNumberSuccessResponse;
import com.solvavex.core.api.request.AddAdditionalNumberRequest;

import retrofit2.Response;

public interface AddAdditionalNumberInteractor {
    interface OnAddAdditionalNumberApiFinishedListener {

        void onAddAdditionalNumberApiSuccess(Response<AddAdditionalNumberSuccessResponse> response);

        void onFailure(DhowberError dhowberError);
    }

    void addAdditionalNumber(Integer userId, AddAdditionalNumberRequest additionalNumberRequest, OnAddAdditionalNumberApiFinishedListener onAddAdditionalNumberApiFinishedListener);
}
