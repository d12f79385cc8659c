/*
 * Contract for the presenter behind cargo trip creation. It starts from a Bundle in setUpData and
 * fills a CreateTripRequest from the Bundle or Intent results of source port, destination port,
 * vessel, captain and date selection. It then checks the request and sends it with createTrip. The
 * int constants are codes shared between the presenter and its view for failed checks and for
 * errors the server reports.
 */
package com.zalvavo.carrier.ui.trips.presenter.interfaces;

import android.content.Intent;
import android.os.Bundle;

import com.solvavex.core.api.request.CreateTripPortListRequest;
import com.solvavex.core.api.request.CreateTripRequest;

import java.util.Date;

public interface CreateCargoTripPresenter {

    /**
     * Rate, date and capacity check codes. Values repeat across groups: MIN_RATE_EMPTY,
     * AVAILABLE_DATE_EMPTY and PICK_UP_DATE_EMPTY are all 0, while MIN_RATE_GREATER,
     * PICK_UP_DATE_LESS_THAN_AVAILABLE and ARRIVAL_DATE are all 2. An int alone therefore cannot
     * tell which check failed without knowing the field it was reported for.
     */
    int MIN_RATE_GREATER = 2;
    int MIN_RATE_EMPTY = 0;
    int MAX_RATE_EMPTY = 1;
    int AVAILABLE_DATE_EMPTY = 0;
    int DEPARTURE_DATE_EMPTY = 1;
    int PICK_UP_DATE_EMPTY = 0;
    int PICK_UP_DATE_LESS_THAN_AVAILABLE = 2;
    int PICK_UP_DATE_GREATER_THAN_DEPARTURE = 3;
    int ARRIVAL_DATE = 2;
    int DROP_OFF_DATE_EMPTY = 1;
    int DROP_OFF_DATE_LESS_THAN_ARRIVAL = 4;
    int CAPACITY_LESS_THAN_CARGOWEIGHT = 5;
    /**
     * Codes named for an invalid vessel, captain and minimum rate. They lie in the thousands, well
     * away from the 0 to 5 check codes above, so the two sets never collide.
     */
    int ERROR_CODE_INVALID_VESSEL_ID = 1144;
    int ERROR_CODE_INVALID_CAPTAIN_ID = 1159;
    int ERROR_CODE_INVALID_MIN_RATE = 1157;

    /**
     * String keys whose values equal their own names, kept here so callers share one spelling.
     */
    String DATE_1 = "DATE_1";
    String DATE_2 = "DATE_2";
    String DATE_3 = "DATE_3";


    void setUpData(Bundle bundle);

    CreateTripRequest getCreteTripRequest();

    void handleSourcePortListingResult(Bundle resultBundle);

    void handleDestinationPortListingResult(Bundle resultBundle);

    void createTrip(CreateTripRequest cargoTripRequest, int userId);

    void handleVesselListingResult(Bundle resultBundle);

    void handleCaptainListingResult(Intent resultBundle);

    void onDestroy();

    void validateNegotiateTrip(CreateTripRequest createTripRequest, int vesselId, Date captainId, Date tripId, Date pickUpDate, Date dropOffLocation, Date rate, double minAmount, long maxAmount);

    void handleDateResult(Bundle data);

    String getConvertedDate(Date date);

    /**
     * getSourcePortId, getDestinationPortId and getPortSegment each read from the given request
     * together with an actionType int.
     */
    int getSourcePortId(CreateTripRequest createTripRequest, int actionType);

    int getDestinationPortId(CreateTripRequest createTripRequest, int actionType);

    CreateTripPortListRequest getPortSegment(CreateTripRequest createTripRequest, int actionType);

}
