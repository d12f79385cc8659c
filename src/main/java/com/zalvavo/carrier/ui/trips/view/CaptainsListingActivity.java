/*
 * Lets the user pick one captain from a paged, searchable list and returns the choice to the
 * caller as an activity result. A caller starts the screen through launch, passing a preselected
 * id and a date range. onCreate reads these extras, sets up the toolbar and asks the presenter for
 * page 1. The presenter answers through onGetCaptainList, which merges each page into an ordered,
 * duplicate-free set and redraws the list. Scrolling near the end requests the next page while
 * pages remain, and every change to the search text restarts from page 1. Tapping a row returns
 * the captain's id, name and image under the public CAPTAIN_ keys and closes the screen.
 */
package com.zalvavo.carrier.ui.trips.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.trips.presenter.CaptainListPresenterImpl;
import com.zalvavo.carrier.ui.trips.presenter.interfaces.CaptainListPresenter;
import com.zalvavo.carrier.ui.trips.view.adpters.CaptainListAdapter;
import com.zalvavo.carrier.ui.trips.view.interfaces.CaptainListView;
import com.solvavex.core.BaseActivity;
import com.solvavex.core.api.models.GetUserListResponse;
import com.solvavex.core.api.models.User;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.EndlessRecyclerOnScrollListener;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class CaptainsListingActivity extends BaseActivity implements CaptainListView, CaptainListAdapter.CaptainListingListener, SearchView.OnQueryTextListener {
    /**
     * Extra keys read by getExtras; they are private, so only launch can fill them.
     */
    private static final String SELECTED_ITEM_ID = "selected_item_id";
    private static final String DEPARTURE_DATE = "departure_date";
    private static final String ARRIVAL_DATE = "arrival_date";
    /**
     * Result keys the caller reads from the data intent after RESULT_OK.
     */
    public static final String CAPTAIN_ID = "captain_id";
    public static final String CAPTAIN_NAME = "captain_name";
    public static final String CAPTAIN_URL = "captain_url";
    @BindView(R.id.captain_list_rv)
    RecyclerView mCaptainListRV;
    @BindView(R.id.list_empty_view)
    TextView mEmptyViewTV;
    private CaptainListPresenter mCaptainListPresenter;
    private EndlessRecyclerOnScrollListener mScrollListener;
    private CaptainListAdapter mAdapter;
    /**
     * Sent with every request; it stays empty until the user types in the search view.
     */
    private String mSearchText = "";
    /**
     * mCurrentPage is the page last requested; mTotalPageCount comes from the latest response and
     * caps further paging.
     */
    private int mCurrentPage = 1, mTotalPageCount = 1;
    private String mDepartureDate, mArrivalDate;
    /**
     * Handed to the adapter; it stays 0 when the caller gave no id.
     */
    private int mSelectedItemId = 0;
    /**
     * The adapter holds this same instance for its whole life, so it is refilled in place rather
     * than replaced, and notifyDataSetChanged then shows the new rows.
     */
    private List<User> mCaptainList;
    /**
     * Holds every user loaded since the last first page, in arrival order, so a user that appears
     * on two pages is shown once; duplicates are judged by User's equals and hashCode.
     */
    private LinkedHashSet<User> userHashSet;

    /**
     * Fragment overload, so the result goes back to the fragment's onActivityResult instead of its
     * host activity's.
     */
    public static void launch(int selectedID, String departureDate, String arrivalDate,
                              int requestCode, Fragment fragment){
        Intent intent = new Intent(fragment.getActivity(),CaptainsListingActivity.class);
        intent.putExtra(SELECTED_ITEM_ID,selectedID);
        intent.putExtra(DEPARTURE_DATE,departureDate);
        intent.putExtra(ARRIVAL_DATE,arrivalDate);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Same extras as the fragment overload, started from an activity.
     */
    public static void launch(int selectedID, String departureDate, String arrivalDate,
                              Activity activity, int requestCode){
        Intent intent = new Intent(activity,CaptainsListingActivity.class);
        intent.putExtra(SELECTED_ITEM_ID,selectedID);
        intent.putExtra(DEPARTURE_DATE,departureDate);
        intent.putExtra(ARRIVAL_DATE,arrivalDate);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_captains_listing);

        if (AppConstants.IS_DEBUG_ENABLED){
            Utils.crashlyticsLog(getClass().getName());
        }

        // Binding must run before initialize, which uses mCaptainListRV, and getExtras must also
        // run first so the first request carries the date range.
        ButterKnife.bind(this);
        getExtras();
        setActionBarText();
        initialize();
    }

    private void getExtras() {
        // With no extras the dates stay null and the selected id stays 0.
        if (getIntent().getExtras() != null){
            mSelectedItemId = getIntent().getIntExtra(SELECTED_ITEM_ID,0);
            mDepartureDate = getIntent().getStringExtra(DEPARTURE_DATE);
            mArrivalDate = getIntent().getStringExtra(ARRIVAL_DATE);
        }
    }

    public void setActionBarText() {
        Toolbar toolbar = findViewById(R.id.appbar_toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow);
        }
        toolbar.setTitleTextColor(getResources().getColor(R.color.app_text_color));
    }

    private void initialize(){
        mCaptainListPresenter = new CaptainListPresenterImpl(this);
        // Fetches only while pages remain. With 3 pages and page 3 loaded, 3 - 3 = 0, so nothing
        // is requested; a total of 0 also stops paging.
        mScrollListener = new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                if (mTotalPageCount > 0 && (mTotalPageCount - mCurrentPage) > 0){
                    mCurrentPage++;
                    fetchCaptainList();
                }
            }
        };

        // The list view is prepared right after the first request; every result arrives through
        // onGetCaptainList.
        fetchCaptainList();
        initView();
    }

    private void initView() {
        mCaptainListRV.setLayoutManager(getListViewLayoutManager());
        mCaptainListRV.addOnScrollListener(mScrollListener);
    }

    private LinearLayoutManager getListViewLayoutManager() {
        return new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
    }

    private void fetchCaptainList(){
        // Page number, search text and dates all come from fields, so callers update those fields
        // before calling this.
        mCaptainListPresenter.fetchCaptainList(mCurrentPage,"CAPT",mSearchText,mDepartureDate,
                mArrivalDate,"VRFD");
    }

    @Override
    public void onRefreshTokenUpdated() {
        // Repeats the last request with the same page and search text once the token has been
        // refreshed.
        fetchCaptainList();
    }

    @Override
    public void onGetCaptainList(GetUserListResponse usersList) {
        // A response without data leaves the list as it was, but setAdapter still runs to refresh
        // the empty-view state.
        if (usersList.getData() != null) {
            if (mCaptainList == null) {
                mCaptainList = new ArrayList<>();
            }

            if (userHashSet == null) {
                userHashSet = new LinkedHashSet<>();
            }

            // Accumulate pages in insertion order without duplicates; a first page starts over
            mCaptainList.clear();
            if (mCurrentPage == 1) {
                userHashSet.clear();
            }
            // Example: page 1 returns A,B and page 2 returns B,C, so the set, and therefore the
            // list, becomes A,B,C. A new search resets the page to 1, so the set is emptied first
            // and only the new results remain.
            userHashSet.addAll(usersList.getData().getUsers());
            mCaptainList.addAll(userHashSet);
            // Read from every response, so a new search can shorten or lengthen the paging range.
            mTotalPageCount = usersList.getData().getTotalNumberOfPages();
        }
        setAdapter();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Only the toolbar's up arrow is handled here; it goes through onBackPressed so the
            // keyboard is hidden.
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
        SearchView searchView = (SearchView) menu.findItem(R.id.search).getActionView();
        // Replaces the icon of the collapsed search button, which is looked up inside the search
        // view itself.
        ImageView searchButton = searchView.findViewById(R.id.search_button);
        searchButton.setImageResource(R.drawable.search);
        if (searchManager != null) {
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        }
        searchView.setOnQueryTextListener(this);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Every keystroke sends a new request and restarts paging at 1, so onGetCaptainList drops
        // earlier pages. Returning false leaves the search view's default handling in place.
        mSearchText = newText;
        if (mCaptainList != null) {
            // The adapter is told about the cleared list at once so it binds no stale positions.
            mCaptainList.clear();
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
        mCurrentPage = 1;
        fetchCaptainList();
        return false;
    }

    @SuppressLint("NotifyDataSetChanged")
    private void setAdapter(){
        // A list that is still null or has no entries shows the empty message instead of the list.
        if (mCaptainList != null && !mCaptainList.isEmpty()){
            mCaptainListRV.setVisibility(View.VISIBLE);
            mEmptyViewTV.setVisibility(View.GONE);
            // The adapter is created once, bound to mCaptainList; later responses only notify it,
            // because that list was refilled in place.
            if (mAdapter == null){
                mAdapter = new CaptainListAdapter(this,mCaptainList,mSelectedItemId);
                mCaptainListRV.setAdapter(mAdapter);
                mAdapter.setCaptainListListener(this);
            }else{
                mAdapter.notifyDataSetChanged();
            }
        }else{
            mCaptainListRV.setVisibility(View.GONE);
            mEmptyViewTV.setVisibility(View.VISIBLE);
            mEmptyViewTV.setText(getString(R.string.captain_list_empty));
        }
    }

    @Override
    public void onItemSelected(User user) {
        // The result is set before finish so it reaches the caller.
        setResultData(user.getId(), user.getName(), user.getImage());
        finish();
    }

    private void setResultData(int userId, String userName, String userImage) {
        Intent intent = new Intent();
        intent.putExtra(CAPTAIN_NAME, userName);
        intent.putExtra(CAPTAIN_ID, userId);
        intent.putExtra(CAPTAIN_URL,userImage);
        setResult(RESULT_OK, intent);
    }

    @Override
    protected void onDestroy() {
        // Releases the presenter before the activity is torn down.
        mCaptainListPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Hides the keyboard, which the search view may have left open.
        Utils.hideSoftKeyboard(this);
        super.onBackPressed();
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Search already runs on every text change, so submitting adds nothing; false keeps the
        // default submit behaviour.
        return false;
    }
}
