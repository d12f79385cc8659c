/*
 * Drives the bottom panel of the search screen, three horizontal carousels: suggested cargo,
 * active trips and upcoming trips. Creating the view starts two presenter requests: one for
 * suggested cargo, and one for trips limited to four status codes. The callbacks fill the adapters
 * and hide any container whose list is empty. A single trips response is split by status code into
 * the upcoming list (NTPT) and the active list (SRPT, TRAN, DEST). The "view all" buttons switch
 * HomeActivity's selection and the trips pager, while item taps open detail screens. The
 * is_chartering argument from newInstance is forwarded to both trip adapters.
 */
package com.zalvavo.carrier.ui.search.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.HomeActivity;
import com.zalvavo.carrier.ui.search.adapters.SuggestedCargoAdapter;
import com.zalvavo.carrier.ui.search.adapters.TripSearchAdapter;
import com.zalvavo.carrier.ui.search.presenter.SuggestedCargoListPresenterImpl;
import com.zalvavo.carrier.ui.search.presenter.interfaces.SuggestedCargoListPresenter;
import com.zalvavo.carrier.ui.search.view.interfaces.SuggestedCargoListView;
import com.zalvavo.carrier.ui.trips.presenter.TripsListPresenterImpl;
import com.zalvavo.carrier.ui.trips.presenter.interfaces.TripsListPresenter;
import com.zalvavo.carrier.ui.trips.view.TripDetailsActivity;
import com.zalvavo.carrier.ui.trips.view.TripsFragment;
import com.zalvavo.carrier.ui.trips.view.interfaces.TripsListView;
import com.google.gson.Gson;
import com.solvavex.core.BaseFragment;
import com.solvavex.core.api.models.Post;
import com.solvavex.core.api.models.QuotesData;
import com.solvavex.core.api.models.SearchResponse;
import com.solvavex.core.api.models.TripModel;
import com.solvavex.core.api.models.TripsListData;
import com.solvavex.core.api.models.TripsListResponse;
import com.solvavex.core.api.request.TripsListRequest;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.utils.Utils;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SearchBottomFragment extends BaseFragment implements SuggestedCargoListView, TripsListView, TripSearchAdapter.UpcomingTripListListener, SuggestedCargoAdapter.SuggestedCargoListListener {

    @BindView(R.id.suggested_cargo_rv)
    RecyclerView mSuggestedCargoRV;
    @BindView(R.id.suggest_cargo_container)
    ConstraintLayout mSuggestedCargoCL;
    SuggestedCargoListPresenter mSuggestedCargoPresenter;
    TripsListPresenter mTripListPresenter;
    SuggestedCargoAdapter mSuggestedCargoAdapter;
    TripSearchAdapter mActiveTripsAdapter;
    TripSearchAdapter mUpcomingTripsAdapter;
    @BindView(R.id.active_trips_container)
    ConstraintLayout mActiveTripsCL;
    private String mTripType = "active";
    @BindView(R.id.active_trips_rv)
    RecyclerView mActiveTripsRV;
    @BindView(R.id.upcoming_trips_container)
    ConstraintLayout mUpcomingTripsCL;
    @BindView(R.id.upcoming_trips_rv)
    RecyclerView mUpcomingTripsRV;
    /**
     * Replaced by the response's own list in onGetSuggestedCargoList, which is then pushed to the
     * adapter.
     */
    private List<Post> mCargoList = new ArrayList<>();
    /**
     * Handed to the active adapter at construction; filterActiveAndUpcomingTrips clears and
     * refills it in place, so the reference stays the same.
     */
    private List<TripModel> mActiveList = new ArrayList<>();

    private List<TripModel> mUpcomingList = new ArrayList<>();
    private boolean mIsChartering;

    public SearchBottomFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_search_bottom, container, false);
        if (AppConstants.IS_DEBUG_ENABLED) Utils.crashlyticsLog(this.getClass().getName());
        // Must run before init, which uses every bound RecyclerView and container.
        ButterKnife.bind(this, rootView);
        init();
        return rootView;
    }

    @SuppressWarnings("ConstantConditions")
    private void init() {
        initAPIs();
        // The flag has to be read before the trip adapters are built, since it is passed to their
        // constructors; it stays false when there are no arguments.
        if (getArguments() != null){
            mIsChartering = getArguments().getBoolean("is_chartering");
        }
        mSuggestedCargoAdapter = new SuggestedCargoAdapter(getActivity(),mCargoList);
        mSuggestedCargoAdapter.setSuggestedCargoListListener(this);
        // Both trip carousels share one adapter class; the type string ("active" or "scheduled")
        // and the chartering flag are what tell them apart.
        mActiveTripsAdapter = new TripSearchAdapter(getActivity(),mActiveList,"active",mIsChartering);
        mActiveTripsAdapter.setUpcomingTripListListener(this);

        mUpcomingTripsAdapter = new TripSearchAdapter(getActivity(),mUpcomingList,"scheduled",mIsChartering);
        mUpcomingTripsAdapter.setUpcomingTripListListener(this);

        mSuggestedCargoRV.setAdapter(mSuggestedCargoAdapter);
        mSuggestedCargoRV.setLayoutManager(getListViewLayoutManager());

        mUpcomingTripsRV.setAdapter(mUpcomingTripsAdapter);
        mUpcomingTripsRV.setLayoutManager(getListViewLayoutManager());

        mActiveTripsRV.setAdapter(mActiveTripsAdapter);
        mActiveTripsRV.setLayoutManager(getListViewLayoutManager());
    }

    private LinearLayoutManager getListViewLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        return layoutManager;
    }

    private void initAPIs() {
        mSuggestedCargoPresenter = new SuggestedCargoListPresenterImpl(this);
        mSuggestedCargoPresenter.getSuggestedCargoList(false);
        mTripListPresenter = new TripsListPresenterImpl(this);
        // The presenter builds the base request from null, and its status is then replaced with
        // the JSON list of the four codes.
        TripsListRequest tripsListRequest = mTripListPresenter.getTripRequest(null);
        tripsListRequest.setStatus(getTripStatusString());
        mTripListPresenter.getTripsList(tripsListRequest,false);
    }

    /**
     * Each trip_status entry is split on ":" and its first part kept if it is one of NTPT, SRPT,
     * TRAN or DEST. For example, entries "NTPT:a", "XXXX:b" and "TRAN:c" give the JSON array
     * ["NTPT","TRAN"]. The string is rebuilt after every matching entry, so the last build covers
     * all codes. If nothing matches, the result is null.
     */
    private String getTripStatusString() {
        String[] tripStatus = getResources().getStringArray(R.array.trip_status);
        List<String> statusCodes = new ArrayList<>();
        String statusCodeStr = null;
        for (String aTripStatus : tripStatus) {
            String[] statusSplits = aTripStatus.split(":");
            if (statusSplits.length > 0) {
                if (statusSplits[0] != null && (statusSplits[0].equals("NTPT") || statusSplits[0].equals("SRPT") || statusSplits[0].equals("TRAN") || statusSplits[0].equals("DEST"))) {
                    statusCodes.add(statusSplits[0]);
                }
            }
            if (!statusCodes.isEmpty()) {
                Gson gson = new Gson();
                // Serialised through the instrumentation wrapper around Gson, giving a JSON array
                // string.
                statusCodeStr = GsonInstrumentation.toJson(gson, statusCodes);
            }
        }
        return statusCodeStr;
    }

    @Override
    public void onGetPostsList(SearchResponse suggestedCargoListResponse) {

    }

    @Override
    public void onGetSuggestedCargoList(SearchResponse suggestedCargoListResponse) {
        // A null response, null data or null posts hides the carousel; an empty posts list also
        // hides it after updating the adapter.
        if (suggestedCargoListResponse != null){
            QuotesData quotesData = suggestedCargoListResponse.getData();
            if (quotesData!= null && quotesData.getPosts() != null) {
                mCargoList = quotesData.getPosts();
                mSuggestedCargoAdapter.updateDataSource(mCargoList);
                mSuggestedCargoCL.setVisibility(mCargoList.isEmpty() ? View.GONE : View.VISIBLE);
            }else {
                mSuggestedCargoCL.setVisibility(View.GONE);
            }
        }else{
            mSuggestedCargoCL.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetTripsList(TripsListResponse tripsListResponse) {
        // Null data leaves all three carousels untouched, while an empty or null trip list hides
        // both trip carousels.
        if (tripsListResponse.getData() != null){
            if (tripsListResponse.getData().getTrips() != null && !tripsListResponse.getData().getTrips().isEmpty()){
                // Filtering has to happen first, because the adapter updates and visibility checks
                // below read the lists it refills.
                filterActiveAndUpcomingTrips(tripsListResponse.getData().getTrips());
                mActiveTripsAdapter.updateDataSource(mActiveList);
                mActiveTripsCL.setVisibility(mActiveList.isEmpty() ? View.GONE : View.VISIBLE);
                mUpcomingTripsCL.setVisibility(mUpcomingList.isEmpty() ? View.GONE : View.VISIBLE);
                mUpcomingTripsAdapter.updateDataSource(mUpcomingList);
            }else {
                mActiveTripsCL.setVisibility(View.GONE);
                mUpcomingTripsCL.setVisibility(View.GONE);
            }
        }
    }

    private void filterActiveAndUpcomingTrips(List<TripModel> tripList) {
        // A null list returns before clearing, so the earlier contents stay shown.
        if (tripList == null) return;

        if (mUpcomingList == null) {
            mUpcomingList = new ArrayList<>();
        }else {
            mUpcomingList.clear();
        }

        if (mActiveList == null) {
            mActiveList = new ArrayList<>();
        }else{
            mActiveList.clear();
        }

        // Example: trips with codes NTPT, TRAN and an unrelated code give one upcoming and one
        // active trip; the third, like any trip without a status code, is dropped.
        for (TripModel model: tripList){
            if (model != null && model.getStatus() != null
                    && model.getStatus().getCode() !=null){
                String status = model.getStatus().getCode();
                if (status.equals("NTPT")){
                    mUpcomingList.add(model);
                }

                if (status.equals("SRPT") || status.equals("TRAN") || status.equals("DEST")){
                    mActiveList.add(model);
                }
            }
        }

    }


    private void handleUpcoming(TripsListResponse tripsListResponse){
        if (tripsListResponse != null){
            TripsListData tripsData = tripsListResponse.getData();
            if (tripsData!= null && tripsData.getTrips() != null) {
                mUpcomingList = tripsData.getTrips();
                mUpcomingTripsCL.setVisibility(mUpcomingList.isEmpty() ? View.GONE : View.VISIBLE);
                mUpcomingTripsAdapter.updateDataSource(mUpcomingList);
            }else {
                mUpcomingTripsCL.setVisibility(View.GONE);
            }
        }else{
            mUpcomingTripsCL.setVisibility(View.GONE);
        }
    }

    private void handleActiveTrips(TripsListResponse tripsListResponse) {

        mTripType = "scheduled";

        if (tripsListResponse != null){
            TripsListData tripsData = tripsListResponse.getData();
            if (tripsData!= null && tripsData.getTrips() != null) {
                mActiveList = tripsData.getTrips();
                mActiveTripsAdapter.updateDataSource(mActiveList);
                mActiveTripsCL.setVisibility(mActiveList.isEmpty() ? View.GONE : View.VISIBLE);
            }else {
                mActiveTripsCL.setVisibility(View.GONE);
            }
        }else{
            mActiveTripsCL.setVisibility(View.GONE);
        }
    }

    /**
     * The flag goes into the fragment arguments so that init can read it back after the framework
     * recreates the fragment.
     */
    public static SearchBottomFragment newInstance(boolean isChartering) {
        SearchBottomFragment searchBottomFragment = new SearchBottomFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_chartering",isChartering);
        searchBottomFragment.setArguments(bundle);
        return searchBottomFragment;
    }

    @OnClick(R.id.view_all_suggested)
    void onClickedViewAllSuggested(){
        SuggestedCargoActivity.launch(getActivity(),0);
    }

    @OnClick(R.id.view_all_active)
    void onClickedViewAllActive(){
        // Assumes the host is HomeActivity; requireNonNull throws if the fragment is detached.
        // Selection 2 is applied first, then page 0 is chosen on the pager, but only if the
        // current fragment is already a TripsFragment.
        HomeActivity homeActivity = (HomeActivity) Objects.requireNonNull(getActivity());
        homeActivity.setSelection(2);
        if (homeActivity.getFragment() instanceof TripsFragment){
            ((TripsFragment)homeActivity.getFragment()).updatePagerSelection(0);
        }
    }

    @OnClick(R.id.view_all_upcoming)
    void onClickedViewAllUpcoming(){
        HomeActivity homeActivity = (HomeActivity) Objects.requireNonNull(getActivity());
        // Same route as the active button, except the pager is moved to page 1.
        homeActivity.setSelection(2);
        if (homeActivity.getFragment() instanceof TripsFragment){
            ((TripsFragment)homeActivity.getFragment()).updatePagerSelection(1);
        }
    }

    @Override
    public void onItemClicked(int tripId) {
        // Skipped when detached, since getActivity would then be null.
        if (isAdded()){
            Intent intent = new Intent(getActivity(), TripDetailsActivity.class);
            intent.putExtra("trip_id", tripId);
            startActivity(intent);
        }
    }

    @Override
    public void onSuggestedCargoItemClicked(Post quote) {
        if (isAdded()){
            // Passes the post's inquiry id, shipper user and account ids, a null, and the whole
            // Post to the details screen.
            CargoDetailsActivity.launch(getActivity(),quote.getInquiryId(),quote.getShipperUserId(),quote.getShipperAccountId(),null,quote);
        }
    }
}
