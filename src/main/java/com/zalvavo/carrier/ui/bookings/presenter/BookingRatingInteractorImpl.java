/*
 * Posts a rating for a booking id through the shared API client and relays the raw result to the
 * listener. Success goes to onGetBookingRatingApiSuccess with the Retrofit Response, and errors go
 * to onFailure with a DhowberError.
 */
package com.zalvavo.carrier.ui.bookings.presenter;

import com.zalvavo.carrier.ui.bookings.presenter.interfaces.BookingRatingInteractor;
import com.solvavex.core.api.APIManager;
import com.solvavex.core.api.DhowberCallback;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.BookingRatingPostResponse;
import com.solvavex.core.api.request.BookingRatingRequest;

import retrofit2.Response;

public class BookingRatingInteractorImpl implements BookingRatingInteractor {
    @Override
    public void doBookingRating(int bookingId, BookingRatingRequest bookingRatingRequest, OnBookingRatingApiFinishedListener bookingRatingInteractionFinishListener) {
        // The listener is captured by the anonymous callback; which responses count as success is
        // decided inside DhowberCallback.
        APIManager.getInstance().getAPI().doBookingRating(bookingId,bookingRatingRequest,new DhowberCallback<BookingRatingPostResponse>() {

            @Override
            protected void onSuccess(Response<BookingRatingPostResponse> response) {
                bookingRatingInteractionFinishListener.onGetBookingRatingApiSuccess(response);
            }

            @Override
            protected void onFailure(DhowberError error) {
                bookingRatingInteractionFinishListener.onFailure(error);
            }
        });
    }
}
