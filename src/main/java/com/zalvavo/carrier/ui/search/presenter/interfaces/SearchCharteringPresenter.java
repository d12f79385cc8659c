/*
 * Chartering search form contract: the same as the cargo one, but with only a source-port result
 * handler and no destination handler.
 */
package com.zalvavo.carrier.ui.search.presenter.interfaces;

import android.os.Bundle;

import com.solvavex.core.api.models.SearchRequest;

import java.util.Date;

public interface SearchCharteringPresenter {

    void validateAndSearch(SearchRequest searchRequest);

    SearchRequest getSearchRequest();

    void handleDateResult(Bundle extras);

    String getConvertedDate(Date date);

    void handleSourcePortListingResult(Bundle extras);
}
