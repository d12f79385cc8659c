/*
 * Loads trip details for a negotiation screen and checks whether a cargo post fits the trip.
 * getTripDetails shows progress and asks a TripDetailsInteractorImpl for the trip; results come
 * back through onGetTripDetailsApiSuccess or onFailure. isNegotiateValid runs date and capacity
 * checks in a fixed order, stops at the first failure and reports it to the view. Four boolean
 * fields let each flagged check fail only once: after it reports, that check passes on later calls
 * until resetError clears its flag.
 */
package com.zalvavo.carrier.ui.search.presenter;

import com.zalvavo.carrier.ui.search.presenter.interfaces.NegotiationPresenter;
import com.zalvavo.carrier.ui.search.view.interfaces.NegotiationView;
import com.zalvavo.carrier.ui.trips.presenter.TripDetailsInteractorImpl;
import com.zalvavo.carrier.ui.trips.presenter.interfaces.TripDetailsInteractor;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.Post;
import com.solvavex.core.api.models.TripDetailsResponse;
import com.solvavex.core.api.models.TripModel;
import com.solvavex.core.api.helpers.APIErrorMessages;
import com.solvavex.core.utils.Utils;

import java.util.Date;

import retrofit2.Response;

public class NegotiatePresenterImpl implements NegotiationPresenter, TripDetailsInteractor.OnGetTripDetailsApiFinishedListener {

	private final TripDetailsInteractor mTripDetailsInteractorImpl;
	private NegotiationView mNegotiationView;
	/**
	 * Each of these four flags is set when its check first fails and is cleared by resetError with
	 * code 2, 3, 4 or 5 in this order.
	 */
	private boolean isPickupDateLessThanAvailableDate;
	private boolean isPickupDateGreaterThanDepartureDate;
	private boolean isDropoffDateGreaterThanAvailableDate;
	private boolean isCapacityLesser;

	public NegotiatePresenterImpl(NegotiationView negotiationView) {
		this.mNegotiationView = negotiationView;
		mTripDetailsInteractorImpl = new TripDetailsInteractorImpl();
	}

	@Override
	public void getTripDetails(int tripId) {
		if (mNegotiationView != null) {
			mNegotiationView.showProgress();
			mTripDetailsInteractorImpl.getTripDetails(tripId, this);
		}
	}

	@Override
	public boolean isNegotiateValid(TripModel tripModel, Post mPostModel) {
		// If the trip, the post or the first segment is missing, no check runs and the result is
		// true.
		if (tripModel != null && mPostModel != null && (tripModel.getTripSegments() != null && !tripModel.getTripSegments().isEmpty()) && tripModel.getTripSegments().get(0) != null) {
			Date availableDate = getAvailabeDate(tripModel);

			Date departureDate = Utils.getDateFromString(tripModel.getTripSegments().get(0).getPlannedSourceDepartureDttm(), "yyyy-MM-dd'T'HH:mm:ss'Z'","UTC","yyyy-MM-dd",null);
			Date arrivalDate = Utils.getDateFromString(tripModel.getTripSegments().get(0).getPlannedDestinationArrivalDttm(), "yyyy-MM-dd'T'HH:mm:ss'Z'","UTC","yyyy-MM-dd",null);

			Date pickupDate = Utils.getDateFromString(mPostModel.getPickUpDate(), "yyyy-MM-dd",null,"yyyy-MM-dd",null);
			Date dropoffDate = Utils.getDateFromString(mPostModel.getDropOffDate(), "yyyy-MM-dd",null, "yyyy-MM-dd", null);

			// This check has no flag, so a missing available date fails with code 0 on every call.
			if (availableDate == null) {
				mNegotiationView.onCargoDateError(0);
				return false;
			}

			// A null pickup date skips this check and the departure check below.
			if (pickupDate != null && pickupDate.compareTo(availableDate) < 0 && !isPickupDateLessThanAvailableDate) {
				isPickupDateLessThanAvailableDate = true;
				mNegotiationView.onCargoDateError(2);
				return false;
			}

			// With no departure date, a chartering trip returns true at once and skips the
			// arrival, drop-off and capacity checks. Any other trip fails with code 1 on every
			// call.
			if (departureDate == null) {
				if(tripModel.getIsChartering()){
					return true;
				}else {
					mNegotiationView.onCargoDateError(1);
					return false;
				}
			}

			if (pickupDate != null && pickupDate.compareTo(departureDate) > 0 && !isPickupDateGreaterThanDepartureDate) {
				isPickupDateGreaterThanDepartureDate = true;
				mNegotiationView.onCargoDateError(3);
				return false;
			}


			if (arrivalDate == null) {
				if(tripModel.getIsChartering()){
					return true;
				}else {
					mNegotiationView.onCargoDateError(2);
					return false;
				}
			}

			// Fails once, with code 4, when the trip arrives after the cargo's drop-off date.
			if (dropoffDate != null && arrivalDate.compareTo(dropoffDate) > 0 && !isDropoffDateGreaterThanAvailableDate) {
				isDropoffDateGreaterThanAvailableDate = true;
				mNegotiationView.onCargoDateError(4);
				return false;
			}

			// Capacity is checked only for a post explicitly marked not chartering, on a vessel
			// with known capacity. Example: segment capacity 40 and vessel capacity 5 pass 100 -
			// 40 = 60 and 5 * 1000 = 5000 to getAvailableCapacity, and the gross weight is
			// compared with its result.
			if (mPostModel.getIsChartering() != null && !mPostModel.getIsChartering() && tripModel.getVessel() != null && tripModel.getVessel().getCapacity() !=null) {
				// Vessel capacity is in tons; the segment capacity is the percentage already used
				if (mPostModel.getGrossCargoWeight() > Utils.getAvailableCapacity(100 - tripModel.getTripSegments().get(0).getCapacity(), tripModel.getVessel().getCapacity()*1000) && !isCapacityLesser) {
					isCapacityLesser = true;
					mNegotiationView.onCargoWeightError();
					return false;
				}
			}
		}
		return true;
	}

