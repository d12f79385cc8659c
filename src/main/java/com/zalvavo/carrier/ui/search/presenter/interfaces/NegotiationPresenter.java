/*
 * Presenter contract for negotiating a trip: load trip details, check a trip against an existing
 * post, clear an error, and tear down.
 */
package com.zalvavo.carrier.ui.search.presenter.interfaces;

import com.solvavex.core.api.models.Post;
import com.solvavex.core.api.models.TripModel;

public interface NegotiationPresenter {

    void getTripDetails(int tripId);
    boolean isNegotiateValid(TripModel tripSearchResponse, Post existingPost);

    void resetError(int target);

    void onDestroy();
}
