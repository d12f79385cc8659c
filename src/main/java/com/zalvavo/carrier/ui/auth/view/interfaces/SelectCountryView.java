/*
 * Declares the same two methods as SelectCountryChipView but is an unrelated type, so an
 * implementation of one cannot be used as the other.
 */
package com.zalvavo.carrier.ui.auth.view.interfaces;

import android.content.Context;

import com.zalvavo.carrier.ui.auth.models.CountryListItem;

import java.util.List;

public interface SelectCountryView {

    void setCountriesList(List<CountryListItem> list);

    Context getContext();
}
