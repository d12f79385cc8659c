/*
 * Sends an edit to an existing trip for an account id without blocking. The result comes back as a
 * Retrofit Response of EditTripResponse, or as a DhowberError.
 */
package com.zalvavo.carrier.ui.trips.presenter.interfaces;

import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.EditTripRequest;
import com.solvavex.core.api.models.EditTripResponse;

import retrofit2.Response;

public interface EditTripInteractor {

    interface OnEditTripListener {
        void onEditTripSuccess(Response<EditTripResponse> response);

        void onEditTripFailure(DhowberError error);
    }

    void doEditTrip(int accountId, EditTripRequest tripRequest, final OnEditTripListener listener);

}
