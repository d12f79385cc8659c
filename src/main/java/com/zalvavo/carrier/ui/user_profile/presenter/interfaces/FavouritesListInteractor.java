package com.zalvavo.carrier.ui.user_profile.presenter.interfaces;

import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.FavouritesResponse;

import retrofit2.Response;

/**
 * Contract for loading the favourites list of an account.
 */
public interface FavouritesListInteractor {
    void getFavouritesList(int accountId, OnFavourotesListApiFinishedListener listener);

    /**
     * Receives the result of the favourites list request.
     */
    interface OnFavourotesListApiFinishedListener {
        void OnFavouritesListApiSuccess(Response<FavouritesResponse> response);

        void onFailure(DhowberError error);
    }
}
