/*
 * This is a plain holder with no JSON annotations: screens build entries with the setters and read
 * them back. Nothing here validates the fields or links them to each other, so a date range or a
 * cargo choice is only as consistent as the caller keeps it.
 */
package com.solvavex.core.api.models;

/**
 * One entry of a filter list on the search, quotes, trips, vessels, notifications and finance
 * screens: its key, title and type, whether it is selected, and the dates or cargo picked for it.
 */
public class FilterItem {

    private String key;

    private String title;

    private String type;

    /**
     * The field is spelled selcted throughout, so renaming it means renaming both getters and the
     * setter with it.
     */
    private boolean selcted;

    /**
     * category and radioButton are independent flags, and setting one does not change the other or
     * the selection.
     */
    private boolean category;

    private boolean radioButton;

    /**
     * The start and end dates are plain strings with no enforced format, and nothing checks that
     * the start precedes the end.
     */
    private String startDate;

    private String endDate;

    /**
     * The selected cargo category and cargo type are stored separately, and setting one neither
     * clears nor checks the other.
     */
    private CargoCategory selectedCargoCategory;

    private CargoType selectedCargoType;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * getSelcted and isSelcted both return the same field, so either can be called.
     */
    public boolean getSelcted() {
        return selcted;
    }

    public boolean isSelcted() {
        return selcted;
    }

    public void setSelcted(boolean selcted) {
        this.selcted = selcted;
    }

    public boolean isCategory() {
        return category;
    }

    public void setCategory(boolean category) {
        this.category = category;
    }

    public void setRadioButton(boolean radioButton) {
        this.radioButton = radioButton;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public CargoCategory getSelectedCargoCategory() {
        return selectedCargoCategory;
    }

    public void setSelectedCargoCategory(CargoCategory selectedCargoCategory) {
        this.selectedCargoCategory = selectedCargoCategory;
    }

    public CargoType getSelectedCargoType() {
        return selectedCargoType;
    }

    public void setSelectedCargoType(CargoType selectedCargoType) {
        this.selectedCargoType = selectedCargoType;
    }
}
