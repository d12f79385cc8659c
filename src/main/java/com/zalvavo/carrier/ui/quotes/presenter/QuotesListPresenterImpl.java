/*
 * Presenter for the quotes list screen: it turns view requests (load the list, accept a quote,
 * delete an inquiry) into calls on three interactors and routes each interactor callback back to
 * the view. Every request shows progress first and every callback hides it, so each start is
 * paired with one success or failure callback. The view reference is the only shared state.
 * onDestroy clears it, and every method checks it, so results that arrive after the screen is gone
 * are dropped.
 */
package com.zalvavo.carrier.ui.quotes.presenter;

import com.zalvavo.carrier.ui.quotes.presenter.interfaces.AddInquiryQuoteInteractor;
import com.zalvavo.carrier.ui.quotes.presenter.interfaces.InquiryDeleteInteractor;
import com.zalvavo.carrier.ui.quotes.presenter.interfaces.QuotesListInteractor;
import com.zalvavo.carrier.ui.quotes.presenter.interfaces.QuotesListPresenter;
import com.zalvavo.carrier.ui.quotes.view.interfaces.QuotesListView;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.AddInquiryQuoteResponse;
import com.solvavex.core.api.models.DeleteInquiryResponse;
import com.solvavex.core.api.models.InquiryListResponse;
import com.solvavex.core.api.request.AddInquiryQuoteRequest;
import com.solvavex.core.api.helpers.APIErrorMessages;
import com.solvavex.core.preference.DhowberPreferenceManager;

import retrofit2.Response;

public class QuotesListPresenterImpl implements QuotesListPresenter, QuotesListInteractor.OnGetQuotesListApiFinishedListener, InquiryDeleteInteractor.OnDeleteInquiryApiFinishedListener, AddInquiryQuoteInteractor.OnAddInquiryQuoteApiFinishedListener {

    /**
     * Held until onDestroy. Once it is null, every request and callback below does nothing.
     */
    private QuotesListView quotesListView;
    private QuotesListInteractor quotesListInteractorImpl;
    private InquiryDeleteInteractorImpl inquiryDeleteInteractor;
    private AddInquiryQuoteInteractor addInquiryQuoteInteractor;

    /**
     * The interactors are created here with new rather than passed in, so each presenter has its
     * own instances.
     */
    public QuotesListPresenterImpl(QuotesListView quotesListView) {
        this.quotesListView = quotesListView;
        this.quotesListInteractorImpl = new QuotesListInteractorImpl();
        this.inquiryDeleteInteractor = new InquiryDeleteInteractorImpl();
        this.addInquiryQuoteInteractor = new AddInquiryQuoteInteractorImpl();
    }

    @Override
    public void fetchQuotesList(String filterParams) {
        if (quotesListView != null) {
            quotesListView.showProgress();
            // The account id is read from the preference singleton at call time, and true is
            // passed as the isInquiry flag. The result comes back through
            // onGetQuotesListApiSuccess or onFailure.
            quotesListInteractorImpl.getQuotesList(filterParams,
                    DhowberPreferenceManager.getInstance().getAccountId(),
                    true, this);
        }
    }

    @Override
    public void onGetQuotesListApiSuccess(Response<InquiryListResponse> response) {
        if (quotesListView != null) {
            InquiryListResponse apiResponse = response.body();
            // Progress is hidden before the list is handed over, which pairs with showProgress in
            // fetchQuotesList.
            quotesListView.hideProgress();
            quotesListView.onGetInquiryList(apiResponse);
        }
    }

    @Override
    public void doAcceptQuote(Integer inqueryId, AddInquiryQuoteRequest addInquiryQuoteRequest) {
        if (quotesListView != null) {
            quotesListView.showProgress();
            // The outcome returns through onAddInquiryQuoteApiSuccess or the shared onFailure.
            addInquiryQuoteInteractor.addInquiryQuote(inqueryId, addInquiryQuoteRequest, this);
        }
    }

    @Override
    public void onAddInquiryQuoteApiSuccess(Response<AddInquiryQuoteResponse> response) {
        if (quotesListView != null) {
            AddInquiryQuoteResponse addInquiryQuoteResponse = response.body();
            quotesListView.hideProgress();
            quotesListView.onAcceptSuccess(addInquiryQuoteResponse);
        }
    }

    /**
     * The list listener and the add-quote listener both declare this exact signature, so a failure
     * from either call lands here. Code 1100 sends the view to refreshToken and shows no message.
     * Any other code shows the error message, so a code of 500 leads to showError(message).
     */
    @Override
    public void onFailure(DhowberError error) {
        if (quotesListView != null) {
            quotesListView.hideProgress();
            if (error.getErrorDetails().getCode() == APIErrorMessages.INVALID_AUTHENTICATION_TOKEN) {
                quotesListView.refreshToken();
            } else
                quotesListView.showError(error.getErrorDetails().getMessage());
        }
    }

    @Override
    public void onDestroy() {
        // Only the view is dropped. Requests already in flight still complete, but their callbacks
        // see null and do nothing.
        quotesListView = null;
    }

    @Override
    public void deleteInquiryList(String posting_id, boolean is_public_post) {
        if (quotesListView != null) {
            quotesListView.showProgress();
            // The delete listener reports through its own onDeleteInquiryApiSuccess and
            // onDeleteInquiryFailure, not through the shared onFailure.
            inquiryDeleteInteractor.deleteInquiry(posting_id, is_public_post, this);
        }
    }

    @Override
    public void onDeleteInquiryApiSuccess(Response<DeleteInquiryResponse> response) {
        if (quotesListView != null) {
            DeleteInquiryResponse apiResponse = response.body();
            quotesListView.hideProgress();
            // hideProgress runs before the view gets the delete result, which pairs with
            // showProgress in deleteInquiryList.
            quotesListView.onDeleteInquirySuccess(apiResponse);
        }
    }

    @Override
    public void onDeleteInquiryFailure(DhowberError error) {
        if (quotesListView != null) {
            quotesListView.hideProgress();
            // Applies the same code-1100 rule as onFailure. It is repeated here because the delete
            // listener has its own failure method.
            if (error.getErrorDetails().getCode() == APIErrorMessages.INVALID_AUTHENTICATION_TOKEN) {
                quotesListView.refreshToken();
            } else
                quotesListView.showError(error.getErrorDetails().getMessage());
        }
    }
}
