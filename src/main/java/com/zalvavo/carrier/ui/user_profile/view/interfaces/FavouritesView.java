package com.zalvavo.carrier.ui.user_profile.view.interfaces;

import com.solvavex.core.api.models.FavouritesResponse;
import com.solvavex.core.views.interfaces.BaseView;

/**
 * Screen callbacks for loading the favourites list.
 */
public interface FavouritesView extends BaseView {
    void onFavouritesListFetched(FavouritesResponse favouritesResponse);
}
