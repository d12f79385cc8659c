/*
 * Presenter contract that posts a location request for a trip id.
 */
package com.zalvavo.carrier.ui.trips.presenter.interfaces;

import com.solvavex.core.api.request.ShareLocationRequest;

public interface ShareLocationPresenter {
    void postLocation(int mTripId, ShareLocationRequest request);
}
