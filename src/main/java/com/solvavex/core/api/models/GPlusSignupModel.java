package com.solvavex.core.api.models;

/**
 * Plain holder of profile fields and two token strings in public, unannotated fields, with no
 * methods or validation.
 */
public class GPlusSignupModel {

    public String id;

    public String name;
    public String firstName;
    public String lastName;
    public String email;
    public String idToken;
    public String serverToken;
    public String displayPic;
    public String profileImage;

}
