/*
 * Callback contract that hands a finished list of place autocomplete predictions to its waiting
 * receiver.
 */
package com.zalvavo.carrier.ui.trips.view.interfaces;

import com.google.android.gms.location.places.AutocompletePrediction;

import java.util.ArrayList;

public interface AsyncResponse {
    void processFinish(ArrayList<AutocompletePrediction> places);
}
