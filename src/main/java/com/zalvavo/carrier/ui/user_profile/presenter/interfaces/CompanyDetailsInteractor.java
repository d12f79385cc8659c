package com.zalvavo.carrier.ui.user_profile.presenter.interfaces;

import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.AddFavouriteResponse;
import com.solvavex.core.api.request.AddFavouriteRequest;

import retrofit2.Response;

/**
 * Contract for adding (or removing) a favourite of an account.
 */
public interface CompanyDetailsInteractor {
    void addFavourite(Integer accountId, AddFavouriteRequest request, OnAddFavouriteApiFinishedListener listener);

    /**
     * Receives the result of the add favourite request.
     */
    interface OnAddFavouriteApiFinishedListener {
        void onAddFavouriteApiSuccess(Response<AddFavouriteResponse> response);

        void onFailure(DhowberError error);
    }
}
