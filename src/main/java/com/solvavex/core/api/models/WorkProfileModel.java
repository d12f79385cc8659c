/*
 * Holds only the work profile's name; it is Serializable so that the User and UserProfileData
 * objects holding it can be serialized.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Work profile (user type) of a user.
 */
public class WorkProfileModel implements Serializable {

    @SerializedName("name")
    @Expose
    private String name;

    public String getName() {
        return name;
    }
}
