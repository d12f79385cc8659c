/*
 * Declares how a booking rating is submitted: the caller passes the booking id and a
 * BookingRatingRequest, and the listener gets the Retrofit response on success or a DhowberError
 * on failure.
 */
package com.zalvavo.carrier.ui.bookings.presenter.interfaces;

import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.BookingRatingPostResponse;
import com.solvavex.core.api.request.BookingRatingRequest;

import retrofit2.Response;

public interface BookingRatingInteractor {
    interface OnBookingRatingApiFinishedListener{
        void onGetBookingRatingApiSuccess(Response<BookingRatingPostResponse> response);

        void onFailure(DhowberError dhowberError);
    }
    void doBookingRating(int bookingId, BookingRatingRequest bookingRatingRequest, OnBookingRatingApiFinishedListener onBookingRatingApiFinishedListener);

}
