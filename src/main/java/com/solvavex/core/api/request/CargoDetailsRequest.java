/*
 * Describes a cargo as a Gson-mapped, Serializable object: shape, category and type strings, three
 * dimensions with a unit string, weights and counts, container data, a hazardous flag and a list
 * of media integers. Callers fill it through setters, and Gson reads the fields directly under
 * their snake_case keys. It can also be nested inside another request, as NegotiateRequest does
 * under cargo_details.
 */
package com.solvavex.core.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Implementing Serializable lets instances pass through Java object serialization. The declared
 * field types (String, boxed numbers, boolean and ArrayList<Integer>) are all serializable.
 */
public class CargoDetailsRequest implements Serializable {

    /**
     * The bean-style names isHazardous/setHazardous do not affect the JSON, because Gson reads the
     * field itself and writes it as is_hazardous.
     */
    public boolean isHazardous() {
        return isHazardous;
    }

    public void setHazardous(boolean hazardous) {
        isHazardous = hazardous;
    }

    public ArrayList<Integer> getMediaList() {
        return mediaList;
    }

    /**
     * The list reference is stored as given, not copied. Later changes a caller makes to that list
     * show up in this object and in what Gson writes.
     */
    public void setMediaList(ArrayList<Integer> mediaList) {
        this.mediaList = mediaList;
    }

    @SerializedName("cargo_shape")
    @Expose
    private String cargoShape;
    @SerializedName("cargo_category")
    @Expose
    private String cargoCategory;
    @SerializedName("cargo_type")
    @Expose
    private String cargoType;
    /**
     * Height, width and length are boxed Floats, and their unit sits separately in dimension_unit.
     * No conversion happens here, so 2.5 with unit text "m" is sent as 2.5 and "m".
     */
    @SerializedName("height")
    @Expose
    private Float height;
    @SerializedName("width")
    @Expose
    private Float width;
    @SerializedName("length")
    @Expose
    private Float length;
    /**
     * Total weight, package count and weight per package are independent fields, and nothing
     * computes one from the others. For 10 packages of 25.0 each, the total is 250.0 only if the
     * caller sets it so.
     */
    @SerializedName("total_weight_in_kg")
    @Expose
    private Double totalWeightInKg;
    @SerializedName("package_count")
    @Expose
    private Integer packageCount;
    @SerializedName("weight_per_package")
    @Expose
    private Double weightPerPackage;
    /**
     * Unlike the boxed fields, this primitive boolean is always written to the JSON. When never
     * set, it is sent as false.
     */
    @SerializedName("is_hazardous")
    @Expose
    private boolean isHazardous;
    @SerializedName("dimension_unit")
    @Expose
    private String dimensionUnit;
    /**
     * The Java name noOfContainers maps to the JSON key number_of_containers.
     */
    @SerializedName("number_of_containers")
    @Expose
    private Integer noOfContainers;
    @SerializedName("container_size")
    @Expose
    private String containerSize;
    @SerializedName("media_list")
    @Expose
    private ArrayList<Integer> mediaList;

    public String getCargoShape() {
        return cargoShape;
    }

    public void setCargoShape(String cargoShape) {
        this.cargoShape = cargoShape;
    }

    public String getCargoCategory() {
        return cargoCategory;
    }

    public void setCargoCategory(String cargoCategory) {
        this.cargoCategory = cargoCategory;
    }

    public String getCargoType() {
        return cargoType;
    }

    public void setCargoType(String cargoType) {
        this.cargoType = cargoType;
    }

    public Float getLength() {
        return length;
    }

    public void setLength(Float length) {
        this.length = length;
    }

    public Float getWidth() {
        return width;
    }

    public void setWidth(Float width) {
        this.width = width;
    }

    public Float getHeight() {
        return height;
    }

    public void setHeight(Float height) {
        this.height = height;
    }

    public Double getWeightPerPackage() {
        return weightPerPackage;
    }

    public void setWeightPerPackage(Double weightPerPackage) {
        this.weightPerPackage = weightPerPackage;
    }

    public String getContainerSize() {
        return containerSize;
    }

    public void setContainerSize(String containerSize) {
        this.containerSize = containerSize;
    }

    public String getDimensionUnit() {
        return dimensionUnit;
    }

    public void setDimensionUnit(String dimensionUnit) {
        this.dimensionUnit = dimensionUnit;
    }

    public Double getTotalWeightInKg() {
        return totalWeightInKg;
    }

    public void setTotalWeightInKg(Double totalWeightInKg) {
        this.totalWeightInKg = totalWeightInKg;
    }

    public Integer getPackageCount() {
        return packageCount;
    }

    public void setPackageCount(Integer packageCount) {
        this.packageCount = packageCount;
    }

    public Integer getNoOfContainers() {
        return noOfContainers;
    }

    public void setNoOfContainers(Integer noOfContainers) {
        this.noOfContainers = noOfContainers;
    }
}
