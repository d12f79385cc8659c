/*
 * Loads one trip's details from the API by trip id. It wraps the caller's listener in a
 * DhowberCallback and hands it the raw response or error.
 */
package com.zalvavo.carrier.ui.trips.presenter;

import com.zalvavo.carrier.ui.trips.presenter.interfaces.TripDetailsInteractor;
import com.solvavex.core.api.APIManager;
import com.solvavex.core.api.DhowberCallback;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.TripDetailsResponse;

import retrofit2.Response;

public class TripDetailsInteractorImpl implements TripDetailsInteractor {
    @Override
    public void getTripDetails(int tripId, OnGetTripDetailsApiFinishedListener onGetTripListApiFinishedListener) {
        DhowberCallback<TripDetailsResponse> tripDetailsResponseDhowberCallback = new DhowberCallback<TripDetailsResponse>() {
            @Override
            public void onSuccess(Response<TripDetailsResponse> response) {
                onGetTripListApiFinishedListener.onGetTripDetailsApiSuccess(response);
            }

            @Override
            public void onFailure(DhowberError error) {
                onGetTripListApiFinishedListener.onFailure(error);
            }
        };
        // Only the trip id is sent. The listener is reached solely through the callback built
        // above, and no state is kept between calls.
        APIManager.getInstance().getAPI().getTripDetails(tripId, tripDetailsResponseDhowberCallback);
    }
}
