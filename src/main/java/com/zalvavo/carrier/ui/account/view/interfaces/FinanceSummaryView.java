package com.zalvavo.carrier.ui.account.view.interfaces;

import com.solvavex.core.api.models.FinanceSummaryBaseModel;
import com.solvavex.core.views.interfaces.BaseView;

/**
 * Extends BaseView with a callback delivering the finance summary, plus calls to show and hide
 * progress.
 */
public interface FinanceSummaryView extends BaseView {

     void onGetFinanceSummary(FinanceSummaryBaseModel data);
     void showProgress();
     void hideProgress();
}
