/*
 * Wraps two API calls keyed by booking id, fetching the booking details and deleting the booking,
 * and relays each result to the listener passed in. Both report errors through the listener's
 * onFailure(DhowberError). A caller that implements both listener interfaces therefore cannot tell
 * from the callback alone which request a failure belongs to.
 */
package com.zalvavo.carrier.ui.bookings.presenter;

import com.zalvavo.carrier.ui.bookings.presenter.interfaces.BookingDetailsInteractor;
import com.solvavex.core.api.APIManager;
import com.solvavex.core.api.DhowberCallback;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.BookingDetailsResponse;
import com.solvavex.core.api.models.DeleteBookingResponse;

import retrofit2.Response;

public class BookingDetailsInteractorImpl implements BookingDetailsInteractor {

    @Override
    public void getBookingDetails(int bookingId, OnGetBookingDetailsApiFinishedListener bookingInteractionFinishListener) {
        // The listener receives the raw Retrofit Response, so reading and checking the body is
        // left to it.
        APIManager.getInstance().getAPI().getBookingDetails(bookingId, new DhowberCallback<BookingDetailsResponse>() {

            @Override
            protected void onSuccess(Response<BookingDetailsResponse> response) {
                bookingInteractionFinishListener.onGetBookingDetailsApiSuccess(response);
            }

            @Override
            protected void onFailure(DhowberError error) {
                bookingInteractionFinishListener.onFailure(error);
            }
        });
    }

    @Override
    public void deleteBooking(int bookingId, OnDeleteBookingApiFinishedListener bookingInteractionFinishListener) {
        // Same pattern as the details call; only the endpoint, the response type and the success
        // callback differ.
        APIManager.getInstance().getAPI().deleteBooking(bookingId, new DhowberCallback<DeleteBookingResponse>() {

            @Override
            protected void onSuccess(Response<DeleteBookingResponse> response) {
                bookingInteractionFinishListener.onDeleteBookingApiSuccess(response);
            }

            @Override
            protected void onFailure(DhowberError error) {
                bookingInteractionFinishListener.onFailure(error);
            }
        });
    }
}
