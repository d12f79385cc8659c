/*
 * Declares the call that fetches a user's additional numbers by user id. The result comes back
 * through the nested listener as the Retrofit response or a DhowberError.
 */
package com.zalvavo.carrier.ui.settings.presenter.interfaces;

import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.GetAdditionalNumberListResponse;

import retrofit2.Response;

public interface AdditionalNumberListInteractor {
    interface OnGetAdditionalNumberListApiFinishedListener {

        void onGetAdditionalNumberListApiSuccess(Response<GetAdditionalNumberListResponse> response);

        void onFailure(DhowberError dhowberError);
    }

    void getAdditionalNumbers(Integer userId, OnGetAdditionalNumberListApiFinishedListener onGetAdditionalNumberListApiFinishedListener);
}
