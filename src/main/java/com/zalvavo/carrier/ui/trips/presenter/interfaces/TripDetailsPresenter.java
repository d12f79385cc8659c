/*
 * Presenter contract that loads a trip's details and sends a booking confirmation for a trip.
 */
package com.zalvavo.carrier.ui.trips.presenter.interfaces;

import com.solvavex.core.api.request.BookingScanRequest;

public interface TripDetailsPresenter {

    void getTripDetails(int tripId);

    void doBookingConfirmation(int tripId, BookingScanRequest bookingScanRequest);

    void onDestroy();
}
