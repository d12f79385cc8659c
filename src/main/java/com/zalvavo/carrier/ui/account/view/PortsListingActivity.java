/*
 * Shows the carrier's ports grouped by country. onCreate binds the views, sets up the toolbar and
 * asks a PortsListingPresenterImpl for the listing, and the presenter answers through
 * onGetPortsList or onGetGlobalPortsList. Both callbacks flatten the response into a list of
 * country headers plus a map from country name to port names. updateListLayouts then hands these
 * to a PortHeaderAdapter inside a fresh AdapterLinearLayout, which it places in port_list_ll.
 * onRefreshTokenUpdated repeats the fetch, so the same screen can be rebuilt more than once.
 */
package com.zalvavo.carrier.ui.account.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.account.view.adapters.PortHeaderAdapter;
import com.zalvavo.carrier.ui.account.view.interfaces.PortsListingView;
import com.zalvavo.carrier.ui.trips.presenter.PortsListingPresenterImpl;
import com.zalvavo.carrier.ui.trips.presenter.interfaces.PortsListingPresenter;
import com.solvavex.core.BaseActivity;
import com.solvavex.core.api.models.AccountPortList;
import com.solvavex.core.api.models.AccountPortsDetails;
import com.solvavex.core.api.models.GetPortsListResponse;
import com.solvavex.core.api.models.GlobalPort;
import com.solvavex.core.api.models.PortCountryModel;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.AdapterLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PortsListingActivity extends BaseActivity implements PortsListingView {
    @BindView(R.id.port_list_ll)
    LinearLayout port_list_ll;
    /**
     * Created in init and reused by onRefreshTokenUpdated; it stays null until onCreate has run.
     */
    private PortsListingPresenter mPortsListingPresenter;
    /**
     * Starts this screen from any activity with no extras, since nothing here reads the intent.
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, PortsListingActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ports_listing);
        if (AppConstants.IS_DEBUG_ENABLED) {
            Utils.crashlyticsLog(getClass().getName());
        }
        // Binding must come after setContentView, because the view for port_list_ll exists only
        // once the layout is inflated.
        ButterKnife.bind(PortsListingActivity.this);
        setActionBarText();
        init();
    }

    private void init() {
        mPortsListingPresenter = new PortsListingPresenterImpl(this);
        // The fetch starts only after binding, since its callbacks write into port_list_ll.
        mPortsListingPresenter.fetchPortsListing();
    }

    public void setActionBarText() {
        Toolbar toolbar = findViewById(R.id.ports_list_appbar_toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow);
        }
        getSupportActionBar().setTitle(getResources().getString(R.string.label_ports));
        toolbar.setTitleTextColor(getResources().getColor(R.color.app_text_color));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onGetPortsList(GetPortsListResponse getPortsListResponse) {
        // A response without data leaves whatever list is already shown untouched.
        if (getPortsListResponse.getData() != null) {
            List<AccountPortsDetails> itemList = getPortsListResponse.getData().getAccountPortsDetails();
            List<PortCountryModel> mList = new ArrayList<>();
            HashMap<String, List<String>> listDataChild = new HashMap<>();
            // Each country entry yields one header and one child list. Headers keep response order
            // while the map is keyed by country name, so two entries with the same name give two
            // headers but only the later entry's ports in the map.
            for (AccountPortsDetails itemModel : itemList) {
                List<String> portListName = new ArrayList<>();
                mList.add(itemModel.getCountry());

                for (int i = 0; i < itemModel.getAccountPortList().size(); i++) {
                    // The cast is needed because the elements of getAccountPortList are read here
                    // as AccountPortList items.
                    portListName.add(((AccountPortList) itemModel.getAccountPortList().get(i)).getName());
                }
                listDataChild.put(itemModel.getCountry().getName(), portListName);
            }

            updateListLayouts(mList, listDataChild);
        }
    }

    private void updateListLayouts(List<PortCountryModel> mList, HashMap<String, List<String>> listDataChild) {

        final AdapterLinearLayout linearLayout = new AdapterLinearLayout(this);
        linearLayout.setClickable(true);

        PortHeaderAdapter adapter = new PortHeaderAdapter(this);
        adapter.setListDataHeader(mList);
        adapter.setListDataChild(listDataChild);

        linearLayout.setAdapter(adapter);
        // Clearing first makes a repeated callback, such as after a token refresh, replace the old
        // list instead of stacking a second one below it.
        port_list_ll.removeAllViews();
        port_list_ll.addView(linearLayout);
    }

    @Override
    public void onGetGlobalPortsList(GetPortsListResponse getPortsListResponse) {
        if (getPortsListResponse.getData() != null) {
            List<GlobalPort> itemList = getPortsListResponse.getData().getGlobalPortsDetails();
            List<PortCountryModel> mList = new ArrayList<>();
            HashMap<String, List<String>> listDataChild = new HashMap<>();
            // Unlike the account list, each global port is a single entry, so the first port of a
            // country adds its header and child list, and later ports join that child list.
            for (GlobalPort itemModel : itemList) {
                String countryName = itemModel.getCountry().getName();
                List<String> portListName = listDataChild.get(countryName);
                if (portListName == null) {
                    portListName = new ArrayList<>();
                    mList.add(itemModel.getCountry());
                    listDataChild.put(countryName, portListName);
                }
                portListName.add(itemModel.getName());
            }

            updateListLayouts(mList, listDataChild);
        }
    }

    @Override
    public void onRefreshTokenUpdated() {
        // Repeats the initial request once the presenter reports a renewed token; the result again
        // flows through onGetPortsList or onGetGlobalPortsList.
        mPortsListingPresenter.fetchPortsListing();
    }
}
