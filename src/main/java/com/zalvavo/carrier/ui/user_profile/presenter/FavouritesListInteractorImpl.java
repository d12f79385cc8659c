/*
 * Requests the favourites list for an account through the shared API client and hands the outcome
 * to the caller's listener: a success passes on the raw Retrofit response and a failure passes on
 * the error, so the listener decides how to show either.
 */
package com.zalvavo.carrier.ui.user_profile.presenter;

import com.zalvavo.carrier.ui.user_profile.presenter.interfaces.FavouritesListInteractor;
import com.solvavex.core.api.APIManager;
import com.solvavex.core.api.DhowberCallback;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.FavouritesResponse;

import retrofit2.Response;

class FavouritesListInteractorImpl implements FavouritesListInteractor {
    @Override
    public void getFavouritesList(int accountId, OnFavourotesListApiFinishedListener listener) {
        // The second argument is the same fixed value on every call, so only the account id
        // changes between requests.
        APIManager.getInstance().getAPI().getFavouritesList(accountId,
                "CARR",
                new DhowberCallback<FavouritesResponse>() {
            @Override
            protected void onSuccess(Response<FavouritesResponse> response) {
                listener.OnFavouritesListApiSuccess(response);
            }

            @Override
            protected void onFailure(DhowberError error) {
                listener.onFailure(error);
            }
        });

    }

}
