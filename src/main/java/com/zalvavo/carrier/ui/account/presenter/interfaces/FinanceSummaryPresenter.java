/*
 * Presenter contract to fetch a finance summary by string id, with no year argument, plus a
 * separate failure hook.
 */
package com.zalvavo.carrier.ui.account.presenter.interfaces;

public interface FinanceSummaryPresenter {
    void fetchFinanceSummary(String id);
    void failure();
}
