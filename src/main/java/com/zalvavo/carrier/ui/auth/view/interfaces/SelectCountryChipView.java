/*
 * Receives the list of CountryListItem entries to display and exposes the screen's Android Context
 * to its caller.
 */
package com.zalvavo.carrier.ui.auth.view.interfaces;

import android.content.Context;

import com.zalvavo.carrier.ui.auth.models.CountryListItem;

import java.util.List;

public interface SelectCountryChipView {

    void setCountriesList(List<CountryListItem> list);

    Context getContext();
}
