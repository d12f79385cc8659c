/*
 * Presenter contract for the quotes list screen, implemented by QuotesListPresenterImpl, covering
 * loading, accepting a quote, deleting an inquiry and detaching.
 */
package com.zalvavo.carrier.ui.quotes.presenter.interfaces;

import com.solvavex.core.api.request.AddInquiryQuoteRequest;

public interface QuotesListPresenter {

    void fetchQuotesList(String filterParams);

    void onDestroy();

    void doAcceptQuote(Integer inqueryId, AddInquiryQuoteRequest addInquiryQuoteRequest);

    void deleteInquiryList(String posting_id,boolean is_public_post);
}
