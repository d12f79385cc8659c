/*
 * Shows a paged, searchable and filterable list of vessels for the current account, with a filter
 * panel that overlays the list inside a frame container. Every load goes through
 * callVesselListingApi, which turns the three selected-filter lists into JSON strings and passes
 * them to the presenter with the page, sort and search text. Results come back through
 * onGetVesselsList, which either rebuilds the list, appends the next page, or only forwards a
 * match count to the filter panel. The fields currentPage, totalPages, sortBy, sortOrder and
 * searchText are shared by the scroll listener, search box, filter callbacks and broadcast
 * receiver. The menu is rebuilt through invalidateOptionsMenu to switch between list and filter
 * modes and to refresh the filter badge.
 */
package com.zalvavo.carrier.ui.account.view;

import android.app.Activity;
import android.app.SearchManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.account.presenter.VesselsListingPresenterImpl;
import com.zalvavo.carrier.ui.account.presenter.interfaces.VesselsListingPresenter;
import com.zalvavo.carrier.ui.account.view.adapters.VesselListingAdapter;
import com.zalvavo.carrier.ui.account.view.interfaces.VesselsListingView;
import com.google.gson.Gson;
import com.solvavex.core.BaseActivity;
import com.solvavex.core.api.NetworkManager;
import com.solvavex.core.api.models.FilterItem;
import com.solvavex.core.api.models.GetVesselsListResponse;
import com.solvavex.core.api.models.VesselData;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.preference.DhowberPreferenceManager;
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.EndlessRecyclerOnScrollListener;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Acts as the presenter's view, the adapter's click listener, the search box's query listener and
 * the filter fragment's callback target.
 */
