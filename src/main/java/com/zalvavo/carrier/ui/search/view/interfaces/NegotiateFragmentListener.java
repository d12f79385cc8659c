/*
 * Callbacks through which the negotiate, create-trip, edit-trip, select-trip and trip-details
 * screens report to their host: the load methods ask for a screen to be shown, the on...Loaded
 * methods report that one has appeared, and the rest pass on a chosen, validated or edited trip.
 */
package com.zalvavo.carrier.ui.search.view.interfaces;

import com.zalvavo.carrier.ui.trips.CreateTripDataModal;
import com.solvavex.core.api.models.Post;
import com.solvavex.core.api.models.TripModel;

/**
 * Defines the methods used for callbacks NegotiateFragmentListener from presenters
 */
public interface NegotiateFragmentListener {
    void loadNegotiateScreen(Boolean isFromRecentSearchList, String value);
    void onTripSelected(TripModel tripModel, Post cargoDetails);
    void onNegotiateScreenLoaded();
    void onValidCreateTrip(CreateTripDataModal createTripDataModal);
    void loadCreateTripScreen(Boolean isFromUpdatedAvailability);
    void onCreateTripScreenLoaded();
    void loadEditTripScreen(Integer id);
    void onSelectTripScreeLoaded(boolean isCargoObjNull);
    void onEditScreenLoaded();

    void loadTripDetailsScreen(int tripId);

    void validateSelectedTrip(int tripId);

    void onTripEditedSuccessfully(TripModel tripModel);

    void onTripDetailsScreenLoaded();
}
