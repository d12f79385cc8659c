/*
 * Builds the filter type column and the status rows before calling the base class's
 * onActivityCreated, then starts loading the vessel, port and captain options. Each response adds
 * to an id-to-name map and redraws whichever type is on screen. Choices are kept per type as row
 * positions in selectedPos, which setFilterListItems reapplies whenever a type's rows are rebuilt.
 * The maps are never cleared and only grow by appending, so saved positions keep pointing at the
 * same rows. The sort popup only records sortBy and sortOrder; these reach the host only when
 * Apply is pressed.
 */
package com.zalvavo.carrier.ui.trips.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import butterknife.OnClick;

import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.account.presenter.VesselsListingPresenterImpl;
import com.zalvavo.carrier.ui.account.presenter.interfaces.VesselsListingPresenter;
import com.zalvavo.carrier.ui.account.view.FilterFragment;
import com.zalvavo.carrier.ui.account.view.adapters.FilterTypesAdapter;
import com.zalvavo.carrier.ui.account.view.adapters.SortAdapter;
import com.zalvavo.carrier.ui.account.view.interfaces.PortsListingView;
import com.zalvavo.carrier.ui.account.view.interfaces.VesselsListingView;
import com.zalvavo.carrier.ui.trips.presenter.CaptainListPresenterImpl;
import com.zalvavo.carrier.ui.trips.presenter.PortsListingPresenterImpl;
import com.zalvavo.carrier.ui.trips.presenter.interfaces.CaptainListPresenter;
import com.zalvavo.carrier.ui.trips.presenter.interfaces.PortsListingPresenter;
import com.zalvavo.carrier.ui.trips.view.interfaces.CaptainListView;
import com.solvavex.core.api.models.AccountPortList;
import com.solvavex.core.api.models.FilterItem;
import com.solvavex.core.api.models.GetPortsListResponse;
import com.solvavex.core.api.models.GetUserListResponse;
import com.solvavex.core.api.models.GetVesselsListResponse;
import com.solvavex.core.api.models.User;
import com.solvavex.core.api.models.VesselData;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.preference.DhowberPreferenceManager;
import com.solvavex.core.utils.Utils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Filter panel of TripsFragment, shown as its child in fragment_container. The filter types are
 * the keys TripsFragment.onFilterSelected understands: trip status (R.array.trip_status), trip
 * category (cargo or chartering), vessel type (R.array.vessel_type), vessel, source and
 * destination port and captain. Vessels, the account's ports and verified captains are loaded
 * through their presenters, page by page; a vessel passed to newInstance shows as already chosen,
 * since TripsFragment applies it by itself. Item clicks go to the host's onFilterSelected through
 * FilterFragment; Apply sends the chosen sort order and key, Reset clears every choice.
 */
