/*
 * Presenter contract that formats a country list together with one given country, and releases on
 * destroy.
 */
package com.zalvavo.carrier.ui.auth.presenter.interfaces;

import com.solvavex.core.api.models.Country;

import java.util.List;

public interface SelectCountryPresenter {

    void onDestroy();

    void formatCountries(List<Country> countriesList,Country country);
}
