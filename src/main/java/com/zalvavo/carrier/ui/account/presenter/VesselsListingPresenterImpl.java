/*
 * Loads the vessel list for a view. fetchVesselsListing optionally shows a spinner and always asks
 * VesselsListingInteractorimpl for the list, with this presenter as the listener. Results come
 * back through onGetVesselListingSuccess or onGetVesselListingFailure. The view field is the only
 * mutable state, and onDestroy nulls it so that results arriving afterwards are dropped.
 */
package com.zalvavo.carrier.ui.account.presenter;

import com.zalvavo.carrier.ui.account.presenter.interfaces.VesselsListingInteractor;
import com.zalvavo.carrier.ui.account.presenter.interfaces.VesselsListingPresenter;
import com.zalvavo.carrier.ui.account.view.interfaces.VesselsListingView;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.GetVesselsListResponse;
import com.solvavex.core.api.helpers.APIErrorMessages;

import retrofit2.Response;

public class VesselsListingPresenterImpl implements VesselsListingPresenter, VesselsListingInteractor.OnGetVesselsListingListener {

    private VesselsListingView mVesselsListingView;
    private final VesselsListingInteractor mVesselsListingInteractor;

    public VesselsListingPresenterImpl(VesselsListingView vesselsListingView) {
        this.mVesselsListingView = vesselsListingView;
        mVesselsListingInteractor = new VesselsListingInteractorimpl();
    }

    @Override
    public void fetchVesselsListing(int userId, int currentPage, String filter, String Capacity, String count_only, String vesselStatus, String sortOrder, String sortBy, String searchText, boolean showProgress) {
        // The spinner is shown only when the view is still attached and the caller passed
        // showProgress as true.
        if (mVesselsListingView != null && showProgress) {
            mVesselsListingView.showProgress();
        }
        // Unlike the other presenters here, this sends the request even when the view is null; the
        // null checks in the callbacks then discard the reply. sortOrder and sortBy fill the
        // interactor's vesselColumn and vesselColumnValue slots, in that order.
        mVesselsListingInteractor.getVesselListing(this, userId, currentPage, filter, Capacity, count_only, vesselStatus, sortOrder, sortBy, searchText);

    }

    @Override
    public void onDestroy() {
        mVesselsListingView = null;
    }


    @Override
    public void onGetVesselListingSuccess(Response<GetVesselsListResponse> response) {
        if (mVesselsListingView != null) {
            GetVesselsListResponse getVesselsListResponse = response.body();
            // A null body only hides the spinner.
            mVesselsListingView.hideProgress();
            if (getVesselsListResponse != null) {
                mVesselsListingView.onGetVesselsList(getVesselsListResponse);
            }
        }
    }


    @Override
    public void onGetVesselListingFailure(DhowberError t) {
        if (mVesselsListingView != null) {
            mVesselsListingView.hideProgress();
            // 1100: session token expired
            if (t.getErrorDetails().getCode() == APIErrorMessages.INVALID_AUTHENTICATION_TOKEN) {
                // The handling matches the other presenters: an authentication-token error
                // refreshes the token, and any other error shows its message.
                mVesselsListingView.refreshToken();
            } else {
                mVesselsListingView.showError(t.getErrorDetails().getMessage());
            }
        }
    }
}
