/*
 * Submits a cargo trip creation request without blocking: doCreateTrip takes the request and a
 * listener, and the result comes back as the full Retrofit Response on success or as a
 * DhowberError on failure.
 */
package com.zalvavo.carrier.ui.trips.presenter.interfaces;

import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.CreateTripResponse;
import com.solvavex.core.api.request.CreateTripRequest;

import retrofit2.Response;

public interface CreateCargoTripInteractor {

    /**
     * The success callback gets the whole Retrofit Response, so the status code and headers are
     * available along with the CreateTripResponse body.
     */
    interface OnCreateTripListener {
        void onCreateTripSuccess(Response<CreateTripResponse> response);

        void onCreateTripFailure(DhowberError error);
    }

    void doCreateTrip(CreateTripRequest tripRequest, final OnCreateTripListener listener);

}
