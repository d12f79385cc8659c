/*
 * Connects a booking details screen to three interactors: details and delete, contract download
 * URL, and booking confirmation. Each request method shows progress and starts a call with this
 * object as listener; each callback hides progress and forwards the response body to the view. The
 * view reference is the only shared state. onDestroy clears it, and every other method checks it,
 * so no request starts after destruction and replies that arrive later are dropped. An
 * invalid-token error code triggers refreshToken instead of an error message.
 */
package com.zalvavo.carrier.ui.bookings.presenter;

import com.zalvavo.carrier.ui.bookings.presenter.interfaces.BookingConfirmationInteractor;
import com.zalvavo.carrier.ui.bookings.presenter.interfaces.BookingDetailsInteractor;
import com.zalvavo.carrier.ui.bookings.presenter.interfaces.BookingDetailsPresenter;
import com.zalvavo.carrier.ui.bookings.presenter.interfaces.DownloadContractInteractor;
import com.zalvavo.carrier.ui.bookings.view.interfaces.BookingDetailsView;
import com.zalvavo.carrier.ui.documents.presenter.interfaces.DocumentDetailsInteractor;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.BookingDetailsResponse;
import com.solvavex.core.api.models.BookingScanResponse;
import com.solvavex.core.api.models.DeleteBookingResponse;
import com.solvavex.core.api.models.GetDownloadContractResponse;
import com.solvavex.core.api.request.BookingScanRequest;
import com.solvavex.core.api.helpers.APIErrorMessages;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class BookingDetailsPresenterImpl implements BookingDetailsPresenter,
        BookingDetailsInteractor.OnGetBookingDetailsApiFinishedListener,
        BookingDetailsInteractor.OnDeleteBookingApiFinishedListener,
        DocumentDetailsInteractor.OnDownloadPDFFinishedListener ,
        DownloadContractInteractor.OnDownloadContractApiFinishedListener,
        BookingConfirmationInteractor.OnBookingConfirmationApiFinishedListener
{


    /**
     * Null after onDestroy; every callback and request method does nothing while it is null.
     */
    private BookingDetailsView bookingDetailsView;
    private BookingDetailsInteractor bookingDetailsInteractor;

    private DownloadContractInteractor downloadContractInteractor;


    private BookingConfirmationInteractor bookingConfirmationInteractor;

    public BookingDetailsPresenterImpl(BookingDetailsView bookingDetailsView) {
        this.bookingDetailsView = bookingDetailsView;

        // Each interactor is created once per presenter and reused for every request of its kind.
        bookingDetailsInteractor = new BookingDetailsInteractorImpl();
        downloadContractInteractor = new DownloadContractInteractorimpl();

        bookingConfirmationInteractor = new BookingConfirmationInteractorImpl();
    }

    @Override
    public void onGetBookingDetailsApiSuccess(Response<BookingDetailsResponse> response) {

        if(bookingDetailsView!=null)
        {
            bookingDetailsView.hideProgress();
            // The body is forwarded even if null; only the contract and PDF paths check for a null
            // body.
            final BookingDetailsResponse model = response.body();
            bookingDetailsView.onGetBookingDetails(model);
        }
    }

    @Override
    public void onDeleteBookingApiSuccess(Response<DeleteBookingResponse> response) {

        if(bookingDetailsView!=null)
        {
            bookingDetailsView.hideProgress();
            final DeleteBookingResponse model = response.body();
            bookingDetailsView.onDeleteBooking(model);
        }
    }

    @Override
    public void onDownloadPDFSuccess(Response<ResponseBody> response) {

        // Unlike the other callbacks, this one leaves the progress indicator alone, and it does
        // nothing at all when the body is null.
        if(bookingDetailsView!=null) {

            final ResponseBody body = response.body();
            if(body!=null) {
                bookingDetailsView.onGetPdfBytes(body.byteStream());
            }
        }
    }

    /**
     * Receives failures from the details, delete and booking confirmation requests; this one
     * method serves every listener interface that declares onFailure(DhowberError).
     */
    @Override
    public void onFailure(DhowberError error) {
        if(bookingDetailsView!=null)
        {
            bookingDetailsView.hideProgress();
           // Example: if the code equals INVALID_AUTHENTICATION_TOKEN, the view is asked to
           // refresh its token and no message is shown; any other code shows the server's message.
           if ((error.getErrorDetails().getCode()) == APIErrorMessages.INVALID_AUTHENTICATION_TOKEN){
              bookingDetailsView.refreshToken();
            }else {
                bookingDetailsView.showError(error.getErrorDetails().getMessage());
            }
        }
    }

    @Override
    public void getBookingDetails(int bookingId) {
        if(bookingDetailsView!=null)
        {
            // Progress is shown before the call so that the hideProgress in the success or failure
            // callback balances it.
            bookingDetailsView.showProgress();
            bookingDetailsInteractor.getBookingDetails(bookingId, this);
        }
    }

    @Override
    public void onDestroy() {
        // Only the view is released; a request already in flight still completes, and its callback
        // finds a null view and does nothing.
        bookingDetailsView =null;
    }

    @Override
    public void deleteBooking(int bookingId) {
        if(bookingDetailsView!=null)
        {
            bookingDetailsView.showProgress();
            bookingDetailsInteractor.deleteBooking(bookingId, this);
        }

    }



    @Override
    public void getBookingContract(int bookingId) {

        if(bookingDetailsView!=null)
        {
            bookingDetailsView.showProgress();
            downloadContractInteractor.getBookingContractUrl(bookingId, this);
        }
    }

    @Override
    public void onDownloadContractApiSuccess(Response<GetDownloadContractResponse> response) {

        // networkResponse() is null when OkHttp answered without the network, for example from its
        // cache; in that case nothing here runs, and progress is not hidden either.
        if(bookingDetailsView!=null && response.raw().networkResponse()!= null)
        {
            bookingDetailsView.hideProgress();

            final GetDownloadContractResponse model = response.body();
            // Progress has already been hidden, but with a null body the view is not told about
            // any contract.
            if(model!=null) {
                bookingDetailsView.onGetContractUrl(model);
            }

        }

    }

    /**
     * Same token check as onFailure, kept as a separate method because the contract listener
     * reports errors through its own callback.
     */
    @Override
    public void onDownloadContractApiFailure(DhowberError error) {

        if(bookingDetailsView!=null)
        {
            bookingDetailsView.hideProgress();
            if ((error.getErrorDetails().getCode()) == APIErrorMessages.INVALID_AUTHENTICATION_TOKEN){
                bookingDetailsView.refreshToken();
            } else {
                bookingDetailsView.showError(error.getErrorDetails().getMessage());
            }
        }
    }

    @Override
    public void onBookingConfirmationApiSuccess(Response<BookingScanResponse> response) {

        if(bookingDetailsView!=null)
        {

            bookingDetailsView.hideProgress();
            BookingScanResponse bookingScanResponse = response.body();
            bookingDetailsView.onBookingConfirmationSuccess(bookingScanResponse);
        }

    }

    @Override
    public void doBookingConfirmation(int bookingId,  BookingScanRequest bookingScanRequest) {

        if(bookingDetailsView!=null)
        {
            bookingDetailsView.showProgress();
            bookingConfirmationInteractor.doBookingConfirmation(bookingId,bookingScanRequest, this);
        }
    }
}
