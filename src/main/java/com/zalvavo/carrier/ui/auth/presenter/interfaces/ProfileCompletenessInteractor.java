/*
 * Contract for fetching profile completeness for an int userMapping. The listener gets the raw
 * Retrofit response on success, or a DhowberError on failure.
 */
package com.zalvavo.carrier.ui.auth.presenter.interfaces;

import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.ProfileCompletenessResponse;

import retrofit2.Response;

public interface ProfileCompletenessInteractor {

    public interface OnProfileCompletenessListener {

        void onProfileCompletenessFetchCompleted(Response<ProfileCompletenessResponse> response);

        void onProfileCompletenessFetchFailure(DhowberError error);
    }



    void getProfileCompleteness(int userMapping, OnProfileCompletenessListener onProfileCompletenessListener);

}
