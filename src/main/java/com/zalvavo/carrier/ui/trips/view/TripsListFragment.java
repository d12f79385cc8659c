/*
 * Shows one filtered, sorted list of trips and loads it page by page. The filter and sort values
 * arrive as fragment arguments from newInstance, are read in onCreate, and are copied onto the
 * presenter's request before every fetch. The presenter reports each page back through
 * onGetTripsList. Each page is merged into an insertion-ordered set so that a trip repeated across
 * pages appears only once, and the merged result refills the list the adapter holds. Scrolling
 * near the end requests the next page until the server's page count is reached, and tapping a row
 * opens that trip's details screen.
 */
package com.zalvavo.carrier.ui.trips.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.trips.presenter.TripsListPresenterImpl;
import com.zalvavo.carrier.ui.trips.presenter.interfaces.TripsListPresenter;
import com.zalvavo.carrier.ui.trips.view.adpters.TripListingAdapter;
import com.zalvavo.carrier.ui.trips.view.interfaces.TripsListView;
import com.solvavex.core.BaseFragment;
import com.solvavex.core.api.models.TripModel;
import com.solvavex.core.api.models.TripsListResponse;
import com.solvavex.core.api.request.TripsListRequest;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.EndlessRecyclerOnScrollListener;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class TripsListFragment extends BaseFragment implements TripsListView, TripListingAdapter.TripListListener {

    /**
     * Bundle keys shared by newInstance and getExtras. If a key is changed in only one of the two
     * places, the matching field is read back as null.
     */
    private static final String TRIP_TYPE = "trip_type";
    private static final String STATUS = "status";
    private static final String TRIP_CATEGORY = "trip_category";
    private static final String VESSELTYPE = "vesselType";
    private static final String VESSELIDS = "vesselIds";
    private static final String SOURCE = "source";
    private static final String DESTINATION = "destination";
    private static final String CAPTAINIDS = "captainIds";
    private static final String SORTORDER = "sortOrder";
    private static final String SORTBY = "sortBy";
    @BindView(R.id.trip_list_rv)
    RecyclerView mTripListRV;
    @BindView(R.id.list_empty_view)
    TextView mEmptyViewTV;
    private String mTripType = "";
    private TripsListRequest mTripsListRequest;
    private TripsListPresenter mTripsListPresenter;
    private TripListingAdapter mAdapter;
    private EndlessRecyclerOnScrollListener mScrollListener;
    /**
     * The 1-based page most recently requested. It only grows, through onLoadMore, until a
     * response arrives for page 1 again.
     */
    private int mCurrentPage = 1;
    private int mTotalPageCount = 1;
    /**
     * The same list instance is handed to the adapter once. Later responses refill it in place
     * rather than replacing it.
     */
    private List<TripModel> mTripsList;

    /**
     * Keeps first-seen order across pages. It drops any trip that TripModel's equals and hashCode
     * match to one already held.
     */
    private LinkedHashSet<TripModel> tripModelHashSet;

    private String status;
    private String tripCategory;
    private String vesselType;
    private String vesselIds;
    private String source;
    private String destination;
    private String captainIds;
    private String sortOrder;
    private String sortBy;

    public TripsListFragment() {
        // Required empty public constructor
    }

    /**
     * Any argument may be null and is stored as-is. Note that tripType comes eighth in the
     * parameter list, after tripCategory, although it is stored first.
     */
    public static TripsListFragment newInstance(String status, String vesselType, String vesselIds, String source, String destination, String captainIds, String tripCategory, String tripType, String sortOrder, String sortBy) {
        TripsListFragment fragment = new TripsListFragment();
        Bundle argument = new Bundle();
        argument.putString(TRIP_TYPE, tripType);
        argument.putString(STATUS, status);
        argument.putString(TRIP_CATEGORY, tripCategory);
        argument.putString(VESSELTYPE, vesselType);
        argument.putString(VESSELIDS, vesselIds);
        argument.putString(SOURCE, source);
        argument.putString(DESTINATION, destination);
        argument.putString(CAPTAINIDS, captainIds);
        argument.putString(SORTORDER, sortOrder);
        argument.putString(SORTBY, sortBy);
        fragment.setArguments(argument);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read here, before onCreateView, because init builds the first request from
        // mTripType and fetchTripList reads the filter fields.
        getExtras();
    }

    private void getExtras() {
        if (getArguments() != null) {
            // A null tripType passed to newInstance overrides the field's empty-string default.
            mTripType = getArguments().getString(TRIP_TYPE);
            status = getArguments().getString(STATUS);
            tripCategory = getArguments().getString(TRIP_CATEGORY);
            vesselType = getArguments().getString(VESSELTYPE);
            vesselIds = getArguments().getString(VESSELIDS);
            source = getArguments().getString(SOURCE);
            destination = getArguments().getString(DESTINATION);
            captainIds = getArguments().getString(CAPTAINIDS);
            sortOrder = getArguments().getString(SORTORDER);
            sortBy = getArguments().getString(SORTBY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_trips_list, container, false);
        if (AppConstants.IS_DEBUG_ENABLED) {
            Utils.crashlyticsLog(getClass().getName());
        }
        // Views must be bound before init, because initView uses mTripListRV.
        ButterKnife.bind(this, view);
        init();

        return view;
    }

    private void init() {

        // The presenter takes this fragment as its view and answers through onGetTripsList and
        // onRefreshTokenUpdated.
        mTripsListPresenter = new TripsListPresenterImpl(this);
        mTripsListRequest = mTripsListPresenter.getTripRequest(mTripType);
        fetchTripList();
        mScrollListener = new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                if (mTotalPageCount > 0) {
                    // Advances only while pages remain. With 3 total pages, scrolling moves 1 to 2
                    // to 3 and then stops, because 3 - 3 is 0.
                    if ((mTotalPageCount - mCurrentPage) > 0) {
                        mCurrentPage++;
                        fetchTripList();
                    }
                }
            }
        };
        initView();
    }

    /**
     * All filters are reapplied on every call, so the page number is the only value that changes
     * between this fragment's requests.
     */
    private void fetchTripList() {
        mTripsListRequest.setPage(mCurrentPage);
        mTripsListRequest.setStatus(this.status);
        mTripsListRequest.setVesselType(this.vesselType);
        mTripsListRequest.setVesselIds(this.vesselIds);
        mTripsListRequest.setSource(this.source);
        mTripsListRequest.setDestination(this.destination);
        mTripsListRequest.setCaptainIds(this.captainIds);

        mTripsListRequest.setTripCategoty(this.tripCategory);
        mTripsListRequest.setSortBy(this.sortBy);
        mTripsListRequest.setSortOrder(this.sortOrder);

        mTripsListPresenter.getTripsList(mTripsListRequest, true);
    }

    private void initView() {
        mTripListRV.setLayoutManager(getListViewLayoutManager());
        mTripListRV.addOnScrollListener(mScrollListener);
    }

    private LinearLayoutManager getListViewLayoutManager() {
        return new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
    }

    @Override
    public void onGetTripsList(TripsListResponse tripsListResponse) {
        // A response without data is ignored, which leaves the list and the page count as they
        // were.
        if (tripsListResponse.getData() != null) {
            if (tripModelHashSet == null) {
                tripModelHashSet = new LinkedHashSet<>();
            }
            if (mTripsList == null) {
                mTripsList = new ArrayList<>();
            }

            // The list is rebuilt from the set each time. For example, page 1 gives A,B and page 2
            // gives B,C, so the set holds A,B,C and the list becomes A,B,C.
            mTripsList.clear();
            // Page 1 means a fresh load, so trips kept from earlier pages are discarded.
            if( mCurrentPage == 1){
                tripModelHashSet.clear();
            }
            tripModelHashSet.addAll(tripsListResponse.getData().getTrips());
            mTripsList.addAll(tripModelHashSet);
            // Taken from each response, so onLoadMore always compares against the latest total the
            // server reports.
            mTotalPageCount = tripsListResponse.getData().getTotalNumberOfPages();
            setAdapter();
        }
    }

    private void setAdapter() {
        // isAdded keeps a response that arrives after detach from creating an adapter with a
        // missing context.
        if (isAdded() && mTripsList != null  && !mTripsList.isEmpty()) {

            mTripListRV.setVisibility(View.VISIBLE);
            mEmptyViewTV.setVisibility(View.GONE);

            // The adapter is created once over mTripsList. Later updates change that same list and
            // notify the adapter, attaching it first to a recreated list view.
            if (mAdapter == null) {
                mAdapter = new TripListingAdapter(getContext(), mTripsList);
                mTripListRV.setAdapter(mAdapter);
                mAdapter.setTripListListener(this);
            } else if (mTripListRV.getAdapter() != mAdapter) {
                mTripListRV.setAdapter(mAdapter);
            } else {
                mAdapter.notifyDataSetChanged();
            }
        } else {
            // Shown when the merged list is empty. The text is set only while attached, because
            // getString needs the host context.
            mTripListRV.setVisibility(View.GONE);
            mEmptyViewTV.setVisibility(View.VISIBLE);
            if (isAdded()) {
                mEmptyViewTV.setText(getString(R.string.trip_list_empty));
            }
        }
    }

    @Override
    public void onRefreshTokenUpdated() {
        // Requests the same page number again after a token refresh, so that page is retried
        // rather than skipped.
        fetchTripList();
    }

    @Override
    public void onItemClicked(int tripId) {
        if (isAdded()) {
            // Guarded by isAdded because getActivity returns null once the fragment is detached.
            Intent intent = new Intent(getActivity(), TripDetailsActivity.class);
            intent.putExtra("trip_id", tripId);
            startActivity(intent);
        }
    }

    @Override
    public void onDestroy() {
        mTripsListPresenter.onDestroy();
        super.onDestroy();
    }
}
