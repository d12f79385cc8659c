/*
 * Presenter contract that loads trips for a TripsListRequest, with isFirstPage marking the first
 * page, and builds a request for a user type.
 */
package com.zalvavo.carrier.ui.trips.presenter.interfaces;

import com.solvavex.core.api.request.TripsListRequest;

public interface TripsListPresenter {
    void getTripsList(TripsListRequest request, boolean isFirstPage);
    void onDestroy();
    TripsListRequest getTripRequest(String userType);
}
