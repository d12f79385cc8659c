/*
 * A narrower set of search callbacks with one source port and one available date, and no
 * destination, departure or arrival date; valid input ends in a search request.
 */
package com.zalvavo.carrier.ui.search.view.interfaces;

import com.solvavex.core.api.models.SearchRequest;
import com.solvavex.core.views.interfaces.BaseView;

import java.util.Date;

/**
 * Defines the methods used for callbacks SearchCharteringView from presenters
 */
public interface SearchCharteringView extends BaseView {

    void setSourceAvailableDate(Date date, String dateString);

    void onSourcePortError(boolean isError);

    void onDateError(int type, String message);

    void onValidSearchParams(SearchRequest searchRequest);

    void setSourcePortDetails(int id, String unloComCode, String name, String displayLabel);

}
