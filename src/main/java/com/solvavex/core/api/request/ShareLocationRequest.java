/*
 * Holds a shared location as a Gson-mapped object: latitude and longitude, a location name and an
 * address, each with a plain getter and setter.
 */
package com.solvavex.core.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShareLocationRequest {

    public String getLastSharedLat() {
        return lastSharedLat;
    }

    public void setLastSharedLat(String lastSharedLat) {
        this.lastSharedLat = lastSharedLat;
    }

    public String getLastSharedLong() {
        return lastSharedLong;
    }

    public void setLastSharedLong(String lastSharedLong) {
        this.lastSharedLong = lastSharedLong;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Latitude and longitude are strings, not numbers, so no parsing, rounding or range check
     * happens here. The text the caller sets is sent as it stands, and a null is omitted by
     * default.
     */
    @SerializedName("last_shared_lat")
    @Expose
    private String lastSharedLat;

    @SerializedName("last_shared_long")
    @Expose
    private String lastSharedLong;

    @SerializedName("location_name")
    @Expose
    private String locationName;

    /**
     * The address and the location name are independent strings, and nothing derives one from the
     * coordinates.
     */
    @SerializedName("address")
    @Expose
    private String address;

}
