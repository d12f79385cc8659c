/*
 * Filter screen for the notifications list, built on FilterFragment with a single "status" filter
 * type whose options come from the notification_filter string array, each entry split on ':' into
 * key and title. Checked positions are kept per filter type in the inherited selectedPos map and
 * reapplied whenever setFilterListItems rebuilds the list. Apply and Reset are forwarded to the
 * onFilterItemClicked listener; Reset clears every selection and sets isResetClicked, so an Apply
 * that follows without further clicks sends a reset before the apply. setFilterResultCount lets
 * the host show how many notifications match.
 */
package com.zalvavo.carrier.ui.notifications.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.HomeActivity;
import com.zalvavo.carrier.ui.account.view.FilterFragment;
import com.zalvavo.carrier.ui.account.view.adapters.FilterTypesAdapter;
import com.solvavex.core.api.models.FilterItem;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class NotificationsFilterFragment extends FilterFragment implements FilterTypesAdapter.FilterTypesClickedListener {

    public static final String UNREAD = "Unread";
    public static final String READ = "Read";
    public static final String DESC = "desc";
    private static final String ASC = "asc";
    private String unRead;
    private String read;
    /**
     * True after Reset until an option is clicked again; onApplyButtonClicked checks it to repeat
     * the reset.
     */
    private boolean isResetClicked;
    /**
     * Captured in onAttach; setFilterListItems reads string resources through it, so it must run
     * after attach.
     */
    private Context context;
    private String code;

    public NotificationsFilterFragment() {
        // Required empty public constructor
    }

    public static NotificationsFilterFragment newInstance() {
        return new NotificationsFilterFragment();
    }

    @Override
    public void onAttach(Context context) {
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
        // Requires the host activity to be a HomeActivity with a support action bar, because it is
        // cast and used without checks.
        changeBackButton();
        if (AppConstants.IS_DEBUG_ENABLED)
            Utils.crashlyticsLog(getClass().getName());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void changeBackButton() {
        HomeActivity homeActivity = (HomeActivity) getActivity();
        homeActivity.getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Both filter lists are filled and the status options shown before the superclass step
        // runs.
        createFilterItems();
        setFilterListItems("status");
        super.onActivityCreated(savedInstanceState);
    }

    @OnClick(R.id.applybutton)
    public void onApplyButtonClicked() {
        if (isResetClicked)
            onFilterItemClicked.onFilterResetSelected();
        // The listener gets a reset first, then an apply with null arguments.
        onFilterItemClicked.onFilterApplySelected(null, null);
    }

    @OnClick(R.id.resetbutton)
    public void onResetButtonClicked() {
        // Clears saved positions for every filter type, not just the one shown.
        selectedPos.clear();
        if (selectedFilterType == null) {
            // With nothing chosen yet, the first type is used, which here is always "status".
            selectedFilterType = filterTypeList.get(0).getKey();
        }
        setFilterListItems(selectedFilterType);
        filterResultCount.setText("");
        filterResultCount.setVisibility(View.INVISIBLE);
        isResetClicked = true;
        onFilterItemClicked.onFilterResetSelected();
    }

    private void createFilterItems() {
        FilterItem status = new FilterItem();
        status.setKey("status");
        status.setTitle(getString(R.string.status));
        status.setSelcted(true);
        filterTypeList.add(status);
    }

    private void setFilterListItems(String code) {
        this.code = code;
        filterItemList.clear();
        // An unknown code leaves the list empty, and the restore step below is then skipped.
        switch (code) {
            case "status":
                String[] status = context.getResources().getStringArray(R.array.notification_filter);
                for (String aStatus : status) {
                    filterItemList.add(getFilterItem(aStatus));
                }
                break;
        }

        // Saved positions index the freshly rebuilt list, so they stay valid only while the array
        // order stays the same.
        if (selectedPos.containsKey(code) && !filterItemList.isEmpty())
            for (int i : selectedPos.get(code)) {
                filterItemList.get(i).setSelcted(true);
            }

        filterItemsAdapter.notifyDataSetChanged();
    }

    public void setFilterResultCount(int count) {
        if (filterResultCount != null) {
            filterResultCount.setVisibility(View.VISIBLE);
            // Shows the count followed by the matches label, e.g. 3 gives "3 " plus that label;
            // Locale.UK fixes how the digits are written.
            filterResultCount.setText(String.format(Locale.UK,
                    "%d %s", count, getString(R.string.matches)));
        }
    }

    @Override
    public void onFilterItemClicked(FilterItem filterItem, int position) {
        // The branch below reads getSelcted() after the superclass call has handled the click.
        super.onFilterItemClicked(filterItem, position);
        isResetClicked = false;
        List<Integer> filterPositions;
        if (selectedPos.containsKey(selectedFilterType)) {
            filterPositions = selectedPos.get(selectedFilterType);
            if (filterItem.getSelcted()) {
                filterPositions.add(position);
            } else {
                // The Integer cast calls remove(Object), which removes the value, not the element
                // at that index; position 2 removes the entry 2 wherever it sits.
                filterPositions.remove((Integer) position);
            }
        } else {
            // The first click recorded for a type creates its list with that position, without
            // checking getSelcted().
            filterPositions = new ArrayList<>();
            filterPositions.add(position);
            selectedPos.put(selectedFilterType, filterPositions);
        }

    }

    @Override
    public void onFilterTypeClicked(String key) {
        setFilterListItems(key);
        super.onFilterTypeClicked(key);

    }

    /**
     * Each array entry must hold at least one ':', otherwise reading values[1] throws; "a:b" gives
     * key "a" and title "b", and any text after a second colon is dropped.
     */
    private FilterItem getFilterItem(String status) {
        String[] values;
        values = status.split(":");
        FilterItem filterItem = new FilterItem();
        filterItem.setKey(values[0]);
        filterItem.setTitle(values[1]);
        return filterItem;

    }
}