	private Date getAvailabeDate(TripModel tripModel) {
		if (tripModel == null || tripModel.getTripSegments() == null || tripModel.getTripSegments().isEmpty() || tripModel.getTripSegments().get(0) == null) {
			return null;
		}
		String availableDttm = tripModel.getTripSegments().get(0).getPlannedSourceAvailableDttm();
		// For status code "SRPT" the actual available time replaces the planned one. The status
		// and its code are dereferenced unchecked.
		if(tripModel.getStatus().getCode().equals("SRPT")){
			availableDttm = tripModel.getTripSegments().get(0).getActualSourceAvailableDttm();
		}

		if (availableDttm != null) {
			return Utils.getDateFromString(availableDttm, "yyyy-MM-dd'T'HH:mm:ss'Z'","UTC", "dd/MM/yyyy", null);
		}

		return null;
	}

	@Override
	public void onDestroy() {
		mNegotiationView = null;

	}

	@Override
	public void onGetTripDetailsApiSuccess(Response<TripDetailsResponse> tripDetailsResponseResponse) {
		// A response with no network part, which OkHttp reports for one served only from cache, is
		// ignored completely and leaves the progress indicator showing.
		if (mNegotiationView != null && tripDetailsResponseResponse.raw().networkResponse() != null) {
			mNegotiationView.hideProgress();
			TripDetailsResponse mTripDetailsResponse = tripDetailsResponseResponse.body();
			if (mTripDetailsResponse != null) {
				mNegotiationView.onGetTripDetails(mTripDetailsResponse);
			}
		}
	}

	@Override
	public void onFailure(DhowberError throwable) {
		if (mNegotiationView != null) {
			mNegotiationView.hideProgress();
			if (throwable.getErrorDetails().getCode() == APIErrorMessages.INVALID_AUTHENTICATION_TOKEN) {
				mNegotiationView.refreshToken();
			} else {
				mNegotiationView.showError(throwable.getErrorDetails().getMessage());
			}
		}
	}

	@Override
	public void resetError(int code) {
		switch (code) {
			case 2:
				isPickupDateLessThanAvailableDate = false;
				break;
			case 3:
				isPickupDateGreaterThanDepartureDate = false;
				break;
			case 4:
				isDropoffDateGreaterThanAvailableDate = false;
				break;
			case 5:
				isCapacityLesser = false;
				break;
		}
	}
}
