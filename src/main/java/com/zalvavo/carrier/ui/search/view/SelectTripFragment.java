/*
 * Shows a paged list of trips that could carry one cargo post, so the user can pick one or create
 * a new trip. The post arrives as a serialized argument, and init copies its source, destination,
 * chartering flag, dates and gross weight into one suggested-trips request. fetchTripList sends
 * that request with the current page, and the scroll listener advances the page and fetches again
 * while pages remain. onGetTripsList merges each page into an insertion-ordered set, which drops
 * repeated trips, then refills the list the adapter wraps. Selection, create-trip and next-step
 * actions go to the NegotiateFragmentListener, and they do nothing until setSelectTripListener has
 * supplied one.
 */
package com.zalvavo.carrier.ui.search.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.search.adapters.SelectTripAdapter;
import com.zalvavo.carrier.ui.search.view.interfaces.NegotiateFragmentListener;
import com.zalvavo.carrier.ui.trips.presenter.TripsListPresenterImpl;
import com.zalvavo.carrier.ui.trips.presenter.interfaces.TripsListPresenter;
import com.zalvavo.carrier.ui.trips.view.interfaces.TripsListView;
import com.solvavex.core.BaseFragment;
import com.solvavex.core.api.models.Post;
import com.solvavex.core.api.models.TripModel;
import com.solvavex.core.api.models.TripsListResponse;
import com.solvavex.core.api.request.TripsListRequest;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.EndlessRecyclerOnScrollListener;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class SelectTripFragment extends BaseFragment implements TripsListView,
        SelectTripAdapter.TripListListener {

    /**
     * Read back from the arguments in onCreate; it supplies the request filters in init and is
     * handed to the adapter and the listener.
     */
    private Post mPostDetails;
    @BindView(R.id.trip_list_rv)
    RecyclerView mTripListRV;
    /**
     * Id of the trip picked most recently; 0 means nothing has been picked yet, which onResume
     * reports to the listener as false.
     */
    private int mTripId;
    /**
     * Page sent with each request, starting at 1; onLoadMore increments it and nothing resets it.
     */
    private int mCurrentPage = 1;
    /**
     * Starts at 1 so onLoadMore asks for nothing more until a response reports the real count.
     */
    private int mTotalPageCount = 1;
    private EndlessRecyclerOnScrollListener mScrollListener;
    private SelectTripAdapter mAdapter;
    /**
     * The same list object is kept for the adapter, so it is cleared and refilled rather than
     * replaced.
     */
    private List<TripModel> mTripsList;
    /**
     * Holds trips from every page received so far, in first-seen order, and drops entries equal to
     * ones already held.
     */
    private LinkedHashSet<TripModel> tripModelHashSet;
    private TripsListPresenter mTripsListPresenter;
    private TripsListRequest mTripsListRequest;
    private NegotiateFragmentListener mNegotiateFragmentListener;

    /**
     * The post is stored under "post" in the fragment arguments, which onCreate reads back,
     * including when the fragment is recreated.
     */
    public static SelectTripFragment newInstance(Post pPostDetails) {
        SelectTripFragment fragment = new SelectTripFragment();
        Bundle args = new Bundle();
        args.putSerializable("post", pPostDetails);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mPostDetails stays null.
        if (getArguments() != null) {
            mPostDetails = (Post) getArguments().get("post");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_select_trip, container, false);
        // The class name is logged only when debug mode is enabled.
        if (AppConstants.IS_DEBUG_ENABLED)
            Utils.crashlyticsLog(this.getClass().getName());

        // Binding must come before init, because initView uses mTripListRV.
        ButterKnife.bind(this, rootView);
        init();
        return rootView;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reports whether a trip is already picked, for example when the user comes back to this
        // screen.
        if (this.mNegotiateFragmentListener != null) {
            this.mNegotiateFragmentListener.onSelectTripScreeLoaded(mTripId > 0);
        }
    }

    private void init() {
        mTripsListPresenter = new TripsListPresenterImpl(this);
        mTripsListRequest = mTripsListPresenter.getTripRequest(null);

        // A null source or destination id is sent as 0.
        int sourceId = (mPostDetails.getSource().getId()==null)? 0 :
                mPostDetails.getSource().getId();
        mTripsListRequest.setSourceId(sourceId);

        int destinationId = (mPostDetails.getDestination().getId()==null)? 0 :
                mPostDetails.getDestination().getId();
        mTripsListRequest.setDestinationId(destinationId);
        Double grossCargoWeight = mPostDetails.getGrossCargoWeight();

        if (mPostDetails != null) {
            mTripsListRequest.setChartering(mPostDetails.getIsChartering());
            mTripsListRequest.setPickUpdate(mPostDetails.getPickUpDate());
            mTripsListRequest.setDrpoOffDate(mPostDetails.getDropOffDate());
            mTripsListRequest.setMinWeight(grossCargoWeight);
            mTripsListRequest.setSuggestedTrips(true);

        }
        // The first page is requested before the scroll listener is created and attached.
        fetchTripList();

        /*Scroll update*/
        mScrollListener = new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // With 3 pages in total: at page 1 it loads page 2, and at page 3 the difference 3
                // - 3 = 0 stops it; a reported total of 0 also stops paging.
                if ((mTotalPageCount > 0) &&
                        ((mTotalPageCount - mCurrentPage) > 0)) {
                    mCurrentPage++;
                    fetchTripList();
                }
            }
        };
        initView();
    }

    private void fetchTripList() {
        // The page is set on the shared request, so every page is fetched with the same filters.
        mTripsListRequest.setPage(mCurrentPage);
        mTripsListPresenter.getTripsList(mTripsListRequest, true);
    }

    private void initView() {
        mTripListRV.setLayoutManager(getListViewLayoutManager());
        mTripListRV.addOnScrollListener(mScrollListener);
    }

    private LinearLayoutManager getListViewLayoutManager() {
        return new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
    }


    @Override
    public void onGetTripsList(TripsListResponse pTripsListResponse) {
        // A response without data is ignored, so the list and the page count stay as they were.
        if (pTripsListResponse.getData() != null) {
            if (tripModelHashSet == null) {
                tripModelHashSet = new LinkedHashSet<>();
            }
            if (mTripsList == null) {
                mTripsList = new ArrayList<>();
            }
            mTripsList.clear();
            // A page-1 response starts a fresh set, and later pages add to it; for example, a trip
            // that appears on both page 1 and page 2 is shown once.
            if (mCurrentPage == 1) {
                tripModelHashSet.clear();
            }
            tripModelHashSet.addAll(pTripsListResponse.getData().getTrips());
            mTripsList.addAll(tripModelHashSet);
            // The page count is refreshed from each response, so a changed total changes how far
            // onLoadMore goes.
            mTotalPageCount = pTripsListResponse.getData().getTotalNumberOfPages();
            setAdapter();
        }
    }

    private void setAdapter() {
        // Skips responses that arrive once the fragment is no longer added, when getContext can
        // return null.
        if (isAdded()) {
            // The adapter is built once around mTripsList; later pages notify, since the list
            // object never changes, and a newly inflated list view is given the same adapter.
            if (mAdapter == null) {
                mAdapter = new SelectTripAdapter(getContext(), mTripsList, mPostDetails.getSearchRequest(), mPostDetails);
                mTripListRV.setAdapter(mAdapter);
                this.mAdapter.setTripListListener(this);
            } else {
                if (mTripListRV.getAdapter() != mAdapter) {
                    mTripListRV.setAdapter(mAdapter);
                }
                mAdapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public void onRefreshTokenUpdated() {
        // After a token refresh, the request for the current page is sent again.
        fetchTripList();
    }

    @Override
    public void onItemSelected(TripModel tripModel) {
        mTripId = tripModel.getId();
        if (this.mNegotiateFragmentListener != null) {
            this.mNegotiateFragmentListener.onTripSelected(tripModel, mPostDetails);
        }
    }

    @Override
    public void onCreateTripButtonClicked() {
        // A null chartering flag is treated as not chartering.
        if (mPostDetails.getIsChartering() != null && mPostDetails.getIsChartering()) {
            showCreateCharteringTripFragment();
        } else {
            showCreateCargoTripFragment();
        }
    }

    private void showCreateCargoTripFragment() {
        if (this.mNegotiateFragmentListener != null) {
            // Passes the post's chartering flag, so the listener decides which create-trip screen
            // to load.
            this.mNegotiateFragmentListener.loadCreateTripScreen(mPostDetails.getIsChartering());
        }
    }

    private void showCreateCharteringTripFragment() {
        if (this.mNegotiateFragmentListener != null) {
            this.mNegotiateFragmentListener.loadCreateTripScreen(mPostDetails.getIsChartering());
        }
    }

    @Override
    public void onDestroy() {
        // The presenter is told before the fragment finishes destroying.
        mTripsListPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void loadNext() {
        if(this.mNegotiateFragmentListener != null){
            // Sends mTripId as it stands, which is 0 if no trip was picked.
            this.mNegotiateFragmentListener.validateSelectedTrip(mTripId);
        }
    }


    /**
     * Must be called for onResume, selection, create-trip and loadNext to reach the negotiation
     * flow.
     */
    public void setSelectTripListener(NegotiateFragmentListener pNegotiateFragmentListener) {
        this.mNegotiateFragmentListener = pNegotiateFragmentListener;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
