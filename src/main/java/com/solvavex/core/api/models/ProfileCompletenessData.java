package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The "data" block of the profile completeness reply: the percentage of the profile that is
 * complete, as sign-in also reports it.
 */
public class ProfileCompletenessData {

    @SerializedName("percentage_of_completion")
    @Expose
    private Integer percentageOfCompletion;

    public Integer getPercentageOfCompletion() {
        return percentageOfCompletion;
    }
}
