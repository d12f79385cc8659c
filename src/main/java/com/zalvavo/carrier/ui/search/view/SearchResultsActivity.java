/*
 * Shows cargo search results in a list and lets the user filter, sort and act on each post. A
 * result set arrives two ways: a search request bundled in the launch intent is sent to the
 * presenter, or a deep-link URI carrying a post id fetches that one post. The presenter calls back
 * onGetSearchResults or onGetPostDetails. Both keep the raw posts in originalSearchList and build
 * the displayed list through createSearchResultList. The filter panel reports each choice through
 * onFilterSelected, which only updates the count badge. onFilterApplySelected re-runs the
 * predicates and an optional comparator over originalSearchList, then closes the panel.
 */
package com.zalvavo.carrier.ui.search.view;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.annimon.stream.Collectors;
import com.annimon.stream.ComparatorCompat;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Predicate;
import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.account.view.AppOkCancelDialogFragment;
import com.zalvavo.carrier.ui.account.view.FilterFragment;
import com.zalvavo.carrier.ui.auth.view.SignInActivity;
import com.zalvavo.carrier.ui.search.adapters.SearchListingAdapter;
import com.zalvavo.carrier.ui.search.presenter.SearchListingPresenterImpl;
import com.zalvavo.carrier.ui.search.presenter.interfaces.SearchListingPresenter;
import com.zalvavo.carrier.ui.search.view.interfaces.SearchResultsView;
import com.zalvavo.carrier.ui.trips.view.CreateTripActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.solvavex.core.BaseActivity;
import com.solvavex.core.api.models.CargoCategory;
import com.solvavex.core.api.models.CargoType;
import com.solvavex.core.api.models.FilterItem;
import com.solvavex.core.api.models.Post;
import com.solvavex.core.api.models.PostDetailsResponse;
import com.solvavex.core.api.models.SearchRequest;
import com.solvavex.core.api.models.SearchResponse;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.preference.DhowberPreferenceManager;
import com.solvavex.core.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Serves as the view for the presenter, the click listener for list rows, and the callback target
 * of the filter panel.
 */
