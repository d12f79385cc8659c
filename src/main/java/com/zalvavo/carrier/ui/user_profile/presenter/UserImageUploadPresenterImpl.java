/*
 * Connects the profile-image upload screen to its interactor. validateCredentials shows progress
 * and starts the upload with this presenter as the listener, and the success or failure callback
 * updates the view afterwards. onDestroy clears the view field, and all three view-facing methods
 * check that field first, so a result that arrives after onDestroy is dropped.
 */
package com.zalvavo.carrier.ui.user_profile.presenter;

import com.zalvavo.carrier.ui.user_profile.presenter.interfaces.UserImageUploadInteractor;
import com.zalvavo.carrier.ui.user_profile.presenter.interfaces.UserImageUploadPresenter;
import com.zalvavo.carrier.ui.user_profile.view.interfaces.UserImageUploadView;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.UserImageUploadResponse;
import com.solvavex.core.api.helpers.APIErrorMessages;

import java.io.File;

import retrofit2.Response;

public class UserImageUploadPresenterImpl implements UserImageUploadPresenter
        ,UserImageUploadInteractor.OnImageUploadListener{

    private final UserImageUploadInteractor userImageUploadInteractorImpl;

    private UserImageUploadView userImageUploadView;

    public UserImageUploadPresenterImpl(UserImageUploadView view) {
        userImageUploadView = view;
        userImageUploadInteractorImpl = new UserImageUploadInteractorImpl();
    }

    @Override
    public void validateCredentials(int userId, File image_file) {

        // Without a view, no upload starts at all, not just no progress shown.
        if (userImageUploadView != null){
            userImageUploadView.showProgress();
            userImageUploadInteractorImpl.uploadImage(userId, image_file,this);
        }

    }

    @Override
    public void onDestroy() {
        // Only the view reference is cleared; the interactor and any request already sent are left
        // alone, and their results are simply ignored.
        userImageUploadView= null;
    }

    @Override
    public void onImageUploadApiSuccess(Response<UserImageUploadResponse> response) {

        if (null != userImageUploadView) {

            UserImageUploadResponse userImageUploadResponse = response.body();

            // A null body only hides the progress indicator.
            if (null != userImageUploadResponse) {
                // Success is shown before progress is hidden.
                userImageUploadView.showImageUploadSuccess();
            }
            userImageUploadView.hideProgress();
        }

    }

    @Override
    public void onFailure(DhowberError error) {
        if (null == userImageUploadView) {
            return;
        }
        // Progress is hidden before the branch, so both the token-refresh path and the
        // error-message path leave the indicator off.
        userImageUploadView.hideProgress();
        // error code 1100 asks for a token refresh
        if (error.getErrorDetails().getCode() == APIErrorMessages.INVALID_AUTHENTICATION_TOKEN){
            userImageUploadView.refreshToken();
        } else{
            userImageUploadView.showImageUploadError(error.getErrorDetails().getMessage());
        }
    }
}
