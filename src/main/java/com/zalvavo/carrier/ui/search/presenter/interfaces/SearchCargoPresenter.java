/*
 * Presenter contract for the cargo search form: validate and run a search, handle date,
 * source-port and destination-port results delivered as Bundles, and format a Date as text.
 */
package com.zalvavo.carrier.ui.search.presenter.interfaces;

import android.os.Bundle;

import com.solvavex.core.api.models.SearchRequest;

import java.util.Date;

public interface SearchCargoPresenter {

    void validateAndSearch(SearchRequest searchRequest);

    SearchRequest getSearchRequest();

    void handleDateResult(Bundle extras);

    String getConvertedDate(Date date);

    void handleSourcePortListingResult(Bundle extras);

    void handleDestinationPortListingResult(Bundle extras);

}
