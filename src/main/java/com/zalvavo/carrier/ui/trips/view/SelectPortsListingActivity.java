/*
 * Lets the user pick one port from a searchable list and hands it back to the caller as an
 * activity result. A caller starts it through one of the launch overloads, passing a preselected
 * id, a remove id and, from a fragment, a flag that asks for global ports. onCreate reads those
 * extras and creates the presenter, which is asked for either the global or the account port list.
 * The view callbacks onGetPortsList and onGetGlobalPortsList store the list and build or refresh
 * the adapter, and text typed into the menu's SearchView filters that adapter. Tapping a row
 * converts it through the presenter and finishes with RESULT_OK, carrying the port's name, id and
 * country details.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.account.view.interfaces.PortsListingView;
import com.zalvavo.carrier.ui.trips.presenter.PortsListingPresenterImpl;
import com.zalvavo.carrier.ui.trips.presenter.interfaces.PortsListingPresenter;
import com.zalvavo.carrier.ui.trips.view.adpters.PortListingAdapter;
import com.solvavex.core.BaseActivity;
import com.solvavex.core.BaseFragment;
import com.solvavex.core.api.models.AccountPortList;
import com.solvavex.core.api.models.AccountPortsDetails;
import com.solvavex.core.api.models.CaptainDetailsModel;
import com.solvavex.core.api.models.GetPortsListResponse;
import com.solvavex.core.api.models.GlobalPort;
import com.solvavex.core.api.models.PortList;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view, as the adapter's row-tap listener and as the SearchView's text
 * listener, so all three feed back into this one activity.
 */
