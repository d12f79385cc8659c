/*
 * Lists recent searches in a RecyclerView with two row kinds. Entries whose isChartering flag is
 * true get a chartering row that shows only the source and the availability date; all others get a
 * cargo row that adds departure, destination and arrival. getItemViewType and onBindViewHolder
 * apply the same test, which keeps the holder casts in onBindViewHolder valid. Server timestamps
 * are reformatted to day/month/year for display. Each row's selected flag drives both the
 * container's selected state and the check mark.
 */
package com.zalvavo.carrier.ui.search.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvavo.carrier.R;
import com.solvavex.core.api.models.RecentSearchHistoryModel;
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.RobotoTextView;

import java.util.List;

public class RecentSearchesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<RecentSearchHistoryModel> searchesList;
    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder; the two
     * values only need to differ from each other.
     */
    private static final int CHARTERING = 121;
    private static final int CARGO = 120;

    /**
     * Swaps in a new list reference and redraws every row. No diff is computed, so all visible
     * holders rebind.
     */
    public void updateData(List<RecentSearchHistoryModel> results) {
        this.searchesList = results;
        this.notifyDataSetChanged();
    }
    /**
     * Reformats a server timestamp from yyyy-MM-dd'T'HH:mm:ss'Z' to dd/MM/yyyy. The time of day is
     * dropped, and year-month-day becomes day/month/year.
     */
    private String dateStringFromServerDate(String date) {
        return Utils.getConvertedDateString("yyyy-MM-dd'T'HH:mm:ss'Z'",
                "dd/MM/yyyy",
                null,
                date);
    }


    public RecentSearchesAdapter(List<RecentSearchHistoryModel> dataList) {
        this.searchesList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        RecyclerView.ViewHolder holder;
        // default sits just above the CARGO case with no break between them, so any unknown view
        // type falls through to the cargo layout.
        switch (viewType) {
            case CHARTERING:
                view = inflater.inflate(R.layout.item_recent_search_chartering, parent, false);
                holder = new CharteringItemViewHolder(view);
                break;
            default:
            case CARGO:
                view = inflater.inflate(R.layout.item_recent_search_cargo, parent, false);
                holder = new CargoItemViewHolder(view);
                break;
        }

        // Forces full width and content height on each row, replacing whatever parameters the
        // inflated root carried.
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        RecentSearchHistoryModel data = searchesList.get(position);


        // A null isChartering counts as cargo. This test must stay identical to the one in
        // getItemViewType, or a holder of one class would be cast to the other and throw
        // ClassCastException.
        if (data.getIsChartering() != null && data.getIsChartering()) {
            ((CharteringItemViewHolder) holder).updateUI(data);
        } else {
            ((CargoItemViewHolder) holder).updateUI(data);
        }
    }

    @Override
    public int getItemViewType(int position) {

        RecentSearchHistoryModel data = searchesList.get(position);
        if (data.getIsChartering() != null && data.getIsChartering()) {
            return CHARTERING;
        } else {
            return CARGO;
        }
    }

    @Override
    public int getItemCount() {
        return searchesList.size();
    }

    public class CargoItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.source_port_tv)
        RobotoTextView sourcePortTV;
        @BindView(R.id.country_code)
        RobotoTextView countryCodeTV;
        @BindView(R.id.planned_available_date_tv)
        RobotoTextView plannedAvailableDateTV;
        @BindView(R.id.planned_departure_date_tv)
        RobotoTextView plannedDepartureDateTV;
        @BindView(R.id.destination_port_tv)
        RobotoTextView destinationPortTV;
        @BindView(R.id.destination_country_code)
        RobotoTextView destinationCountryCodeTV;
        @BindView(R.id.planned_arrival_date_tv)
        RobotoTextView plannedArrivalDateTV;
        @BindView(R.id.main_container)
        ConstraintLayout mainContainer;
        @BindView(R.id.check_mark)
        ImageView checkMark;

        CargoItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void updateUI(RecentSearchHistoryModel data) {

            // Each chained getter result is dereferenced directly, so the source, the destination
            // and their country objects must all be non-null for a cargo row.
            sourcePortTV.setText(data.getSource().getName());

            plannedAvailableDateTV.setText(dateStringFromServerDate(data.getAvailableAtSourceDate()));

            countryCodeTV.setText(data.getSource().getCountry().getName());

            plannedDepartureDateTV.setText(dateStringFromServerDate(data.getDepartureFromSourceDate()));

            destinationPortTV.setText(data.getDestination().getName());

            destinationCountryCodeTV.setText(data.getDestination().getCountry().getName());

            plannedArrivalDateTV.setText(dateStringFromServerDate(data.getArrivalAtDestinationDate()));

            // Both selection cues are set on every bind in either state, so a recycled holder
            // never keeps a stale highlight. INVISIBLE keeps the check mark's space reserved.
            mainContainer.setSelected(data.isSelected());
            checkMark.setVisibility(data.isSelected() ? View.VISIBLE : View.INVISIBLE);
        }

    }

    public class CharteringItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.source_port_tv)
        RobotoTextView sourcePortTV;
        @BindView(R.id.country_code)
        RobotoTextView countryCodeTV;
        @BindView(R.id.planned_available_date_tv)
        RobotoTextView plannedAvailableDateTV;
        @BindView(R.id.main_container)
        ConstraintLayout mainContainer;
        @BindView(R.id.check_mark)
        ImageView checkMark;

        CharteringItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Fills only the source-side labels and the availability date. The model's departure,
         * destination and arrival values are not shown in this row.
         */
        void updateUI(RecentSearchHistoryModel data) {

            sourcePortTV.setText(data.getSource().getName());

            plannedAvailableDateTV.setText(dateStringFromServerDate(data.getAvailableAtSourceDate()));

            countryCodeTV.setText(data.getSource().getCountry().getName());

            mainContainer.setSelected(data.isSelected());
            checkMark.setVisibility(data.isSelected() ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
