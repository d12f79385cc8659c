/*
 * Describes one cargo item as Gson reads it: its shape, type, category, media, size, weight,
 * container and company data, each behind a getter and setter. Size and count fields are
 * primitives that fall back to 0 when their keys are missing, while weights and flags are boxed
 * and fall back to null, so readers must handle 0 and null separately. The hazardous flag has two
 * accessor pairs over one field, and numberOfContainers is stored as an int but returned as an
 * Integer.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CargoDetails implements Serializable {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("cargo_shape")
    @Expose
    private CargoShape cargoShape;
    @SerializedName("cargo_type")
    @Expose
    private CargoType cargoType;
    @SerializedName("cargo_category")
    @Expose
    private CargoCategory cargoCategory;
    /**
     * cargoMedias starts null and stays null when cargo_medias is absent; an empty JSON array
     * gives an empty list instead.
     */
    @SerializedName("cargo_medias")
    @Expose
    private List<CargoMedia> cargoMedias = null;
    /**
     * length, width and height are float primitives, so an absent key leaves 0; their unit lives
     * in the separate dimensionUnit object.
     */
    @SerializedName("length")
    @Expose
    private float length;
    @SerializedName("width")
    @Expose
    private float width;
    @SerializedName("height")
    @Expose
    private float height;
    /**
     * Weights are read as sent. Nothing here checks that totalWeight equals weightPerPackage times
     * packageCount, so 12.5 per package with 4 packages is not turned into 50.0.
     */
    @SerializedName("weight_per_package")
    @Expose
    private Double weightPerPackage;
    @SerializedName("total_weight")
    @Expose
    private Double totalWeight;
    /**
     * int primitive, so a missing package_count reads as 0.
     */
    @SerializedName("package_count")
    @Expose
    private int packageCount;
    @SerializedName("dimension_unit")
    @Expose
    private DimensionUnit dimensionUnit;
    /**
     * weightUnit is a plain string, unlike dimensionUnit, which is its own type.
     */
    @SerializedName("weight_unit")
    @Expose
    private String weightUnit;


    /**
     * The kg fields are read from their own keys, separate from weight_per_package and
     * total_weight, and nothing here converts between the two sets.
     */
    @SerializedName("min_weight_in_kg")
    @Expose
    private Double minWeightInKg;
    @SerializedName("max_weight_in_kg")
    @Expose
    private Double maxWeightInKg;


    @SerializedName("total_weight_in_kg")
    @Expose
    private Double totalWeightInKg;

    /**
     * int primitive, so a missing number_of_containers reads as 0.
     */
    @SerializedName("number_of_containers")
    @Expose
    private int numberOfContainers;

    /**
     * Boxed, so it is null when is_hazardous is absent, and unboxing it directly then throws
     * NullPointerException.
     */
    @SerializedName("is_hazardous")
    @Expose
    private Boolean isHazardous;  //only true if it is a hazardous cargo

    //this is the id of the inquiry the cargo details belong to
    @SerializedName("inquiry")
    @Expose
    private Integer inquiry;


    /**
     * container_size nests a ContainerSize object, which is null when the key is absent.
     */
    @SerializedName("container_size")
    @Expose
    private ContainerSize containerSize;


    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public CargoType getCargoType() {
        return cargoType;
    }

    public void setCargoType(CargoType cargoType) {
        this.cargoType = cargoType;
    }

    public CargoCategory getCargoCategory() {
        return cargoCategory;
    }

    public void setCargoCategory(CargoCategory cargoCategory) {
        this.cargoCategory = cargoCategory;
    }

    public CargoShape getCargoShape() {
        return cargoShape;
    }

    public void setCargoShape(CargoShape cargoShape) {
        this.cargoShape = cargoShape;
    }


    public List<CargoMedia> getCargoMedias() {
        return cargoMedias;
    }

    public void setCargoMedias(List<CargoMedia> cargoMedias) {
        this.cargoMedias = cargoMedias;
    }

    public float getLength() {
        return length;
    }

    public void setLength(float length) {
        this.length = length;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public Double getWeightPerPackage() {
        return weightPerPackage;
    }

    public void setWeightPerPackage(Double weightPerPackage) {
        this.weightPerPackage = weightPerPackage;
    }

    public Double getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(Double totalWeight) {
        this.totalWeight = totalWeight;
    }

    public int getPackageCount() {
        return packageCount;
    }

    public void setPackageCount(int packageCount) {
        this.packageCount = packageCount;
    }

    public DimensionUnit getDimensionUnit() {
        return dimensionUnit;
    }

    public void setDimensionUnit(DimensionUnit dimensionUnit) {
        this.dimensionUnit = dimensionUnit;
    }

    public String getWeightUnit() {
        return weightUnit;
    }

    public void setWeightUnit(String weightUnit) {
        this.weightUnit = weightUnit;
    }

    public Double getMinWeightInKg() {
        return minWeightInKg;
    }

    public void setMinWeightInKg(Double minWeightInKg) {
        this.minWeightInKg = minWeightInKg;
    }

    public Double getMaxWeightInKg() {
        return maxWeightInKg;
    }

    public void setMaxWeightInKg(Double maxWeightInKg) {
        this.maxWeightInKg = maxWeightInKg;
    }

    public Double getTotalWeightInKg() {
        return totalWeightInKg;
    }

    public void setTotalWeightInKg(Double totalWeightInKg) {
        this.totalWeightInKg = totalWeightInKg;
    }

    /**
     * Returns the int field autoboxed, so the result is never null; when the key was missing it is
     * 0.
     */
    public Integer getNumberOfContainers() {
        return numberOfContainers;
    }

    public void setNumberOfContainers(int numberOfContainers) {
        this.numberOfContainers = numberOfContainers;
    }

    /**
     * getIsHazardous and getHazardous read the same field, so both names give the same value, null
     * included.
     */
    public Boolean getIsHazardous() {
        return isHazardous;
    }

    /**
     * setIsHazardous and setHazardous both write the one isHazardous field, so the later call
     * wins.
     */
    public void setIsHazardous(Boolean hazardous) {
        isHazardous = hazardous;
    }

    public Integer getInquiry() {
        return inquiry;
    }

    public void setInquiry(Integer inquiry) {
        this.inquiry = inquiry;
    }


    public ContainerSize getContainerSize() {
        return containerSize;
    }

    public void setContainerSize(ContainerSize containerSize) {
        this.containerSize = containerSize;
    }

    public Boolean getHazardous() {
        return isHazardous;
    }

    public void setHazardous(Boolean hazardous) {
        isHazardous = hazardous;
    }

    /**
     * Read from cargo_image and kept as the string the server sends.
     */
    @SerializedName("cargo_image")
    @Expose
    private String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }


    @SerializedName("company_details")
    @Expose
    private CompanyDetails companyDetails;

    /**
     * Boxed flag that is null when is_chartering is absent; getChartering and setChartering are
     * its only accessors.
     */
    @SerializedName("is_chartering")
    @Expose
    private Boolean isChartering;

    public CompanyDetails getCompanyDetails() {
        return companyDetails;
    }

    public void setCompanyDetails(CompanyDetails companyDetails) {
        this.companyDetails = companyDetails;
    }

    public Boolean getChartering() {
        return isChartering;
    }

    public void setChartering(Boolean chartering) {
        isChartering = chartering;
    }
}
