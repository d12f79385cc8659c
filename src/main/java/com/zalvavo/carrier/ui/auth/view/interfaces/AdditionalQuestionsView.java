/*
 * Callbacks a screen implements to receive country lists, preselected countries, errors, token
 * refresh and navigation home.
 */
package com.zalvavo.carrier.ui.auth.view.interfaces;

import com.solvavex.core.api.models.Country;

import java.util.List;

public interface AdditionalQuestionsView {

    void setCountries(List<Country> countriesList);

    void showError(String msg);

    void hideProgress();

    void refreshToken();

    void setSelectedCountry(List<Country> list);

    void navigateToHome();

}
