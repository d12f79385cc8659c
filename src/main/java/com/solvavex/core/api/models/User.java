/*
 * Holds a user read from JSON, with setters for id, name and image. equals and hashCode rest on id
 * alone, so hash-based collections treat two users with the same id as one entry.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A user of the account (team member or captain). Identity in sets rests on id alone.
 */
public class User implements Serializable {

    /**
     * Primitive int, so a reply without "id" leaves 0, and all such users then compare equal to
     * each other.
     */
    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("uid")
    @Expose
    private String uid;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("first_name")
    @Expose
    private String firstName;

    @SerializedName("last_name")
    @Expose
    private String lastName;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("image")
    @Expose
    private String image;

    /**
     * Primitive float; an absent rating reads as 0.0 rather than null.
     */
    @SerializedName("rating")
    @Expose
    private float rating;

    @SerializedName("status")
    @Expose
    private StatusModel status;

    @SerializedName("work_profile")
    @Expose
    private WorkProfileModel workProfile;

    @SerializedName("is_primary_contact")
    @Expose
    private Boolean isPrimaryContact;

    public int getId() {
        return id;
    }

    /**
     * id drives hashCode, so changing it on a user already held in a HashSet or used as a HashMap
     * key leaves it unreachable there.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public float getRating() {
        return rating;
    }

    public StatusModel getStatus() {
        return status;
    }

    public WorkProfileModel getWorkProfile() {
        return workProfile;
    }

    public Boolean getIsPrimaryContact() {
        return isPrimaryContact;
    }

    @Override
    public int hashCode() {
        // The id is the hash itself, e.g. id 42 hashes to 42, which keeps it consistent with
        // equals.
        return id;
    }

    @Override
    public boolean equals(Object obj) {
        // Only ids are compared: two users with id 42 and different names are equal. instanceof
        // also lets a subclass instance match.
        return obj instanceof User && ((User) obj).id == id;
    }
}
