/*
 * Builds a search filter screen on top of FilterFragment with three filter types: weight ranges,
 * cargo category and type, and price availability. Picking a type refills the shared item list
 * with that type's options. Ticked positions are remembered per type in selectedPos, so they are
 * ticked again whenever that type's list is rebuilt. Category and type are chosen in
 * SelectCategoryActivity and come back through onActivityResult, which then passes a built
 * category item to the parent's click handler. A sort popup sets sortBy and sortOrder, and the
 * apply button hands these to the listener after repeating any pending reset.
 */
package com.zalvavo.carrier.ui.search.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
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
import com.zalvavo.carrier.ui.account.view.FilterFragment;
import com.zalvavo.carrier.ui.account.view.adapters.FilterTypesAdapter;
import com.zalvavo.carrier.ui.account.view.adapters.SortAdapter;
import com.solvavex.core.api.models.CargoCategory;
import com.solvavex.core.api.models.CargoType;
import com.solvavex.core.api.models.FilterItem;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class SearchFilterFragment extends FilterFragment implements
        FilterTypesAdapter.FilterTypesClickedListener {

    /**
     * Filter-type keys; CATEGORY also marks the item type whose clicks open the category picker
     * instead of reaching the parent handler.
     */
    public static final String CATEGORY = "category";
    public static final String WEIGHT = "weight";
    public static final String PRICE_AVAILABILITY = "price_availability";
    /**
     * Sort directions passed to the apply listener along with sortBy.
     */
    public static final String DESC = "desc";
    public static final String ASC = "asc";
    public static final String IS_CHARTERING = "is_chartering";

    /**
     * Null until a category is chosen and again after reset; the type picker is blocked while it
     * is null.
     */
    private CargoCategory selectedCargoCategory;
    private PopupWindow popupWindow;
    /**
     * Both stay null until a sort entry is picked, so apply can pass nulls.
     */
    private String sortOrder;
    private String sortBy;
    /**
     * Set in onAttach; used to read string arrays and to build the sort adapter.
     */
    private Context context;
    /**
     * True from a reset until the next item click, so apply sends the reset again before applying.
     */
    private boolean isResetClicked;
    /**
     * Type within the selected category; cleared whenever a new category arrives.
     */
    private CargoType selectedCargoType;

    /**
     * The chartering flag goes into the arguments bundle, so it is kept when the fragment is
     * re-created.
     */
    public static SearchFilterFragment newInstance(boolean isChartering) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(IS_CHARTERING, isChartering);
        SearchFilterFragment fragment = new SearchFilterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        // Stored before super so later callbacks that load resources can use it.
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs before the parent builds the view; the host must be a SearchResultsActivity with a
        // support action bar, or the cast or the call fails.
        changeBackButton();

        if (AppConstants.IS_DEBUG_ENABLED)
            Utils.crashlyticsLog(this.getClass().getName());

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void changeBackButton() {
        SearchResultsActivity youMainActivity = (SearchResultsActivity) getActivity();
        youMainActivity.getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow);
    }


    /**
     * Category items open SelectCategoryActivity instead of reaching the parent; every other item
     * goes to the parent, and its position is then recorded or removed under the current filter
     * type.
     */
    @Override
    public void onFilterItemClicked(FilterItem filterItem, int position) {
        isResetClicked = false;
        // Both the category row and the type row carry type CATEGORY; isCategory tells them apart.
        if (filterItem.getType() != null && filterItem.getType().equals(CATEGORY) &&
                filterItem.isCategory()) {
            Intent intent = new Intent(getActivity(), SelectCategoryActivity.class);
            intent.putExtra("selected_category", selectedCargoCategory);
            intent.putExtra("selected_type", selectedCargoType);
            intent.putExtra("listing_type", "category");
            startActivityForResult(intent, AppConstants.CATEGORY_REQUEST_CODE);
        } else if (filterItem.getType() != null && filterItem.getType().equals(CATEGORY)) {
            // A type can only be picked inside a category, so without one the user is asked to
            // choose a category first.
            if (selectedCargoCategory != null) {
                Intent intent = new Intent(getActivity(), SelectCategoryActivity.class);
                intent.putExtra("selected_category", selectedCargoCategory);
                intent.putExtra("selected_type", selectedCargoType);
                intent.putExtra("listing_type", "type");
                startActivityForResult(intent, AppConstants.TYPE_REQUEST_CODE);
            } else
                showSnackBar(getString(R.string.select_category_first));
        } else {
            // The parent runs first, so getSelcted below shows the state after the click, and
            // selectedFilterType names the type whose list is shown.
            super.onFilterItemClicked(filterItem, position);

            // Example: ticking position 2 under WEIGHT adds 2 to its list; unticking removes the
            // Integer 2 by value, not the element at index 2.
            if (selectedPos.containsKey(selectedFilterType)) {
                List<Integer> selectedFilterPos = selectedPos.get(selectedFilterType);
                if (filterItem.getSelcted())
                    selectedFilterPos.add(position);
                else
                    selectedFilterPos.remove(Integer.valueOf(position));
            } else {
                // On the first click for this type, the list starts with this position whatever
                // the item's state.
                List<Integer> selectedFilterPos = new ArrayList<>();
                selectedFilterPos.add(position);
                selectedPos.put(selectedFilterType, selectedFilterPos);
            }

        }
    }

    @Override
    public void onFilterTypeClicked(String key) {
        // The list is refilled for the key before the parent handles it.
        setFilterListItems(key);
        super.onFilterTypeClicked(key);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results with extras are handled; a cancelled picker leaves the current category
        // and type as they were.
        if (requestCode == AppConstants.CATEGORY_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null)
            handleCategorySelect(data);
        else if (requestCode == AppConstants.TYPE_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null)
            handleTypeSelect(data);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The types and the default weight list are built before super; setFilterListItems needs
        // context and filterItemsAdapter to be set already.
        createFilterItems();
        setFilterListItems(WEIGHT);
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * The order fixes the indices in filterTypeList; reset falls back to index 0, the weight type,
     * which also starts selected.
     */
    private void createFilterItems() {
        FilterItem filterItemCapacity = new FilterItem();
        filterItemCapacity.setKey(WEIGHT);
        filterItemCapacity.setTitle(getString(R.string.label_weight));
        filterItemCapacity.setSelcted(true);
        filterTypeList.add(filterItemCapacity);

        FilterItem filterItemCategory = new FilterItem();
        filterItemCategory.setKey(CATEGORY);
        filterItemCategory.setTitle(getString(R.string.category));
        filterItemCategory.setType(CATEGORY);
        filterTypeList.add(filterItemCategory);

        FilterItem filterItemAvailability = new FilterItem();
        filterItemAvailability.setKey(PRICE_AVAILABILITY);
        filterItemAvailability.setTitle(getString(R.string.price_availability_label));
        filterTypeList.add(filterItemAvailability);
    }

    /**
     * Clears the shared list, refills it for key, ticks the remembered positions, then refreshes
     * the adapter; an unknown key leaves the list empty.
     */
    private void setFilterListItems(String key) {
        filterItemList.clear();
        switch (key) {
            case WEIGHT:
                String[] capacityArray = context.getResources().getStringArray(R.array.capacity_search);
                for (int i = 0, lenght = capacityArray.length; i < lenght; i++) {
                    FilterItem filterItem = new FilterItem();
                    String capcity = capacityArray[i];
                    filterItem.setTitle(capcity);
                    // Key holds the "min,max" weight range for the entry at this position
                    switch (i) {
                        case 0:
                            filterItem.setKey("0,99");
                            break;
                        case 1:
                            filterItem.setKey("100,500");
                            break;
                        case 2:
                            filterItem.setKey("500,1000");
                            break;

                        case 3:
                            filterItem.setKey("1000,1500");
                            break;

                        case 4:
                            filterItem.setKey("1500,2500");
                            break;

                        case 5:
                            filterItem.setKey("2501,10000000");
                            break;
                    }
                    filterItemList.add(filterItem);
                }
                break;

            // A single row carries the current category and type so the adapter can show them.
            case CATEGORY:
                FilterItem filterItem = new FilterItem();
                filterItem.setKey(CATEGORY);
                filterItem.setType(CATEGORY);
                filterItem.setSelectedCargoCategory(selectedCargoCategory);
                filterItem.setSelectedCargoType(selectedCargoType);
                filterItemList.add(filterItem);
                break;


            case PRICE_AVAILABILITY:
                String[] availabilityArray = context.getResources().getStringArray(R.array.price_availability);
                for (String title : availabilityArray) {
                    filterItemList.add(getFilterItem(title, PRICE_AVAILABILITY));
                }
                break;
        }

        // Stored positions must be in range for the rebuilt list, or get throws.
        if (selectedPos.containsKey(key)) {
            List<Integer> selectedFilterPos = selectedPos.get(key);
            for (int pos : selectedFilterPos) {
                filterItemList.get(pos).setSelcted(true);
            }
        }
        filterItemsAdapter.notifyDataSetChanged();
    }


    /**
     * Each resource entry must read key:label; for example, x:Any gives key x and title Any, and
     * an entry without a colon throws on tokens[1].
     */
    private FilterItem getFilterItem(String title, String type) {
        String[] tokens = title.split(":");
        FilterItem filterItem = new FilterItem();
        filterItem.setKey(tokens[0]);
        filterItem.setTitle(tokens[1]);
        filterItem.setType(type);
        filterItem.setRadioButton(true);
        return filterItem;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The sort item opens the popup anchored to the activity's textView2 view; for other items
        // the method returns false so they are handled elsewhere.
        if (item.getItemId() == R.id.sort_item) {
            if (getActivity() != null) {
                View menuItemView = getActivity().findViewById(R.id.textView2);
                popupWindowSort(menuItemView);
            }
            return true;
        }
        return false;
    }

    /**
     * Builds six entries whose order must match the positions in onItemClickListener; the entry
     * matching the current sortBy and sortOrder starts ticked.
     */
    private void popupWindowSort(View v) {
        List<FilterItem> filterItems = new ArrayList<>();
        FilterItem filterItem1 = new FilterItem();
        filterItem1.setTitle(getString(R.string.cargo_weight_low_high));
        if (this.sortBy != null && this.sortBy.equals("cargo_weight") && this.sortOrder != null && this.sortOrder.equals(ASC))
            filterItem1.setSelcted(true);
        filterItems.add(filterItem1);

        FilterItem filterItem2 = new FilterItem();
        filterItem2.setTitle(getString(R.string.cargo_weight_high_low));
        if (this.sortBy != null && this.sortBy.equals("cargo_weight") && this.sortOrder != null && this.sortOrder.equals(DESC))
            filterItem2.setSelcted(true);
        filterItems.add(filterItem2);

        FilterItem filterItem3 = new FilterItem();
        filterItem3.setTitle(getString(R.string.pick_up_date_latest_oldest));
        if (this.sortBy != null && this.sortBy.equals("pick_up_date") && this.sortOrder != null && this.sortOrder.equals(DESC))
            filterItem3.setSelcted(true);
        filterItems.add(filterItem3);

        FilterItem filterItem4 = new FilterItem();
        filterItem4.setTitle(getString(R.string.pick_up_date_oldest_latest));
        if (this.sortBy != null && this.sortBy.equals("pick_up_date") && this.sortOrder != null && this.sortOrder.equals(ASC))
            filterItem4.setSelcted(true);
        filterItems.add(filterItem4);


        FilterItem filterItem5 = new FilterItem();
        filterItem5.setTitle(getString(R.string.drop_off_date_latest_oldest));
        if (this.sortBy != null && this.sortBy.equals("drop_off_date") && this.sortOrder != null && this.sortOrder.equals(DESC))
            filterItem5.setSelcted(true);
        filterItems.add(filterItem5);

        FilterItem filterItem6 = new FilterItem();
        filterItem6.setTitle(getString(R.string.drop_off_date_oldest_latest));
        if (this.sortBy != null && this.sortBy.equals("drop_off_date") && this.sortOrder != null && this.sortOrder.equals(ASC))
            filterItem6.setSelcted(true);
        filterItems.add(filterItem6);


        SortAdapter sortAdapter = new SortAdapter(context, R.layout.sort_menu_item_layout, filterItems);
        View view = getLayoutInflater().inflate(R.layout.sort_pop_up_layout, null);
        ListView listView = view.findViewById(R.id.listView);
        listView.setAdapter(sortAdapter);
        // Size is 260 by 310 dp converted to pixels; the last argument makes the popup focusable.
        popupWindow = new PopupWindow(view, convertDpToPixel(260), convertDpToPixel(310), true);
        popupWindow.setElevation(8);
        popupWindow.setFocusable(true);
        // A background drawable lets the popup be dismissed by a touch outside it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        listView.setOnItemClickListener(onItemClickListener());

        // The ListView is detached from its inflated parent before it becomes the content view,
        // because a view that already has a parent cannot be added to another.
        View parent = (View) listView.getParent();
        ((ViewGroup) parent).removeView(listView);
        popupWindow.setContentView(listView);
        // Offsets are in pixels: 16 to the right of the anchor and 16 up.
        popupWindow.showAsDropDown(v, 16, -16, Gravity.TOP | Gravity.END);
    }

    /**
     * Scales by densityDpi over 160 using system metrics; for example, 260 dp at 480 dpi gives 780
     * px, and fractions are truncated.
     */
    private static int convertDpToPixel(float dp) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return (int) (dp * (metrics.densityDpi / 160f));
    }

    private AdapterView.OnItemClickListener onItemClickListener() {
        // Each position maps to a fixed field and direction; the listener only changes state, so
        // the new sort takes effect when apply is pressed.
        return (parent, view, position, id) -> {
            switch (position) {
                case 0:
                    sortBy = "cargo_weight";
                    sortOrder = ASC;
                    break;
                case 1:
                    sortBy = "cargo_weight";
                    sortOrder = DESC;
                    break;
                case 2:
                    sortBy = "pick_up_date";
                    sortOrder = DESC;
                    break;
                case 3:
                    sortBy = "pick_up_date";
                    sortOrder = ASC;
                    break;
                case 4:
                    sortBy = "drop_off_date";
                    sortOrder = DESC;
                    break;
                case 5:
                    sortBy = "drop_off_date";
                    sortOrder = ASC;
                    break;
            }
            dismissPopup();
        };
    }

    private void dismissPopup() {
        if (popupWindow != null)
            popupWindow.dismiss();
    }

    /**
     * A type belongs to one category, so a new category clears the type; the category row is then
     * rebuilt and passed to the parent.
     */
    private void handleCategorySelect(Intent data) {
        if (data.hasExtra("selected_category")) {
            selectedCargoType = null;
            selectedCargoCategory = (CargoCategory) Objects.requireNonNull(data.getExtras()).getSerializable("selected_category");
            setFilterListItems(CATEGORY);
            callFilterItemClicked();
        }
    }

    /**
     * Keeps the category and replaces only the type.
     */
    private void handleTypeSelect(Intent data) {
        if (data.hasExtra("selected_type")) {
            selectedCargoType = (CargoType) Objects.requireNonNull(data.getExtras()).getSerializable("selected_type");
            setFilterListItems(CATEGORY);
            callFilterItemClicked();
        }
    }

    /**
     * Sends a built category item straight to the parent handler at position 0, bypassing this
     * class's override so the picker is not opened again.
     */
    private void callFilterItemClicked(){
        FilterItem filterItem = new FilterItem();
        filterItem.setKey(CATEGORY);
        filterItem.setType(CATEGORY);
        filterItem.setSelectedCargoCategory(selectedCargoCategory);
        filterItem.setSelectedCargoType(selectedCargoType);
        super.onFilterItemClicked(filterItem, 0);
    }


    /**
     * After a reset since the last item click, the reset is sent again; apply then passes the
     * current sort values, which are null if none was picked.
     */
    @OnClick(R.id.applybutton)
    public void onApplyButtonClicked() {
        if (isResetClicked)
            onFilterItemClicked.onFilterResetSelected();

        onFilterItemClicked.onFilterApplySelected(sortOrder, sortBy);
    }

    @OnClick(R.id.resetbutton)
    public void onResetButtonClicked() {
        // Drops the remembered positions for every filter type.
        selectedPos.clear();

        // Before any type is clicked there is no current type, so the first one is used.
        if (selectedFilterType == null) {
            FilterItem filterItem = filterTypeList.get(0);
            selectedFilterType = filterItem.getKey();
        }

        selectedCargoCategory = null;
        selectedCargoType = null;
        setFilterListItems(selectedFilterType);
        filterResultCount.setVisibility(View.INVISIBLE);
        // The flag stays set until the next item click so apply can repeat the reset.
        isResetClicked = true;
        onFilterItemClicked.onFilterResetSelected();
    }

    public void setFilterResultCount(int count) {
        filterResultCount.setVisibility(View.VISIBLE);
        // Locale.UK fixes the digit format; for example, 12 gives 12 followed by the matches
        // string.
        filterResultCount.setText(String.format(Locale.UK, "%d %s", count, getString(R.string.matches)));
    }


}
