/*
 * A holder with two parallel groups of four fields, one group per provider, all starting as false
 * or null until set. Nothing ties a linked flag to its three details, so a name or email can be
 * set while the flag stays false. The settings screen shows an account as linked only when its
 * flag is true, preferring the email and falling back to the display name.
 */
package com.zalvavo.carrier.ui.settings.model;

import java.io.Serializable;

/**
 * The Facebook and Google accounts linked to the user: whether each is linked and the display
 * name, email and image it was linked with. Passed between the settings screens as an intent
 * extra, so it stays Serializable.
 */
public class SocialMediaModel implements Serializable {

    /**
     * SettingsActivity reads the other Facebook fields only when this flag is true.
     */
    private boolean facebookLinked;
    private String facebookDisplayName;
    /**
     * The settings screen shows this when it is non-empty, ahead of the display name.
     */
    private String facebookEmail;
    private String facebookImage;

    /**
     * Same role as facebookLinked: the settings screen reads the Google fields only when this is
     * true.
     */
    private boolean googleLinked;
    private String googleDisplayName;
    /**
     * Preferred over googleDisplayName on the settings screen when non-empty. Otherwise the name
     * is shown, or a plain linked label if both are empty.
     */
    private String googleEmail;
    private String googleImage;

    public boolean isFacebookLinked() {
        return facebookLinked;
    }

    public void setFacebookLinked(boolean facebookLinked) {
        this.facebookLinked = facebookLinked;
    }

    public String getFacebookDisplayName() {
        return facebookDisplayName;
    }

    public void setFacebookDisplayName(String facebookDisplayName) {
        this.facebookDisplayName = facebookDisplayName;
    }

    public String getFacebookEmail() {
        return facebookEmail;
    }

    public void setFacebookEmail(String facebookEmail) {
        this.facebookEmail = facebookEmail;
    }

    public String getFacebookImage() {
        return facebookImage;
    }

    public void setFacebookImage(String facebookImage) {
        this.facebookImage = facebookImage;
    }

    public boolean isGoogleLinked() {
        return googleLinked;
    }

    public void setGoogleLinked(boolean googleLinked) {
        this.googleLinked = googleLinked;
    }

    public String getGoogleDisplayName() {
        return googleDisplayName;
    }

    public void setGoogleDisplayName(String googleDisplayName) {
        this.googleDisplayName = googleDisplayName;
    }

    public String getGoogleEmail() {
        return googleEmail;
    }

    public void setGoogleEmail(String googleEmail) {
        this.googleEmail = googleEmail;
    }

    public String getGoogleImage() {
        return googleImage;
    }

    public void setGoogleImage(String googleImage) {
        this.googleImage = googleImage;
    }
}
