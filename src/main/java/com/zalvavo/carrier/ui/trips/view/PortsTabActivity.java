/*
 * Lets the user pick a source and destination port, or a past route, across two or three tabs, and
 * returns the choice to the calling fragment as an activity result. The launch intent carries the
 * starting tab, preselected port ids, a vessel id and the tab count. The route list is fetched
 * through the routes presenter and cached here for the history tab. Tab fragments are created
 * through the getter methods, which keep references so the search box can filter the visible tab
 * and page changes can reapply the query. Fragments report picks through setResultData, which
 * either moves on to the destination tab or finishes with the result.
 */
package com.zalvavo.carrier.ui.trips.view;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.trips.presenter.PortTabPresenterImpl;
import com.zalvavo.carrier.ui.trips.presenter.RoutesListingPresenterImpl;
import com.zalvavo.carrier.ui.trips.presenter.interfaces.PortTabsPresenter;
import com.zalvavo.carrier.ui.trips.presenter.interfaces.RoutesListingPresenter;
import com.zalvavo.carrier.ui.trips.view.adpters.PortsListFragmentPagerAdapter;
import com.zalvavo.carrier.ui.trips.view.interfaces.RoutesListingView;
import com.google.android.material.tabs.TabLayout;
import com.solvavex.core.BaseActivity;
import com.solvavex.core.api.models.CaptainDetailsModel;
import com.solvavex.core.api.models.PortList;
import com.solvavex.core.api.models.RoutesList;
import com.solvavex.core.api.models.RoutesListingResponse;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.preference.DhowberPreferenceManager;
import com.solvavex.core.utils.Utils;

import java.util.List;

