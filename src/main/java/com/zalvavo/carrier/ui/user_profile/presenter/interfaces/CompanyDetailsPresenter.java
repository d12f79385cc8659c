package com.zalvavo.carrier.ui.user_profile.presenter.interfaces;

import com.solvavex.core.api.request.AddFavouriteRequest;

/**
 * Presenter that marks a company as favourite (or not) for the signed-in account.
 */
public interface CompanyDetailsPresenter {
    void addFavourite(AddFavouriteRequest request);
}
