/*
 * Sends an edit of the trip given by trip_id through the shared API client. It passes the
 * asynchronous result unchanged to the listener: success carries the raw Retrofit response, and
 * failure carries the DhowberError.
 */
package com.zalvavo.carrier.ui.trips.presenter;

import com.zalvavo.carrier.ui.trips.presenter.interfaces.EditTripInteractor;
import com.solvavex.core.api.APIManager;
import com.solvavex.core.api.DhowberCallback;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.EditTripRequest;
import com.solvavex.core.api.models.EditTripResponse;

import retrofit2.Response;

public class EditTripInteractorImpl implements EditTripInteractor {

    @Override
    public void doEditTrip(int trip_id, EditTripRequest editTripRequest, final OnEditTripListener listener) {

        APIManager.getInstance().getAPI().editTrip(trip_id,editTripRequest, new DhowberCallback<EditTripResponse>() {
            @Override
            public void onSuccess(Response<EditTripResponse> response) {
                listener.onEditTripSuccess(response);
            }

            @Override
            public void onFailure(DhowberError error) {
                listener.onEditTripFailure(error);
            }
        });
    }
}
