/*
 * Sends a NegotiateRequest through the shared APIManager and relays the outcome to the listener:
 * the Response to onNegotiationApiSuccess and a DhowberError to onFailure.
 */
package com.zalvavo.carrier.ui.search.presenter;

import com.zalvavo.carrier.ui.search.presenter.interfaces.NegotiationQuoteInteractor;
import com.solvavex.core.api.APIManager;
import com.solvavex.core.api.DhowberCallback;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.NegotiateRespose;
import com.solvavex.core.api.request.NegotiateRequest;

import retrofit2.Response;

public class NegotiationQuoteInteractorImpl implements NegotiationQuoteInteractor {


	public NegotiationQuoteInteractorImpl() {
	}

	@Override
	public void doNegotiation(NegotiateRequest mNegotiateRequest, final OnNegotiationApiFinishedListener listener) {

		// The request is passed on as given, and the method returns before any result, which
		// reaches the caller only through the listener.
		APIManager.getInstance().getAPI().doNegotiate(mNegotiateRequest, new DhowberCallback<NegotiateRespose>() {
			@Override
			protected void onSuccess(Response<NegotiateRespose> response) {
				listener.onNegotiationApiSuccess(response);
			}

			@Override
			protected void onFailure(DhowberError throwable) {
				listener.onFailure(throwable);
			}
		});
	}
}
