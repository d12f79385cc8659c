/*
 * Shows the vessel filter screen with three filter types (vessel type, capacity, status) and a
 * sort popup, using the list, adapter and callback fields it inherits from FilterFragment.
 * onActivityCreated fills the type list and loads the vessel type options. Choosing a type reloads
 * the option list, and item clicks record chosen positions per type key in selectedPos, so choices
 * survive switching between types. The sort popup only stores sortBy and sortOrder; they reach the
 * listener when Apply is pressed, together with a reset notice if Reset was the last action.
 */
package com.zalvavo.carrier.ui.account.view;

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
import com.zalvavo.carrier.ui.account.view.adapters.FilterTypesAdapter;
import com.zalvavo.carrier.ui.account.view.adapters.SortAdapter;
import com.solvavex.core.api.models.FilterItem;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class VesselFilterFragment extends FilterFragment implements FilterTypesAdapter.FilterTypesClickedListener {


    /**
     * Sort order values passed to onFilterApplySelected; CAPACITY doubles as the sortBy value for
     * capacity sorting.
     */
    public static final String ASC = "asc";
    private static final String DESC = "desc";
    public static final String CAPACITY = "capacity";

    private Context context;
    private String sortOrder, sortBy;
    /**
     * True from Reset until the next item click, so Apply can repeat the reset notice before
     * applying.
     */
    private boolean isResetClicked;
    private PopupWindow popupWindow;

    public VesselFilterFragment() {
        // Required empty public constructor
    }

    public static VesselFilterFragment newInstance() {
        return new VesselFilterFragment();
    }

    @Override
    public void onAttach(Context context) {
        // The context is stored before super runs; setFilterListItems and the sort adapter read
        // resources through it.
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        changeBackButton();

        if (AppConstants.IS_DEBUG_ENABLED) {
            Utils.crashlyticsLog(this.getClass().getName());
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Casts the host activity, so this fragment only works inside VesselsListingActivity; any
     * other host throws ClassCastException.
     */
    private void changeBackButton() {
        ((VesselsListingActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The types must exist before the first option list is built, and "vessel_type" matches
        // the type that createFilterItems marks selected.
        createFilterItems();

        setFilterListItems("vessel_type");

        super.onActivityCreated(savedInstanceState);
    }

    @OnClick(R.id.applybutton)
    public void onApplyButtonClicked() {
        // A reset followed directly by Apply sends the reset again, then the current sort, which
        // is still null for both values if the popup was never used.
        if (isResetClicked) {
            onFilterItemClicked.onFilterResetSelected();
        }
        onFilterItemClicked.onFilterApplySelected(sortOrder, sortBy);
    }

    @OnClick(R.id.resetbutton)
    public void onResetButtonClicked() {
        selectedPos.clear();
        // With no type chosen yet, the first entry of filterTypeList (vessel type) is reloaded, so
        // the visible list shows no selections after selectedPos is cleared.
        if (selectedFilterType == null) {
            selectedFilterType = filterTypeList.get(0).getKey();
        }
        setFilterListItems(selectedFilterType);
        filterResultCount.setVisibility(View.INVISIBLE);
        isResetClicked = true;
        onFilterItemClicked.onFilterResetSelected();
    }

    private void createFilterItems() {

        // Only the vessel type entry starts selected, matching the list loaded in
        // onActivityCreated.
        FilterItem filterItemVesselType = new FilterItem();
        filterItemVesselType.setKey("vessel_type");
        filterItemVesselType.setTitle(getString(R.string.vessel_type));
        filterItemVesselType.setSelcted(true);
        filterTypeList.add(filterItemVesselType);

        FilterItem filterItemCapacity = new FilterItem();
        filterItemCapacity.setKey("capacity");
        filterItemCapacity.setTitle(getString(R.string.label_capacity));
        filterTypeList.add(filterItemCapacity);

        FilterItem filterItemStatus = new FilterItem();
        filterItemStatus.setKey("status");
        filterItemStatus.setTitle(getString(R.string.label_status));
        filterTypeList.add(filterItemStatus);

    }

    /**
     * Rebuilds filterItemList for one type key, then marks positions saved in selectedPos for that
     * key; an unknown key leaves the list empty but still refreshes the adapter.
     */
    private void setFilterListItems(String key) {
        filterItemList.clear();
        switch (key) {
            case "vessel_type":
                // Each entry is a "key:title" pair split by getFilterItem.
                for (String pos : context.getResources().getStringArray(R.array.vessel_type)) {
                    filterItemList.add(getFilterItem(pos));
                }
                break;
            case "capacity":
                String[] capacityArray = context.getResources().getStringArray(R.array.capacity);
                // Range keys are assigned by index, so the order of R.array.capacity must match
                // these ranges; "[2000]" is the open-ended top band.
                for (int i = 0; i < capacityArray.length; i++) {
                    FilterItem filterItem = new FilterItem();
                    filterItem.setTitle(capacityArray[i]);
                    switch (i) {
                        case 0:
                            filterItem.setKey("[0,100]");
                            break;
                        case 1:
                            filterItem.setKey("[100,500]");
                            break;
                        case 2:
                            filterItem.setKey("[500,1000]");
                            break;
                        case 3:
                            filterItem.setKey("[1000,2000]");
                            break;
                        case 4:
                            filterItem.setKey("[2000]");
                            break;
                    }
                    filterItemList.add(filterItem);
                }
                break;
            case "status":
                for (String status : context.getResources().getStringArray(R.array.vessel_status)) {
                    filterItemList.add(getFilterItem(status));
                }
        }
        // Saved positions index into the list just built, so they must be below its size or get
        // throws IndexOutOfBoundsException.
        if (selectedPos.containsKey(key)) {
            List<Integer> posList = (selectedPos.get(key));
            for (Integer pos : posList) {
                filterItemList.get(pos).setSelcted(true);
            }
        }
        filterItemsAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.sort_item:
                // The popup is anchored to textView2 in the activity layout; the menu item is
                // reported as handled even when no activity is attached.
                if (getActivity() != null) {
                    popupWindowSort(getActivity().findViewById(R.id.textView2));
                }
                return true;
        }
        return false;
    }

    /**
     * Builds the four sort choices in a fixed order that onItemClickListener relies on: positions
     * 0 to 3 map to name A–Z, name Z–A, capacity low–high, capacity high–low. The current choice
     * is marked; with nothing chosen yet, name A–Z is marked as the default.
     */
    private void popupWindowSort(View anchorView) {
        ArrayList<FilterItem> menuList = new ArrayList<>();
        FilterItem item = new FilterItem();
        item.setTitle(getString(R.string.vessel_name_a_z));
        if ((sortBy != null && sortBy.equals("vessel_name") && sortOrder != null && sortOrder.equals(ASC)) ||
                (sortBy == null && sortOrder == null)) {
            item.setSelcted(true);
        }
        menuList.add(item);
        FilterItem item2 = new FilterItem();
        item2.setTitle(getString(R.string.vessel_name_z_a));
        if (sortBy != null && sortBy.equals("vessel_name")) {
            if (sortOrder != null && sortOrder.equals(DESC)) {
                item2.setSelcted(true);
            }
        }
        menuList.add(item2);
        FilterItem item3 = new FilterItem();
        item3.setTitle(getString(R.string.capacity_low_high));
        if (sortBy != null && sortBy.equals(CAPACITY)) {
            if (sortOrder != null && sortOrder.equals(ASC)) {
                item3.setSelcted(true);
            }
        }
        menuList.add(item3);
        FilterItem item4 = new FilterItem();
        item4.setTitle(getString(R.string.capacity_high_low));
        if (sortBy != null && sortBy.equals(CAPACITY)) {
            if (sortOrder != null && sortOrder.equals(DESC)) {
                item4.setSelcted(true);
            }
        }
        menuList.add(item4);

        SortAdapter sortAdapter = new SortAdapter(context, R.layout.sort_menu_item_layout, menuList);
        View popLayout = getLayoutInflater().inflate(R.layout.sort_pop_up_layout, null);
        ListView lv = popLayout.findViewById(R.id.listView);
        lv.setAdapter(sortAdapter);
        popupWindow = new PopupWindow(popLayout, convertDpToPixel(260), convertDpToPixel(220), true);
        popupWindow.setElevation(8);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // The list is taken out of the inflated layout because a View can have only one parent;
        // the popup then shows the list itself as its content.
        lv.setOnItemClickListener(onItemClickListener());
        ((ViewGroup) lv.getParent()).removeView(lv);
        popupWindow.setContentView(lv);
        popupWindow.showAsDropDown(anchorView, 16, -16, Gravity.TOP | Gravity.END);
    }

    private static int convertDpToPixel(float dp) {
        // Scales dp by densityDpi/160 and truncates, e.g. 260 dp at 480 dpi gives 260 × 3 = 780
        // px; it uses system display metrics, not this fragment's context.
        return (int) (dp * (Resources.getSystem().getDisplayMetrics().densityDpi / 160f));
    }

    private AdapterView.OnItemClickListener onItemClickListener() {
        return (parent, view, position, id) -> {
            // A position outside 0–3 leaves the sort unchanged but still closes the popup.
            switch (position) {
                case 0:
                    sortBy = "vessel_name";
                    sortOrder = ASC;
                    break;
                case 1:
                    sortBy = "vessel_name";
                    sortOrder = DESC;
                    break;
                case 2:
                    sortBy = CAPACITY;
                    sortOrder = ASC;
                    break;
                case 3:
                    sortBy = CAPACITY;
                    sortOrder = DESC;
                    break;
            }
            dismissPopup();
        };
    }

    private void dismissPopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Splits "key:title" at ':'; an entry without ':' throws ArrayIndexOutOfBoundsException.
     */
    private FilterItem getFilterItem(String code) {
        String[] codeArray = code.split(":");
        FilterItem filterItem = new FilterItem();
        filterItem.setKey(codeArray[0]);
        filterItem.setTitle(codeArray[1]);
        return filterItem;
    }

    @Override
    public void onFilterTypeClicked(String key) {
        // Options are reloaded for the new key before super handles the click.
        setFilterListItems(key);
        super.onFilterTypeClicked(key);
    }

    public void setFilterResultCount(int filterResultCount) {
        this.filterResultCount.setVisibility(View.VISIBLE);
        // Locale.UK keeps the count in ASCII digits, e.g. 12 gives "12" followed by a space and
        // the R.string.matches text.
        this.filterResultCount.setText(String.format(Locale.UK,"%d %s", filterResultCount, getString(R.string.matches)));
    }

    @Override
    public void onFilterItemClicked(FilterItem filterItem, int position) {

        // Super runs first and the item's selected state is read after it, to choose between
        // adding and removing the position.
        super.onFilterItemClicked(filterItem, position);
        isResetClicked = false;
        List<Integer> posList;
        if (selectedPos.containsKey(selectedFilterType)) {
            posList = selectedPos.get(selectedFilterType);
            if (filterItem.getSelcted()) {
                posList.add(position);
            } else {
                // Integer.valueOf makes remove match the value, not the list index; removing
                // position 3 from [1, 3] leaves [1].
                posList.remove(Integer.valueOf(position));
            }
        } else {
            // The first click under a type stores the position, for example {"capacity": [2]},
            // without checking the item's selected state.
            posList = new ArrayList<>();
            posList.add(position);
            selectedPos.put(selectedFilterType, posList);
        }

    }

}
