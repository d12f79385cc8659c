/*
 * Sends a booking confirmation for a booking id, with its scan request, through the shared API
 * client and relays the outcome to the given listener. A successful response goes unchanged to
 * onBookingConfirmationApiSuccess, and a DhowberError goes to onFailure.
 */
package com.zalvavo.carrier.ui.bookings.presenter;

import com.zalvavo.carrier.ui.bookings.presenter.interfaces.BookingConfirmationInteractor;
import com.solvavex.core.api.APIManager;
import com.solvavex.core.api.DhowberCallback;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.BookingScanResponse;
import com.solvavex.core.api.request.BookingScanRequest;

import retrofit2.Response;

public class BookingConfirmationInteractorImpl implements BookingConfirmationInteractor {
    @Override
    public void doBookingConfirmation(int bookingId, BookingScanRequest bookingScanRequest, OnBookingConfirmationApiFinishedListener bookingInteractionFinishListener) {
        // Which responses reach onSuccess rather than onFailure is decided inside DhowberCallback,
        // not here; the listener is captured by the anonymous callback.
        APIManager.getInstance().getAPI().doBookingConfirmation(bookingId, bookingScanRequest, new DhowberCallback<BookingScanResponse>() {

            @Override
            protected void onSuccess(Response<BookingScanResponse> response) {
                bookingInteractionFinishListener.onBookingConfirmationApiSuccess(response);
            }

            @Override
            protected void onFailure(DhowberError error) {
                bookingInteractionFinishListener.onFailure(error);
            }
        });
    }
}
