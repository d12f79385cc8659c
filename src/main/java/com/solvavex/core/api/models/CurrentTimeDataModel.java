/*
 * Holds the current_time value as a raw string together with an int threshold, each with a plain
 * getter and setter.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CurrentTimeDataModel {

    @SerializedName("current_time")
    @Expose
    private String currentTime;

    /**
     * Primitive int, so a missing threshold reads as 0; nothing here fixes its unit.
     */
    @SerializedName("threshold")
    @Expose
    private int threshold;

    public String getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public int getThreshold() {
        return threshold;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }
}
