/*
 * Adds, to the booking-details callbacks, one for a posted rating's response.
 */
package com.zalvavo.carrier.ui.bookings.view.interfaces;

import com.solvavex.core.api.models.BookingRatingPostResponse;

public interface BookingRatingView extends BookingDetailsView{
    void onBookingRatingDone(BookingRatingPostResponse response);
}
