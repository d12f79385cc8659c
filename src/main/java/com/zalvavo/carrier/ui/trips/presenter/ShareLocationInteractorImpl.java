/*
 * Posts a location update for one trip to the API. It turns the API's success and failure
 * callbacks into the two methods of the listener the caller supplies.
 */
package com.zalvavo.carrier.ui.trips.presenter;

import com.zalvavo.carrier.ui.trips.presenter.interfaces.ShareLocationInteractor;
import com.solvavex.core.api.APIManager;
import com.solvavex.core.api.DhowberCallback;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.ShareLocationResponse;
import com.solvavex.core.api.request.ShareLocationRequest;

import retrofit2.Response;

public class ShareLocationInteractorImpl implements ShareLocationInteractor {
    @Override
    public void shareLocation(int tripId, ShareLocationRequest shareLocationRequest, OnShareLocationApiFinishedListener onShareChatApiFinishedListener) {

        // The callback holds the listener until the API answers, then passes the response or error
        // through without inspecting it.
        DhowberCallback<ShareLocationResponse> locationResponseDhowberCallback = new DhowberCallback<ShareLocationResponse>() {
            @Override
            public void onSuccess(Response<ShareLocationResponse> response) {
                onShareChatApiFinishedListener.onShareLocationApiSuccess(response);
            }

            @Override
            public void onFailure(DhowberError error) {
                onShareChatApiFinishedListener.onFailure(error);
            }
        };
        // Unlike the routes call, this call puts the callback last, after the trip id and request
        // body.
        APIManager.getInstance().getAPI().shareLocation(tripId, shareLocationRequest, locationResponseDhowberCallback);
    }
}
