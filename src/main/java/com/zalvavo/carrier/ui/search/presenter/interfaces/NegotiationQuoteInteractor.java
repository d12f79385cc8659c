/*
 * Contract for sending one negotiation request; the method is void, so the outcome comes back
 * through the listener's success or failure callback.
 */
package com.zalvavo.carrier.ui.search.presenter.interfaces;

import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.NegotiateRespose;
import com.solvavex.core.api.request.NegotiateRequest;

import retrofit2.Response;

public interface NegotiationQuoteInteractor {

    interface OnNegotiationApiFinishedListener {

        void onNegotiationApiSuccess(Response<NegotiateRespose> response);

        void onFailure(DhowberError error);
    }

    void doNegotiation(NegotiateRequest negotiateRequest,final OnNegotiationApiFinishedListener listener);
}
