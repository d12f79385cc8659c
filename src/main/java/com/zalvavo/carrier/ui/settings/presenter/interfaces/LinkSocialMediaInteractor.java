/*
 * Declares a single call, linkOrDeLinkSocialMedia, that covers both linking and de-linking a
 * social media account from a LinkSocialMediaRequest. The Retrofit response or a DhowberError
 * comes back through OnLinkSocialMediaListener.
 */
package com.zalvavo.carrier.ui.settings.presenter.interfaces;

import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.LinkSocialMediaResponse;
import com.solvavex.core.api.request.LinkSocialMediaRequest;

import retrofit2.Response;

public interface LinkSocialMediaInteractor {

    interface OnLinkSocialMediaListener{

        void onLinkSocialMediaSuccess(Response<LinkSocialMediaResponse> response);

        void onLinkSocialMediaFailure(DhowberError error);
    }

    void linkOrDeLinkSocialMedia(LinkSocialMediaRequest linkSocialMediaRequest, OnLinkSocialMediaListener onLinkSocialMediaListener);
}
