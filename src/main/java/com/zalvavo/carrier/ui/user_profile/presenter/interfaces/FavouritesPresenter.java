package com.zalvavo.carrier.ui.user_profile.presenter.interfaces;

/**
 * Presenter for the favourites screen.
 */
public interface FavouritesPresenter {
    void getFavourites();
}
