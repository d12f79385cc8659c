/*
 * Presenter contract for editing a trip. Destination port and date selections arrive as Intents,
 * and validateCredentials takes the trip id with the filled EditTripRequest.
 */
package com.zalvavo.carrier.ui.trips.presenter.interfaces;

import android.content.Intent;

import com.solvavex.core.api.models.EditTripRequest;

import java.util.Date;

public interface EditTripPresenter {

    String DATE_1 = "DATE_1";
    String DATE_2 = "DATE_2";
    String DATE_3 = "DATE_3";

    void handleDestinationPortListingResult(Intent data);

    void onDestroy();

    void handleDateResult(Intent data);

    String getConvertedDate(Date date);

    void validateCredentials(int tripId, EditTripRequest editTripRequest);
}
