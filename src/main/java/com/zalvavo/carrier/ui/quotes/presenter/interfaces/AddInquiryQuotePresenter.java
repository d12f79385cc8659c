/*
 * Presenter contract for adding a quote to an inquiry, with onDestroy to detach the view.
 */
package com.zalvavo.carrier.ui.quotes.presenter.interfaces;

import com.solvavex.core.api.request.AddInquiryQuoteRequest;

public interface AddInquiryQuotePresenter {

    void addInquiryQuote(int inquiryId, AddInquiryQuoteRequest addInquiryQuoteRequest);

    void onDestroy();
}
