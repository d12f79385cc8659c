/*
 * Feeds a three-page trip list pager, with pages for active, scheduled and past trips. Each page
 * is a TripsListFragment built from the same nine query values plus a fixed page-type string.
 * setQueryParam stores those values. getItemPosition returns POSITION_NONE, so a
 * notifyDataSetChanged after setQueryParam makes the pager rebuild every page with the new values.
 * Values never set reach the fragments as null.
 */
package com.zalvavo.carrier.ui.trips.view.adpters;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.trips.view.TripsListFragment;

public class TripListFragmentPagerAdapter extends FragmentStatePagerAdapter {

    private final Context mContext;

    /**
     * These filter and sort values are shared by all three pages and stay null until setQueryParam
     * runs.
     */
    private String vesselIds, vesselType, status, tripCategory, source, destination, captainIds, sortOrder, sortBy;

    public TripListFragmentPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        mContext = context;
    }

    /**
     * The parameter order here differs from the order handed to newInstance, so callers must
     * follow this signature and not the fragment's.
     */
    public void setQueryParam(String status, String vesselType, String vesselIds, String source, String destination, String captainIds, String tripCategory, String sortOrder, String sortBy) {
        this.status = status;
        this.vesselType = vesselType;
        this.vesselIds = vesselIds;
        this.source = source;
        this.destination = destination;
        this.captainIds = captainIds;
        this.tripCategory = tripCategory;
        this.sortOrder = sortOrder;
        this.sortBy = sortBy;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment result;
        switch (position) {
            case 0:
                // Each page passes its own type string as the eighth argument, between
                // tripCategory and sortOrder. The other nine arguments are the same for every
                // page.
                result = TripsListFragment.newInstance(status, vesselType, vesselIds, source, destination, captainIds, tripCategory, "active", sortOrder, sortBy);
                break;

            case 1:
                result = TripsListFragment.newInstance(status, vesselType, vesselIds, source, destination, captainIds, tripCategory, "scheduled", sortOrder, sortBy);
                break;
            case 2:
                result = TripsListFragment.newInstance(status, vesselType, vesselIds, source, destination, captainIds,tripCategory, "past",sortOrder,sortBy);
                break;
            // getCount is 3, so positions beyond 2 are not requested, and any such position falls
            // back to the active page.
            default:
                result = TripsListFragment.newInstance(status, vesselType, vesselIds, source, destination, captainIds, tripCategory, "active", sortOrder, sortBy);
                break;
        }
        return result;
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return mContext.getString(R.string.trip_tab_active_title_active);
            case 1:
                return mContext.getString(R.string.trip_tab_active_title_scheduled);
            case 2:
                return mContext.getString(R.string.trip_tab_active_title_past);
            default:
                return mContext.getString(R.string.trip_tab_active_title_active);
        }
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
