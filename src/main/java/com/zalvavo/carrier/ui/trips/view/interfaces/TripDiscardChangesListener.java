/*
 * Callback reporting whether pending trip edits should be saved or discarded.
 */
package com.zalvavo.carrier.ui.trips.view.interfaces;

public interface TripDiscardChangesListener {
    void saveTripChanges();

    void discardTripChanges();
}
