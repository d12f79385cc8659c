/*
 * Presenter contract for loading the quotes of one inquiry and creating a booking from a request.
 */
package com.zalvavo.carrier.ui.quotes.presenter.interfaces;

import com.solvavex.core.api.request.CreateBookingRequest;

public interface InquiryQuotesListPresenter {

    void fetchInquiryQuotesList(int inquiryId, boolean isInquiry);

    void createBooking(CreateBookingRequest createBookingRequest);
}
