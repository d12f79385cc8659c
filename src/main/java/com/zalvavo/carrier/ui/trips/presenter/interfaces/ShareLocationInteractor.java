/*
 * Posts a ShareLocationRequest for a trip id without blocking. Success delivers the Retrofit
 * Response; failure gets a DhowberError through the generically named onFailure.
 */
package com.zalvavo.carrier.ui.trips.presenter.interfaces;

import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.ShareLocationResponse;
import com.solvavex.core.api.request.ShareLocationRequest;

import retrofit2.Response;

public interface ShareLocationInteractor {

    interface OnShareLocationApiFinishedListener {
        void onShareLocationApiSuccess(Response<ShareLocationResponse> response);
        void onFailure(DhowberError dhowberError);
    }

    void shareLocation(int tripId, ShareLocationRequest request, final OnShareLocationApiFinishedListener onShareLocationApiFinishedListener);

}
