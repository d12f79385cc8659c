/*
 * Drives a two-section filter screen for the financial summary: a transaction-date range section
 * and a transaction-type section whose options come from a string-array resource. Choosing a
 * section rebuilds the shared filterItemList, then setSelection re-marks the positions remembered
 * in selectedPos for that section and refreshes the adapter. Item clicks update selectedPos or the
 * fromDate/toDate range, reset clears both, and apply reports to onFilterItemClicked. The host
 * activity must be a FinancialSummaryActivity, since the action bar is reached through that cast.
 */
package com.zalvavo.carrier.ui.account.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.account.view.adapters.FilterTypesAdapter;
import com.solvavex.core.api.models.FilterItem;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FinancialSummaryFilterFragment extends FilterFragment implements FilterTypesAdapter.FilterTypesClickedListener {

    /**
     * Date range kept across section switches, so rebuilding the date section shows the last
     * chosen range; both stay null until a date item is clicked or after a reset.
     */
    public String fromDate, toDate;
private String code;
private Context context;
/**
 * True from a reset until the next item click, so apply repeats the reset notification before
 * applying.
 */
private boolean isResetClicked;

    public static FinancialSummaryFilterFragment newInstance() {
        Bundle args = new Bundle();
        FinancialSummaryFilterFragment fragment = new FinancialSummaryFilterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        // Kept for the resource lookup in setFilterListItems.
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        getExtras();
    }

    private void getExtras() {
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        changeBackButton();
        if (AppConstants.IS_DEBUG_ENABLED) {
            Utils.crashlyticsLog(this.getClass().getName());
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void changeBackButton() {
        ((FinancialSummaryActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The types must exist before any section is built, and the date section is the one shown
        // first.
        createFilterItems();
        setFilterListItems("pick_up_date");
        super.onActivityCreated(savedInstanceState);
    }

    @OnClick(R.id.applybutton)
    public void onApplyButtonClicked() {
        if (isResetClicked) {
            onFilterItemClicked.onFilterResetSelected();
        }
        onFilterItemClicked.onFilterApplySelected(null, null);
    }

    @OnClick(R.id.resetbutton)
    public void onResetButtonClicked() {
        selectedPos.clear();
        fromDate = null;
        toDate = null;
        // With no section chosen yet, reset rebuilds the first entry of filterTypeList, which is
        // the date section when createFilterItems filled an empty list.
        if (selectedFilterType == null) {
            selectedFilterType = filterTypeList.get(0).getKey();
        }
        setFilterListItems(selectedFilterType);
        filterResultCount.setText("");
        filterResultCount.setVisibility(View.INVISIBLE);
        isResetClicked = true;
        onFilterItemClicked.onFilterResetSelected();
    }

    @Override
    public void onFilterTypeClicked(String key) {
        setFilterListItems(key);
        super.onFilterTypeClicked(key);
    }

    @Override
    public void onFilterItemClicked(FilterItem filterItem, int position) {
        super.onFilterItemClicked(filterItem, position);
        isResetClicked = false;
        // A section already in selectedPos toggles by value: a selected item adds its position, a
        // deselected one removes it.
        if (selectedPos.containsKey(selectedFilterType)) {
            List<Integer> selectedPosTemp = selectedPos.get(selectedFilterType);
            if (filterItem.getSelcted()) {
                selectedPosTemp.add(position);
            } else {
                // Integer.valueOf makes remove drop the element equal to position; a plain int
                // would remove by index, so removing 3 from [3, 0] would throw instead of leaving
                // [0].
                selectedPosTemp.remove(Integer.valueOf(position));
            }
        } else {
            // This method never stores the date section in selectedPos; its state lives only in
            // fromDate and toDate.
            if (filterItem.getType() != null && filterItem.getType().equals("pick_up_date")) {
                fromDate = filterItem.getStartDate();
                toDate = filterItem.getEndDate();
                super.onFilterItemClicked(filterItem, position);
            } else {
                // The first click in a non-date section starts its list with that position.
                List<Integer> selectedPosTemp = new ArrayList<>();
                selectedPosTemp.add(position);
                selectedPos.put(selectedFilterType, selectedPosTemp);
            }
        }
    }

    private void createFilterItems() {
        FilterItem filterItem1 = new FilterItem();
        filterItem1.setKey("pick_up_date");
        filterItem1.setTitle(getString(R.string.label_transaction_dates));
        filterItem1.setSelcted(true);
        filterTypeList.add(filterItem1);

        FilterItem filterItem2 = new FilterItem();
        filterItem2.setKey("transaction_type");
        filterItem2.setTitle(getString(R.string.transaction_type));
        filterTypeList.add(filterItem2);


    }

    private void setFilterListItems(String code) {
        this.code = code;
        filterItemList.clear();
        // A null code throws here; an unknown code leaves the list empty.
        switch (code) {
            case "pick_up_date":
                FilterItem filterItem = new FilterItem();
                filterItem.setType("pick_up_date");
                filterItem.setStartDate(fromDate);
                filterItem.setEndDate(toDate);
                filterItemList.add(filterItem);
                break;
            case "transaction_type":
                // Entries are added in resource order, so the positions kept in selectedPos index
                // into this array.
                String[] list = context.getResources().getStringArray(R.array.transaction_type);
                for (String type : list) {
                    filterItemList.add(getFilterItem(type));
                }
                break;
            default:break;

        }
        setSelection(code);
    }

    // Entries have the form "key:title"
    private FilterItem getFilterItem(String type) {
        // An entry without a colon makes split[1] throw; with extra colons only the second piece
        // becomes the title, so "a:b:c" gives key "a" and title "b".
        String[] split = type.split(":");
        FilterItem filterItem = new FilterItem();
        filterItem.setKey(split[0]);
        filterItem.setTitle(split[1]);
        return filterItem;
    }

    private void setSelection(String code) {
        if (selectedPos.containsKey(code) && !filterItemList.isEmpty()) {
            List<Integer> keys = selectedPos.get(code);
            for (int pos : keys) {
                // A stored position past the end of the rebuilt list is logged and skipped, so the
                // remaining positions still get marked.
                try {
                    filterItemList.get(pos).setSelcted(true);
                } catch (IndexOutOfBoundsException ex) {
                    Utils.crashlyticsException(ex);
                    ex.printStackTrace();
                }
            }
        }
        // Refreshed even when nothing was marked, since the list was cleared and rebuilt.
        filterItemsAdapter.notifyDataSetChanged();
    }

    public void setFilterResultCount(int totalResults) {
        filterResultCount.setVisibility(View.VISIBLE);
        // Locale.UK fixes the digit format; 12 results shows "12 " followed by the matches string.
        filterResultCount.setText(String.format(Locale.UK, "%d %s", totalResults, getString(R.string.matches)));
    }


}
