/*
 * Callbacks for a view that links social accounts: cancel, failure and success for Google Plus and
 * Facebook sign-in, with a signup model on success, plus one for link or delink success.
 */
package com.zalvavo.carrier.ui.settings.view.interfaces;

import com.solvavex.core.api.models.FBSignupModel;
import com.solvavex.core.api.models.GPlusSignupModel;
import com.solvavex.core.views.interfaces.BaseView;

public interface LinkSocialMediaView extends BaseView {

    void onGooglePlusLoginCancel();

    void onGooglePlusLoginFailed();

    void onGooglePlusLogInSuccess(GPlusSignupModel gPlusSignupModel);

    void onFacebookLoginCancel();

    void onFacebookLoginFailed();

    void onFacebookLoginSuccess(FBSignupModel fbLoginModel);

    void onSocialMediaLinkDeLinkedSuccess();
}
