/*
 * View contract that receives the fetched routes listing response, on top of BaseView.
 */
package com.zalvavo.carrier.ui.trips.view.interfaces;

import com.solvavex.core.api.models.RoutesListingResponse;
import com.solvavex.core.views.interfaces.BaseView;

public interface RoutesListingView extends BaseView {
    void onGetRoutesList(RoutesListingResponse routesListingResponse);
}
