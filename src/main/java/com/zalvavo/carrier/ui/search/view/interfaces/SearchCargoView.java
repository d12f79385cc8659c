/*
 * Callbacks for the cargo search form: the presenter pushes each chosen date as both a Date and
 * its display text, port details by id, code, name and label, and per-field errors, and once all
 * inputs pass it sends a search request.
 */
package com.zalvavo.carrier.ui.search.view.interfaces;

import com.solvavex.core.api.models.SearchRequest;
import com.solvavex.core.views.interfaces.BaseView;

import java.util.Date;

/**
 * Defines the methods used for callbacks SearchCargoView from presenters
 */
public interface SearchCargoView extends BaseView {

    void setSourceAvailableDate(Date date, String dateString);

    void setDepartureDate(Date date, String dateString);

    void setArrivalDate(Date date, String dateString);

    void onValidSearchParams(SearchRequest searchRequest);

    void onSourcePortError(boolean isError);

    void onDestinationPortError(boolean isError);

    void onDateError(int type, String message);

    void setSourcePortDetails(int id, String unloComCode, String name, String displayLabel);

    void setDestinationPortDetails(int id, String unloComCode, String name, String displayLabel);

}
