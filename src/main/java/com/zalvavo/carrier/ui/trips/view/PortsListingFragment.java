/*
 * Lists ports so the user can pick a source or destination port, using either the account's ports
 * or a global list. onCreate reads the arguments set by newInstance. onCreateView binds the views,
 * creates the presenter and requests the list, whose reply arrives in onGetPortsList or
 * onGetGlobalPortsList. Both replies store their data and call setAdapter, which asks the
 * presenter to build the rows without mRemoveId and then shows them or the empty view. A tapped
 * row is converted by the presenter and passed to the hosting PortsTabActivity.
 */
package com.zalvavo.carrier.ui.trips.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.account.view.interfaces.PortsListingView;
import com.zalvavo.carrier.ui.trips.presenter.PortsListingPresenterImpl;
import com.zalvavo.carrier.ui.trips.presenter.interfaces.PortsListingPresenter;
import com.zalvavo.carrier.ui.trips.view.adpters.PortListingAdapter;
import com.solvavex.core.BaseFragment;
import com.solvavex.core.api.models.AccountPortList;
import com.solvavex.core.api.models.AccountPortsDetails;
import com.solvavex.core.api.models.GetPortsListResponse;
import com.solvavex.core.api.models.GlobalPort;
import com.solvavex.core.api.models.PortList;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class PortsListingFragment extends BaseFragment implements PortsListingView, PortListingAdapter.PortListingListener {
    @BindView(R.id.port_list_rv)
    RecyclerView mTripListRV;

    @BindView(R.id.list_empty_view)
    TextView mEmptyViewTV;

    /**
     * Values for mPortType; any other value, including the default 0, makes onPortSelected do
     * nothing.
     */
    public static final int SOURCE_PORT = 1;
    public static final int DESTINATION_PORT = 2;

    private static final String PORTS_TYPE = "port_type";
    private static final String SELECTED_ID = "selected_id";
    private static final String REMOVED_ID = "remove_id";
    private static final String SEARCH_TEXT = "search_text";
    public static final String REQUIRE_GLOBAL_PORTS = "require_global_ports";
    private int mPortType = 0;
    /**
     * mSelectedId goes to the adapter, while mRemoveId goes to the presenter, which leaves that
     * port out of the built rows.
     */
    private int mSelectedId;
    private int mRemoveId;
    private String mSearchText;
    private boolean mGlobalPortsRequired = false;

    private PortsListingPresenter mPortsListingPresenter;
    private List<AccountPortsDetails> mAccountPortDetailsList;
    private List<GlobalPort> mGlobalPortDetailsList;
    private PortListingAdapter mAdapter;

    /**
     * All options are stored in the arguments bundle, so onCreate can read them back when the
     * fragment is recreated.
     */
    public static PortsListingFragment newInstance(int portType, int selectedId, int removeId,
                                                   String searchText, boolean isGlobalPortsRequired) {
        PortsListingFragment portsListingFragment = new PortsListingFragment();
        Bundle args = new Bundle();
        args.putInt(PORTS_TYPE, portType);
        args.putInt(SELECTED_ID, selectedId);
        args.putInt(REMOVED_ID, removeId);
        args.putString(SEARCH_TEXT, searchText);
        args.putBoolean(REQUIRE_GLOBAL_PORTS, isGlobalPortsRequired);
        portsListingFragment.setArguments(args);

        return portsListingFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mPortType = getArguments().getInt(PORTS_TYPE, 0);
            mSelectedId = getArguments().getInt(SELECTED_ID, 0);
            mRemoveId = getArguments().getInt(REMOVED_ID, 0);
            mSearchText = getArguments().getString(SEARCH_TEXT);
            mGlobalPortsRequired = getArguments().getBoolean(REQUIRE_GLOBAL_PORTS);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_port_listing, container, false);
        if (AppConstants.IS_DEBUG_ENABLED) {
            Utils.crashlyticsLog(getClass().getName());
        }
        ButterKnife.bind(this, view);
        // The presenter must exist before fetchPortList runs; the reply later reaches setAdapter
        // through the view callbacks.
        init();
        return view;
    }

    private void init() {
        mPortsListingPresenter = new PortsListingPresenterImpl(this);
        fetchPortList();
        initView();
    }

    private void initView() {
        mTripListRV.setLayoutManager(getListViewLayoutManager());
    }

    private LinearLayoutManager getListViewLayoutManager() {
        return new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
    }

    /**
     * Exactly one of the two requests is made per call; onRefreshTokenUpdated repeats the same
     * request.
     */
    private void fetchPortList() {
        if(mGlobalPortsRequired) {
            mPortsListingPresenter.fetchGlobalPortsListing();
        }
        else {
            mPortsListingPresenter.fetchPortsListing();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The presenter's onDestroy is called here and again in onDestroy.
        mPortsListingPresenter.onDestroy();
    }

    @Override
    public void onGetPortsList(GetPortsListResponse responseBody) {
        // A reply without data is ignored, so the list and empty view stay as they were.
        if (responseBody.getData() != null) {
            mAccountPortDetailsList = responseBody.getData().getAccountPortsDetails();
            setAdapter();
        }
    }

    @Override
    public void onGetGlobalPortsList(GetPortsListResponse responseBody) {
        if (responseBody.getData() != null) {
            mGlobalPortDetailsList = responseBody.getData().getGlobalPortsDetails();
            setAdapter();
        }
    }

    @Override
    public void onRefreshTokenUpdated() {
        fetchPortList();
    }

    /**
     * Returns a new empty list whenever the chosen source is null or empty. The global branch also
     * requires isAdded(), so a detached fragment gets an empty list there. The account branch has
     * no such check.
     */
    private List<AccountPortList> getDataSource() {
        List<AccountPortList> list = new ArrayList<>();
        if (mGlobalPortsRequired && isAdded()) {
           if(mGlobalPortDetailsList != null && !mGlobalPortDetailsList.isEmpty()) {
               list = mPortsListingPresenter.getPortListFromGlobal(mRemoveId, mGlobalPortDetailsList);
           }
        }
        else {
            if(mAccountPortDetailsList != null && !mAccountPortDetailsList.isEmpty()) {
                list = mPortsListingPresenter.getPortList(mRemoveId, mAccountPortDetailsList);
            }
        }

        return list;
    }

    /**
     * A new adapter is created and attached for every non-empty result. The listener is
     * attached after setAdapter.
     */
    private void setAdapter() {
        List<AccountPortList> list = getDataSource();

        if (isAdded() && list != null && !list.isEmpty()) {
            mTripListRV.setVisibility(View.VISIBLE);
            mEmptyViewTV.setVisibility(View.GONE);
            mAdapter = new PortListingAdapter(getContext(), list, mSelectedId);
            mTripListRV.setAdapter(mAdapter);
            mAdapter.setPortListingListener(this);

            // The search text from the arguments is applied again after every load, so the list
            // shows up already filtered.
            if (!TextUtils.isEmpty(mSearchText) && mAdapter != null) {
                mAdapter.getFilter().filter(mSearchText);
            }
        } else {
            // With no rows, the list is hidden and the empty view is shown; its text is set only
            // while the fragment is attached, because getString needs a context.
            mTripListRV.setVisibility(View.GONE);
            mEmptyViewTV.setVisibility(View.VISIBLE);
            if (isAdded()) {
                mEmptyViewTV.setText(getString(R.string.port_list_empty));
            }
        }
    }

    @Override
    public void onPortSelected(AccountPortList data) {
        if(isAdded()) {
            // The host is cast to PortsTabActivity; a source pick fills the first argument of
            // setResultData, a destination pick fills the second, and the third is always null.
            if (mPortType == SOURCE_PORT) {
                if(isAdded()) {
                    PortList sourcePort = mPortsListingPresenter.convertToPortList(data);
                    if (getActivity() != null) {
                        ((PortsTabActivity) getActivity()).setResultData(sourcePort, null, null);
                    }
                }
            } else if (mPortType == DESTINATION_PORT) {
                if(isAdded()) {
                    PortList destinationPort = mPortsListingPresenter.convertToPortList(data);
                    if (getActivity() != null) {
                        ((PortsTabActivity) getActivity()).setResultData(null, destinationPort, null);
                    }
                }
            }
        }
    }

    /**
     * Filtering is silently skipped until the first non-empty load has created the adapter.
     */
    public void setFilter(String text) {
        if (mAdapter != null) {
            mAdapter.getFilter().filter(text);
        }
    }

    /**
     * Like setFilter, but it also calls notifyDataSetChanged right after starting the filter.
     */
    public void notifyAdapter(String text) {
        if (mAdapter != null) {
            mAdapter.getFilter().filter(text);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        mPortsListingPresenter.onDestroy();
        super.onDestroy();
    }
}
