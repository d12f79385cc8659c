/*
 * Sends the given social-media request through the API client's linkSocialMedia call, which serves
 * here for both linking and de-linking, and passes the raw response or the error straight to the
 * listener's success or failure method.
 */
package com.zalvavo.carrier.ui.settings.presenter;

import com.zalvavo.carrier.ui.settings.presenter.interfaces.LinkSocialMediaInteractor;
import com.solvavex.core.api.APIManager;
import com.solvavex.core.api.DhowberCallback;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.LinkSocialMediaResponse;
import com.solvavex.core.api.request.LinkSocialMediaRequest;

import retrofit2.Response;

public class LinkSocialMediaInteractorImpl implements LinkSocialMediaInteractor {
    @Override
    public void linkOrDeLinkSocialMedia(LinkSocialMediaRequest linkSocialMediaRequest, OnLinkSocialMediaListener listener) {
        // Nothing is checked here; the listener is called later without a null check, so it must
        // stay valid until the result arrives.
        APIManager.getInstance().getAPI().linkSocialMedia(linkSocialMediaRequest, new DhowberCallback<LinkSocialMediaResponse>() {
            @Override
            protected void onSuccess(Response<LinkSocialMediaResponse> response) {
                listener.onLinkSocialMediaSuccess(response);
            }

            @Override
            protected void onFailure(DhowberError error) {
                listener.onLinkSocialMediaFailure(error);
            }
        });
    }
}
