/*
 * Sends a create-trip request through the shared API client and relays the asynchronous outcome to
 * the listener. A successful response goes to onCreateTripSuccess, and an error goes to
 * onCreateTripFailure. No state is kept between calls.
 */
package com.zalvavo.carrier.ui.trips.presenter;

import com.zalvavo.carrier.ui.trips.presenter.interfaces.CreateCargoTripInteractor;
import com.solvavex.core.api.APIManager;
import com.solvavex.core.api.DhowberCallback;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.CreateTripResponse;
import com.solvavex.core.api.request.CreateTripRequest;

import retrofit2.Response;

public class CreateCargoTripInteractorImpl implements CreateCargoTripInteractor {

    @Override
    public void doCreateTrip(CreateTripRequest createTripRequest, OnCreateTripListener listener) {
        // The listener is captured by the anonymous callback and invoked later, when the call
        // completes, not before doCreateTrip returns.
        APIManager.getInstance().getAPI().createTrips(createTripRequest, new DhowberCallback<CreateTripResponse>() {
            @Override
            public void onSuccess(Response<CreateTripResponse> response) {
                listener.onCreateTripSuccess(response);
            }

            @Override
            public void onFailure(DhowberError error) {
                listener.onCreateTripFailure(error);
            }
        });
    }
}
