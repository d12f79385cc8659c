package com.solvavex.core.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * New password with the reset code and the user it was sent to.
 */
public class ResetPasswordRequest {

    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("new_password")
    @Expose
    private String newPassword;

    @SerializedName("uid")
    @Expose
    private String uid;

    public void setCode(String code) {
        this.code = code;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
