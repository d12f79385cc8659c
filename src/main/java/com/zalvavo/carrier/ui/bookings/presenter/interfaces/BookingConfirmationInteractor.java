/*
 * Declares how a booking scan confirmation is submitted: the caller passes a booking id and a scan
 * request, and the listener receives either the Retrofit response or a DhowberError.
 */
package com.zalvavo.carrier.ui.bookings.presenter.interfaces;

import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.BookingScanResponse;
import com.solvavex.core.api.request.BookingScanRequest;

import retrofit2.Response;

public interface BookingConfirmationInteractor {

    interface OnBookingConfirmationApiFinishedListener {
        void onBookingConfirmationApiSuccess(Response<BookingScanResponse> response);

        void onFailure(DhowberError dhowberError);
    }

    void doBookingConfirmation(int bookingId, BookingScanRequest bookingScanRequest,OnBookingConfirmationApiFinishedListener onBookingConfirmationApiFinishedListener);

}
