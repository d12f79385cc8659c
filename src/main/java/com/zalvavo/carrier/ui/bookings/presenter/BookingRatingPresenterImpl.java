/*
 * Drives a booking rating screen. doBookingRating shows progress and sends the rating through a
 * BookingRatingInteractorImpl with this object as listener; the two callbacks hide progress and
 * then either pass the response body to the view or report the error. An invalid-token error code
 * asks the view to refresh its token instead of showing a message. onDestroy drops the view, so
 * replies that arrive later are ignored.
 */
package com.zalvavo.carrier.ui.bookings.presenter;

import com.zalvavo.carrier.ui.bookings.presenter.interfaces.BookingRatingInteractor;
import com.zalvavo.carrier.ui.bookings.presenter.interfaces.BookingRatingPresenter;
import com.zalvavo.carrier.ui.bookings.view.interfaces.BookingRatingView;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.BookingRatingPostResponse;
import com.solvavex.core.api.request.BookingRatingRequest;
import com.solvavex.core.api.helpers.APIErrorMessages;

import retrofit2.Response;

public class BookingRatingPresenterImpl implements BookingRatingPresenter,
        BookingRatingInteractor.OnBookingRatingApiFinishedListener {
    /**
     * Set in the constructor and cleared by onDestroy; every callback checks it before touching
     * the screen.
     */
    private BookingRatingView bookingRatingView;
    private BookingRatingInteractor bookingRatingInteractor;

    public BookingRatingPresenterImpl(BookingRatingView bookingRatingView) {
        this.bookingRatingView = bookingRatingView;
        bookingRatingInteractor = new BookingRatingInteractorImpl();
    }

    @Override
    public void onGetBookingRatingApiSuccess(Response<BookingRatingPostResponse> response) {
        if(bookingRatingView!=null)
        {
            bookingRatingView.hideProgress();
            // The body goes to onBookingRatingDone without a null check.
            final BookingRatingPostResponse model = response.body();
            bookingRatingView.onBookingRatingDone(model);
        }
    }

    @Override
    public void onFailure(DhowberError error) {
        if(bookingRatingView!=null)
        {
            bookingRatingView.hideProgress();
            // Example: a code equal to INVALID_AUTHENTICATION_TOKEN calls refreshToken; any other
            // code shows the server's message.
            if ((error.getErrorDetails().getCode()) == APIErrorMessages.INVALID_AUTHENTICATION_TOKEN){
                bookingRatingView.refreshToken();
            }else {
                bookingRatingView.showError(error.getErrorDetails().getMessage());
            }
        }
    }



    @Override
    public void doBookingRating(int bookingId, BookingRatingRequest bookingRatingRequest) {
        // Once the view has been cleared, no request is sent and no progress is shown.
        if(bookingRatingView!=null)
        {
            bookingRatingView.showProgress();
            bookingRatingInteractor.doBookingRating(bookingId,bookingRatingRequest,this);
        }
    }

    @Override
    public void onDestroy() {
        bookingRatingView =null;
    }

}
