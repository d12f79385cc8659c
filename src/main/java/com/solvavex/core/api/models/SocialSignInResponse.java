/*
 * Has the same envelope shape as the plain sign-in reply, but the object under the "data" key
 * decodes into SocialSignInData; getData returns null when the key is missing.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SocialSignInResponse {

    @SerializedName("data")
    @Expose
    private SocialSignInData data;

    public SocialSignInData getData() {
        return data;
    }

    public void setData(SocialSignInData data) {
        this.data = data;
    }

}
