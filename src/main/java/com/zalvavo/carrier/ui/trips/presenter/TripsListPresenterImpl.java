/*
 * Feeds the trips-list screen. getTripsList unpacks a TripsListRequest into the interactor's
 * filter arguments and can show progress; the interactor's callbacks then hide progress and give
 * the view the list or an error. A flag reset on each request stops hideProgress from running
 * twice for one load. onDestroy clears the view, after which requests are skipped and late answers
 * are dropped.
 */
package com.zalvavo.carrier.ui.trips.presenter;

import com.zalvavo.carrier.ui.trips.presenter.interfaces.TripsListInteractor;
import com.zalvavo.carrier.ui.trips.presenter.interfaces.TripsListPresenter;
import com.zalvavo.carrier.ui.trips.view.interfaces.TripsListView;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.TripsListResponse;
import com.solvavex.core.api.request.TripsListRequest;
import com.solvavex.core.api.helpers.APIErrorMessages;

import retrofit2.Response;

public class TripsListPresenterImpl implements TripsListPresenter, TripsListInteractor.OnGetTripsListApiFinishedListener {
    private TripsListView tripsListView;
    private final TripsListInteractor tripsListInteractorImpl;
    /**
     * False after each getTripsList call, and set true once progress has been hidden for that
     * request.
     */
    private boolean isProgressBarHidden = false;

    public TripsListPresenterImpl(TripsListView view) {
        this.tripsListView = view;
        tripsListInteractorImpl = new TripsListInteractorImpl();
    }

    @Override
    public void getTripsList(TripsListRequest tripsListRequest, boolean showProgress) {
        // The reset happens before the null checks, so even a skipped request clears the flag.
        // With showProgress false, a later success still calls hideProgress once.
        isProgressBarHidden = false;
        if (tripsListView != null) {
            // A null request sends nothing and shows no progress.
            if (tripsListRequest != null) {
                if (showProgress) {
                    tripsListView.showProgress();
                }
                tripsListInteractorImpl.getTripsList(tripsListRequest.getStatus(), tripsListRequest.getVesselType(),
                        tripsListRequest.getVesselIds(), tripsListRequest.getSource(), tripsListRequest.getDestination(),
                        tripsListRequest.getCaptainIds(), tripsListRequest.getTripCategoty(), tripsListRequest.getTripType(),
                        tripsListRequest.getPage(), tripsListRequest.getCountOnly(), tripsListRequest.getSortOrder(),
                        tripsListRequest.getSortBy(), tripsListRequest.getSuggestedTrips(),
                        tripsListRequest.getChartering(), tripsListRequest.getPickUpdate(), tripsListRequest.getDrpoOffDate(), tripsListRequest.getMinWeight(), tripsListRequest.getSourceId(), tripsListRequest.getDestinationId(), this);
            }
        }
    }

    @Override
    public void onDestroy() {
        tripsListView = null;
    }

    @Override
    public TripsListRequest getTripRequest(String tripType) {
        TripsListRequest tripsListRequest = new TripsListRequest();
        // A null trip type leaves that field at whatever TripsListRequest sets by default.
        if (tripType != null) {
            tripsListRequest.setTripType(tripType);
        }
        return tripsListRequest;
    }

    @Override
    public void onGetTripsListApiSuccess(Response<TripsListResponse> response) {
        if (tripsListView != null) {
            TripsListResponse dataListResponse = response.body();
            if (dataListResponse != null) {
                // Progress is hidden only when the page data carries a current page. For example,
                // a body whose getData().getCurrentPage() is null leaves the indicator shown while
                // the list is still delivered.
                if (!isProgressBarHidden && dataListResponse.getData().getCurrentPage() != null) {
                    isProgressBarHidden = true;
                    tripsListView.hideProgress();
                }
                tripsListView.onGetTripsList(dataListResponse);
            } else {
                // A null body hides progress without setting the flag and without calling
                // onGetTripsList.
                tripsListView.hideProgress();
            }
        }
    }

    @Override
    public void onFailure(DhowberError error) {
        if (tripsListView != null) {
            if (!isProgressBarHidden ) {
                isProgressBarHidden = true;
                tripsListView.hideProgress();
            }
            // An invalid-token code asks the view to refresh its token; otherwise the message from
            // the error details is shown.
            if (error.getErrorDetails().getCode() == APIErrorMessages.INVALID_AUTHENTICATION_TOKEN) {
                tripsListView.refreshToken();
            } else {
                tripsListView.showError(error.getErrorDetails().getMessage());
            }
        }
    }
}
