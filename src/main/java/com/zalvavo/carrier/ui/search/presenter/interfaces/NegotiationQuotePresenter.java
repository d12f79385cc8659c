/*
 * Presenter contract for a negotiated quote: send the negotiation, build a trip-creation request
 * from a trip data model, then create the trip with it, the negotiation request and a rate.
 */
package com.zalvavo.carrier.ui.search.presenter.interfaces;

import com.zalvavo.carrier.ui.trips.CreateTripDataModal;
import com.solvavex.core.api.request.CreateTripRequest;
import com.solvavex.core.api.request.NegotiateRequest;

public interface NegotiationQuotePresenter {

    void doNegotiation(NegotiateRequest negotiateRequest, int vesselType);

    void onDestroy();

    CreateTripRequest getCreateTripRequest(CreateTripDataModal mDataModal);

    void createTrip(CreateTripRequest createTripRequest, NegotiateRequest negotiateRequest, int rate);
}
