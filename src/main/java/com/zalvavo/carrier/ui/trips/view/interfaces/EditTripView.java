/*
 * Trip details view extended for editing, with setters for the three trip dates and the
 * destination port. It adds callbacks for a cancellation error popup and a saved edit.
 */
package com.zalvavo.carrier.ui.trips.view.interfaces;

import java.util.Date;

public interface EditTripView extends TripDetailsView{
    void setSourceAvailableDate(Date endDate, String formattedEndDate);

    void setDepartureDate(Date endDate, String formattedEndDate);

    void setArrivalDate(Date endDate, String formattedEndDate);

    void setDestinationPortDetails(int portId, String portName, String portCode);

    void showCancellationErrorPopup();

    void onEditTripSuccessDetails();
}
