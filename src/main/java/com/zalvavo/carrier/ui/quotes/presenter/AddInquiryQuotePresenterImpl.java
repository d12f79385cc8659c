/*
 * Drives the add-quote screen. addInquiryQuote shows progress and starts the interactor with this
 * presenter as listener, and the result comes back to onAddInquiryQuoteApiSuccess or onFailure,
 * which hide progress and update the view. onDestroy clears the view so that results arriving
 * later are dropped.
 */
package com.zalvavo.carrier.ui.quotes.presenter;

import com.zalvavo.carrier.ui.quotes.presenter.interfaces.AddInquiryQuoteInteractor;
import com.zalvavo.carrier.ui.quotes.presenter.interfaces.AddInquiryQuotePresenter;
import com.zalvavo.carrier.ui.quotes.view.interfaces.AddInquiryQuoteView;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.AddInquiryQuoteResponse;
import com.solvavex.core.api.request.AddInquiryQuoteRequest;
import com.solvavex.core.api.helpers.APIErrorMessages;

import retrofit2.Response;

public class AddInquiryQuotePresenterImpl implements AddInquiryQuotePresenter, AddInquiryQuoteInteractor.OnAddInquiryQuoteApiFinishedListener {
    private AddInquiryQuoteView addInquiryQuoteView;
    private AddInquiryQuoteInteractor addInquiryQuoteInteractor;

    public AddInquiryQuotePresenterImpl(AddInquiryQuoteView addInquiryQuoteview) {
        this.addInquiryQuoteView = addInquiryQuoteview;
        // Each presenter builds its own interactor, so no other implementation can be passed in
        // from outside.
        addInquiryQuoteInteractor = new AddInquiryQuoteInteractorImpl();
    }

    @Override
    public void onAddInquiryQuoteApiSuccess(Response<AddInquiryQuoteResponse> response) {
        // The view is null after onDestroy, so a response that arrives then is ignored.
        if (addInquiryQuoteView != null) {
            addInquiryQuoteView.hideProgress();
            AddInquiryQuoteResponse addInquiryQuoteResponse = response.body();
            addInquiryQuoteView.onAddInquiryQuote(addInquiryQuoteResponse);
        }
    }


    @Override
    public void onFailure(DhowberError
                                  error) {
        if (addInquiryQuoteView != null) {
            addInquiryQuoteView.hideProgress();
            // An invalid-token code asks the view to refresh the token instead of showing a
            // message; any other code shows the server's message.
            if (error.getErrorDetails().getCode() == APIErrorMessages.INVALID_AUTHENTICATION_TOKEN) {
                addInquiryQuoteView.refreshToken();
            } else {
                addInquiryQuoteView.showError(error.getErrorDetails().getMessage());
            }
        }

    }

    @Override
    public void addInquiryQuote(int inquiryId, AddInquiryQuoteRequest addInquiryQuoteRequest) {
        // Without a view nothing is sent, so no request goes out after onDestroy.
        if (addInquiryQuoteView != null) {
            addInquiryQuoteView.showProgress();
            addInquiryQuoteInteractor.addInquiryQuote(inquiryId, addInquiryQuoteRequest, this);
        }
    }

    @Override
    public void onDestroy() {
        addInquiryQuoteView = null;
    }
}
