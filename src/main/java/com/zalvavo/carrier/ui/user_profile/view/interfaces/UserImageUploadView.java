package com.zalvavo.carrier.ui.user_profile.view.interfaces;

import com.solvavex.core.views.interfaces.BaseView;

/**
 * Screen callbacks for uploading the profile image; upload errors have their own callback.
 */
public interface UserImageUploadView extends BaseView {
    void showImageUploadSuccess();

    void showImageUploadError(String message);
}
