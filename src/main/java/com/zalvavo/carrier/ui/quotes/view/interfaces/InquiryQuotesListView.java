/*
 * View callbacks that deliver an InquiryListResponse for the inquiry quotes list and a
 * CreateBookingResponse once a booking call returns.
 */
package com.zalvavo.carrier.ui.quotes.view.interfaces;

import com.solvavex.core.api.models.CreateBookingResponse;
import com.solvavex.core.api.models.InquiryListResponse;
import com.solvavex.core.views.interfaces.BaseView;

public interface InquiryQuotesListView extends BaseView {
    void onGetInquiryQuotesList(InquiryListResponse inquiryListResponse);
    void onBookingCreated(CreateBookingResponse createBookingResponse);
}
