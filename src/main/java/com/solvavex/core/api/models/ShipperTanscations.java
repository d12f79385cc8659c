/*
 * Holds summary totals for a shipper decoded from JSON: a shipment count, a count of satisfied
 * carriers and total tonnage. Each is boxed, so a missing key reads back as null.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShipperTanscations implements Serializable {

    /**
     * The field and accessors are spelled totalShippments, but the JSON key is total_shipments.
     * The annotation, not the field name, decides the mapping.
     */
    @SerializedName("total_shipments")
    @Expose
    private Integer totalShippments;

    @SerializedName("satisfied_carriers")
    @Expose
    private Integer satisfiedCarrier;

    @SerializedName("tons_shipped")
    @Expose
    private Double tonsShipped;

    public Integer getTotalShippments() {
        return totalShippments;
    }

    public void setTotalShippments(Integer totalShippments) {
        this.totalShippments = totalShippments;
    }

    public Integer getSatisfiedCarrier() {
        return satisfiedCarrier;
    }

    public void setSatisfiedCarrier(Integer satisfiedCarrier) {
        this.satisfiedCarrier = satisfiedCarrier;
    }

    public Double getTonsShipped() {
        return tonsShipped;
    }

    public void setTonsShipped(Double tonsShipped) {
        this.tonsShipped = tonsShipped;
    }
}
