/*
 * Single-method callback invoked to carry out a trip cancellation.
 */
package com.zalvavo.carrier.ui.trips.view.interfaces;

public interface TripCancelListener {
    void doTripCancel();
}
