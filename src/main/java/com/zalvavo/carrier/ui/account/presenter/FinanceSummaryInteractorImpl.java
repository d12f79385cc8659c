/*
 * Asks the shared API client for one page of an account's financial summary. It passes the raw
 * response or the error straight to the given listener, and the page number is sent as given, with
 * no range check here.
 */
package com.zalvavo.carrier.ui.account.presenter;

import com.zalvavo.carrier.ui.account.presenter.interfaces.FinanceSummaryInteractor;
import com.solvavex.core.api.APIManager;
import com.solvavex.core.api.DhowberCallback;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.FinanceSummaryBaseModel;

import retrofit2.Response;

public class FinanceSummaryInteractorImpl implements FinanceSummaryInteractor {

    @Override
    public void fetchFinanceSummary(String accountId, int pageNumber, final OnFetchFinanceSummaryApiListener financeSummaryApiListener) {

        APIManager.getInstance().getAPI().getFinancialSummary(accountId, pageNumber, new DhowberCallback<FinanceSummaryBaseModel>() {
            @Override
            public void onSuccess(Response<FinanceSummaryBaseModel> response) {
                // The response is passed on unchanged, so reading its body is left to the
                // listener.
                financeSummaryApiListener.onFetchFinanceSummaryApiSuccess(response);
            }

            @Override
            public void onFailure(DhowberError dhowberError) {
                financeSummaryApiListener.onFailure(dhowberError);
            }
        });
    }
}
