/*
 * Fetches one trip's details by trip id without blocking, reporting a Retrofit Response of
 * TripDetailsResponse or a DhowberError.
 */
package com.zalvavo.carrier.ui.trips.presenter.interfaces;

import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.TripDetailsResponse;

import retrofit2.Response;

public interface TripDetailsInteractor {

    interface OnGetTripDetailsApiFinishedListener {
        void onGetTripDetailsApiSuccess(Response<TripDetailsResponse> response);
        void onFailure(DhowberError dhowberError);
    }
    void getTripDetails(int tripId, final OnGetTripDetailsApiFinishedListener onGetTripDetailsApiFinishedListener);

}
