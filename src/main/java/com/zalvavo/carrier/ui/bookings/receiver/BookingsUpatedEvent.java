/*
 * Immutable event signalling that bookings changed; RatingActivity posts it with both flags true
 * once a rating succeeds.
 */
package com.zalvavo.carrier.ui.bookings.receiver;

public class BookingsUpatedEvent {
    public final boolean status;
    public final boolean isRated;

    public BookingsUpatedEvent(boolean status, boolean isRated) {
        this.status = status;
        this.isRated = isRated;

    }
}
