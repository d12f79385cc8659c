package com.zalvavo.carrier.ui.user_profile.presenter.interfaces;

import java.io.File;

/**
 * Presenter for uploading the user's profile image.
 */
public interface UserImageUploadPresenter {
    void validateCredentials(int userId, File image_file);

    void onDestroy();
}
