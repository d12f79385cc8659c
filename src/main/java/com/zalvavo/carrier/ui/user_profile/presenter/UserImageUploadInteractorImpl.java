/*
 * Uploads a user's profile image as multipart parts: the file in one part and a fixed mime-type
 * text in another, keyed so the server sees a file name. The API result goes unchanged to the
 * listener's success or failure method.
 */
package com.zalvavo.carrier.ui.user_profile.presenter;

import com.zalvavo.carrier.ui.user_profile.presenter.interfaces.UserImageUploadInteractor;
import com.solvavex.core.api.APIManager;
import com.solvavex.core.api.DhowberCallback;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.UserImageUploadResponse;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;

public class UserImageUploadInteractorImpl implements UserImageUploadInteractor{

    @Override
    public void uploadImage(int userId, File image_file, OnImageUploadListener listener){

        // OkHttp reads the file's bytes when the request body is written rather than here, so the
        // file must still exist when the request is sent.
        RequestBody imagebody = RequestBody.create(MediaType.parse("image/*"), image_file);
        RequestBody mimeBody = RequestBody.create(MediaType.parse("text/plain"), "application/jpg");

        // the key carries the multipart file name
        Map<String,RequestBody> imageMap = new HashMap<>();
        // The embedded quotes close the part name and add a filename attribute, giving a header
        // like name="file"; filename="user_prof_image.jpg" whatever the real file is called.
        imageMap.put("file\"; filename=\"user_prof_image.jpg\"",imagebody);
        imageMap.put("mime_type",mimeBody);

        APIManager.getInstance().getAPI().uploadUserImage(userId,imageMap,
                new DhowberCallback<UserImageUploadResponse>() {
                    @Override
                    public void onSuccess(Response<UserImageUploadResponse> response) {
                        listener.onImageUploadApiSuccess(response);
                    }

                    @Override
                    public void onFailure(DhowberError error) {
                        listener.onFailure(error);
                    }
                });
    }
}
