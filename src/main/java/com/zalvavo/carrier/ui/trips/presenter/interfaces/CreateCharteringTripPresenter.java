/*
 * Contract for the presenter behind chartering trip creation. Like the cargo version, it sets up
 * from a Bundle, fills a CreateTripRequest from source port, vessel and captain results, checks it
 * and calls createTrip. It has no destination port handler. Dates arrive through
 * handlePlannedAvailableDateResult, where a type string picks which date the Bundle carries.
 */
package com.zalvavo.carrier.ui.trips.presenter.interfaces;

import android.content.Intent;
import android.os.Bundle;

import com.solvavex.core.api.request.CreateTripPortListRequest;
import com.solvavex.core.api.request.CreateTripRequest;

import java.util.Date;

public interface CreateCharteringTripPresenter {

    /**
     * Check codes that reuse the cargo contract's values. MIN_RATE_EMPTY, AVAILABLE_DATE_EMPTY and
     * PICK_UP_DATE_EMPTY are all 0 here as well.
     */
    int MIN_RATE_GREATER = 2;
    int MIN_RATE_EMPTY = 0;
    int MAX_RATE_EMPTY = 1;
    int AVAILABLE_DATE_EMPTY = 0;
    int PICK_UP_DATE_EMPTY = 0;
    int ERROR_CODE_INVALID_VESSEL_ID = 1144;
    int ERROR_CODE_INVALID_CAPTAIN_ID = 1159;
    int ERROR_CODE_INVALID_MIN_RATE = 1157;
    /**
     * A date error code in the same thousands range as the vessel, captain and rate codes, not one
     * of the small check codes.
     */
    int ERROR_INVALID_DATE = 2032;

    String DATE_1 = "DATE_1";


    void setUpData(Bundle bundle);

    CreateTripRequest getCreteTripRequest();

    void handleSourcePortListingResult(Bundle resultBundle);

    void createTrip(CreateTripRequest cargoTripRequest, int userId);

    void handleVesselListingResult(Bundle resultBundle);

    void handleCaptainListingResult(Intent resultBundle);

    void onDestroy();

    void validateNegotiateTrip(CreateTripRequest createTripRequest, int vesselId, Date captainId);

    String getConvertedDate(Date date);

    int getSourcePortId(CreateTripRequest createTripRequest, int actionType);

    int getDestinationPortId(CreateTripRequest createTripRequest, int actionType);

    CreateTripPortListRequest getPortSegment(CreateTripRequest createTripRequest, int actionType);

    void handlePlannedAvailableDateResult(Bundle resultBundle, String type);
}
