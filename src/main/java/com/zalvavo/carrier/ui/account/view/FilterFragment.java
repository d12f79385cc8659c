/*
 * Shows a filter screen with two lists, one of filter types and one of filter items, each in a
 * single-column vertical grid. The host activity must implement the onFilterItemClicked interface,
 * because onAttach casts the context to it. Clicking a type only records its key. Clicking an item
 * forwards the item and that key to the host, using the first type's key when no type has been
 * chosen. Lists and adapters are created only when missing, so lists that were already set are
 * kept.
 */
package com.zalvavo.carrier.ui.account.view;

import android.content.Context;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.account.view.adapters.FilterItemsAdapter;
import com.zalvavo.carrier.ui.account.view.adapters.FilterTypesAdapter;
import com.solvavex.core.BaseFragment;
import com.solvavex.core.api.models.FilterItem;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.RobotoTextView;

import java.util.ArrayList;
import java.util.List;

public class FilterFragment extends BaseFragment implements FilterItemsAdapter.FilterItemsClickedListener, FilterTypesAdapter.FilterTypesClickedListener {
    @BindView(R.id.filter_types)
    public RecyclerView filterTypesRv;
    @BindView(R.id.filter_items)
    public RecyclerView filterItemsRv;
    @BindView(R.id.filterResultCount)
    public RobotoTextView filterResultCount;
    private Unbinder unbinder;
    private FilterTypesAdapter filterTypesAdapter;
    protected FilterItemsAdapter filterItemsAdapter;
    protected onFilterItemClicked onFilterItemClicked;
    private Context mContext;

    protected String selectedFilterType;
    protected ArrayMap<String, List<Integer>> selectedPos;
    protected List<FilterItem> filterTypeList;
    protected List<FilterItem> filterItemList;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
        // Throws ClassCastException if the host context does not implement the interface.
        this.onFilterItemClicked = (onFilterItemClicked) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View rootView = inflater.inflate(R.layout.fragment_filter, container, false);
        if (AppConstants.IS_DEBUG_ENABLED)
            Utils.crashlyticsLog(this.getClass().getName());
        unbinder = ButterKnife.bind(this, rootView);
        // The lists must exist before initView, which hands them to the adapters.
        initLists();
        initView();
        return rootView;
    }

    private void initLists() {
        // Only null lists are replaced, so lists filled before the view was created survive.
        if (filterTypeList == null) {
            filterTypeList = new ArrayList<>();
        }
        if (filterItemList == null) {
            filterItemList = new ArrayList<>();
        }
        if (selectedPos == null) {
            selectedPos = new ArrayMap<>();
        }
    }

    private void initView() {
        // When an adapter already exists it is given the current list and a full refresh instead
        // of being rebuilt, and each new view's list is handed it.
        if (filterTypesAdapter == null) {
            filterTypesAdapter = new FilterTypesAdapter(filterTypeList, this);
        } else {
            filterTypesAdapter.setFilterTypeList(filterTypeList);
            filterTypesAdapter.notifyDataSetChanged();
        }
        filterTypesRv.setLayoutManager(getListViewLayoutManager());
        filterTypesRv.setAdapter(filterTypesAdapter);
        if (filterItemsAdapter == null) {
            filterItemsAdapter = new FilterItemsAdapter(mContext, filterItemList, this);
        } else {
            filterItemsAdapter.setFilterItemsList(filterItemList);
            filterItemsAdapter.notifyDataSetChanged();
        }
        filterItemsRv.setLayoutManager(getListViewLayoutManager());
        filterItemsRv.setAdapter(filterItemsAdapter);
    }

    private GridLayoutManager getListViewLayoutManager() {
        // A span count of 1 makes the grid behave as a plain vertical list.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 1);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        layoutManager.scrollToPosition(0);
        return layoutManager;
    }

    @Override
    public void onDestroyView() {
        // Clears the bound view fields before the fragment's view goes away.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onFilterItemClicked(FilterItem filterItem, int position) {
        // If no type has been clicked yet, the first type's key is used, so filterTypeList must
        // not be empty at that point.
        if (selectedFilterType == null) {
            selectedFilterType = filterTypeList.get(0).getKey();
        }
        onFilterItemClicked.onFilterSelected(filterItem, selectedFilterType);
    }

    @Override
    public void onFilterTypeClicked(String filterType) {
        selectedFilterType = filterType;
    }

    /**
     * Callback the host activity implements to receive item selections, resets and applies.
     */
    public interface onFilterItemClicked {

        void onFilterSelected(FilterItem filterItem, String fieldName);

        void onFilterResetSelected();

        void onFilterApplySelected(String fieldName, String filterKey);
    }
}