public class SearchResultsActivity extends BaseActivity
        implements SearchResultsView, SearchListingAdapter.SearchItemClickedListener, FilterFragment.onFilterItemClicked {

    @BindView(R.id.search_result_rv)
    RecyclerView searchListingView;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    /**
     * Created on the first opening of the filter panel and kept while the panel is only hidden, so
     * its selections survive closing and reopening. It is dropped only when the activity itself is
     * left.
     */
    private SearchFilterFragment searchFilterFragment;

    /**
     * Set only when the launch intent carries a URI instead of a search bundle.
     * onCreateOptionsMenu reads it to keep every menu item hidden, because the menu does not yet
     * exist when getExtras runs in onCreate.
     */
    private boolean deepLinking;
    /**
     * withPrice and withOutPrice mirror the two price-availability filter options, keyed "true"
     * and "false". pricePredicate turns them into a single condition.
     */
    private boolean withPrice;
    private boolean withOutPrice;
    /**
     * Unfiltered posts from the last response, with no header or footer entries. Every filter and
     * sort starts from this list, so applying filters never loses posts.
     */
    private List<Post> originalSearchList;
    private SearchRequest searchRequest;
    /**
     * Weight range keys picked in the filter panel, each expected as "min,max" in tonnes, for
     * example "5,10".
     */
    private List<String> weightFilter;
    /**
     * Number of posts matching the current filter choices, shown on the filter badge and passed to
     * the filter panel.
     */
    private int count;
    private CargoType selectedCargoType;
    private CargoCategory selectedCargoCategory;
    /**
     * True once an apply leaves any weight range, category or price option selected. It gates the
     * badge and the count update, and is copied into the header's search request.
     */
    private boolean filterApplied;
    /**
     * The exact list object the adapter was built with. It is cleared and refilled in place, never
     * replaced, so notifyDataSetChanged sees the new contents.
     */
    private List<Post> filteredSearchList;
    private SearchListingPresenter searchListingPresenter;
    private SearchListingAdapter searchListingAdapter;
    private MenuItem filterMenuItem;
    private MenuItem createTripMenuItem;
    private MenuItem sortItemMenuItem;
    private BroadcastReceiver mSignInReceiver;
    private BroadcastReceiver mTripUpdatedReceiver;
    public static final int SHOW_SEARCH_RESULT = -1;

    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_results);
        if (AppConstants.IS_DEBUG_ENABLED) {
            Utils.crashlyticsLog(getClass().getName());
        }
        ButterKnife.bind(this);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        setActionBarText();
        getExtras();
        initReceiver();
        initListView();
    }

    @Override
    protected void onDestroy() {
        // Both receivers are always registered in initReceiver during onCreate, so each has a
        // matching unregister here.
        unregisterReceiver(mSignInReceiver);
        unregisterReceiver(mTripUpdatedReceiver);
        super.onDestroy();
    }

    private void initReceiver() {
        // Listens for trip-list updates and shows a success snackbar only when the extras flag a
        // newly created trip.
        IntentFilter tripUpdatedFilter = new IntentFilter("android.intent.action.TRIP_LIST_UPDATE");
        mTripUpdatedReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent != null && intent.getAction() != null
                        && intent.getAction().equals("android.intent.action.TRIP_LIST_UPDATE")
                        && intent.getExtras() != null) {
                    boolean isListUpdated = intent.getExtras().getBoolean("is_list_updated");
                    if (intent.getExtras().getBoolean("new_trip")) {
                        showSnackBar(getString(R.string.trip_creation_success));
                    }
                }
            }
        };
        IntentFilter signInSuccess = new IntentFilter("android.intent.action.SIGNINSUCCESS");
        // After a sign-in the adapter is dropped and the search re-run. createSearchResultList
        // then builds a fresh adapter, which rereads whether an access token exists and so shows
        // the logged-in state.
        mSignInReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                searchListingAdapter = null;
                init();
            }
        };
        registerReceiver(mSignInReceiver, signInSuccess);
        registerReceiver(mTripUpdatedReceiver, tripUpdatedFilter);
    }

    public void setActionBarText() {
        Toolbar toolbar = findViewById(R.id.appbar_toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow);
        toolbar.setTitleTextColor(getResources().getColor(R.color.app_text_color));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Runs the same entry logic as onCreate, then runs the search again through init.
        getExtras();
        init();
    }

    public void getExtras() {
        // The request is looked up as a Bundle extra named "search_request" that itself holds a
        // Serializable under the same key. Without it, the intent's URI is treated as a deep link.
        Bundle extras = getIntent().getBundleExtra("search_request");
        deepLinking = false;
        if (extras != null && extras.containsKey("search_request")) {
            searchRequest = (SearchRequest) extras.getSerializable("search_request");
            init();
        } else {
            Uri data = getIntent().getData();
            if (data != null) {
                deepLinking = true;
                // Both "postID" and "postId" spellings are accepted, tried in that order. A URI
                // with no query, or with neither parameter, fetches nothing and only hides the
                // menu.
                if (data.getQuery() != null && !data.getQuery().isEmpty()) {
                    String postID = data.getQueryParameter("postID");
                    if (postID != null) {
                        initPostFetching(postID);
                    } else {
                        postID = data.getQueryParameter("postId");
                        if (postID != null) {
                            initPostFetching(postID);
                        }
                    }
                }
                hideAllMenuItems();
            }
        }
    }

    private void initPostFetching(String postId) {
        searchListingPresenter = new SearchListingPresenterImpl(this);
        // A non-numeric id makes Integer.parseInt throw NumberFormatException here.
        searchListingPresenter.fetchPostDetails(Integer.parseInt(postId));
    }

    @Override
    public void onGetSearchResults(SearchResponse responseBody) {
        if (responseBody.getData() != null) {
            // The demand-and-supply dialog is shown in addition to the results, not instead of
            // them.
            if (responseBody.getData().isDemandAndSupply()) {
                showDemandAndSupplyConfirmationDialog();
            }
            showSearchresult(responseBody);
        }
    }

    private void showSearchresult(SearchResponse searchResponse) {
        List<Post> posts = searchResponse.getData().getPosts();
        // The displayed list is built from the response before originalSearchList is refreshed.
        // The two lists are independent copies, so the order does not matter for what is shown.
        createSearchResultList(posts, false);
        if (originalSearchList == null) {
            originalSearchList = new ArrayList<>();
        } else {
            originalSearchList.clear();
        }
        if (posts != null) {
            originalSearchList.addAll(posts);
        }
        // Logs one select-content analytics event per response, telling searches that returned
        // posts apart from those that returned none.
        Bundle bundle = new Bundle();
        if (originalSearchList != null && !originalSearchList.isEmpty()) {
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "Search Cargo (Results)");
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Search cargo with results");
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Search Cargo");
        } else {
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "Search Cargo (No Results)");
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Search cargo with no results");
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Search Cargo");
        }
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    /**
     * show demand and supply info dialog
     */
    private void showDemandAndSupplyConfirmationDialog() {
        try {
            String confirmText = getString(R.string.label_ok);
            String cancelText = null;
            String title = getString(R.string.label_post);
            String message = getString(R.string.demand_and_supply_text);
            // An informational dialog: the null cancel text is passed with the ok label, and any
            // failure while showing it is logged and swallowed so the results still appear.
            AppOkCancelDialogFragment alertDialog = (AppOkCancelDialogFragment) AppOkCancelDialogFragment
                    .newInstance(confirmText, cancelText, title, message, true);
            alertDialog.show(getSupportFragmentManager(), "");
        } catch (Exception e) {
            e.printStackTrace();
            Utils.crashlyticsException(e);
        }
    }

    @Override
    public void onGetPostDetails(PostDetailsResponse responseBody) {
        if (responseBody.getData() != null) {
            List<Post> posts = new ArrayList<>();
            Post post = responseBody.getData();
            posts.add(post);
            // A deep-linked post arrives with no search request, so the presenter derives one from
            // the post. The list header and later actions such as trip creation and negotiation
            // then have a request to use.
            searchRequest = searchListingPresenter.getSearchRequest(post);
            // Passing true tells the adapter that this single-post list comes from a deep link.
            createSearchResultList(posts, true);

            if (originalSearchList == null) {
                originalSearchList = new ArrayList<>();
            } else {
                originalSearchList.clear();
            }
            originalSearchList.addAll(posts);
        }
    }

    /**
     * Rebuilds the shared adapter list as one header Post holding the search request, then the
     * posts, then a trailing null footer. For example, three posts give a list of five and set the
     * request's total result to "3". The header and footer are always added, so an empty result
     * still shows the header.
     */
    private void createSearchResultList(List<Post> posts, boolean isDeepLink) {
        if (filteredSearchList == null) {
            filteredSearchList = new ArrayList<>();
        } else {
            filteredSearchList.clear();
        }
        if (posts != null && !posts.isEmpty()) {
            filteredSearchList.addAll(posts);
            if (searchRequest != null) {
                searchRequest.setTotalResult(String.valueOf(filteredSearchList.size()));
            }
        }
        // header item carrying the search request, followed by a null footer item
        Post post = new Post();
        if (searchRequest != null) {
            searchRequest.setFilterApplied(filterApplied);
            post.setSearchRequest(searchRequest);
        }
        filteredSearchList.add(0, post);
        filteredSearchList.add(null);

        Date cDate = Calendar.getInstance().getTime();
        // The first build needs searchRequest to be set, since its chartering flag is read here.
        // The guest flag is the inverse of whether an access token exists.
        if (searchListingAdapter == null) {
            searchListingAdapter = new SearchListingAdapter(this, filteredSearchList, this,
                    searchRequest.isChartering(), cDate, !DhowberPreferenceManager.getInstance().accessTokenAvailable(), isDeepLink);
            searchListingView.setAdapter(searchListingAdapter);
        } else {
            searchListingAdapter.notifyDataSetChanged();
        }
        if (filterApplied) {
            // Counts the posts passed in, not filteredSearchList, so the header and footer are
            // left out of the badge number.
            setCount(posts);
        }
    }

    private void setCount(List<Post> filteredSearchList) {
        // The count is stored only while a filter panel exists, since that panel is where it is
        // shown.
        if (searchFilterFragment != null) {
            if (filteredSearchList != null) {
                count = filteredSearchList.size();
            } else {
                count = 0;
            }
            searchFilterFragment.setFilterResultCount(count);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.search_results_menu, menu);
        filterMenuItem = menu.findItem(R.id.filter);
        createTripMenuItem = menu.findItem(R.id.create_new_trip);
        sortItemMenuItem = menu.findItem(R.id.sort_item);
        // Deep-linked views keep all items hidden and never wire the filter action view, so
        // filtering is unavailable for a single shared post.
        if (deepLinking) {
            hideAllMenuItems();
        } else {
            final View filterMenu = filterMenuItem.getActionView();
            // The filter item uses a custom action view holding a badge, so its click must be
            // wired here; onOptionsItemSelected does not receive clicks on action views.
            filterMenu.setOnClickListener(v -> showFilterFragment());

            TextView cart_badge = filterMenu.findViewById(R.id.cart_badge);
            setupBadge(count, cart_badge);
            showMenuItems(menu);
        }
        return true;
    }

    private void hideAllMenuItems() {
        if (filterMenuItem != null) {
            filterMenuItem.setVisible(false);
        }
        if (createTripMenuItem != null) {
            createTripMenuItem.setVisible(false);
        }
        if (sortItemMenuItem != null) {
            sortItemMenuItem.setVisible(false);
        }
    }

    private void showMenuItems(Menu menu) {
        MenuItem filterMenuItem = menu.findItem(R.id.filter);
        MenuItem createTripMenuItem = menu.findItem(R.id.create_new_trip);
        MenuItem sortItemMenuItem = menu.findItem(R.id.sort_item);
        // While the filter panel is visible, the toolbar switches to filter mode: filter and
        // create-trip are hidden, sort is shown, and the up arrow becomes a close icon. The back
        // arrow and normal items return once the panel is hidden.
        if (fragmentContainer.getVisibility() == View.VISIBLE) {
            if (filterMenuItem != null) {
                filterMenuItem.setVisible(false);
            }
            if (createTripMenuItem != null) {
                createTripMenuItem.setVisible(false);
            }

            if (sortItemMenuItem != null) {
                sortItemMenuItem.setVisible(true);
            }
            if (getSupportActionBar() != null) {
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_btn);
            }
        } else {
            if (filterMenuItem != null) {
                filterMenuItem.setVisible(true);
            }
            if (createTripMenuItem != null) {
                createTripMenuItem.setVisible(true);
            }
            if (sortItemMenuItem != null) {
                sortItemMenuItem.setVisible(false);
            }
            if (getSupportActionBar() != null) {
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow);
            }
        }
        initPermissions(createTripMenuItem);
    }

    private void initPermissions(MenuItem createTripMenuItem) {
        // The create-trip action is enabled when the user has a trip permission and is either not
        // signed in or a valid account user. Guests therefore see it enabled, and tapping it leads
        // to sign-in through createTripActivity.
        if (Utils.hasUserPermission("trip_full", "trip_add") &&
                (!DhowberPreferenceManager.getInstance().accessTokenAvailable() || Utils.isValidAccountUser())) {
            createTripMenuItem.setIcon(R.drawable.create_trip);
            createTripMenuItem.setEnabled(true);
        } else {
            createTripMenuItem.setIcon(R.drawable.create_trip_disable);
            createTripMenuItem.setEnabled(false);
        }
    }

    private void showFilterFragment() {
        // Without a search request there is nothing to filter, so the panel never opens.
        if (searchRequest == null) {
            return;
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.filter));
        }
        fragmentContainer.setVisibility(View.VISIBLE);
        // The fragment is added only once. Later openings just make the container visible again
        // and reuse the existing fragment with its selections.
        if (searchFilterFragment == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            searchFilterFragment = SearchFilterFragment
                    .newInstance(searchRequest.isChartering());
            transaction.replace(R.id.fragment_container, searchFilterFragment, "SearchFilterFragment");
            transaction.commit();
        }
        // Forces onCreateOptionsMenu to run again so showMenuItems can switch the toolbar into
        // filter mode.
        invalidateOptionsMenu();
    }

    private void init() {
        searchListingPresenter = new SearchListingPresenterImpl(this);
        callQuotesListingApi();
    }

    private void initListView() {
        // Only sets the layout manager. The adapter is attached later by createSearchResultList
        // when the first results arrive.
        if (searchListingAdapter == null) {
            searchListingView.setLayoutManager(getListViewLayoutManager());
        }
    }

    private LinearLayoutManager getListViewLayoutManager() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(SearchResultsActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager.scrollToPosition(0);
        return linearLayoutManager;
    }

    private void callQuotesListingApi() {
        searchListingPresenter.fetchResultListing(searchRequest);
    }

    @Override
    public void onSearchItemClicked(Post post) {
        if (DhowberPreferenceManager.getInstance().accessTokenAvailable()) {
            // Opening a post's details needs a signed-in user; otherwise the sign-in screen opens
            // instead.
            CargoDetailsActivity.launch(this, post.getInquiryId(), post.getShipperUserId(),
                    post.getShipperAccountId(), searchRequest, post);
        } else {
            showLogin();
        }
    }

    public void showLogin() {
        Intent intent = new Intent(this, SignInActivity.class);
        // A tab position of -1 is passed to the sign-in screen, and no result is awaited. The
        // sign-in broadcast handled in initReceiver refreshes this screen afterwards.
        intent.putExtra("selected_tab_position", -1);
        startActivity(intent);
    }

    @Override
    public void onSendQuote(Post post) {
        if (!DhowberPreferenceManager.getInstance().accessTokenAvailable()) {
            showLogin();
            return;
        }
        String accountTenancy = DhowberPreferenceManager.getInstance().getTenancy();
        String accountCurrency = DhowberPreferenceManager.getInstance().getAccountCurrency();

        // A quote is allowed only when the post's tenancy and currency code both match the
        // signed-in account. A missing tenancy, currency or code also counts as a mismatch and
        // shows the warning dialog instead.
        if ((post.getTenancy() == null || !post.getTenancy().equals(accountTenancy)) ||
                (post.getCurrency() == null || post.getCurrency().getCode() == null ||
                        !post.getCurrency().getCode().equals(accountCurrency))) {
            String confirmText = getString(R.string.text_ok);
            String cancelText = getString(R.string.label_cancel);
            String title = getString(R.string.warning);
            String message = getString(R.string.warning_tenancy);
            AppOkCancelDialogFragment alertDialog = (AppOkCancelDialogFragment) AppOkCancelDialogFragment
                    .newInstance(confirmText, cancelText, title, message, true);
            alertDialog.show(getSupportFragmentManager(), "AppOkCancelDialogFragment");
        } else {
            // The current request is attached to the post so the negotiation screen receives the
            // search context along with it.
            post.setSearchRequest(searchRequest);
            NegotiateActivity.launch(this, post);
            //Log send quote event
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "Negotiate (incomplete)");
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Negotiate post started");
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Carrier Negotitate");
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        }
    }

    @Override
    public void onAcceptButton(Post post) {
        // Only deep-linked views refresh the stored request from the accepted post. Normal
        // searches already hold the request they were launched with.
        if (deepLinking) {
            SearchRequest searchRequest = searchListingPresenter.getSearchRequest(post);
            this.searchRequest = searchRequest;
        }
    }

    @Override
    public void onNegotiateButton(Post post) {
        if (!DhowberPreferenceManager.getInstance().accessTokenAvailable()) {
            showLogin();
            return;
        }
        // Applies the same login, tenancy and currency checks as onSendQuote before opening the
        // negotiation screen.
        post.setSearchRequest(searchRequest);
        if (DhowberPreferenceManager.getInstance().accessTokenAvailable()) {
            String accountTenancy = DhowberPreferenceManager.getInstance().getTenancy();
            String accountCurrency = DhowberPreferenceManager.getInstance().getAccountCurrency();

            if ((post.getTenancy() == null || !post.getTenancy().equals(accountTenancy)) ||
                    (post.getCurrency() == null || post.getCurrency().getCode() == null
                            || !post.getCurrency().getCode().equals(accountCurrency))) {
                String confirmText = getString(R.string.text_ok);
                String cancelText = getString(R.string.label_cancel);
                String title = getString(R.string.warning);
                String message = getString(R.string.warning_tenancy);
                AppOkCancelDialogFragment alertDialog = (AppOkCancelDialogFragment) AppOkCancelDialogFragment
                        .newInstance(confirmText, cancelText, title, message, true);
                alertDialog.show(getSupportFragmentManager(), "AppOkCancelDialogFragment");
            } else {
                post.setSearchRequest(searchRequest);
                NegotiateActivity.launch(this, post);
                //Log send quote event
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "Negotiate (incomplete)");
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Negotiate post started");
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Carrier Negotitate");
                mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
            }
        } else {
            showLogin();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.filter:
                showFilterFragment();
                return true;
            case R.id.create_new_trip:
                createTripActivity();
                return true;
            case android.R.id.home:
                // Leaving without an applied filter throws away any pending choices in the panel
                // and in this activity, so reopening the panel starts clean.
                if (!filterApplied) {
                    if (searchFilterFragment != null) {
                        searchFilterFragment.onResetButtonClicked();
                    }
                    onFilterResetSelected();
                }
                handleOnBackPress();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void createTripActivity() {
        if (searchRequest == null) {
            return;
        }
        if (DhowberPreferenceManager.getInstance().accessTokenAvailable()) {
            // A signed-in user without the trip permission or a valid account gets no response
            // here. The menu item is normally disabled for them by initPermissions.
            if (Utils.hasUserPermission("trip_full", "trip_add")
                    && Utils.isValidAccountUser()) {
                // The bundle built by getParams prefills the trip form, together with the mode
                // string "prepopulate_and_enable".
                CreateTripActivity.launch(getParams(searchRequest), "prepopulate_and_enable", this);
            }
        } else {
            showLogin();
        }
    }

    public Bundle getParams(SearchRequest finalSearchRequest) {
        Bundle searchParams = new Bundle();
        if (finalSearchRequest != null) {
            // Port ids are boxed and may be null, and Bundle.putInt takes a primitive, so the ids
            // are added only when present. The names, countries and URLs are put as they are,
            // including nulls.
            if (finalSearchRequest.getSourcePortId() != null) {
                searchParams.putInt("source_port_id", finalSearchRequest.getSourcePortId());
            }
            searchParams.putString("source_port_name", finalSearchRequest.getSourcePortName());
            searchParams.putString("source_port_country", finalSearchRequest.getSourceCountry());
            searchParams.putString("source_port_url", finalSearchRequest.getSourceCountryUrl());
            if (finalSearchRequest.getDestinationPortId() != null) {
                searchParams.putInt("destination_port_id", finalSearchRequest.getDestinationPortId());
            }
            searchParams.putString("destination_port_name", finalSearchRequest.getDestinationPortName());
            searchParams.putString("destination_port_country", finalSearchRequest.getDestinationCountry());
            searchParams.putString("destination_port_url", finalSearchRequest.getDestinationCountryUrl());
            // The three request dates are parsed with the "yyyy-MM-dd" pattern into epoch
            // milliseconds under keys DATE_1 to DATE_3.
            searchParams.putLong("DATE_1", Utils.getConvertedDateToMilliSeconds("yyyy-MM-dd",
                    null, finalSearchRequest.getAvailableAtSourceDate()));
            searchParams.putLong("DATE_2", Utils.getConvertedDateToMilliSeconds("yyyy-MM-dd",
                    null, finalSearchRequest.getDepartureFromSourceDdate()));
            searchParams.putLong("DATE_3", Utils.getConvertedDateToMilliSeconds("yyyy-MM-dd",
                    null, finalSearchRequest.getArrivalAtDestinationDate()));
            // Selects the trip form's second tab for chartering requests and its first tab
            // otherwise.
            searchParams.putInt("selected_position", finalSearchRequest.isChartering() ? 1 : 0);
            if (finalSearchRequest.getTotalWeightInKg() != null) {
                searchParams.putDouble("cargo_weight", finalSearchRequest.getTotalWeightInKg());
            }
            searchParams.putString("pick_up_date", finalSearchRequest.getCargoPickupDate());
            searchParams.putString("drop_off_date", finalSearchRequest.getCargoDropOffDate());
        }
        return searchParams;
    }

    private void handleOnBackPress() {
        // Called first so the menu is rebuilt for whichever state results below, either the
        // results toolbar or the screen being left.
        invalidateOptionsMenu();
        // Back first closes an open filter panel and keeps its fragment for reuse. Only a second
        // back, with the panel hidden, removes the fragment and leaves the screen.
        if (fragmentContainer.getVisibility() == View.VISIBLE) {
            fragmentContainer.setVisibility(View.GONE);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle(getString(R.string.search_results));
            }
        } else {
            if (searchFilterFragment != null) {
                removeFragment();
                super.onBackPressed();
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onBackPressed() {
        handleOnBackPress();
    }

    /**
     * Detaches the filter fragment and clears the reference, so the next opening of the panel
     * creates a fresh one.
     */
    private void removeFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.remove(searchFilterFragment);
        transaction.commit();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
        searchFilterFragment = null;
        fragmentContainer.setVisibility(View.GONE);
    }

    private void setupBadge(int count, TextView textItemCount) {
        if (textItemCount != null) {
            // The badge is shown only when a filter has been applied and matches at least one
            // post. A zero count or no applied filter hides it.
            if (count != 0 && filterApplied) {
                textItemCount.setText(String.valueOf(count));
                if (textItemCount.getVisibility() != View.VISIBLE) {
                    textItemCount.setVisibility(View.VISIBLE);
                }
            } else {
                if (textItemCount.getVisibility() != View.GONE) {
                    textItemCount.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onFilterSelected(FilterItem filterItem, String filterType) {
        String key = filterItem.getKey();

        switch (filterType) {
            case "weight":
                if (weightFilter == null) {
                    weightFilter = new ArrayList<>();
                }
                // Weight ranges accumulate. Unselecting removes one matching key, and a duplicate
                // add leaves a second copy to be removed.
                if (filterItem.getSelcted()) {
                    weightFilter.add(key);
                } else {
                    weightFilter.remove(key);
                }
                break;

            case "price_availability":
                // The "true" option controls withPrice and the "false" option controls
                // withOutPrice. An item with any other key leaves both flags unchanged.
                if (filterItem.isSelcted() && filterItem.getKey() != null && filterItem.getKey().equals("true")) {
                    withPrice = true;
                } else if (!filterItem.isSelcted() && filterItem.getKey() != null && filterItem.getKey().equals("true")) {
                    withPrice = false;
                }
                if (filterItem.isSelcted() && filterItem.getKey() != null && filterItem.getKey().equals("false")) {
                    withOutPrice = true;
                } else if (!filterItem.isSelcted() && filterItem.getKey() != null && filterItem.getKey().equals("false")) {
                    withOutPrice = false;
                }
                break;

            case "category":
                // A category item replaces both the cargo type and the category at once, clearing
                // either one that it does not carry.
                if (filterItem != null && filterItem.getSelectedCargoType() != null) {
                    selectedCargoType = filterItem.getSelectedCargoType();
                } else {
                    selectedCargoType = null;
                }
                if (filterItem != null && filterItem.getSelectedCargoCategory() != null) {
                    selectedCargoCategory = filterItem.getSelectedCargoCategory();
                } else {
                    selectedCargoCategory = null;
                }
                break;
            default:
                break;
        }
        // Counts matches against the full unfiltered list, using the same predicates that apply
        // will later use.
        List<Post> filteredPostList = filterPostList(originalSearchList, weightPredicate(weightFilter),
                categoryPredicate(selectedCargoCategory, selectedCargoType), pricePredicate(withPrice, withOutPrice));

        setCount(filteredPostList);
    }

    @Override
    public void onFilterApplySelected(String sortSelected, String filterSelectedText) {
        if (weightFilter == null) {
            weightFilter = new ArrayList<>();
        }

        // The cargo type alone is left out of this test because categoryPredicate ignores a type
        // when no category is chosen.
        filterApplied = !(weightFilter.isEmpty() && selectedCargoCategory == null && !withPrice && !withOutPrice);
        // Sorting happens only when both a sort order and a sort field arrive. Otherwise the posts
        // are only filtered and keep their response order.
        if (sortSelected != null && filterSelectedText != null) {
            if (searchRequest.isChartering()) {
                List<Post> filteredSortedPostList = filterSortPostList(originalSearchList, weightPredicate(weightFilter),
                        categoryPredicate(selectedCargoCategory, selectedCargoType), pricePredicate(withPrice, withOutPrice), filterSelectedText, sortSelected);
                createSearchResultList(filteredSortedPostList, false);
            } else {
                List<Post> filteredSortedPostList = filterSortPostList(originalSearchList, weightPredicate(weightFilter),
                        categoryPredicate(selectedCargoCategory, selectedCargoType), pricePredicate(withPrice, withOutPrice), filterSelectedText, sortSelected);
                createSearchResultList(filteredSortedPostList, false);
            }
        } else {
            if (searchRequest.isChartering()) {
                List<Post> filteredPostList = filterPostList(originalSearchList, weightPredicate(weightFilter),
                        categoryPredicate(selectedCargoCategory, selectedCargoType), pricePredicate(withPrice, withOutPrice));
                createSearchResultList(filteredPostList, false);
            } else {
                List<Post> filteredPostList = filterPostList(originalSearchList, weightPredicate(weightFilter),
                        categoryPredicate(selectedCargoCategory, selectedCargoType), pricePredicate(withPrice, withOutPrice));
                createSearchResultList(filteredPostList, false);
            }
        }
        // Applying always ends by closing the filter panel, which returns the toolbar to its
        // results state.
        handleOnBackPress();
    }

    @Override
    public void onFilterResetSelected() {
        if (weightFilter != null) {
            weightFilter.clear();
        }
        selectedCargoType = null;
        selectedCargoCategory = null;
        withPrice = false;
        withOutPrice = false;
        count = 0;
    }

    /**
     * using stream sort the posts
     *
     * @param originalSearchList - all post
     * @param weightPredicate    - weight filter
     * @param categoryPredicate  - cargo category filter
     * @param pricePredicate     - price filter
     * @param filterSelectedText - sort field pickup ,dropoff,cargo weight
     * @param sortSelected       - sort order ascending or descending
     */
    public List<Post> filterSortPostList(List<Post> originalSearchList, Predicate<Post> weightPredicate, Predicate<Post> categoryPredicate, Predicate<Post> pricePredicate, String filterSelectedText, String sortSelected) {
        ComparatorCompat<Post> comparator = null;
        switch (filterSelectedText) {

            case "drop_off_date":
                comparator = sortSelected.equals("asc") ?
                        ComparatorCompat.comparing(post -> post.getDropOffDateObject()) :
                        ComparatorCompat.comparing(post -> post.getDropOffDateObject(), ComparatorCompat.reverseOrder());
                break;

            case "pick_up_date":
                // Both pick-up date comparators place posts with no pick-up date last.
                comparator = sortSelected.equals("asc") ?
                        ComparatorCompat.comparing(post -> post.getPickUpDateObject(), ComparatorCompat.nullsLast(ComparatorCompat.naturalOrder())) :
                        ComparatorCompat.comparing(post -> post.getPickUpDateObject(), ComparatorCompat.nullsLast(ComparatorCompat.reverseOrder()));
                break;
            case "cargo_weight":
                // Posts with no gross cargo weight sort last in both directions.
                comparator = sortSelected.equals("asc") ?
                        ComparatorCompat.comparing(post -> post.getGrossCargoWeight(), ComparatorCompat.nullsLast(ComparatorCompat.naturalOrder())) :
                        ComparatorCompat.comparing(post -> post.getGrossCargoWeight(), ComparatorCompat.nullsLast(ComparatorCompat.reverseOrder()));
                break;
            default:
                break;
        }


        // All three predicates must pass for a post to remain. The comparator then orders the
        // survivors, and the result is a new list that leaves originalSearchList untouched.
        return Stream.of(originalSearchList)
                .filter(Predicate.Util.and(weightPredicate,
                        Predicate.Util.and(categoryPredicate, pricePredicate)))
                .sorted(comparator)
                .collect(Collectors.toList());
    }

    /**
     * using stream filter the post
     *
     * @param originalSearchList - all post
     * @param weightPredicate    - weight filter
     * @param categoryPredicate  - cargo category filter
     * @param pricePredicate     - price filter
     */
    public List<Post> filterPostList(List<Post> originalSearchList, Predicate<Post> weightPredicate
            , Predicate<Post> categoryPredicate, Predicate<Post> pricePredicate) {
        // All three predicates must pass for a post to remain, and the original order is kept. The
        // result is a new list, so originalSearchList is never changed.
        return Stream.of(originalSearchList)
                .filter(Predicate.Util.and(weightPredicate,
                        Predicate.Util.and(categoryPredicate, pricePredicate)))
                .collect(Collectors.toList());
    }

    public Predicate<Post> weightPredicate(List<String> list) {
        // With ranges selected, a post passes if it falls within any one of them; keys without a
        // comma are skipped. With no ranges, every post passes.
        if (list != null && !list.isEmpty()) {
            return post -> {
                boolean selected = false;
                for (String item : list) {
                    String[] str = item.split(",");
                    if (str.length > 1) {
                        // Passing the running result back in means that once one range matches,
                        // later ranges cannot undo it.
                        selected = getBooleanForWeight(selected, post, Integer.parseInt(str[0]), Integer.parseInt(str[1]));
                    }
                }
                return selected;
            };
        } else {
            return post -> true;
        }
    }


    public Predicate<Post> categoryPredicate(CargoCategory cargoCategoryCode,
                                             CargoType cargoTypeCode) {
        // The cargo type filters only together with a category; a type alone lets every post
        // through. Both checks compare codes, and a post whose type or category code is null
        // fails.
        if (cargoCategoryCode != null && cargoTypeCode != null) {
            return post -> post.getCargoType().getCode() != null && post.getCargoCategory().getCode() != null &&
                    post.getCargoType().getCode().equals(cargoTypeCode.getCode())
                    && post.getCargoCategory().getCode().equals(cargoCategoryCode.getCode());
        } else if (cargoCategoryCode != null) {
            return post -> post.getCargoCategory().getCode() != null && post.getCargoCategory().getCode().equals(cargoCategoryCode.getCode());
        } else {
            return post -> true;
        }
    }

    public Predicate<Post> pricePredicate(boolean withPrice,
                                          boolean toBeQuoted) {
        // withPrice takes precedence: when both flags are set, only posts with a price per ton
        // pass. With neither set, every post passes.
        if (withPrice) {
            return post -> post.getPricePerTon() != null;

        } else if (toBeQuoted) {
            return post -> post.getPricePerTon() == null;
        } else {
            return post -> true;

        }
    }

    private boolean getBooleanForWeight(boolean selected, Post post, int firstWeight, int secondWeight) {
        // Range bounds are tonnes and the weight is compared in kilograms, both ends inclusive.
        // For example, key "5,10" and a 7000 kg post gives 7000 >= 5000 and 7000 <= 10000.0, so it
        // matches. A post with no weight never matches.
        return (post.getGrossCargoWeight() != null) && (selected || (post.getGrossCargoWeight() >= firstWeight * 1000) && (post.getGrossCargoWeight() <= secondWeight * 1000.0));
    }

    public static void startActivity(Activity activity, Uri postUrl) {
        Intent intent = new Intent(activity, SearchResultsActivity.class);
        // The post URL is set as the intent data without a search bundle, so getExtras treats the
        // launch as a deep link.
        intent.setData(postUrl);
        activity.startActivity(intent);
    }
}