public class SelectPortsListingActivity extends BaseActivity implements PortsListingView,
        PortListingAdapter.PortListingListener, SearchView.OnQueryTextListener {

    @BindView(R.id.port_list_rv)
    RecyclerView mTripListRV;
    @BindView(R.id.list_empty_view)
    TextView mEmptyViewTV;

    /**
     * Keys of the result extras read by the caller; SELECTED_PORT_COUNTRY and SOURCE_PORT_COUNTRY
     * both receive the same country name in setResultData.
     */
    public static final String SELECTED_PORT_ID = "source_port_id";
    public static final String SELECTED_PORT_NAME = "source_port_name";
    public static final String SELECTED_PORT_COUNTRY = "country_name";
    public static final String SELECTED_PORT_URL = "source_port_url";
    public static final String SOURCE_PORT_COUNTRY = "source_port_country";
    /**
     * These launch keys are private, so only the launch methods below can fill them.
     */
    private static final String SELECTED_ID = "selected_id";
    private static final String REMOVED_ID = "remove_id";

    /**
     * Only one of these two lists is filled, chosen by mGlobalPortsRequired.
     */
    private List<AccountPortsDetails> mAccountPortDetailsList;
    private List<GlobalPort> mGlobalPortDetailsList;
    private PortListingAdapter mAdapter;
    /**
     * Stays 0 when the caller passes no extras; it is given to the adapter when the adapter is
     * first built.
     */
    private int mSelectedId;
    /**
     * Passed to the presenter each time the data source is built from either list.
     */
    private int mRemoveId;
    private PortsListingPresenter mPortsListingPresenter;
    /**
     * The Activity launch overload never puts this extra, so screens started that way always load
     * account ports.
     */
    private boolean mGlobalPortsRequired = false;

    /**
     * The result is delivered to the calling activity's onActivityResult under requestCode.
     */
    public static void launch(Activity activity, int selectedId, int removeId, int requestCode) {
        Intent intent = new Intent(activity, SelectPortsListingActivity.class);
        intent.putExtra(SELECTED_ID, selectedId);
        intent.putExtra(REMOVED_ID, removeId);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Starting through the fragment routes the result to that fragment's onActivityResult rather
     * than its activity's.
     */
    public static void launch(BaseFragment fragment, int selectedId, int removeId, int requestCode, boolean requireGlobalPorts) {
        Intent intent = new Intent(fragment.getActivity(), SelectPortsListingActivity.class);
        intent.putExtra(SELECTED_ID, selectedId);
        intent.putExtra(REMOVED_ID, removeId);
        // The literal key must match the one read in getExtras, because it has no shared constant.
        intent.putExtra("require_global_ports", requireGlobalPorts);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_ports_listing);
        // Only writes the class name to the crash log when the debug flag is on.
        if (AppConstants.IS_DEBUG_ENABLED)
            Utils.crashlyticsLog(this.getClass().getName());

        // Binding has to follow setContentView so the views exist, and getExtras must run before
        // init because fetchPortList reads mGlobalPortsRequired.
        ButterKnife.bind(this);
        setActionBarText(true);
        getExtras();
        init();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's home arrow goes through onBackPressed, so the keyboard is hidden and,
            // with no setResult call, the caller receives RESULT_CANCELED.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.options_menu, menu);


        // Get the SearchView and set the searchable configuration
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = (SearchView) menu.findItem(R.id.search).getActionView();
        // Replaces the icon of the SearchView's collapsed search button with the app's own
        // drawable.
        final ImageView searchButton = searchView.findViewById(R.id.search_button);
        searchButton.setImageResource(R.drawable.search);
        // Searchable configuration is attached only when the search service is available;
        // filtering works either way through the listener.
        if (searchManager != null)
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setOnQueryTextListener(this);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onQueryTextSubmit(String newText) {
        // Returning false leaves submit to SearchView's default handling; the list is already
        // filtered on every change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // The adapter exists only after a non-empty list arrives, so text typed before then
        // filters nothing.
        if (mAdapter != null)
            mAdapter.getFilter().filter(newText);
        return false;
    }

    /**
     * Method to get extras
     */
    private void getExtras() {
        // With no extras, the ids stay 0 and the global flag stays false.
        if (getIntent().getExtras() != null) {
            mSelectedId = getIntent().getExtras().getInt(SELECTED_ID, 0);
            mRemoveId = getIntent().getExtras().getInt(REMOVED_ID, 0);
            mGlobalPortsRequired = getIntent().getBooleanExtra("require_global_ports", false);
        }
    }

    /**
     * Method to perform initialization tasks
     */
    private void init() {

        mPortsListingPresenter = new PortsListingPresenterImpl(this);
        fetchPortList();
        initView();

    }

    private void initView() {
        mTripListRV.setLayoutManager(getListViewLayoutManager());
    }

    private LinearLayoutManager getListViewLayoutManager() {
        return new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    }

    /**
     * Call the api to get Ports (depending on global or local)
     */
    private void fetchPortList() {
        // The same flag decides which callback will deliver the data, onGetGlobalPortsList or
        // onGetPortsList.
        if (mGlobalPortsRequired) {
            mPortsListingPresenter.fetchGlobalPortsListing();
        } else
            mPortsListingPresenter.fetchPortsListing();
    }

    @Override
    public void onGetPortsList(GetPortsListResponse responseBody) {
        // A response without data changes nothing: neither the list nor the empty message is
        // updated.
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
        // After the token is refreshed the same kind of list is requested again.
        fetchPortList();
    }

    /**
     * Returns an empty list, not null, when the cached list for the current mode is missing or
     * empty; otherwise the presenter builds the rows using mRemoveId.
     */
    private List<AccountPortList> getDataSource() {
        List<AccountPortList> dataSource = new ArrayList<>();
        if (mGlobalPortsRequired) {
            if (mGlobalPortDetailsList != null && !mGlobalPortDetailsList.isEmpty())
                dataSource = mPortsListingPresenter.getPortListFromGlobal(mRemoveId, mGlobalPortDetailsList);
        } else {
            if (mAccountPortDetailsList != null && !mAccountPortDetailsList.isEmpty())
                dataSource = mPortsListingPresenter.getPortList(mRemoveId, mAccountPortDetailsList);
        }
        return dataSource;
    }

    /**
     * Method to initialize adapter
     */
    private void setAdapter() {
        List<AccountPortList> dataSource = getDataSource();
        // The null check covers a null list returned by the presenter as well as the empty
        // default.
        if (dataSource != null && !dataSource.isEmpty()) {
            mTripListRV.setVisibility(View.VISIBLE);
            // The adapter is built only once, with the first non-empty list and mSelectedId; later
            // calls only notify it of a change.
            if (mAdapter == null) {
                mAdapter = new PortListingAdapter(SelectPortsListingActivity.this, dataSource, mSelectedId);
                mTripListRV.setAdapter(mAdapter);
                // Registering the listener connects row taps to onPortSelected.
                mAdapter.setPortListingListener(this);
            } else
                mAdapter.notifyDataSetChanged();

        } else {
            // An empty result hides the list and shows the port_list_empty message instead.
            mTripListRV.setVisibility(View.GONE);
            mEmptyViewTV.setVisibility(View.VISIBLE);
            mEmptyViewTV.setText(getString(R.string.port_list_empty));
        }
    }

    @Override
    public void onPortSelected(AccountPortList selectedObject) {
        // Only the source port is passed; setResultData never reads the destination port or
        // captain arguments.
        setResultData(mPortsListingPresenter.convertToPortList(selectedObject), null, null);
    }

    /**
     * Method to perform search
     *
     * @param searchedText
     */
    public void setFilter(String searchedText) {
        // Filters the adapter in the same way as onQueryTextChange.
        if (mAdapter != null)
            mAdapter.getFilter().filter(searchedText);
    }

    /**
     * Method to filter the list and refresh the adapter
     */
    @SuppressWarnings("unused")
    public void notifyAdapter(String searchedText) {
        if (mAdapter != null) {
            mAdapter.getFilter().filter(searchedText);
            // Runs the filter and also signals a data change on the adapter.
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        // The presenter is released before the activity itself is torn down.
        mPortsListingPresenter.onDestroy();
        super.onDestroy();
    }

    /**
     * Method to return the selected port to the previous activity
     *
     * @param selectedSourcePort
     * @param selectedDestinationPort
     */
    public void setResultData(PortList selectedSourcePort, PortList selectedDestinationPort, CaptainDetailsModel selectedCaptain) {
        // With a null source port the intent carries no extras but is still returned with
        // RESULT_OK.
        Intent intent = new Intent();
        if (selectedSourcePort != null) {
            intent.putExtra(SELECTED_PORT_NAME, selectedSourcePort.getName());
            intent.putExtra(SELECTED_PORT_ID, selectedSourcePort.getId());
            mSelectedId = selectedSourcePort.getId();
            // Both country keys and the flag URL are filled only when the port has a country;
            // otherwise the caller receives just the name and id.
            if (selectedSourcePort.getCountry() != null) {
                intent.putExtra(SOURCE_PORT_COUNTRY, selectedSourcePort.getCountry().getName());
                intent.putExtra(SELECTED_PORT_COUNTRY, selectedSourcePort.getCountry().getName());
                intent.putExtra(SELECTED_PORT_URL, selectedSourcePort.getCountry().getFlag());
            }
        }

        // Finishing right after setResult ends the screen on the first selection.
        setResult(RESULT_OK, intent);
        finish();
    }


    @Override
    public void onBackPressed() {
        // Hides the soft keyboard, which the search field may have opened, before the screen
        // closes.
        Utils.hideSoftKeyboard(this);
        super.onBackPressed();
    }
}
