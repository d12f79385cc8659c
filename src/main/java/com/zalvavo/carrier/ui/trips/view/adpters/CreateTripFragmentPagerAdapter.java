/*
 * Supplies a two-page ViewPager: page 0 builds a cargo trip fragment and every other position
 * builds a chartering one. Both are created from the same bundle and workflow. getItem and
 * instantiateItem keep references to the latest instance of each fragment, so callers can reach
 * them through the getters. getItemPosition returns POSITION_NONE, so every page is rebuilt when
 * notifyDataSetChanged is called.
 */
package com.zalvavo.carrier.ui.trips.view.adpters;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.trips.view.CreateCargoTripFragment;
import com.zalvavo.carrier.ui.trips.view.CreateCharteringTripFragment;

public class CreateTripFragmentPagerAdapter extends FragmentStatePagerAdapter {

    private final String mWorkFlow;
    private final Context mContext;
    /**
     * Holds the position of the last getItem call, which is when a fragment was created, not
     * necessarily the page on screen.
     */
    private int fragmentPosition = 0;
    private Bundle bundle;
    private CreateCargoTripFragment cargoTripFragment = null;
    private CreateCharteringTripFragment charteringTripFragment = null;

    public CreateTripFragmentPagerAdapter(Bundle bundle, String workFlow, Context context, FragmentManager fm) {
        super(fm);
        this.mContext = context;
        this.mWorkFlow = workFlow;
        this.bundle = bundle;
    }


    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Only position 0 gives the cargo fragment; any other position gives a chartering
        // fragment.
        if (position == 0) {
            fragmentPosition = position;
            cargoTripFragment = CreateCargoTripFragment.newInstance(bundle, mWorkFlow);
            return cargoTripFragment;
        } else {
            fragmentPosition = position;
            charteringTripFragment = CreateCharteringTripFragment.newInstance(bundle, mWorkFlow);
            return charteringTripFragment;
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // FragmentStatePagerAdapter may return a fragment restored from saved state without
        // calling getItem, so the cached references are refreshed from here as well.
        Object item = super.instantiateItem(container, position);
        if (item instanceof CreateCargoTripFragment) {
            cargoTripFragment = (CreateCargoTripFragment) item;
        } else if (item instanceof CreateCharteringTripFragment) {
            charteringTripFragment = (CreateCharteringTripFragment) item;
        }
        return item;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return mContext.getString(R.string.label_cargo);
            case 1:
                return mContext.getString(R.string.label_chartering);

            // Any position other than 0 or 1 falls back to the cargo title.
            default:
                return mContext.getString(R.string.label_cargo);
        }
    }

    public int getFragmentPosition() {
        return fragmentPosition;
    }

    public CreateCargoTripFragment getCargoTripFragment() {
        return cargoTripFragment;
    }

    public CreateCharteringTripFragment getCharteringTripFragment() {
        return charteringTripFragment;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        //Make sure ViewPager would update Fragment when notifyDataSetChanged() called
        return POSITION_NONE;
    }
}
