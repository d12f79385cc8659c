/*
 * Screen-side contract to request the additional-number list, plus onDestroy.
 */
package com.zalvavo.carrier.ui.settings.presenter.interfaces;

public interface AdditionalNumberListPresenter {

    void getAdditionalNumberList();

    void onDestroy();
}
