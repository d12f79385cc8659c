/*
 * Drives the finance-summary screen. fetchFinanceSummary shows progress and requests the first
 * page through the interactor, and this presenter receives the reply. A success hides the progress
 * and hands the response body to the view. A failure hides the progress and then either asks for a
 * token refresh or shows the error message.
 */
package com.zalvavo.carrier.ui.account.presenter;

import com.zalvavo.carrier.ui.account.presenter.interfaces.FinanceSummaryInteractor;
import com.zalvavo.carrier.ui.account.presenter.interfaces.FinanceSummaryPresenter;
import com.zalvavo.carrier.ui.account.view.interfaces.FinanceSummaryView;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.FinanceSummaryBaseModel;
import com.solvavex.core.api.helpers.APIErrorMessages;

import retrofit2.Response;

public class FinanceSummaryPresenterImpl implements FinanceSummaryPresenter,
        FinanceSummaryInteractor.OnFetchFinanceSummaryApiListener {

    private FinanceSummaryView financeSummaryView;
    /**
     * Despite its name, this field holds the interactor, which is created in the constructor and
     * never replaced.
     */
    private FinanceSummaryInteractor financeSummaryPresenter;

    public FinanceSummaryPresenterImpl(FinanceSummaryView financeSummaryView) {
        this.financeSummaryView = financeSummaryView;
        this.financeSummaryPresenter = new FinanceSummaryInteractorImpl();
    }

    @Override
    public void onFetchFinanceSummaryApiSuccess(Response<FinanceSummaryBaseModel> response) {
        if (financeSummaryView != null) {
            financeSummaryView.hideProgress();
            // Only the response object is checked here, so a null body still reaches the view.
            if (response != null) {
                financeSummaryView.onGetFinanceSummary(response.body());
            }
        }
    }

    @Override
    public void onFailure(DhowberError dhowberError) {
        if (financeSummaryView != null) {
            financeSummaryView.hideProgress();
            if (dhowberError.getErrorDetails().getCode() == APIErrorMessages.INVALID_AUTHENTICATION_TOKEN) {
                financeSummaryView.refreshToken();
            } else {
                financeSummaryView.showError(dhowberError.getErrorDetails().getMessage());
            }
        }
    }

    @Override
    public void fetchFinanceSummary(String accountId) {
        if (financeSummaryView != null) {
            financeSummaryView.showProgress();
            // The page number is always 0, so only the first page is ever asked for from here.
            financeSummaryPresenter.fetchFinanceSummary(accountId, 0, this);
        }
    }

    @Override
    public void failure() {
    }
}
