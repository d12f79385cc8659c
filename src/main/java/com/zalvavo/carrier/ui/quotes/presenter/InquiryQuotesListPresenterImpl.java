/*
 * Runs two flows against one quotes-list view: fetching an inquiry's quotes and creating a
 * booking. Each starts by showing progress and calling its interactor with this presenter as
 * listener, and the matching success or failure method hides progress and updates the view. Both
 * flows share the same progress indicator, and the list flow can skip showing it.
 */
package com.zalvavo.carrier.ui.quotes.presenter;

import com.zalvavo.carrier.ui.quotes.presenter.interfaces.CreateBookingInteractor;
import com.zalvavo.carrier.ui.quotes.presenter.interfaces.InquiryQuotesListInteractor;
import com.zalvavo.carrier.ui.quotes.presenter.interfaces.InquiryQuotesListPresenter;
import com.zalvavo.carrier.ui.quotes.view.interfaces.InquiryQuotesListView;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.CreateBookingResponse;
import com.solvavex.core.api.models.InquiryListResponse;
import com.solvavex.core.api.request.CreateBookingRequest;
import com.solvavex.core.api.helpers.APIErrorMessages;

import retrofit2.Response;

public class InquiryQuotesListPresenterImpl implements
        InquiryQuotesListPresenter,
        InquiryQuotesListInteractor.OnGetQuotesListApiFinishedListener,
        CreateBookingInteractor.OnCreateBookingApiFinishedListener {

    private InquiryQuotesListView quotesListView;
    private InquiryQuotesListInteractor quotesListInteractorImpl;
    /**
     * This field is typed as the concrete class, unlike the list interactor field, which uses the
     * interface.
     */
    private CreateBookingInteractorImpl createBookingInteractor;


    public InquiryQuotesListPresenterImpl(InquiryQuotesListView quotesListView) {
        this.quotesListView = quotesListView;
        quotesListInteractorImpl = new InquiryQuotesListInteractorImpl();
        createBookingInteractor = new CreateBookingInteractorImpl();
    }


    @Override
    public void onGetQuotesListApiSuccess(Response<InquiryListResponse> response) {
        // In OkHttp, networkResponse() is null when a response came only from the cache, so such a
        // result never reaches the view here.
        if (quotesListView != null && response.raw().networkResponse() != null) {
            InquiryListResponse inquiryListResponse = response.body();
            quotesListView.hideProgress();
            quotesListView.onGetInquiryQuotesList(inquiryListResponse);
        }
    }

    @Override
    public void onFailure(DhowberError error) {
        // Only list-fetch failures come here; booking failures go to onCreateBookingFailure, which
        // handles them the same way.
        if (quotesListView != null) {
            quotesListView.hideProgress();
            if (error.getErrorDetails().getCode() == APIErrorMessages.INVALID_AUTHENTICATION_TOKEN) {
                quotesListView.refreshToken();
            } else {
                quotesListView.showError(error.getErrorDetails().getMessage());
            }
        }
    }

    @Override
    public void fetchInquiryQuotesList(int inquiryId, boolean showProgress) {
        if (quotesListView != null) {
            // Passing false reloads the list without showing the progress indicator, yet
            // hideProgress is still called when the result arrives.
            if (showProgress)
                quotesListView.showProgress();
            quotesListInteractorImpl.getInquiryQuotesList(inquiryId, this);
        }

    }

    @Override
    public void createBooking(CreateBookingRequest createBookingRequest) {
        if (quotesListView != null) {
            quotesListView.showProgress();
            createBookingInteractor.createBooking(createBookingRequest, this);
        }

    }

    @Override
    public void onCreateBookingApiSuccess(Response<CreateBookingResponse> response) {
        if (quotesListView != null) {
            CreateBookingResponse createBookingResponse = response.body();
            quotesListView.hideProgress();
            quotesListView.onBookingCreated(createBookingResponse);
        }
    }

    @Override
    public void onCreateBookingFailure(DhowberError error) {
        if (quotesListView != null) {
            quotesListView.hideProgress();
            // An invalid-token code triggers refreshToken; any other code shows the server's
            // message through showError.
            if (error.getErrorDetails().getCode() == APIErrorMessages.INVALID_AUTHENTICATION_TOKEN) {
                quotesListView.refreshToken();
            } else {
                quotesListView.showError(error.getErrorDetails().getMessage());
            }
        }
    }
}