public class TripsFilterFragment extends FilterFragment implements FilterTypesAdapter.FilterTypesClickedListener,
        VesselsListingView, PortsListingView, CaptainListView {

    /**
     * Filter type keys. Each one picks the rows setFilterListItems builds and names that type's
     * entry in selectedPos.
     */
    public static final String STATUS = "status";
    public static final String TRIP_CATEGORY = "trip_category";
    public static final String VESSEL_TYPE = "vessel_type";
    public static final String VESSEL_IDS = "vessel_ids";
    public static final String SOURCE = "source";
    public static final String DESTINATION = "destination";
    public static final String CAPTAIN_IDS = "captain_ids";
    /**
     * Row type of the placeholder row that addOptionItems adds while an option map is still empty.
     */
    private static final String MESSAGE = "message";
    /**
     * Sort order values, paired with sort keys in SORT_OPTIONS.
     */
    public static final String ASC = "asc";
    public static final String DESC = "desc";
    /**
     * Argument key for the vessel passed to newInstance.
     */
    private static final String VESSEL_ID = "vesselId";

    /**
     * Set in onAttach and used for resource arrays and the sort adapter.
     */
    private Context context;
    private String vesselId;
    /**
     * Set by Reset and cleared by any item click, so Apply repeats the reset only if nothing was
     * picked since.
     */
    private boolean isResetClicked;
    /**
     * Both stay null until a sort row is picked and return to null on Reset; Apply sends them as
     * they are.
     */
    private String sortOrder;
    private String sortBy;
    /**
     * The most recent sort popup, kept so the item click listener can dismiss it.
     */
    private PopupWindow popupWindow;

    /**
     * Loaded options, id to name, in the order received.
     */
    private final Map<String, String> vessels = new LinkedHashMap<>();
    private final Map<String, String> ports = new LinkedHashMap<>();
    private final Map<String, String> captains = new LinkedHashMap<>();
    /**
     * Paging starts at 1. fetchOptions resets both counters, and the list callbacks advance them.
     */
    private int vesselPage = 1;
    private int captainPage = 1;

    /**
     * Each presenter is created in onCreate with this fragment as its view and released in
     * onDestroy.
     */
    private VesselsListingPresenter mVesselsListingPresenter;
    private PortsListingPresenter mPortsListingPresenter;
    private CaptainListPresenter mCaptainListPresenter;

    public TripsFilterFragment() {
        // Required empty public constructor
    }

    /**
     * vesselId may be null. It goes into the arguments, so it is read back in onCreate even when
     * the fragment is recreated.
     */
    public static TripsFilterFragment newInstance(String vesselId) {
        TripsFilterFragment fragment = new TripsFilterFragment();
        Bundle bundle = new Bundle();
        bundle.putString(VESSEL_ID, vesselId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onOptionsItemSelected to receive the sort menu item.
        setHasOptionsMenu(true);
        // The arguments are null when the fragment was built with the empty constructor rather
        // than newInstance.
        vesselId = getArguments() != null ? getArguments().getString(VESSEL_ID) : null;
        mVesselsListingPresenter = new VesselsListingPresenterImpl(this);
        mPortsListingPresenter = new PortsListingPresenterImpl(this);
        mCaptainListPresenter = new CaptainListPresenterImpl(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Logs the class name only in debug builds.
        if (AppConstants.IS_DEBUG_ENABLED) {
            Utils.crashlyticsLog(this.getClass().getName());
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // STATUS is the only type created as selected, so its rows are the ones shown first.
        createFilterItems();
        setFilterListItems(STATUS);
        super.onActivityCreated(savedInstanceState);
        fetchOptions();
    }

    @Override
    public void onDestroy() {
        // Each presenter holds this fragment as its view, so each one is told of the teardown.
        mVesselsListingPresenter.onDestroy();
        mPortsListingPresenter.onDestroy();
        mCaptainListPresenter.onDestroy();
        super.onDestroy();
    }

    /**
     * Restarts vessels and captains from page 1; ports come in one request. Ids that are already
     * loaded are overwritten in place and keep their position.
     */
    private void fetchOptions() {
        vesselPage = 1;
        captainPage = 1;
        fetchVessels(vesselPage);
        mPortsListingPresenter.fetchPortsListing();
        fetchCaptains(captainPage);
    }

    private void fetchVessels(int page) {
        // Only the account id and the page vary; every other criterion is passed as null or false.
        mVesselsListingPresenter.fetchVesselsListing(DhowberPreferenceManager.getInstance().getAccountId(), page,
                null, null, null, null, null, null, null, false);
    }

    private void fetchCaptains(int page) {
        mCaptainListPresenter.fetchCaptainList(page, "CAPT", null, null, null, "VRFD");
    }

    @OnClick(R.id.applybutton)
    public void onApplyButtonClicked() {
        // A reset directly before Apply is sent again so the host clears its criteria first.
        if (isResetClicked) {
            onFilterItemClicked.onFilterResetSelected();
        }
        // Both values are null when no sort was picked or after a reset.
        onFilterItemClicked.onFilterApplySelected(sortOrder, sortBy);
    }

    @OnClick(R.id.resetbutton)
    public void onResetButtonClicked() {
        // Clears the choices of every type, not only the visible one. Dropping vesselId stops the
        // host's vessel from being marked again.
        selectedPos.clear();
        vesselId = null;
        sortOrder = null;
        sortBy = null;
        // No type has been clicked yet, so this falls back to the first type, STATUS, and rebuilds
        // its rows without any marks.
        if (selectedFilterType == null) {
            selectedFilterType = filterTypeList.get(0).getKey();
        }
        setFilterListItems(selectedFilterType);
        // The count row may be absent; when it exists it is emptied and hidden until
        // setFilterResultCount runs again.
        if (filterResultCount != null) {
            filterResultCount.setText("");
            filterResultCount.setVisibility(View.INVISIBLE);
        }
        isResetClicked = true;
        onFilterItemClicked.onFilterResetSelected();
    }

    /**
     * Shows the count followed by the matches label, for example 12 gives "12 " plus that label.
     * Locale.UK keeps the number in Western digits on any device locale.
     */
    public void setFilterResultCount(int count) {
        if (filterResultCount != null) {
            filterResultCount.setVisibility(View.VISIBLE);
            filterResultCount.setText(String.format(Locale.UK, "%d %s", count, getString(R.string.matches)));
        }
    }

    private void createFilterItems() {
        // The order of these calls is the order of the type column. Only STATUS starts selected,
        // which matches setFilterListItems(STATUS) in onActivityCreated.
        addFilterType(STATUS, getString(R.string.label_status), true);
        addFilterType(TRIP_CATEGORY, getString(R.string.filter_trip_category), false);
        addFilterType(VESSEL_TYPE, getString(R.string.vessel_type), false);
        addFilterType(VESSEL_IDS, getString(R.string.vessels), false);
        addFilterType(SOURCE, getString(R.string.label_source), false);
        addFilterType(DESTINATION, getString(R.string.label_destination), false);
        addFilterType(CAPTAIN_IDS, getString(R.string.filter_captains), false);
    }

    private void addFilterType(String key, String title, boolean selected) {
        FilterItem filterItem = new FilterItem();
        filterItem.setKey(key);
        filterItem.setTitle(title);
        filterItem.setSelcted(selected);
        filterTypeList.add(filterItem);
    }

    /**
     * Rebuilds the item list for one type and marks the positions saved for it.
     */
    private void setFilterListItems(String key) {
        // An unknown key falls to default and leaves the list empty.
        filterItemList.clear();
        switch (key) {
            case STATUS:
                addArrayItems(context.getResources().getStringArray(R.array.trip_status));
                break;
            case TRIP_CATEGORY:
                addItem("cargo", getString(R.string.label_cargo));
                addItem("chartering", getString(R.string.label_chartering));
                break;
            case VESSEL_TYPE:
                addArrayItems(context.getResources().getStringArray(R.array.vessel_type));
                break;
            case VESSEL_IDS:
                addOptionItems(vessels);
                break;
            case SOURCE:
            // Source and destination share one port list, but their choices are stored under
            // separate keys in selectedPos.
            case DESTINATION:
                addOptionItems(ports);
                break;
            case CAPTAIN_IDS:
                addOptionItems(captains);
                break;
            default:
                break;
        }
        // Saved positions past the current end are skipped. For example, a saved vessel position 5
        // while only 3 vessels are loaded stays unmarked until later pages make the list longer.
        if (selectedPos.containsKey(key)) {
            for (int pos : selectedPos.get(key)) {
                if (pos < filterItemList.size()) {
                    filterItemList.get(pos).setSelcted(true);
                }
            }
        }
        // The host's vessel is found by key rather than by position, so it is marked wherever it
        // lands in the loaded list.
        if (key.equals(VESSEL_IDS) && vesselId != null) {
            for (FilterItem filterItem : filterItemList) {
                if (vesselId.equals(filterItem.getKey())) {
                    filterItem.setSelcted(true);
                }
            }
        }
        filterItemsAdapter.notifyDataSetChanged();
    }

    /**
     * Entries read "key:title".
     */
    private void addArrayItems(String[] entries) {
        // An entry "a:b" gives key a and title b. An entry with no colon is used as both, and
        // anything after a second colon is dropped.
        for (String entry : entries) {
            String[] tokens = entry.split(":");
            addItem(tokens[0], tokens.length > 1 ? tokens[1] : tokens[0]);
        }
    }

    private void addItem(String key, String title) {
        FilterItem filterItem = new FilterItem();
        filterItem.setKey(key);
        filterItem.setTitle(title);
        filterItemList.add(filterItem);
    }

    /**
     * One row per option, or a message row while none has been loaded.
     */
    private void addOptionItems(Map<String, String> options) {
        // The message row has no key; it is told apart from options only by its MESSAGE type.
        if (options.isEmpty()) {
            FilterItem messageItem = new FilterItem();
            messageItem.setType(MESSAGE);
            messageItem.setTitle(getString(R.string.filter_no_options));
            filterItemList.add(messageItem);
            return;
        }
        // LinkedHashMap iterates in insertion order, so each option keeps its row position as
        // later pages are added.
        for (Map.Entry<String, String> option : options.entrySet()) {
            addItem(option.getKey(), option.getValue());
        }
    }

    @Override
    public void onFilterTypeClicked(String key) {
        setFilterListItems(key);
        super.onFilterTypeClicked(key);
    }

    @Override
    public void onFilterItemClicked(FilterItem filterItem, int position) {
        // The base handler runs first. The selected flag read below is treated as the row's state
        // after this click.
        super.onFilterItemClicked(filterItem, position);
        isResetClicked = false;
        if (selectedFilterType.equals(VESSEL_IDS) && vesselId != null && vesselId.equals(filterItem.getKey())) {
            // The vessel given by the host is no longer shown as fixed once it is clicked.
            vesselId = null;
        }
        // Each type's position list is created on its first click.
        List<Integer> positions = selectedPos.get(selectedFilterType);
        if (positions == null) {
            positions = new ArrayList<>();
            selectedPos.put(selectedFilterType, positions);
        }
        if (filterItem.getSelcted()) {
            positions.add(position);
        } else {
            // Integer.valueOf makes this remove the stored value. A plain int would call remove by
            // index, so clicking row 2 twice would remove whatever sits at index 2 instead.
            positions.remove(Integer.valueOf(position));
        }
    }

    /**
     * Redraws the visible type after one of the option lists has grown.
     */
    private void refreshVisibleList() {
        // Until the base class has its adapter, responses only fill the maps, and the rows are
        // built later when a type is shown.
        if (filterItemsAdapter != null) {
            setFilterListItems(selectedFilterType != null ? selectedFilterType : filterTypeList.get(0).getKey());
        }
    }

    @Override
    public void onGetVesselsList(GetVesselsListResponse data) {
        // An empty response is ignored and requests no further page, so paging stops there.
        if (data == null || data.getData() == null) {
            return;
        }
        if (data.getData().getVesselsList() != null) {
            for (VesselData vessel : data.getData().getVesselsList()) {
                if (vessel != null && vessel.getId() != null) {
                    // Vessels without an id are skipped. A repeated id replaces the name but keeps
                    // its row.
                    vessels.put(String.valueOf(vessel.getId()), vessel.getVesselName());
                }
            }
        }
        refreshVisibleList();
        // With totalPage 3, the page 1 callback asks for page 2, the page 2 callback asks for page
        // 3, and page 3 stops. Pages are therefore fetched one at a time.
        if (vesselPage < data.getData().getTotalPage()) {
            vesselPage++;
            fetchVessels(vesselPage);
        }
    }

    @Override
    public void onGetPortsList(GetPortsListResponse data) {
        if (data == null || data.getData() == null) {
            return;
        }
        // Each port is keyed by its id as a string, the same way vessels and captains are.
        List<AccountPortList> portList = mPortsListingPresenter.getPortList(0, data.getData().getAccountPortsDetails());
        if (portList != null) {
            for (AccountPortList port : portList) {
                ports.put(String.valueOf(port.getId()), port.getName());
            }
        }
        refreshVisibleList();
    }

    @Override
    public void onGetGlobalPortsList(GetPortsListResponse data) {
        // Only the account's own ports are offered.
    }

    @Override
    public void onGetCaptainList(GetUserListResponse getUserListResponse) {
        if (getUserListResponse == null || getUserListResponse.getData() == null) {
            return;
        }
        if (getUserListResponse.getData().getUsers() != null) {
            for (User user : getUserListResponse.getData().getUsers()) {
                if (user != null) {
                    captains.put(String.valueOf(user.getId()), user.getName());
                }
            }
        }
        refreshVisibleList();
        // Captains are paged the same way as vessels, one request per callback until the last
        // page.
        if (captainPage < getUserListResponse.getData().getTotalNumberOfPages()) {
            captainPage++;
            fetchCaptains(captainPage);
        }
    }

    @Override
    public void onRefreshTokenUpdated() {
        // A refreshed token restarts every option load from the first page.
        fetchOptions();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The popup is anchored on the activity's textView2. The menu item is consumed even when
        // the fragment is detached and nothing is shown.
        if (item.getItemId() == R.id.sort_item) {
            if (getActivity() != null) {
                popupWindowSort(getActivity().findViewById(R.id.textView2));
            }
            return true;
        }
        return false;
    }

    /**
     * Sort choices as sort key and order, in the order the popup lists them.
     */
    private static final String[][] SORT_OPTIONS = {
            {"departure_date", DESC}, {"departure_date", ASC},
            {"capacity", ASC}, {"capacity", DESC}};

    private void popupWindowSort(View anchorView) {
        // titles[i] is the label for SORT_OPTIONS[i], so both arrays must stay in the same order
        // and have the same length.
        int[] titles = {R.string.trip_departure_latest_oldest, R.string.trip_departure_oldest_latest,
                R.string.capacity_low_high, R.string.capacity_high_low};
        List<FilterItem> menuList = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            FilterItem item = new FilterItem();
            item.setTitle(getString(titles[i]));
            // Marks the current choice. For example, sortBy "capacity" with sortOrder "desc" marks
            // the fourth row, and a null sortBy marks none.
            item.setSelcted(SORT_OPTIONS[i][0].equals(sortBy) && SORT_OPTIONS[i][1].equals(sortOrder));
            menuList.add(item);
        }

        SortAdapter sortAdapter = new SortAdapter(context, R.layout.sort_menu_item_layout, menuList);
        View popLayout = getLayoutInflater().inflate(R.layout.sort_pop_up_layout, null);
        ListView listView = popLayout.findViewById(R.id.listView);
        listView.setAdapter(sortAdapter);
        // Width is 260dp converted to pixels, for example 780 px on a 480 dpi screen.
        popupWindow = new PopupWindow(popLayout, convertDpToPixel(260), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setElevation(8);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        listView.setOnItemClickListener(onItemClickListener());
        // The list is shown on its own, so it is taken out of the inflated wrapper first.
        ((ViewGroup) listView.getParent()).removeView(listView);
        popupWindow.setContentView(listView);
        // The 16 and -16 offsets are raw pixels, not dp.
        popupWindow.showAsDropDown(anchorView, 16, -16, Gravity.TOP | Gravity.END);
    }

    private AdapterView.OnItemClickListener onItemClickListener() {
        return (parent, view, position, id) -> {
            // The position is checked against SORT_OPTIONS before it is used. The popup closes
            // either way, and the choice is held until Apply.
            if (position >= 0 && position < SORT_OPTIONS.length) {
                sortBy = SORT_OPTIONS[position][0];
                sortOrder = SORT_OPTIONS[position][1];
            }
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        };
    }

    private static int convertDpToPixel(float dp) {
        // Scales by densityDpi over the 160 dpi baseline, using the system display metrics, and
        // truncates the result to a whole pixel.
        return (int) (dp * (Resources.getSystem().getDisplayMetrics().densityDpi / 160f));
    }
}
