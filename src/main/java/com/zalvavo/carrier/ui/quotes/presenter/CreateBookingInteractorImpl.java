/*
 * Sends a create-booking request through the shared API singleton and forwards the outcome to the
 * listener: onCreateBookingApiSuccess with the Retrofit Response, onCreateBookingFailure with the
 * error.
 */
package com.zalvavo.carrier.ui.quotes.presenter;

import com.zalvavo.carrier.ui.quotes.presenter.interfaces.CreateBookingInteractor;
import com.solvavex.core.api.APIManager;
import com.solvavex.core.api.DhowberCallback;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.CreateBookingResponse;
import com.solvavex.core.api.request.CreateBookingRequest;

import retrofit2.Response;

public class CreateBookingInteractorImpl implements CreateBookingInteractor {
    @Override
    public void createBooking(CreateBookingRequest createBookingRequest, OnCreateBookingApiFinishedListener onCreateBookingApiFinishedListener) {
        // Nothing is returned here; the caller learns the result only later, through the listener.
        APIManager.getInstance().getAPI().createBooking(createBookingRequest, new DhowberCallback<CreateBookingResponse>() {
            @Override
            protected void onSuccess(Response<CreateBookingResponse> response) {
                onCreateBookingApiFinishedListener.onCreateBookingApiSuccess(response);
            }

            @Override
            protected void onFailure(DhowberError error) {
                // The booking-specific failure name lets one presenter, such as
                // InquiryQuotesListPresenterImpl, also implement another listener's onFailure.
                onCreateBookingApiFinishedListener.onCreateBookingFailure(error);
            }
        });
    }
}
