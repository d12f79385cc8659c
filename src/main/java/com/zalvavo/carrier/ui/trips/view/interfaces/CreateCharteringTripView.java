/*
 * View contract for the chartering trip creation screen, shaped like the cargo one. It has a
 * single planned available date and a source port only, with no cargo weight error and no
 * destination port.
 */
package com.zalvavo.carrier.ui.trips.view.interfaces;

import com.solvavex.core.api.models.CreateTripData;
import com.solvavex.core.api.models.ScheduledDate;
import com.solvavex.core.api.request.CreateTripRequest;
import com.solvavex.core.views.interfaces.BaseView;

import java.util.Date;
import java.util.List;

public interface CreateCharteringTripView extends BaseView {
    void setPlannedAvailableDate(Date endDate, String formattedEndDate);

    /**
     * Unlike the cargo variant, vessel details here omit a maximum load and pass only capacity and
     * speed.
     */
    void setVesselDetails(int vesselId, String vesselName, String vesselType, List<ScheduledDate> scheduledDates,
                          long capacity, float speed);

    void setCaptainDetails(int captainId, String captainFirstName, String captainNumber);

    void setSourcePortDetails(int portId, String portName, String portCode, String country);

    void onCargoDateError(int cargoDatePos);

    void onVesselError(boolean isError, String msg);

    void onCaptainError(boolean isError, String msg);

    void onSourcePortError(boolean isError);

    void onDateError(int postionError, String msg);

    void onRateError(int postionError, String msg);

    void onValidNegotiateCreateTrip(CreateTripRequest createTripRequest);

    void onTripCreationSuccess(CreateTripData createTripData);
}
