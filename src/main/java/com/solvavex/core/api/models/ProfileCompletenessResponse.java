/*
 * Wraps the profile completeness payload under the "data" key, on top of whatever
 * BaseResponseModel declares.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileCompletenessResponse extends BaseResponseModel{

    @SerializedName("data")
    @Expose
    private ProfileCompletenessData data;

    /**
     * Null when the response carried no data key.
     */
    public ProfileCompletenessData getData() {
        return data;
    }

    public void setData(ProfileCompletenessData data) {
        this.data = data;
    }

}
