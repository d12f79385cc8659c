/*
 * Presenter contract for a quote details screen: load an inquiry, accept a quote, edit a quote,
 * and detach the view through onDestroy.
 */
package com.zalvavo.carrier.ui.quotes.presenter.interfaces;

import com.solvavex.core.api.request.AddInquiryQuoteRequest;
import com.solvavex.core.api.request.EditQuoteRequest;

public interface QouteDetailsPresenter {

    void getInquiryDetails(int inquiryId);

    void doAcceptQuote(Integer inqueryId, AddInquiryQuoteRequest addInquiryQuoteRequest);

    void onDestroy();

    void doEditQuote(long inquireyId,EditQuoteRequest editQuoteRequest);
}
