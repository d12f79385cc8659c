/*
 * Lists the actions a booking-details screen requests from its presenter, each keyed by an int
 * booking id, plus onDestroy for teardown.
 */
package com.zalvavo.carrier.ui.bookings.presenter.interfaces;

import com.solvavex.core.api.request.BookingScanRequest;

public interface BookingDetailsPresenter {
    void onDestroy();
    void deleteBooking(int bookingId);
    void getBookingDetails(int bookingId);

    void getBookingContract(int bookingId);

    void doBookingConfirmation(int bookingId, BookingScanRequest bookingScanRequest);

}
