/*
 * Declares a finance summary fetch keyed by a string id and a year, which answers through a
 * failure or a success callback.
 */
package com.zalvavo.carrier.ui.account.presenter.interfaces;

import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.FinanceSummaryBaseModel;

import retrofit2.Response;

public interface FinanceSummaryInteractor {
    void fetchFinanceSummary(String id, int year, OnFetchFinanceSummaryApiListener listener);


    /**
     * Success receives the full Retrofit Response rather than a parsed body.
     */
    interface OnFetchFinanceSummaryApiListener {
        void onFailure(DhowberError dhowberError);

        void onFetchFinanceSummaryApiSuccess(Response<FinanceSummaryBaseModel> response);
    }
}
