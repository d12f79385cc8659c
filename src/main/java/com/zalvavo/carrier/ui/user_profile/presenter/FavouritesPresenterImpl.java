/*
 * Drives the favourites screen. getFavourites shows progress and asks the interactor for the list
 * of the account id stored in preferences, with this presenter as the listener. The interactor
 * later calls OnFavouritesListApiSuccess or onFailure. Both callbacks hide progress first, then
 * pass the parsed body to the view, ask the view to refresh its token, or show the server's
 * message. The view reference is the only state, and each of the three methods checks it for null
 * before touching the view.
 */
package com.zalvavo.carrier.ui.user_profile.presenter;

import com.zalvavo.carrier.ui.user_profile.presenter.interfaces.FavouritesListInteractor;
import com.zalvavo.carrier.ui.user_profile.presenter.interfaces.FavouritesPresenter;
import com.zalvavo.carrier.ui.user_profile.view.interfaces.FavouritesView;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.FavouritesResponse;
import com.solvavex.core.api.helpers.APIErrorMessages;
import com.solvavex.core.preference.DhowberPreferenceManager;

import retrofit2.Response;

public class FavouritesPresenterImpl implements FavouritesPresenter, FavouritesListInteractor.OnFavourotesListApiFinishedListener {
    /**
     * Set only in the constructor; if it is null, getFavourites sends no request and both
     * callbacks do nothing.
     */
    private FavouritesView favouritesListingView;
    private FavouritesListInteractor favouritesListInteractor;

    public FavouritesPresenterImpl(FavouritesView view) {
        favouritesListingView = view;
        favouritesListInteractor = new FavouritesListInteractorImpl();
    }

    @Override
    public void getFavourites() {
        if (favouritesListingView != null) {
            favouritesListingView.showProgress();
            favouritesListInteractor.getFavouritesList(DhowberPreferenceManager.getInstance().getAccountId(),
                    this);
        }
    }

    @Override
    public void OnFavouritesListApiSuccess(Response<FavouritesResponse> response) {
        if (null != favouritesListingView) {
            favouritesListingView.hideProgress();
            FavouritesResponse favouritesResponse = response.body();
            // A response without a body still hides progress but gives the view no list.
            if (null != favouritesResponse) {
                favouritesListingView.onFavouritesListFetched(favouritesResponse);
            }
        }
    }

    /**
     * Method containing implementaion for api failure response. The handling here is for
     * global errors common to all api's along with api's specific errors
     *
     * @param error contains error details
     */
    @Override
    public void onFailure(DhowberError error) {
        if (null != favouritesListingView) {
            favouritesListingView.hideProgress();
            // error code 1100 asks for a token refresh
            if (error.getErrorDetails().getCode() == APIErrorMessages.INVALID_AUTHENTICATION_TOKEN){
                favouritesListingView.refreshToken();
            }else{
                favouritesListingView.showError(error.getErrorDetails().getMessage());
            }
        }
    }
}
