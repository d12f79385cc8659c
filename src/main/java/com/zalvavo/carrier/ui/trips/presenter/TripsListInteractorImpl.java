/*
 * Requests a filtered, sorted, paged trips list from the API and relays the response or error to
 * the caller's listener through a DhowberCallback. It only forwards the filter values and neither
 * checks nor changes them.
 */
package com.zalvavo.carrier.ui.trips.presenter;

import com.zalvavo.carrier.ui.trips.presenter.interfaces.TripsListInteractor;
import com.solvavex.core.api.APIManager;
import com.solvavex.core.api.DhowberCallback;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.TripsListResponse;

import retrofit2.Response;

public class TripsListInteractorImpl implements TripsListInteractor {
    @Override
    public void getTripsList(String status, String vesselType, String vesselIds, String source, String destination,
                             String captainIds, String tripCategory, String tripType, int page, Boolean countOnly, String sortOrder, String sortBy, Boolean isSuggestedTrip, Boolean isChartering, String pickUpdate, String drpoOffDate, Double minWeight, Integer sourceId, Integer destinationId, OnGetTripsListApiFinishedListener onGetTripListApiFinishedListener) {
        DhowberCallback<TripsListResponse> tripsListResponseDhowberCallback = new DhowberCallback<TripsListResponse>() {
            @Override
            public void onSuccess(Response<TripsListResponse> response) {
                onGetTripListApiFinishedListener.onGetTripsListApiSuccess(response);
            }

            @Override
            public void onFailure(DhowberError error) {
                onGetTripListApiFinishedListener.onFailure(error);
            }
        };
        // The nineteen filters are passed by position, so their order must match getTrips. Many
        // are Strings, so two swapped String arguments would compile and send the wrong filter.
        // Boxed values such as countOnly, minWeight or sourceId may be null and are handed on as
        // they are.
        APIManager.getInstance().getAPI().getTrips(status, vesselType, vesselIds, source, destination, captainIds, tripCategory, tripType, page, countOnly, sortOrder, sortBy, isSuggestedTrip, isChartering, pickUpdate, drpoOffDate, minWeight, sourceId, destinationId, tripsListResponseDhowberCallback);
    }
}
