/*
 * View contract that receives the fetched trips list response, on top of BaseView.
 */
package com.zalvavo.carrier.ui.trips.view.interfaces;

import com.solvavex.core.api.models.TripsListResponse;
import com.solvavex.core.views.interfaces.BaseView;

public interface TripsListView extends BaseView {
    void onGetTripsList(TripsListResponse tripsListResponse);
}
