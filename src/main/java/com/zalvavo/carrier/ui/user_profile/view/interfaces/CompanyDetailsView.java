package com.zalvavo.carrier.ui.user_profile.view.interfaces;

import com.solvavex.core.api.models.AddFavouriteResponse;
import com.solvavex.core.views.interfaces.BaseView;

/**
 * Screen callbacks for marking a company as favourite; the response may be null.
 */
public interface CompanyDetailsView extends BaseView {
    void onAddFavourite(AddFavouriteResponse addFavouriteResponse);
}
