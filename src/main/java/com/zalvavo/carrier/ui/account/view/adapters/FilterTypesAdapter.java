/*
 * Shows a list of FilterItem entries as rows, each with a label and two frames that are visible
 * only while the item is selected. A click on a row clears the selected flag of every item, sets
 * it on the clicked item, and passes that item's key to the listener. The adapter then rebinds all
 * rows, so the highlight moves. The adapter reads and changes the caller's list directly, so the
 * adapter and the caller share the items' selected flags.
 */
package com.zalvavo.carrier.ui.account.view.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvavo.carrier.R;
import com.solvavex.core.api.models.FilterItem;
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.RobotoTextView;

import java.util.List;

public class FilterTypesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final FilterTypesClickedListener FILTER_TYPES_CLICKED_LISTENER;
    /**
     * Null entries are allowed and show as blank rows; the list itself is expected to be non-null,
     * because getItemCount() and binding read it directly.
     */
    private List<FilterItem> filterItems;
    /**
     * Starts at 0 and records the most recently clicked row.
     */
    private int lastSelectedPosition = 0;

    public FilterTypesAdapter(List<FilterItem> filterItems, FilterTypesClickedListener filterTypesClickedListener) {
        this.filterItems = filterItems;
        FILTER_TYPES_CLICKED_LISTENER = filterTypesClickedListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_types, parent, false);
        return new FilterTypesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A null entry is shown as a blank, unselected row.
        if (filterItems.get(position) == null) {
            FilterTypesViewHolder filterTypesViewHolder = (FilterTypesViewHolder) holder;
            filterTypesViewHolder.filterLabel.setText("");
            filterTypesViewHolder.selectorBackColor.setVisibility(View.GONE);
            filterTypesViewHolder.selectorSide.setVisibility(View.GONE);
            return;
        }
        populateFilterItem((FilterTypesViewHolder) holder, position);
    }

    private void populateFilterItem(FilterTypesViewHolder filterTypesViewHolder, int position) {
        FilterItem item = filterItems.get(position);

        filterTypesViewHolder.filterLabel.setText(item.getTitle());

        // Both frames follow the item's own flag, so after a click only the newly selected item's
        // row shows them.
        if (item.getSelcted()) {
            filterTypesViewHolder.selectorBackColor.setVisibility(View.VISIBLE);
            filterTypesViewHolder.selectorSide.setVisibility(View.VISIBLE);
        } else {
            filterTypesViewHolder.selectorBackColor.setVisibility(View.GONE);
            filterTypesViewHolder.selectorSide.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return filterItems.size();
    }

    public void setFilterTypeList(List<FilterItem> itemsList) {
        // Only the reference is swapped here, with no notify call, so rows keep their old contents
        // until the RecyclerView is notified elsewhere.
        filterItems = itemsList;
    }

    public class FilterTypesViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.filter_label)
        RobotoTextView filterLabel;
        @BindView(R.id.selector_color)
        FrameLayout selectorBackColor;
        @BindView(R.id.selectorSide)
        FrameLayout selectorSide;

        FilterTypesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The whole row view takes the click, not only the label.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Move the selection from the previously selected item to the clicked one
            try {
                // Every non-null item is cleared, so any earlier selection is removed; only
                // ArrayIndexOutOfBoundsException is caught, not other index exceptions.
                FilterItem clickedItem = filterItems.get(getAdapterPosition());
                // A click on a blank row changes no flags and does not call the listener.
                if (clickedItem == null) {
                    return;
                }
                for (FilterItem filterItem : filterItems) {
                    if (filterItem != null) {
                        filterItem.setSelcted(false);
                    }
                }
                clickedItem.setSelcted(true);
                // For example, with three items and item 1 selected, a click on row 2 clears items
                // 0 to 2, selects item 2 and records 2 here.
                lastSelectedPosition = getAdapterPosition();
                // The listener receives the key before the rows are redrawn, while the flags
                // already mark the new item.
                FILTER_TYPES_CLICKED_LISTENER.onFilterTypeClicked(clickedItem.getKey());
                // A full refresh is needed because the previously highlighted row can be anywhere
                // in the list, and that row must be rebound to hide its frames.
                notifyDataSetChanged();
            } catch (ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
                // After a caught exception, the remaining steps of the click are skipped, and the
                // failure is printed and also passed to the crash reporting helper.
                Utils.crashlyticsException(e);
            }
        }
    }

    /**
     * The callback receives only the clicked item's key and never the item or its position.
     */
    public interface FilterTypesClickedListener {
        void onFilterTypeClicked(String typeId);
    }
}
