/*
 * Presenter contract for an inquiry: load it by id, tear down, and convert an inquiry quote first
 * into a search request and then into a post.
 */
package com.zalvavo.carrier.ui.search.presenter.interfaces;

import com.solvavex.core.api.models.InquiryListQuote;
import com.solvavex.core.api.models.Post;
import com.solvavex.core.api.models.SearchRequest;

public interface InquiryDetailsPresenter {

    void getInquiryDetails(int id);

    void onDestroy();

    SearchRequest getSearchRequest(InquiryListQuote dataModal);

    Post getPostModel(InquiryListQuote details, SearchRequest searchRequest, int offerRate, int vesselType);
}
