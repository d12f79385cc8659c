/*
 * Serializable holder for the state of a trip-creation form: the chosen source and destination
 * ports, vessel, captain, rate range, capacity, chartering flag, and the available, departure and
 * arrival dates. The dates are kept twice, once as Date objects and once as separate String
 * fields, and each setter writes only its own field, so nothing here keeps the two forms in step.
 * The class has only getters and setters, with no validation. Java serialization of an instance
 * succeeds only if the referenced port, vessel and user model types are serializable too.
 */
package com.zalvavo.carrier.ui.trips;

import com.solvavex.core.api.models.PortModel;
import com.solvavex.core.api.models.User;
import com.solvavex.core.api.models.VesselData;

import java.io.Serializable;
import java.util.Date;

public class CreateTripDataModal implements Serializable {
    private Date availableDate;
    /**
     * Departure and arrival are stored as Date objects. Their String counterparts in
     * departureDateForAPI and arrivalDateForAPI must be set separately.
     */
    private Date departureDate, arrivalDate;

    private PortModel sourcePort;
    private PortModel destinationPort;
    private VesselData vesselData;
    /**
     * Boxed Doubles, so an unset rate stays null rather than 0.0. This lets callers tell "not
     * entered" apart from a zero rate.
     */
    private Double minRate;
    private Double maxRate;
    private User captain;
    private int availableCapacity;
    private boolean chartering;
    /**
     * String form of the available date, set independently of availableDate. It is not derived
     * from that Date anywhere in this class.
     */
    private String availabeDateForCreateTripAPI;
    private String departureDateForAPI, arrivalDateForAPI;
    /**
     * Starts at 1, not 0. Code that indexes a port list with this value therefore needs at least
     * two entries in that list.
     */
    private int currentSegmrnt = 1;

    public VesselData getVesselData() {
        return vesselData;
    }

    public void setVesselData(VesselData vesselData) {
        this.vesselData = vesselData;
    }

    public PortModel getSourcePort() {
        return sourcePort;
    }

    public void setSourcePort(PortModel sourcePort) {
        this.sourcePort = sourcePort;
    }

    public PortModel getDestinationPort() {
        return destinationPort;
    }

    public void setDestinationPort(PortModel destinationPort) {
        this.destinationPort = destinationPort;
    }

    public Date getAvailableDate() {
        return availableDate;
    }

    /**
     * The parameter is spelled availabeDate but is stored into availableDate.
     */
    public void setAvailableDate(Date availabeDate) {
        this.availableDate = availabeDate;
    }

    public Date getDepartureDate() {
        return departureDate;
    }

    public void setDepartureDate(Date departureDate) {
        this.departureDate = departureDate;
    }

    public Date getArrivalDate() {
        return arrivalDate;
    }

    public void setArrivalDate(Date arrivalDate) {
        this.arrivalDate = arrivalDate;
    }

    public Double getMinRate() {
        return minRate;
    }

    public void setMinRate(Double minRate) {
        this.minRate = minRate;
    }

    public Double getMaxRate() {
        return maxRate;
    }

    public void setMaxRate(Double maxRate) {
        this.maxRate = maxRate;
    }

    public User getCaptain() {
        return captain;
    }

    public void setCaptain(User captain) {
        this.captain = captain;
    }

    public int getAvailableCapacity() {
        return availableCapacity;
    }

    public void setAvailableCapacity(int availabeCapacity) {
        this.availableCapacity = availabeCapacity;
    }

    public boolean isChartering() {
        return chartering;
    }

    public void setChartering(boolean chartering) {
        this.chartering = chartering;
    }

    public String getAvailabeDateForCreateTripAPI() {
        return availabeDateForCreateTripAPI;
    }

    public void setAvailabeDateForCreateTripAPI(String availabeDateForCreateTripAPI) {
        this.availabeDateForCreateTripAPI = availabeDateForCreateTripAPI;
    }

    public String getDepartureDateForAPI() {
        return departureDateForAPI;
    }

    public void setDepartureDateForAPI(String departureDateForAPI) {
        this.departureDateForAPI = departureDateForAPI;
    }

    public String getArrivalDateForAPI() {
        return arrivalDateForAPI;
    }

    public void setArrivalDateForAPI(String arrivalDateForAPI) {
        this.arrivalDateForAPI = arrivalDateForAPI;
    }

    public int getCurrentSegmrnt() {
        return currentSegmrnt;
    }

    public void setCurrentSegmrnt(int currentSegmrnt) {
        this.currentSegmrnt = currentSegmrnt;
    }
}
