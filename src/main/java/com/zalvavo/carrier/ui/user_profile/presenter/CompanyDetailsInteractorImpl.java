/*
 * Adds a favourite for an account by posting the AddFavouriteRequest through the shared API
 * client. A successful Response or a DhowberError is then relayed unchanged to the listener.
 */
package com.zalvavo.carrier.ui.user_profile.presenter;

import com.zalvavo.carrier.ui.user_profile.presenter.interfaces.CompanyDetailsInteractor;
import com.solvavex.core.api.APIManager;
import com.solvavex.core.api.DhowberCallback;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.AddFavouriteResponse;
import com.solvavex.core.api.request.AddFavouriteRequest;

import retrofit2.Response;

public class CompanyDetailsInteractorImpl implements CompanyDetailsInteractor {
    @Override
    public void addFavourite(Integer accountId, AddFavouriteRequest request, final OnAddFavouriteApiFinishedListener listener) {
        // The callbacks here are protected overrides, and each forwards exactly one result to the
        // listener.
        APIManager.getInstance().getAPI().addFavourite(accountId,request,new DhowberCallback<AddFavouriteResponse>() {
            @Override
            protected void onSuccess(Response<AddFavouriteResponse> response) {
                listener.onAddFavouriteApiSuccess(response);
            }

            @Override
            protected void onFailure(DhowberError error) {
                listener.onFailure(error);
            }


        });
    }
}
