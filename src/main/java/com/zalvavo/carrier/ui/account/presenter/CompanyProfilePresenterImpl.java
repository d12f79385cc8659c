/*
 * Drives the company-profile screen. A request shows the view's progress indicator and asks the
 * interactor, which later calls back into this presenter as its listener. Each reply hides the
 * progress and then delivers the profile data, asks for a token refresh, or shows the error
 * message. Once onDestroy clears the view, later replies touch no view.
 */
package com.zalvavo.carrier.ui.account.presenter;

import com.zalvavo.carrier.ui.account.presenter.interfaces.CompanyProfileInteractor;
import com.zalvavo.carrier.ui.account.presenter.interfaces.CompanyProfilePresenter;
import com.zalvavo.carrier.ui.account.view.interfaces.CompanyProfileView;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.GetCompanyProfileResponse;
import com.solvavex.core.api.helpers.APIErrorMessages;

import retrofit2.Response;

public class CompanyProfilePresenterImpl implements CompanyProfilePresenter,
        CompanyProfileInteractor.OnGetCompanyProfileApiFinishedListener {

    /**
     * Not final because onDestroy sets it to null, and every method tests it before use.
     */
    private CompanyProfileView companyProfileView;
    private final CompanyProfileInteractor companyProfileInteractorImpl;

    public CompanyProfilePresenterImpl(CompanyProfileView companyProfileView) {
        this.companyProfileView = companyProfileView;
        this.companyProfileInteractorImpl = new CompanyProfileInteractorImpl();
    }

    @Override
    public void getCompanyProfile(int companyId) {
        // If the view is already cleared, no progress is shown and no request is sent.
        if (companyProfileView != null) {
            companyProfileView.showProgress();
            companyProfileInteractorImpl.getCompanyProfile(companyId, this);
        }
    }

    @Override
    public void onDestroy() {
        companyProfileView = null;
    }

    @Override
    public void onGetCompanyProfileApiSuccess(Response<GetCompanyProfileResponse> response) {
        if (companyProfileView != null) {
            GetCompanyProfileResponse getCompanyProfileResponse = response.body();
            // A null body only hides the progress indicator.
            companyProfileView.hideProgress();
            if (getCompanyProfileResponse != null) {
                companyProfileView.onGetCompanyProfile(getCompanyProfileResponse.getData());
            }
        }
    }

    @Override
    public void onFailure(DhowberError dhowberError) {
        if (companyProfileView != null) {
            companyProfileView.hideProgress();
            // The invalid-token code makes the view refresh its token instead of showing a
            // message. Any other code shows the server's message text.
            if (dhowberError.getErrorDetails().getCode() == APIErrorMessages.INVALID_AUTHENTICATION_TOKEN) {
                companyProfileView.refreshToken();
            } else {
                companyProfileView.showError(dhowberError.getErrorDetails().getMessage());
            }
        }
    }
}
