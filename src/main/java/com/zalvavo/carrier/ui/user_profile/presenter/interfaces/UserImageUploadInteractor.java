package com.zalvavo.carrier.ui.user_profile.presenter.interfaces;

import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.UserImageUploadResponse;

import java.io.File;

import retrofit2.Response;

/**
 * Contract for uploading the profile image of a user.
 */
public interface UserImageUploadInteractor {
    void uploadImage(int userId, File image_file, OnImageUploadListener listener);

    /**
     * Receives the result of the image upload.
     */
    interface OnImageUploadListener {
        void onImageUploadApiSuccess(Response<UserImageUploadResponse> response);

        void onFailure(DhowberError error);
    }
}
