/*
 * Presenter contract that formats a country list for chip display and releases on destroy.
 */
package com.zalvavo.carrier.ui.auth.presenter.interfaces;

import com.solvavex.core.api.models.Country;

import java.util.List;

public interface SelectCountryChipPresenter {

    void onDestroy();

    void formatCountries(List<Country> countriesList);
}
