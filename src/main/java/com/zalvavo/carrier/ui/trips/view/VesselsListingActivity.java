/*
 * Lets the user pick one active vessel of the current account and returns it to the calling
 * fragment as an activity result. Vessels are fetched page by page through the presenter, filtered
 * by a status list holding "ACTV" and by the search text. Each page is merged into an
 * insertion-ordered set so that repeated vessels vanish. Typing in the search view restarts from
 * page 1, and scrolling loads later pages up to the server's total. Tapping a row puts the
 * vessel's name, id, image, dates, capacity and rating into the result intent and closes the
 * screen.
 */
package com.zalvavo.carrier.ui.trips.view;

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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.account.presenter.VesselsListingPresenterImpl;
import com.zalvavo.carrier.ui.account.presenter.interfaces.VesselsListingPresenter;
import com.zalvavo.carrier.ui.account.view.interfaces.VesselsListingView;
import com.zalvavo.carrier.ui.trips.view.adpters.VesselListingAdapter;
import com.google.gson.Gson;
import com.solvavex.core.BaseActivity;
import com.solvavex.core.api.models.GetVesselsListResponse;
import com.solvavex.core.api.models.ScheduledDate;
import com.solvavex.core.api.models.VesselData;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.preference.DhowberPreferenceManager;
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.EndlessRecyclerOnScrollListener;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class VesselsListingActivity extends BaseActivity implements VesselsListingView, VesselListingAdapter.VesselItemClickedListener, SearchView.OnQueryTextListener {

    /**
     * Extra key for the vessel to show as selected. It is private, so callers can set it only
     * through launchForResult.
     */
    private static final String SELECTED_VESSEL_ID = "selected_vessel_id";
    /**
     * Result keys that the caller reads from the returned intent.
     */
    public final static String VESSEL_NAME = "vessel_name";
    public final static String VESSEL_ID = "vessel_id";
    public final static String VESSEL_URL = "vessel_url";
    public final static String VESSEL_SCHEDULED_DATES = "vessel_scheduled_dates";
    public final static String AVAILABLE_CAPACITY_IN_KG = "vessel_capacity_in_kg";
    public final static String VESSEL_RATING = "vessel_rating";
    public final static String VESSEL_CAPACITY = "vessel_capacity";

    @BindView(R.id.vessel_list_rv)
    RecyclerView vesselListing;
    @BindView(R.id.list_empty_view)
    TextView mEmptyViewTV;
    private VesselsListingPresenter mVesselsListingPresenter;
    private List<VesselData> mVesselsList;
    private List<String> vesselStatus;
    private int totalPages = 1;
    private int currentPage = 1;
    private VesselListingAdapter vesselListingAdapter;
    private EndlessRecyclerOnScrollListener scrollListener;
    private String mSearchText;
    private LinkedHashSet<VesselData> vesselDataHashSet;
    /**
     * Stays 0 when no preselected vessel was passed, because 0 is the default given to
     * getIntExtra.
     */
    private int mSelectedVesselId = 0;

    /**
     * The activity argument is used only to build the intent. The result goes to the fragment's
     * onActivityResult, because the fragment starts the activity.
     */
    public static void launchForResult(int vesselId, Activity activity, int requestCode, Fragment fragment) {
        Intent intent = new Intent(activity, VesselsListingActivity.class);
        intent.putExtra(SELECTED_VESSEL_ID, vesselId);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vessels_listing);
        if (AppConstants.IS_DEBUG_ENABLED) {
            Utils.crashlyticsLog(getClass().getName());
        }
        ButterKnife.bind(this);
        getExtras();
        setActionBarText(true);
        init();
        // Runs after init has already issued the first fetch. The scroll listener built here is
        // attached only when the first non-empty response creates the adapter.
        initListView();
    }

    private void getExtras() {
        if (getIntent() != null) {
            mSelectedVesselId = getIntent().getIntExtra(SELECTED_VESSEL_ID, 0);
        }
    }

    private void initListView() {
        if (vesselListingAdapter == null) {
            vesselListing.setLayoutManager(getListViewLayoutManager());
        }
        scrollListener = new EndlessRecyclerOnScrollListener() {

            @Override
            public void onLoadMore() {
                if (totalPages > 0) {
                    // With totalPages 4, currentPage goes 1 to 2 to 3 to 4, and then 4 - 4 is 0
                    // and loading stops.
                    if ((totalPages - currentPage) > 0) {
                        currentPage++;
                        fetchVesselList();
                    }
                }
            }
        };
    }

    private LinearLayoutManager getListViewLayoutManager() {
        return new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.options_menu, menu);

        // Associate searchable configuration with the SearchView
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = (SearchView) menu.findItem(R.id.search).getActionView();
        // search_button is looked up inside the SearchView's own layout, and its icon drawable is
        // replaced.
        ImageView searchIcon = searchView.findViewById(R.id.search_button);
        searchIcon.setImageResource(R.drawable.search);

        // Without the system search service the view still works as a plain query box, through
        // this activity's listener.
        if (searchManager != null) {
            searchView.setSearchableInfo(
                    searchManager.getSearchableInfo(getComponentName()));
        }
        searchView.setOnQueryTextListener(this);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void init() {
        vesselStatus = new ArrayList<>();
        // Only vessels with this status are requested. The list is sent to the presenter as a JSON
        // array string.
        vesselStatus.add("ACTV");
        mVesselsListingPresenter = new VesselsListingPresenterImpl(this);
        fetchVesselList();
    }

    /**
     * Arguments in order: the account id from preferences, the page, three null filters, the
     * status JSON, two more nulls, the search text (null until the user types), and true.
     */
    private void fetchVesselList() {
        mVesselsListingPresenter.fetchVesselsListing(DhowberPreferenceManager.getInstance().getAccountId(), currentPage,
                null, null, null, new Gson().toJson(vesselStatus), null, null, mSearchText, true);
    }

    @Override
    public void onRefreshTokenUpdated() {
        // Repeats the request for the same page and search text after a token refresh.
        fetchVesselList();
    }

    @Override
    public void onGetVesselsList(GetVesselsListResponse responseBody) {
        // Responses without data are ignored, which leaves the list and the page count unchanged.
        if (responseBody.getData() != null) {
            if (mVesselsList == null) {
                mVesselsList = new ArrayList<>();
            }

            if( vesselDataHashSet == null){
                vesselDataHashSet = new LinkedHashSet<>();
            }

            mVesselsList.clear();
            // Page 1 means a first load or a new search, so the previous results are removed from
            // the set.
            if( currentPage == 1){
                vesselDataHashSet.clear();
            }
            // Duplicates across pages collapse by VesselData equality, and first-seen order is
            // kept.
            vesselDataHashSet.addAll(responseBody.getData().getVesselsList());

            mVesselsList.addAll(vesselDataHashSet);
            this.totalPages = responseBody.getData().getTotalPage();

            if (!mVesselsList.isEmpty()) {

                vesselListing.setVisibility(View.VISIBLE);
                mEmptyViewTV.setVisibility(View.GONE);
                // The adapter and scroll listener are attached only on the first non-empty
                // response. If the first page is empty, paging stays off until a later search
                // returns vessels.
                if( vesselListingAdapter == null) {
                    vesselListingAdapter = new VesselListingAdapter(this, mVesselsList, mSelectedVesselId, this);
                    vesselListing.setAdapter(vesselListingAdapter);
                    vesselListing.addOnScrollListener(scrollListener);
                } else {
                    vesselListingAdapter.notifyDataSetChanged();
                }
            } else {

                vesselListing.setVisibility(View.GONE);
                mEmptyViewTV.setVisibility(View.VISIBLE);

                mEmptyViewTV.setText(getString(R.string.vessel_list_empty));
            }
        }
    }

    @Override
    public void onVesselItemClicked(VesselData vesselData) {

        // A null item is ignored, so no result is set and the screen stays open.
        if (vesselData == null)
            return;

        // A null capacity becomes 0 for both values. Otherwise the capacity is reduced to its
        // longValue, and the kg figure is that times 1000; a capacity of 12 gives 12 and 12000.
        // The cast needs getScheduledDates to return an ArrayList at run time, or it throws
        // ClassCastException.
        setResultData(vesselData.getId(), vesselData.getVesselName(), vesselData.getVesselImage(), (ArrayList<ScheduledDate>) vesselData.getScheduledDates(),
                vesselData.getCapacity() == null ? 0 : (vesselData.getCapacity().longValue() * 1000), vesselData.getCapacity() == null ? 0 : vesselData.getCapacity().longValue(), vesselData.getRating());//fixme in Decimal
        // setResult has already stored the intent, so finishing delivers RESULT_OK with it to the
        // caller.
        finish();
    }

    /**
     * The kg value arrives as a long and is stored as a float extra, so the caller must read it
     * with getFloatExtra.
     */
    private void setResultData(int vesselId, String vesselNmae, String vesselUrl, ArrayList<ScheduledDate> scheduledDates, float availableVesselCapacityInKg, long capacity, float rating) {

        Intent intent = new Intent();
        intent.putExtra(VESSEL_NAME, vesselNmae);
        intent.putExtra(VESSEL_ID, vesselId);
        intent.putExtra(VESSEL_URL, vesselUrl);
        intent.putExtra(VESSEL_SCHEDULED_DATES, scheduledDates);
        intent.putExtra(AVAILABLE_CAPACITY_IN_KG, availableVesselCapacityInKg);
        intent.putExtra(VESSEL_RATING, rating);
        intent.putExtra(VESSEL_CAPACITY, capacity);
        setResult(RESULT_OK, intent);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to the SearchView's default handling. The search itself
        // already runs on every text change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Empties the list the adapter holds. The response for the new text refills it.
        if (mVesselsList != null) {
            mVesselsList.clear();
            if (vesselListingAdapter != null) {
                vesselListingAdapter.notifyDataSetChanged();
            }
        }
        // Resetting to page 1 makes onGetVesselsList drop the old results from the set.
        currentPage = 1;
        mSearchText = newText;
        fetchVesselList();
        return false;
    }


    @Override
    protected void onDestroy() {
        mVesselsListingPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The keyboard is hidden before the activity closes, so it does not stay over the calling
        // screen.
        Utils.hideSoftKeyboard(this);
        super.onBackPressed();
    }
}
