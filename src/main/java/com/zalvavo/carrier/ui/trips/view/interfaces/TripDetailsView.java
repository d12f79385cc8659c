/*
 * View contract that receives a trip's fetched details and the response to a booking confirmation
 * made from a scan.
 */
package com.zalvavo.carrier.ui.trips.view.interfaces;

import com.solvavex.core.api.models.BookingScanResponse;
import com.solvavex.core.api.models.TripDetailsResponse;
import com.solvavex.core.views.interfaces.BaseView;

public interface TripDetailsView extends BaseView {
    void onGetTripDetails(TripDetailsResponse tripDetailsResponse);
    void onBookingConfirmationSuccess(BookingScanResponse bookingScanResponse);
}
