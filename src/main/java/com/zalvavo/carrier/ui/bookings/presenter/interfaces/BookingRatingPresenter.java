/*
 * Presenter contract for the rating screen: submit a rating for a booking, and release through
 * onDestroy.
 */
package com.zalvavo.carrier.ui.bookings.presenter.interfaces;

import com.solvavex.core.api.request.BookingRatingRequest;

public interface BookingRatingPresenter {
    void onDestroy();

    void doBookingRating(int bookingId, BookingRatingRequest bookingRatingRequest);
}
