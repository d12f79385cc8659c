/*
 * Contract for linking social accounts: set up Facebook and Google sign-in, hand each provider's
 * activity result back, build a LinkSocialMediaRequest from a SocialMediaModel, then send it with
 * linkAccount. Google results arrive as an Intent only, while Facebook also needs the request and
 * result codes.
 */
package com.zalvavo.carrier.ui.settings.presenter.interfaces;

import android.content.Intent;

import com.zalvavo.carrier.ui.settings.model.SocialMediaModel;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.solvavex.core.api.request.LinkSocialMediaRequest;

public interface LinkSocialMediaPresenter {

    void initializeFB();

    GoogleSignInOptions initializeGoogleSignInOptions();

    void onActivityResultFacebook(int requestCode, int resultCode, Intent data);

    void onActivityResultGoogle(Intent data);

    void linkAccount(LinkSocialMediaRequest linkSocialMediaRequest);

    LinkSocialMediaRequest getLinkSocialMediaRequest(SocialMediaModel socialMediaModel);

    void onDestroy();
}
