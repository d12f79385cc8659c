/*
 * Presenter that adds a company as a favourite. It shows progress, reads the current account id
 * from the preference manager and has the interactor submit the request, then handles the result
 * as the interactor's listener. Success hides progress and hands the body to the view; failure
 * hides progress and either refreshes the token or shows the message.
 */
package com.zalvavo.carrier.ui.user_profile.presenter;

import com.zalvavo.carrier.ui.user_profile.presenter.interfaces.CompanyDetailsInteractor;
import com.zalvavo.carrier.ui.user_profile.presenter.interfaces.CompanyDetailsPresenter;
import com.zalvavo.carrier.ui.user_profile.view.interfaces.CompanyDetailsView;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.AddFavouriteResponse;
import com.solvavex.core.api.request.AddFavouriteRequest;
import com.solvavex.core.api.helpers.APIErrorMessages;
import com.solvavex.core.preference.DhowberPreferenceManager;

import retrofit2.Response;

public class CompanyDetailsPresenterImpl implements CompanyDetailsPresenter,
        CompanyDetailsInteractor.OnAddFavouriteApiFinishedListener {

    /**
     * The view is checked for null before every use.
     */
    CompanyDetailsView companyDetailsView;
    CompanyDetailsInteractor companyDetailsInteractor;


    public CompanyDetailsPresenterImpl(CompanyDetailsView companyDetailsView) {
        this.companyDetailsView = companyDetailsView;
        this.companyDetailsInteractor = new CompanyDetailsInteractorImpl();

    }

    @Override
    public void addFavourite(AddFavouriteRequest request) {

        if (companyDetailsView != null) {
            companyDetailsView.showProgress();
            // The account id is read at call time, so it reflects the stored value when the
            // request starts.
            companyDetailsInteractor.addFavourite(DhowberPreferenceManager.getInstance().getAccountId(),request, this);
        }
    }


    @Override
    public void onAddFavouriteApiSuccess(Response<AddFavouriteResponse> response) {
        if (companyDetailsView != null) {
            companyDetailsView.hideProgress();
            AddFavouriteResponse addFavouriteResponse = response.body();
            // The body is passed on even when null, so the view has to cope with an empty
            // response.
            companyDetailsView.onAddFavourite(addFavouriteResponse);
        }
    }

    @Override
    public void onFailure(DhowberError error) {
        if (companyDetailsView != null) {
            companyDetailsView.hideProgress();
            if (error.getErrorDetails().getCode() == APIErrorMessages.INVALID_AUTHENTICATION_TOKEN) {
                companyDetailsView.refreshToken();
            } else {
                companyDetailsView.showError(error.getErrorDetails().getMessage());
            }

        }
    }

}
