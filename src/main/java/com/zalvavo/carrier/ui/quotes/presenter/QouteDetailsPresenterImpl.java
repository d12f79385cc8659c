/*
 * Serves a quote-details screen with three server calls: loading inquiry details, editing a quote,
 * and accepting a quote by adding an inquiry quote. Each request method shows progress and calls
 * its interactor with this presenter as listener, and the matching callback hides progress and
 * passes the body or the error to the view. All three share one view and one progress indicator,
 * so overlapping calls each hide it when they end.
 */
package com.zalvavo.carrier.ui.quotes.presenter;

import com.zalvavo.carrier.ui.quotes.presenter.interfaces.AddInquiryQuoteInteractor;
import com.zalvavo.carrier.ui.quotes.presenter.interfaces.EditQuoteInteractor;
import com.zalvavo.carrier.ui.quotes.presenter.interfaces.QouteDetailsPresenter;
import com.zalvavo.carrier.ui.quotes.view.interfaces.QouteDetailsView;
import com.zalvavo.carrier.ui.search.presenter.InquiryDetailsInteractorImpl;
import com.zalvavo.carrier.ui.search.presenter.interfaces.InquiryDetailsInteractor;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.AddInquiryQuoteResponse;
import com.solvavex.core.api.models.InquiryDetailsResponse;
import com.solvavex.core.api.models.InquiryEditResponse;
import com.solvavex.core.api.request.AddInquiryQuoteRequest;
import com.solvavex.core.api.request.EditQuoteRequest;
import com.solvavex.core.api.helpers.APIErrorMessages;

import retrofit2.Response;

public class QouteDetailsPresenterImpl implements QouteDetailsPresenter, InquiryDetailsInteractor.OnGetInquiryDetailsApiFinishedListener, EditQuoteInteractor.OnEditQuotesDetailsApiFinishedListener, AddInquiryQuoteInteractor.OnAddInquiryQuoteApiFinishedListener {


    /**
     * The single view that all three flows report to.
     */
    private QouteDetailsView inquiryDetailsView;
    private InquiryDetailsInteractor inquiryDetailsInteractorImpl;
    private EditQuoteInteractor editQuoteInteractor;


    private AddInquiryQuoteInteractor addInquiryQuoteInteractor;

    public QouteDetailsPresenterImpl(QouteDetailsView inquiryDetailsView) {
        this.inquiryDetailsView = inquiryDetailsView;
        inquiryDetailsInteractorImpl = new InquiryDetailsInteractorImpl();
        editQuoteInteractor = new EditQuoteInteractorImpl();
        addInquiryQuoteInteractor = new AddInquiryQuoteInteractorImpl();

    }

    @Override
    public void doEditQuote(long inquiryId, EditQuoteRequest editQuotesRequest) {
        // A null request is dropped: no progress is shown and no error reaches the view.
        if (inquiryDetailsView != null && editQuotesRequest != null) {
            inquiryDetailsView.showProgress();
            editQuoteInteractor.editQuotesDetails(inquiryId, editQuotesRequest, this);
        }
    }

    @Override
    public void onEditQuotesDetailsApiSuccess(Response<InquiryEditResponse> response) {
        if (inquiryDetailsView != null) {
            InquiryEditResponse editQuoteResponse = response.body();
            inquiryDetailsView.hideProgress();
            inquiryDetailsView.onEditQuoteSuccess(editQuoteResponse);
        }
    }

    /**
     * Edit failures come here; an invalid-token code triggers refreshToken, and any other code
     * shows the server's message.
     */
    @Override
    public void onEditQuoteFailure(DhowberError error) {
        if (inquiryDetailsView != null) {
            inquiryDetailsView.hideProgress();
            if (error.getErrorDetails().getCode() == APIErrorMessages.INVALID_AUTHENTICATION_TOKEN) {
                inquiryDetailsView.refreshToken();
            } else {
                inquiryDetailsView.showError(error.getErrorDetails().getMessage());
            }
        }

    }

    @Override
    public void onGetInquiryDetailsApiSuccess(Response<InquiryDetailsResponse> response) {
        if (inquiryDetailsView != null) {
            InquiryDetailsResponse inquiryDetailsResponse = response.body();
            inquiryDetailsView.hideProgress();
            inquiryDetailsView.onGetPostDetails(inquiryDetailsResponse);
        }
    }

    /**
     * Add-quote failures arrive here, since AddInquiryQuoteInteractorImpl reports them through
     * onFailure; any other implemented listener that declares onFailure shares this same handling.
     */
    @Override
    public void onFailure(DhowberError error) {
        if (inquiryDetailsView != null) {
            inquiryDetailsView.hideProgress();
            if (error.getErrorDetails().getCode() == APIErrorMessages.INVALID_AUTHENTICATION_TOKEN) {
                inquiryDetailsView.refreshToken();
            } else {
                inquiryDetailsView.showError(error.getErrorDetails().getMessage());
            }
        }
    }

    /**
     * A quote is accepted through the add-inquiry-quote call, the same one
     * AddInquiryQuotePresenterImpl uses.
     */
    @Override
    public void doAcceptQuote(Integer inqueryId, AddInquiryQuoteRequest addInquiryQuoteRequest) {
        if (inquiryDetailsView != null) {
            inquiryDetailsView.showProgress();
            addInquiryQuoteInteractor.addInquiryQuote(inqueryId, addInquiryQuoteRequest, this);
        }
    }

    @Override
    public void onAddInquiryQuoteApiSuccess(Response<AddInquiryQuoteResponse> response) {
        if (inquiryDetailsView != null) {
            AddInquiryQuoteResponse addInquiryQuoteResponse = response.body();
            inquiryDetailsView.hideProgress();
            // The accept result goes to onAcceptSuccess rather than onEditQuoteSuccess, so the
            // view can tell the two flows apart.
            inquiryDetailsView.onAcceptSuccess(addInquiryQuoteResponse);
        }
    }


    @Override
    public void getInquiryDetails(int inquiryId) {
        // Loading details takes an int id while editing takes a long, so callers may need to
        // convert between them.
        if (inquiryDetailsView != null) {
            inquiryDetailsView.showProgress();
            inquiryDetailsInteractorImpl.getInquiryDetails(inquiryId, this);
        }
    }

    /**
     * Leaves the view reference set, unlike the other presenters here, so results that arrive
     * later still reach the view.
     */
    @Override
    public void onDestroy() {

    }

}
