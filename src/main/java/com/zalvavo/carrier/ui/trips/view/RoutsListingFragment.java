/*
 * Shows the route history list for the ports activity and reports a tapped route back to it. The
 * activity pushes in the route list, which either fills the recycler through a single adapter or
 * shows an empty-state message. Filter calls pass the query to the adapter's filter and do nothing
 * until the adapter exists. A selection hands the route's first and second ports and its captain
 * to PortsTabActivity.setResultData.
 */
package com.zalvavo.carrier.ui.trips.view;

import android.content.Context;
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
import com.zalvavo.carrier.ui.trips.view.adpters.RoutesListingAdapter;
import com.solvavex.core.BaseFragment;
import com.solvavex.core.api.models.RoutesList;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.utils.Utils;

import java.util.List;

public class RoutsListingFragment extends BaseFragment implements RoutesListingAdapter.RoutesListListener {

    @BindView(R.id.rout_list_rv)
    RecyclerView mRoutListRV;
    @BindView(R.id.list_empty_view)
    TextView mEmptyViewTV;
    private RoutesListingAdapter mRoutesListingAdapter;
    private List<RoutesList> mRouteList;

    public RoutsListingFragment() {
    }

    public static RoutsListingFragment newInstance() {
        RoutsListingFragment fragment = new RoutsListingFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Called by the activity when routes arrive or a page is shown. It only stores the list if the
     * view is not ready; the list is shown once the view is created.
     */
    public void setRouteList(List<RoutesList> routeList) {
        this.mRouteList = routeList;
        setAdapter();
    }

    /**
     * The activity checks this for null to decide whether to push its cached list.
     */
    public List<RoutesList> getRoutList() {
        return mRouteList;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_routs_listing, container, false);
        if (AppConstants.IS_DEBUG_ENABLED) {
            Utils.crashlyticsLog(getClass().getName());
        }
        ButterKnife.bind(this, view);
        initialize();
        return view;
    }

    private void initialize() {
        initView();
        setAdapter();
    }

    private void initView() {
        mRoutListRV.setLayoutManager(getListViewLayoutManager());
    }


    private LinearLayoutManager getListViewLayoutManager() {
        return new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
    }

    @Override
    public void onAttach(Context context) {
        if (isAdded()) {
            setTitleText(getResources().getString(R.string.label_history));
        }
        super.onAttach(context);
    }

    private void setTitleText(String text) {
        // The host is cast to PortsTabActivity, so this fragment must only be hosted there.
        if (isAdded() && getActivity() != null) {
            ((PortsTabActivity) getActivity()).setTitleText(text);
        }
    }

    private void setAdapter() {
        if (mRoutListRV == null || mEmptyViewTV == null) {
            return;
        }
        // A fragment that is not added, or a null or empty list, shows the empty view. The text is
        // set only when added, since getString needs the host.
        if (!isAdded() || mRouteList == null || mRouteList.isEmpty()) {
            mRoutListRV.setVisibility(View.GONE);
            mEmptyViewTV.setVisibility(View.VISIBLE);
            if (isAdded()) {
                mEmptyViewTV.setText(getString(R.string.route_list_empty));
            }
            return;
        }
        mRoutListRV.setVisibility(View.VISIBLE);
        mEmptyViewTV.setVisibility(View.GONE);
        // The adapter is built once from the list given then; later calls only notify it.
        if (mRoutesListingAdapter == null) {
            mRoutesListingAdapter = new RoutesListingAdapter(getContext(), mRouteList);
            mRoutListRV.setAdapter(mRoutesListingAdapter);
            mRoutesListingAdapter.setRoutesListListener(this);
        } else {
            mRoutesListingAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRoutSelected(RoutesList item) {
        if (isAdded() && getActivity() != null) {
            ((PortsTabActivity) getActivity()).setResultData(item.getPortLists().get(0), item.getPortLists().size() > 1 ? item.getPortLists().get(1) : null, item.getCaptainDetails());
        }
    }

    public void setFilter(String newText) {
        if (mRoutesListingAdapter != null) {
            mRoutesListingAdapter.getFilter().filter(newText);
        }
    }

    /**
     * Unlike setFilter, this also forces a redraw after filtering, for use when the page becomes
     * visible.
     */
    public void notifyAdapter(String newText) {
        if (mRoutesListingAdapter != null) {
            mRoutesListingAdapter.getFilter().filter(newText);
            mRoutesListingAdapter.notifyDataSetChanged();
        }
    }
}
