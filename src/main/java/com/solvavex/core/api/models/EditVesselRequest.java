/*
 * Gson request body holding a vessel's editable details: names, ports, country, type, status,
 * capacity and registration number, each under a snake_case JSON key set by @SerializedName. Every
 * field is a nullable reference. Under Gson's default settings null fields are left out of the
 * output, so only the values a caller has set are sent. The class does no validation, and any
 * combination of set and unset fields can be serialized.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EditVesselRequest {

    @SerializedName("port_of_origin")
    @Expose
    private String portOfOrigin;
    @SerializedName("vessel_name")
    @Expose
    private String vesselName;
    @SerializedName("country")
    @Expose
    private String country;

    @SerializedName("port_of_registry")
    @Expose
    private String portOfRegistry;
    @SerializedName("vessel_type")
    @Expose
    private String vesselType;
    /**
     * status is free text; nothing here limits which values it may hold.
     */
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * capacity is a Long, so it holds whole numbers only. It stays null rather than 0 when unset,
     * so an unset capacity is dropped from the JSON instead of being sent as zero.
     */
    @SerializedName("capacity")
    @Expose
    private Long capacity;
    @SerializedName("registration_number")
    @Expose
    private String registrationNumber;

    public String getPortOfOrigin() {
        return portOfOrigin;
    }

    public void setPortOfOrigin(String portOfOrigin) {
        this.portOfOrigin = portOfOrigin;
    }

    public String getVesselName() {
        return vesselName;
    }

    public void setVesselName(String vesselName) {
        this.vesselName = vesselName;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getPortOfRegistry() {
        return portOfRegistry;
    }

    public void setPortOfRegistry(String portOfRegistry) {
        this.portOfRegistry = portOfRegistry;
    }

    public String getVesselType() {
        return vesselType;
    }

    public void setVesselType(String vesselType) {
        this.vesselType = vesselType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Long getCapacity() {
        return capacity;
    }

    public void setCapacity(Long capacity) {
        this.capacity = capacity;
    }

    public String getRegistrationNumber() {
        return registrationNumber;
    }

    public void setRegistrationNumber(String registrationNumber) {
        this.registrationNumber = registrationNumber;
    }

}
