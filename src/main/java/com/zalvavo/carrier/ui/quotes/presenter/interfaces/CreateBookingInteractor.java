/*
 * Contract for creating a booking from a request object. Success hands back the whole response
 * wrapper, so the listener can read both status and body, while failure hands back an error
 * object.
 */
package com.zalvavo.carrier.ui.quotes.presenter.interfaces;

import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.CreateBookingResponse;
import com.solvavex.core.api.request.CreateBookingRequest;

import retrofit2.Response;

public interface CreateBookingInteractor {

    void createBooking(CreateBookingRequest createBookingRequest, OnCreateBookingApiFinishedListener onCreateBookingApiFinishedListener);

    interface OnCreateBookingApiFinishedListener {

        void onCreateBookingApiSuccess(Response<CreateBookingResponse> response);

        void onCreateBookingFailure(DhowberError error);
    }
}
