/*
 * Links the booking-scan view to its interactor. doScan shows progress and sends the request, then
 * onBookingScanApiSuccess or onBookingScanFailure hides progress and reports the result. onDestroy
 * drops the view, after which both new scans and late results are ignored.
 */
package com.zalvavo.carrier.ui.quotes.presenter;

import com.zalvavo.carrier.ui.quotes.presenter.interfaces.BookingScanningInteractor;
import com.zalvavo.carrier.ui.quotes.presenter.interfaces.BookingScanningPresenter;
import com.zalvavo.carrier.ui.quotes.view.interfaces.BookingScanView;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.BookingScanResponse;
import com.solvavex.core.api.request.BookingScanRequest;
import com.solvavex.core.api.helpers.APIErrorMessages;

import retrofit2.Response;

public class BookingScanningPresenterImpl implements BookingScanningPresenter, BookingScanningInteractor.OnBookingScanApiFinishedListener {
    private BookingScanView bookingScanView;
    private BookingScanningInteractor bookingScanningInteractor;

    public BookingScanningPresenterImpl(BookingScanView bookingScanView) {
        this.bookingScanView = bookingScanView;
        bookingScanningInteractor = new BookingScanningInteractorImpl();
    }


    @Override
    public void onBookingScanApiSuccess(Response<BookingScanResponse> response) {
        if (bookingScanView != null) {
            bookingScanView.hideProgress();
            BookingScanResponse bookingScanResponse = response.body();
            bookingScanView.onScanSuccess(bookingScanResponse);
        }
    }

    @Override
    public void onBookingScanFailure(DhowberError error) {
        if (bookingScanView != null) {
            bookingScanView.hideProgress();
            // A token error goes to refreshToken rather than onScanFail, so the scan screen shows
            // no failure message for it; other errors pass their message to onScanFail.
            if (error.getErrorDetails().getCode() == APIErrorMessages.INVALID_AUTHENTICATION_TOKEN) {
                bookingScanView.refreshToken();
            } else {
                bookingScanView.onScanFail(error.getErrorDetails().getMessage());
            }
        }
    }

    @Override
    public void doScan(BookingScanRequest bookingScanRequest) {
        // A scan started after onDestroy is silently skipped, and no progress is shown.
        if (bookingScanView != null) {
            bookingScanView.showProgress();
            bookingScanningInteractor.doScan(bookingScanRequest, this);
        }
    }


    @Override
    public void onDestroy() {
        // Clearing the view is what makes the null checks above stop every later callback.
        bookingScanView = null;
    }
}
