/*
 * View contract for the cargo trip creation screen. A presenter pushes the chosen dates, vessel,
 * captain and ports into it, and reports failed fields through the on...Error callbacks. It then
 * either hands back a validated CreateTripRequest or the created trip's data.
 */
package com.zalvavo.carrier.ui.trips.view.interfaces;

import com.solvavex.core.api.models.CreateTripData;
import com.solvavex.core.api.models.ScheduledDate;
import com.solvavex.core.api.request.CreateTripRequest;
import com.solvavex.core.views.interfaces.BaseView;

import java.util.Date;
import java.util.List;

public interface CreateCargoTripView extends BaseView {

    void setArrivalDate(Date endDate, String formattedEndDate);

    void setDepartureDate(Date endDate, String formattedEndDate);

    void setSourceAvailableDate(Date endDate, String formattedEndDate);

    /**
     * The chosen vessel's schedule and limits arrive together; maxLoad and speed are floats while
     * capacity is a long.
     */
    void setVesselDetails(int vesselId, String vesselName, String vesselType, List<ScheduledDate> scheduledDates, float maxLoad, long capacity, float speed);

    void setCaptainDetails(int captainId, String captainFirstName, String captainNumber);

    void setSourcePortDetails(int portId, String portName, String portCode, String country);

    void setDestinationPortDetails(int portId, String portName, String portCode, String country);

    void onCargoDateError(int cargoDatePos);

    void onCargoWeightError();

    void onVesselError(boolean isError, String msg);

    void onCaptainError(boolean isError, String msg);

    void onSourcePortError(boolean isError);

    void onDestinationPortError(boolean isError);

    /**
     * Date and rate errors carry an int position plus a message, whereas port errors carry only a
     * boolean flag.
     */
    void onDateError(int postionError, String msg);

    void onRateError(int postionError, String msg);

    void onValidNegotiateCreateTrip(CreateTripRequest createTripRequest);

    void onTripCreationSuccess(CreateTripData createTripData);

}