public class VesselsListingActivity extends BaseActivity implements VesselsListingView,
        VesselListingAdapter.VesselItemClickedListener, SearchView.OnQueryTextListener,
        FilterFragment.onFilterItemClicked {
    @BindView(R.id.vessel_list_rv)
    RecyclerView vesselListing;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    @BindView(R.id.list_empty_view)
    TextView mEmptyViewTV;

    private VesselFilterFragment vesselFilterFragment;
    private VesselsListingPresenter mVesselsListingPresenter;
    /**
     * The list handed to the adapter; it is refilled from vesselDataHashSet after each page
     * arrives.
     */
    private List<VesselData> mVesselsList;
    /**
     * Collects vessels across pages in arrival order and drops any VesselData equal to one already
     * held.
     */
    private LinkedHashSet<VesselData> vesselDataHashSet;
    private VesselListingAdapter vesselListingAdapter;
    /**
     * Number shown on the filter icon badge; it holds the server's total count only while a filter
     * is active, otherwise 0.
     */
    private int count;
    private EndlessRecyclerOnScrollListener scrollListener;
    private String sortOrder;
    private String sortBy;
    private int totalPages = 1;
    /**
     * One-based page index; 0 marks the count-only request made while filters are being picked.
     */
    private int currentPage = 1;
    private SearchView searchView;
    private BroadcastReceiver mTripUpdatedReceiver;
    private String searchText;
    private List<String> vesselStatus;
    private List<String> vesselType;
    private List<String> vesselCapacity;
    /**
     * Recomputed on every request from whether any filter list is non-empty.
     */
    private boolean filterApplied;

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, VesselsListingActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vessels_listing);
        if (AppConstants.IS_DEBUG_ENABLED) {
            Utils.crashlyticsLog(getClass().getName());
        }
        ButterKnife.bind(this);
        setActionBarText();
        init();
        initListView();
    }

    private void initListView() {
        // The layout manager is set only while no adapter exists yet.
        if (vesselListingAdapter == null) {
            vesselListing.setLayoutManager(getListViewLayoutManager());
        }
        // Created here but attached to the RecyclerView only when the adapter is first created in
        // onGetVesselsList.
        scrollListener = new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // Loads the next page only while pages remain: with totalPages 3 and currentPage
                // 2, 3 - 2 = 1 > 0, so page 3 is requested; at page 3 nothing happens.
                if (totalPages > 0 && totalPages - currentPage > 0) {
                    currentPage++;
                    callVesselListingApi(null, sortOrder, sortBy, searchText, true);
                }
            }
        };
    }

    /**
     * Called from onCreateOptionsMenu, so each invalidateOptionsMenu reapplies it: with the filter
     * panel open, only sort and a close icon show; otherwise filter and search show with a back
     * arrow.
     */
    private void showMenuItems(Menu menu) {
        MenuItem mActionFilter = menu.findItem(R.id.filter);
        MenuItem mActionSearch = menu.findItem(R.id.search);
        MenuItem mActionSort = menu.findItem(R.id.sort_item);
        if (fragmentContainer.getVisibility() == View.VISIBLE) {
            if (mActionFilter != null) {
                mActionFilter.setVisible(false);
            }
            if (mActionSearch != null) {
                mActionSearch.setVisible(false);
            }
            if (mActionSort != null) {
                mActionSort.setVisible(true);
            }
            if (getSupportActionBar() != null) {
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_btn);
            }
        } else {
            if (mActionFilter != null) {
                mActionFilter.setVisible(true);
            }
            if (mActionSearch != null) {
                mActionSearch.setVisible(true);
            }
            if (mActionSort != null) {
                mActionSort.setVisible(false);
            }
            if (getSupportActionBar() != null) {
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow);
            }
        }
        // Hides the filter icon while the search box is expanded and restores it on close;
        // returning false keeps SearchView's default close behaviour.
        searchView.setOnSearchClickListener(v -> {
            if (mActionFilter != null) {
                mActionFilter.setVisible(false);
            }
        });
        searchView.setOnCloseListener(() -> {
            if (mActionFilter != null) {
                mActionFilter.setVisible(true);
            }
            return false;
        });
    }

    private LinearLayoutManager getListViewLayoutManager() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Returns a fresh vertical manager that starts at the top.
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        linearLayoutManager.scrollToPosition(0);
        return linearLayoutManager;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.vessel_list_menu, menu);
        MenuItem menuItem = menu.findItem(R.id.filter);
        // The filter item shows a custom action view, so its clicks are wired on that view
        // directly.
        View filterMenuActionView = menuItem.getActionView();
        filterMenuActionView.setOnClickListener(view1 -> showFilterFragment());
        TextView tvCartCount = filterMenuActionView.findViewById(R.id.cart_badge);
        // The badge reflects count, which onGetVesselsList updates before invalidating the menu.
        setupBadge(count, tvCartCount);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        // searchView must be assigned before showMenuItems, which installs listeners on it.
        searchView = (SearchView) menu.findItem(R.id.search).getActionView();
        ImageView img = searchView.findViewById(R.id.search_button);
        img.setImageResource(R.drawable.search);
        if (searchManager != null) {
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        }
        searchView.setOnQueryTextListener(this);
        showMenuItems(menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * A zero count hides the badge; any other value is shown as text, e.g. 12 shows "12". A
     * missing badge view is ignored.
     */
    private void setupBadge(int count, TextView textItemCount) {
        if (textItemCount != null) {
            if (count == 0) {
                if (textItemCount.getVisibility() != View.GONE) {
                    textItemCount.setVisibility(View.GONE);
                }
            } else {
                textItemCount.setText(String.valueOf(count));
                if (textItemCount.getVisibility() != View.VISIBLE) {
                    textItemCount.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The toolbar's home button follows the same path as the back key.
            case android.R.id.home:
                handleOnBackPress();
                return true;

            case R.id.filter:
                showFilterFragment();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Refreshes the menu first so its items match the new state, then handles three cases. An open
     * panel is only hidden, keeping the fragment attached with its selections. A hidden panel with
     * a live fragment removes it before leaving. Otherwise the activity simply goes back.
     */
    private void handleOnBackPress() {
        invalidateOptionsMenu();
        if (fragmentContainer.getVisibility() == View.VISIBLE) {
            fragmentContainer.setVisibility(View.GONE);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle(getString(R.string.vessel_listing_title));
            }
        } else if (vesselFilterFragment != null) {
            removeFragment();
            super.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        handleOnBackPress();
    }

    /**
     * show vessel filter option
     */
    private void showFilterFragment() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.filter));
        }
        fragmentContainer.setVisibility(View.VISIBLE);
        // The fragment is created once and reused on later openings; removeFragment sets it back
        // to null so the next opening creates a new one.
        if (vesselFilterFragment == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            vesselFilterFragment = VesselFilterFragment.newInstance();
            fragmentTransaction.replace(R.id.fragment_container, vesselFilterFragment, "VesselFilterFragment");
            fragmentTransaction.commit();
        }
        invalidateOptionsMenu();
    }

    /**
     * perform initialization of all components
     */
    private void init() {
        // Defaults are name ascending. The filter lists must exist before the first
        // callVesselListingApi, which reads them.
        sortBy = "vessel_name";
        sortOrder = "asc";
        vesselStatus = new ArrayList<>();
        vesselType = new ArrayList<>();
        vesselCapacity = new ArrayList<>();
        fragmentContainer.setVisibility(View.GONE);
        // The presenter must exist before the first request below.
        mVesselsListingPresenter = new VesselsListingPresenterImpl(this);
        callVesselListingApi(null, sortOrder, sortBy, searchText, true);
        // Reloads page 1 when a broadcast with this action carries is_list_updated set to true;
        // the receiver is unregistered in onDestroy.
        IntentFilter intentFilter = new IntentFilter("list_status_update_intent_action");
        mTripUpdatedReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent != null && intent.getAction() != null && intent.getAction().equals("list_status_update_intent_action") && intent.getExtras() != null && intent.getExtras().getBoolean("is_list_updated")) {
                    currentPage = 1;
                    callVesselListingApi(null, sortOrder, sortBy, searchText, true);
                }
            }
        };
        registerReceiver(mTripUpdatedReceiver, intentFilter);
    }

    /**
     * Set the action bar text
     *
     **/
    public void setActionBarText() {
        final Toolbar toolbar = findViewById(R.id.appbar_toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The toolbar title colour is taken from app_text_color.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow);
        toolbar.setTitleTextColor(getResources().getColor(R.color.app_text_color));
    }

    @Override
    public void onRefreshTokenUpdated() {
        sortBy = "vessel_name";
        sortOrder = "asc";
        callVesselListingApi(null, sortOrder, sortBy, searchText, true);
    }

    @Override
    public void onGetVesselsList(GetVesselsListResponse responseBody) {
        // Responses without data are ignored.
        if (responseBody.getData() != null) {
            if (mVesselsList == null) {
                mVesselsList = new ArrayList<>();
            }
            // Page 1 starts a fresh result: the list is emptied and the scroll listener reset so
            // load-more can fire again.
            if (currentPage == 1) {
                mVesselsList.clear();
                scrollListener.reset();
                if (vesselListingAdapter != null) {
                    vesselListingAdapter.notifyDataSetChanged();
                }
            }
            if (responseBody.getData().getVesselsList() != null) {
                if (vesselDataHashSet == null) {
                    vesselDataHashSet = new LinkedHashSet<>();
                }
                mVesselsList.clear();
                // Only page 1 clears the set, so later pages accumulate. If page 1 returns 20
                // vessels and page 2 returns 20 with 2 already held, the list shows 38.
                if (currentPage == 1) {
                    vesselDataHashSet.clear();
                }
                vesselDataHashSet.addAll(responseBody.getData().getVesselsList());
                mVesselsList.addAll(vesselDataHashSet);
                // totalPages bounds the scroll listener's next request.
                totalPages = responseBody.getData().getTotalPage();
                if (!mVesselsList.isEmpty()) {
                    vesselListing.setVisibility(View.VISIBLE);
                    mEmptyViewTV.setVisibility(View.GONE);
                    // The first non-empty result creates the adapter and attaches the scroll
                    // listener; later results replace the adapter's list.
                    if (vesselListingAdapter == null) {
                        vesselListingAdapter = new VesselListingAdapter(this, mVesselsList, this);
                        vesselListing.setAdapter(vesselListingAdapter);
                        vesselListing.addOnScrollListener(scrollListener);
                    } else {
                        vesselListingAdapter.setVesselsList(mVesselsList);
                        vesselListingAdapter.notifyDataSetChanged();
                    }
                } else {
                    vesselListing.setVisibility(View.GONE);
                    mEmptyViewTV.setVisibility(View.VISIBLE);
                    mEmptyViewTV.setText(getString(R.string.vessel_list_empty));
                }
                // With a filter active, the badge shows the server's total count. Otherwise it
                // resets to 0, and the menu is rebuilt only when the search box is collapsed,
                // because a rebuild re-creates searchView while the user is typing.
                if (filterApplied && responseBody.getData().getTotalCount() != null) {
                    count = responseBody.getData().getTotalCount();
                    invalidateOptionsMenu();
                } else {
                    count = 0;
                    if (searchView != null && searchView.isIconified()) {
                        invalidateOptionsMenu();
                    }
                }
            } else if (responseBody.getData().getTotalCount() != null) {
                int totalCount = responseBody.getData().getTotalCount();
                vesselFilterFragment.setFilterResultCount(totalCount);
            }
        }
    }

    @Override
    public void onVesselItemClicked(int vesselId) {
        VesselDetailsActivity.launch(vesselId, this);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submission to SearchView's default handling.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        searchText = s;
        // Non-empty text restarts from page 1 and cancels pending requests so stale results do not
        // overwrite newer ones; this request shows no progress indicator.
        if (s.length() > 0) {
            currentPage = 1;
            NetworkManager manager = new NetworkManager(this);
            manager.cancelAllRequests();
            callVesselListingApi(null, sortOrder, sortBy, s, false);
        } else {
            searchText = null;
        }
        // Clearing the text reloads the list without a search term and with progress shown.
        if (s.length() == 0) {
            currentPage = 1;
            callVesselListingApi(null, sortOrder, sortBy, null, true);
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        mVesselsListingPresenter.onDestroy();
        unregisterReceiver(mTripUpdatedReceiver);
        super.onDestroy();
    }

    @Override
    public void onFilterSelected(FilterItem filterItem, String parentKey) {
        String selectedItem = filterItem.getKey();
        switch (parentKey) {
            case "capacity":
                if (filterItem.getSelcted()) {
                    vesselCapacity.add(selectedItem);
                } else {
                    vesselCapacity.remove(selectedItem);
                }
                break;
            case "vessel_type":
                if (filterItem.getSelcted()) {
                    vesselType.add(selectedItem);
                } else {
                    vesselType.remove(selectedItem);
                }
                break;
            case "status":
                if (filterItem.getSelcted()) {
                    vesselStatus.add(selectedItem);
                } else {
                    vesselStatus.remove(selectedItem);
                }
                break;
        }
        // Page 0 with countOnly "true" and no sort or search asks only for the number of matches,
        // which onGetVesselsList forwards to the filter fragment.
        currentPage = 0;
        callVesselListingApi("true", null, null, null, false);
    }

    @Override
    public void onFilterApplySelected(String orderType, String sortField) {
        handleOnBackPress();
        currentPage = 1;
        sortOrder = orderType;
        sortBy = sortField;
        callVesselListingApi(null, sortOrder, sortBy, searchText, true);
    }

    @Override
    public void onFilterResetSelected() {
        if (vesselStatus != null) {
            vesselStatus.clear();
        }
        if (vesselType != null) {
            vesselType.clear();
        }
        if (vesselCapacity != null) {
            vesselCapacity.clear();
        }
        currentPage = 1;
        sortBy = "vessel_name";
        sortOrder = "asc";
    }

    /**
     * Drops the fragment and hides the container, so showFilterFragment will create a new fragment
     * next time.
     */
    private void removeFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.remove(vesselFilterFragment);
        fragmentTransaction.commit();
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
        vesselFilterFragment = null;
        fragmentContainer.setVisibility(View.GONE);
    }

    /**
     * Empty filter lists become null, so only selected filters are sent. For example, vesselStatus
     * ["a"] becomes the JSON array ["a"]. The parameters shadow the sort fields, and the page
     * always comes from currentPage.
     */
    private void callVesselListingApi(String countOnly, String sortOrder, String sortBy, String searchText, boolean showProgress) {
        String statusList = null;
        String vesselTypeList = null;
        String capacityList = null;
        if (!vesselStatus.isEmpty()) {
            Gson gson = new Gson();
            statusList = GsonInstrumentation.toJson(gson, vesselStatus);
        }
        if (!vesselType.isEmpty()) {
            Gson gson = new Gson();
            vesselTypeList = GsonInstrumentation.toJson(gson, vesselType);
        }
        if (!vesselCapacity.isEmpty()) {
            Gson gson = new Gson();
            // E.g. ["10","20"] becomes [10,20] after the quotes are stripped.
            capacityList = GsonInstrumentation.toJson(gson, vesselCapacity);
            // capacity values are sent without quotes
            capacityList = capacityList.replaceAll("\"", "");
        }
        // Any request carrying a filter puts the badge into count mode when its response arrives.
        filterApplied = statusList != null || vesselTypeList != null || capacityList != null;
        mVesselsListingPresenter.fetchVesselsListing(DhowberPreferenceManager.getInstance().getAccountId(), currentPage, vesselTypeList, capacityList, countOnly, statusList, sortOrder, sortBy, searchText, showProgress);
    }
}