public class PortsTabActivity extends BaseActivity implements SearchView.OnQueryTextListener,
        ViewPager.OnPageChangeListener, RoutesListingView {

    @BindView(R.id.ports_vp)
    ViewPager mViewPager;
    @BindView(R.id.ports_tl)
    TabLayout mTabLayout;
    private PortsListFragmentPagerAdapter mAdapter;
    private MenuItem mSearchMenuItem;
    /**
     * Starting page index. With three tabs, 0 is route history, 1 is source and 2 is destination.
     * With two tabs, 0 is source and 1 is destination.
     */
    private int mSelectedPosition = 0;
    private int mSelectedSourceId;
    private int mSelectedDestinationId;
    private int mSelectedVesselId;
    /**
     * Latest query text, kept so fragments created later and pages selected later get the same
     * filter.
     */
    private String mSearchText = "";
    /**
     * Null until the routes response arrives; read by the history tab and by the captain lookup in
     * setResultData.
     */
    List<RoutesList> mRouteList;
    private int mNumberOfTabs;
    public static final String SOURCE_PORT_NAME = "source_port_name";
    public static final String SOURCE_PORT_ID = "source_port_id";
    public static final String DESTINATION_PORT_NAME = "destination_port_name";
    public static final String DESTINATION_PORT_ID = "destination_port_id";
    public static final String SOURCE_PORT_URL = "source_port_url";
    public static final String DESTINATION_PORT_URL = "destination_port_url";
    public static final String SOURCE_PORT_COUNTRY = "source_port_country";
    public static final String DESTINATION_PORT_COUNTRY = "destination_port_country";
    private static final String SELECTED_TAB_POSITION = "selected_tab_position";
    private static final String SELECTED_SOURCE_ID = "selected_source_id";
    private static final String SELECTED_DESTINATION_ID = "selected_destination_id";
    private static final String VESSEL_ID = "vessel_id";
    private static final String TABS_COUNT = "tabs_count";
    private PortsListingFragment sourcePortFragment;
    private PortsListingFragment destinationPortFragment;
    private RoutsListingFragment routsListingFragment;
    private PortTabsPresenter mPortTabsPresenter;
    private RoutesListingPresenter mRoutesListingPresenter;
    /**
     * Built on the first setResultData call, so it is still null if back is pressed before any
     * pick.
     */
    private Intent portResultIntent;

    /**
     * The result goes to the given fragment because it starts the activity; the activity argument
     * is only used as the intent's context.
     */
    public static void launch(int selectedTabPosition, int selectedSourceId, Integer selectedDestinationId, int vesselId, Activity activity, int requestCode, int tabsCount, Fragment fragment) {
        Intent intent = new Intent(activity, PortsTabActivity.class);
        intent.putExtra(SELECTED_TAB_POSITION, selectedTabPosition);
        intent.putExtra(SELECTED_SOURCE_ID, selectedSourceId);
        intent.putExtra(SELECTED_DESTINATION_ID, selectedDestinationId);
        intent.putExtra(VESSEL_ID, vesselId);
        intent.putExtra(TABS_COUNT, tabsCount);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ports_tab);
        if (AppConstants.IS_DEBUG_ENABLED) {
            Utils.crashlyticsLog(getClass().getName());
        }
        // Views must be bound before init runs, because initViews uses the pager and tab layout.
        // Extras must be read first because init needs the vessel id and tab count.
        ButterKnife.bind(this);
        getExtras();
        setActionBarText(true);
        init();
    }

    private void getExtras() {
        if (getIntent().getExtras() != null) {
            mSelectedPosition = getIntent().getIntExtra(SELECTED_TAB_POSITION, 0);
            mSelectedSourceId = getIntent().getIntExtra(SELECTED_SOURCE_ID, 0);
            mSelectedDestinationId = getIntent().getIntExtra(SELECTED_DESTINATION_ID, 0);
            mSelectedVesselId = getIntent().getIntExtra(VESSEL_ID, 0);
            // The defaults apply only when the intent has an extras bundle; without one, every
            // value keeps its field default, including a tab count of 0.
            mNumberOfTabs = getIntent().getIntExtra(TABS_COUNT, 3);
        }
    }


    private void init() {
        mPortTabsPresenter = new PortTabPresenterImpl();
        mRoutesListingPresenter = new RoutesListingPresenterImpl(this);
        // The route history is requested only when an access token exists; onRefreshTokenUpdated
        // repeats the same request with the same vessel id.
        if (DhowberPreferenceManager.getInstance().accessTokenAvailable()) {
            mRoutesListingPresenter.getRoutesList(mSelectedVesselId);
        }
        initViews();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.options_menu, menu);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        mSearchMenuItem = menu.findItem(R.id.search);
        SearchView searchView = (SearchView) mSearchMenuItem.getActionView();
        ImageView searchCloseButton = searchView.findViewById(R.id.search_close_btn);
        //search close button as image
        searchCloseButton.setImageResource(R.drawable.search);
        if (searchManager != null) {
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        }
        searchView.setOnQueryTextListener(this);
        return super.onCreateOptionsMenu(menu);
    }

    private void initViews() {
        mViewPager.addOnPageChangeListener(this);
        mTabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.app_color_primary));
        mTabLayout.setTabTextColors(getResources().getColor(R.color.app_text_label_color), getResources().getColor(R.color.app_color_primary));
        setPagerAdapter();
    }

    private void setPagerAdapter() {
        // The adapter is created only once, so a repeat call only moves the current page and
        // refreshes the tab styling.
        if (mAdapter == null) {
            mAdapter = new PortsListFragmentPagerAdapter(this, getSupportFragmentManager(), mNumberOfTabs);
            mViewPager.setAdapter(mAdapter);
            // A limit of 2 keeps every page of a three-tab pager alive, so the fragment references
            // kept by the getter methods stay attached.
            mViewPager.setOffscreenPageLimit(2);
            mTabLayout.setupWithViewPager(mViewPager);
        }
        mViewPager.setCurrentItem(mSelectedPosition);
        Utils.updateTabUI(this, mTabLayout, mSelectedPosition);
        // Any tab change collapses the search view and drops its focus.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                clearSearchFocus();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                clearSearchFocus();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }


    /**
     * Does nothing until the options menu has been created and mSearchMenuItem set.
     */
    private void clearSearchFocus() {
        if (mSearchMenuItem != null){
            SearchView searchView = (SearchView) mSearchMenuItem.getActionView();
            searchView.clearFocus();
            searchView.setIconified(true);
        }
    }

    /**
     * Copies the chosen ports and captain into the result intent. A null argument leaves that
     * side's extras unset, and a null country leaves out only the flag and country name.
     */
    public void setResultData(PortList sourcePortListItem, PortList destinationPortListItem, CaptainDetailsModel captainDetailsModel) {
        portResultIntent = mPortTabsPresenter.getResultIntent();
        if (sourcePortListItem != null) {
            portResultIntent.putExtra(SOURCE_PORT_NAME, sourcePortListItem.getName());
            portResultIntent.putExtra(SOURCE_PORT_ID, sourcePortListItem.getId());
            // The selected ids are updated here, so the checks below see the newest pick,
            // including one made earlier for the other side.
            mSelectedSourceId = sourcePortListItem.getId();
            if (sourcePortListItem.getCountry() != null) {
                portResultIntent.putExtra(SOURCE_PORT_URL, sourcePortListItem.getCountry().getFlag());
                portResultIntent.putExtra(SOURCE_PORT_COUNTRY, sourcePortListItem.getCountry().getName());
            }
        }
        if (destinationPortListItem != null) {
            portResultIntent.putExtra(DESTINATION_PORT_NAME, destinationPortListItem.getName());
            portResultIntent.putExtra(DESTINATION_PORT_ID, destinationPortListItem.getId());
            mSelectedDestinationId = destinationPortListItem.getId();
            if (destinationPortListItem.getCountry() != null) {
                portResultIntent.putExtra(DESTINATION_PORT_URL, destinationPortListItem.getCountry().getFlag());
                portResultIntent.putExtra(DESTINATION_PORT_COUNTRY, destinationPortListItem.getCountry().getName());
            }
        }
        if (captainDetailsModel != null) {
            portResultIntent.putExtra("captain_name", captainDetailsModel.getName());
            portResultIntent.putExtra("captain_id", captainDetailsModel.getId());
            portResultIntent.putExtra("captain_url", captainDetailsModel.getImage());
        }
        // Example: source 5 picked with no destination yet (id 0) moves to page 2 and returns
        // without finishing, so the user can then pick the destination.
        if (mSelectedSourceId > 0 && mSelectedDestinationId <= 0) {
            mSelectedPosition = 2;
            mViewPager.setCurrentItem(2);
            mAdapter.notifyDataSetChanged();
            return;
        }
        // With both ids set, e.g. source 5 and destination 9, the first cached route whose ports 0
        // and 1 have ids 5 and 9 replaces the captain extras written above.
        if (mRouteList != null) {
            for (RoutesList routesList : mRouteList) {
                // A route's first two ports are read as source then destination; a route with
                // fewer is skipped.
                if (routesList.getPortLists().size() > 1 && mSelectedSourceId == routesList.getPortLists().get(0).getId()
                        && mSelectedDestinationId == routesList.getPortLists().get(1).getId()) {
                    portResultIntent.putExtra("captain_name", routesList.getCaptainDetails().getName());
                    portResultIntent.putExtra("captain_id", routesList.getCaptainDetails().getId());
                    portResultIntent.putExtra("captain_url", routesList.getCaptainDetails().getImage());
                    break;
                }
            }
        }
        setResult(RESULT_OK, portResultIntent);
        finish();
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false lets the SearchView handle submit its default way; filtering happens
        // only on text change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        mSearchText = newText;
        // The tab count chooses the page-to-fragment mapping, because two-tab mode has no history
        // page at index 0.
        if (mNumberOfTabs == 2) {
            handleWithoutHistoryFilter(newText);
        } else {
            handleWitHistoryFilter(newText);
        }
        return false;
    }

    private void handleWitHistoryFilter(String newText) {
        switch (mViewPager.getCurrentItem()) {
            case 0:
                routsListingFragment.setFilter(newText);
                break;
            case 1:
                sourcePortFragment.setFilter(newText);
                break;
            case 2:
                destinationPortFragment.setFilter(newText);
                break;
        }
    }

    /**
     * Page 0 is the source list and page 1 is the destination list in this mapping.
     */
    private void handleWithoutHistoryFilter(String newText) {
        switch (mViewPager.getCurrentItem()) {
            case 0:
                sourcePortFragment.setFilter(newText);
                break;
            case 1:
                destinationPortFragment.setFilter(newText);
                break;
        }
    }

    /**
     * Called when the pager needs the page; the reference is kept so filters and page changes can
     * reach it. The last flag marks two-tab mode.
     */
    public Fragment getSourcePortListInstance() {
        sourcePortFragment = PortsListingFragment.newInstance(1, mSelectedSourceId, mSelectedDestinationId, mSearchText, mNumberOfTabs == 2);
        return sourcePortFragment;
    }

    public Fragment getDestinationPortListInstance() {
        // Same as the source list but with first argument 2 and the two selected ids swapped.
        destinationPortFragment = PortsListingFragment.newInstance(2, mSelectedDestinationId, mSelectedSourceId, mSearchText, mNumberOfTabs == 2);
        return destinationPortFragment;
    }

    public Fragment getRoutListInstance() {
        routsListingFragment = RoutsListingFragment.newInstance();
        return routsListingFragment;
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Pages are matched by their three-tab index 0 to 2 (two-tab indices are shifted by one)
        // and each refreshed with the stored query. The history
        // page is first given the cached routes if it has none yet.
        switch (mNumberOfTabs == 2 ? position + 1 : position) {
            case 0:
                if (routsListingFragment != null) {
                    if (routsListingFragment.getRoutList() == null){
                        routsListingFragment.setRouteList(mRouteList);
                    }
                    routsListingFragment.notifyAdapter(mSearchText);
                }
                break;
            case 1:
                if (sourcePortFragment != null) {
                    sourcePortFragment.notifyAdapter(mSearchText);
                }
                break;
            case 2:
                if (destinationPortFragment != null) {
                    destinationPortFragment.notifyAdapter(mSearchText);
                }
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onGetRoutesList(RoutesListingResponse routesListingResponse) {
        // A response with null data leaves any cached route list in place.
        if (routesListingResponse.getData() != null) {
            mRouteList = routesListingResponse.getData().getRouteList();
            if (routsListingFragment != null) {
                routsListingFragment.setRouteList(mRouteList);
            }
        }
        // In three-tab mode the page is moved after loading. Example: start page 0 with an empty
        // or missing route list becomes page 1, the source list.
        if (mNumberOfTabs == 3) {
            if (mSelectedPosition == 0 && (mRouteList == null || mRouteList.isEmpty())) {
                mSelectedPosition = 1;
            }
            mViewPager.setCurrentItem(mSelectedPosition);
        }
    }

    @Override
    public void onRefreshTokenUpdated() {
        mRoutesListingPresenter.getRoutesList(mSelectedVesselId);
    }

    @Override
    public void onDestroy() {
        // The presenter is released before the activity is torn down.
        mRoutesListingPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        Utils.hideSoftKeyboard(this);
        // A preselected or picked id on either side sends RESULT_OK with the result intent as it
        // stands.
        if (mSelectedSourceId > 0 || mSelectedDestinationId > 0) {
            setResult(RESULT_OK, portResultIntent);
            finish();
        }
        super.onBackPressed();
    }
}
