/*
 * Callbacks a presenter uses to hand back one of three results: a create-trip request built from
 * valid input, a cargo date or weight error, or fetched trip details.
 */
package com.zalvavo.carrier.ui.search.view.interfaces;

import com.solvavex.core.api.models.TripDetailsResponse;
import com.solvavex.core.api.request.CreateTripRequest;
import com.solvavex.core.views.interfaces.BaseView;

/**
 * Defines the methods used for callbacks NegotiationView from presenters
 */
public interface NegotiationView extends BaseView {

    void onValidNegotiateSelectTrip(CreateTripRequest createTripRequest);

    void onCargoDateError(int type);

    void onCargoWeightError();

    void onGetTripDetails(TripDetailsResponse response);
}
