package com.zalvavo.carrier.ui.account.view.interfaces;

import com.solvavex.core.api.models.CompanyProfileData;

/**
 * Screen callbacks for loading a company profile: progress shown or hidden, an error message, the
 * profile, or token refresh.
 */
public interface CompanyProfileView {
    void showProgress();

    void hideProgress();

    void showError(String error);

    void onGetCompanyProfile(CompanyProfileData data);

    void refreshToken();
}
