/*
 * Fetches a filtered trips list without blocking, reporting a Retrofit Response of
 * TripsListResponse or a DhowberError through onFailure.
 */
package com.zalvavo.carrier.ui.trips.presenter.interfaces;

import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.TripsListResponse;

import retrofit2.Response;

public interface TripsListInteractor {

    interface OnGetTripsListApiFinishedListener {
        void onGetTripsListApiSuccess(Response<TripsListResponse> response);
        void onFailure(DhowberError dhowberError);
    }
    /**
     * Most filters are Strings, and archived, isSearch, isSort, weight, saleType and pageNo are
     * boxed types that can be null. Only accountId is a primitive int and always carries a value.
     */
    void getTripsList(String tripType, String startDate, String endDate, String captainId, String vesselId, String portId, String statusId,
                      String tripId, int accountId, Boolean archived, String tripTypeId, String planned, Boolean isSearch, Boolean isSort,
                      String fromPortId, String toPortId, Double weight, Integer saleType, Integer pageNo,
                      final OnGetTripsListApiFinishedListener onGetTripsListApiFinishedListener);

}
