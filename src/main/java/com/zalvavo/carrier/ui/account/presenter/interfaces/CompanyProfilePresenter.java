/*
 * Presenter contract to request a company profile by numeric id, plus an onDestroy lifecycle hook.
 */
package com.zalvavo.carrier.ui.account.presenter.interfaces;

public interface CompanyProfilePresenter {
    void getCompanyProfile(int id);

    void onDestroy();
}
