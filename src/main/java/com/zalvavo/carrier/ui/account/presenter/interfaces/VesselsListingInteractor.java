/*
 * Declares a paged, filtered and sorted vessel list query whose listener uses its own failure and
 * success method names.
 */
package com.zalvavo.carrier.ui.account.presenter.interfaces;

import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.GetVesselsListResponse;

import retrofit2.Response;

public interface VesselsListingInteractor {
    /**
     * The listener comes first, then page number and page size; vessel name, IMO, location, type
     * and status filter the list, and sortField and orderBy set its order.
     */
    void getVesselListing(OnGetVesselsListingListener listener, int currentPage, int selectedPageSize, String vesselName, String vesselImo, String location, String vesselType, String status, String sortField,String orderBy);

    interface OnGetVesselsListingListener {
        void onGetVesselListingFailure(DhowberError dhowberError);

        void onGetVesselListingSuccess(Response<GetVesselsListResponse> response);
    }
}
