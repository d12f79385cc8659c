/*
 * Supplies the pages and tab titles of a tabbed port picker hosted by PortsTabActivity. The tab
 * count passed in chooses the layout. With exactly 3 tabs, positions 0, 1 and 2 map to the route
 * history, source port and destination port lists. With any other count, position 0 is the source
 * list and 1 the destination list. getItem and getPageTitle branch on the same count, so pages and
 * titles stay in step. Fragments are fetched from the hosting activity rather than created here,
 * so the context must be that activity.
 */
package com.zalvavo.carrier.ui.trips.view.adpters;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.trips.view.PortsTabActivity;

public class PortsListFragmentPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * These positions apply only to the three-tab layout; the two-tab layout uses literal 0 and 1
     * for source and destination.
     */
    public static final int TAB_HISTORY_POSITION = 0;
    public static final int TAB_SOURCE_PORT_POSITION = 1;
    public static final int TAB_DESTINATION_PORT_POSITION = 2;

    private final Context mContext;
    /**
     * getCount returns this value as-is, and only the value 3 switches to the history, source and
     * destination layout.
     */
    private final int mTabsCount;


    public PortsListFragmentPagerAdapter(Context context, FragmentManager fm, int numberOfTabs) {
        super(fm);
        mContext = context;
        this.mTabsCount = numberOfTabs;
    }


    @Override
    public Fragment getItem(int position) {
        Fragment result;
        if (mTabsCount == 3) {
            result = threeTabsView(position);
        } else {
            result = portsTabs(position);
        }


        // getItem is called to instantiate the fragment for the given page.
        return result;
    }

    private Fragment portsTabs(int position) {
        switch (position) {
            case 0:
                // The context is cast to PortsTabActivity on every call, so a context of any other
                // type throws ClassCastException here.
                return ((PortsTabActivity) mContext).getSourcePortListInstance();
            case 1:
                return ((PortsTabActivity) mContext).getDestinationPortListInstance();
            // Positions past 1 are not requested while getCount is 2, and any such position falls
            // back to the source list.
            default:
                return ((PortsTabActivity) mContext).getSourcePortListInstance();
        }
    }

    private Fragment threeTabsView(int position) {
        switch (position) {
            case TAB_HISTORY_POSITION:
                return ((PortsTabActivity) mContext).getRoutListInstance();
            case TAB_SOURCE_PORT_POSITION:
                return ((PortsTabActivity) mContext).getSourcePortListInstance();
            case TAB_DESTINATION_PORT_POSITION:
                return ((PortsTabActivity) mContext).getDestinationPortListInstance();
            default:
                return ((PortsTabActivity) mContext).getRoutListInstance();
        }
    }

    @Override
    public int getCount() {
        return mTabsCount;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (mTabsCount == 3) {
            return threeTabsTitles(position);
        } else {
            return portsTabsTitle(position);
        }
    }

    private CharSequence portsTabsTitle(int position) {
        switch (position) {
            case 0:
                return mContext.getString(R.string.label_source);
            case 1:
                return mContext.getString(R.string.label_destination);
            default:
                return mContext.getString(R.string.label_source);
        }
    }

    private CharSequence threeTabsTitles(int position) {
        switch (position) {
            case TAB_HISTORY_POSITION:
                return mContext.getString(R.string.label_history);
            case TAB_SOURCE_PORT_POSITION:
                return mContext.getString(R.string.label_source);
            case TAB_DESTINATION_PORT_POSITION:
                return mContext.getString(R.string.label_destination);
            default:
                return mContext.getString(R.string.label_history);
        }
    }

    /**
     * POSITION_NONE makes the pager treat every existing page as removed on notifyDataSetChanged,
     * so getItem is called again to rebuild the pages.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
