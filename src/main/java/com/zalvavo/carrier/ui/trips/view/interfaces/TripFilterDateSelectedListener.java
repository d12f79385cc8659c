/*
 * Callback delivering the date picked for filtering trips.
 */
package com.zalvavo.carrier.ui.trips.view.interfaces;

import java.util.Date;

public interface TripFilterDateSelectedListener {
    void onDateSet(Date date);
}
