/*
 * Shows vessels in a RecyclerView and narrows them by a search string. Two lists are kept:
 * vesselDataList holds every vessel and vesselDataListFiltered holds what is displayed. Both start
 * as the same list object. The filter builds its result from the full list and publishes it as the
 * displayed list. Binding, item count and clicks all read only the displayed list. A tap on a row
 * reports that vessel's id to the listener passed to the constructor.
 */
package com.zalvavo.carrier.ui.account.view.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvavo.carrier.R;
import com.solvavex.core.api.models.VesselData;
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.RobotoTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

public class VesselListingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    private final Context mContext;
    /**
     * Full list that every search starts from; it may hold null entries.
     */
    private List<VesselData> vesselDataList;
    private final VesselItemClickedListener vesselItemClickedListener;
    /**
     * Displayed list; positions from RecyclerView index into this list, not into vesselDataList.
     */
    private List<VesselData> vesselDataListFiltered;

    public VesselListingAdapter(Context context, List<VesselData> vesselList,
                                VesselItemClickedListener vesselItemClickedListener) {
        this.mContext = context;
        this.vesselDataList = vesselList;
        this.vesselItemClickedListener = vesselItemClickedListener;
        this.vesselDataListFiltered = vesselList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with no parent leaves the row without layout params, so they are set by hand:
        // full width, height from content.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_vessel_list, null, false);
        view.setLayoutParams(new RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
        return new VesselListViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Null entries are hidden, so the recycled holder shows nothing stale.
        if (vesselDataListFiltered.get(position) == null) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        // Reset to visible because a recycled holder may have been hidden earlier for a null
        // entry.
        holder.itemView.setVisibility(View.VISIBLE);
        VesselListViewHolder vesselListViewHolder = (VesselListViewHolder) holder;
        populateVesselDetails(vesselListViewHolder, position);

    }

    private void populateVesselDetails(VesselListViewHolder vesselListViewHolder, int position) {

        VesselData data = vesselDataListFiltered.get(position);
        vesselListViewHolder.vesselName.setText(data.getVesselName());

        vesselListViewHolder.code.setText((data.getRegistrationNumber()));

        // Joins the type name and the formatted capacity, e.g. type "Tanker" gives "Tanker | "
        // followed by the capacity text.
        vesselListViewHolder.vesselItemType.setText(String.format(Locale.getDefault(), "%s | %s", data.getVesselType().getName(),
                Utils.getFormattedNumber(data.getCapacity())));

        // Both branches set visibility so a recycled row never keeps the in-transit label from a
        // previous vessel.
        if (data.getIsInTransit()) {
            vesselListViewHolder.inTransitContainer.setVisibility(View.VISIBLE);
        } else {
            vesselListViewHolder.inTransitContainer.setVisibility(View.GONE);
        }

        vesselListViewHolder.vesselStatus.setText(data.getStatus().getName());

        // Status code picks the text colour. Four codes have their own colour case, and any other
        // code falls back to the same colour as "ACTV".
        switch (data.getStatus().getCode()) {
            case "ACTV":
                vesselListViewHolder.vesselStatus.setTextColor(ContextCompat.getColor(mContext, R.color.onboard_page_indicator_selected_color));
                break;
            case "PNDG":
                vesselListViewHolder.vesselStatus.setTextColor(ContextCompat.getColor(mContext, R.color.pending_color));
                break;
            case "RETD":
                vesselListViewHolder.vesselStatus.setTextColor(ContextCompat.getColor(mContext, R.color.retired_color));
                break;
            case "INAC":
                vesselListViewHolder.vesselStatus.setTextColor(ContextCompat.getColor(mContext, R.color.app_line_color_focus));
                break;
            default:
                vesselListViewHolder.vesselStatus.setTextColor(ContextCompat.getColor(mContext, R.color.onboard_page_indicator_selected_color));
                break;
        }

        // The image is loaded only when a context exists, and with the application context; the
        // row's placeholder drawable is passed as well.
        if (mContext != null)
            Utils.loadCircularImage(mContext.getApplicationContext(), vesselListViewHolder.vesselImage, vesselDataListFiltered.get(position).getVesselImage(),
                    R.drawable.vessel_avatar_listing);

    }

    @Override
    public int getItemCount() {
        // Counts null entries too; those rows are bound as hidden.
        return vesselDataListFiltered.size();
    }


    @Override
    public Filter getFilter() {

        // Android runs performFiltering on a worker thread and publishResults on the UI thread, so
        // the displayed list is swapped only on the UI thread.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                String charString = charSequence.toString();

                List<VesselData> filteredList = new ArrayList<>();

                // An empty query returns the full list itself, not a copy, and keeps its null
                // entries. Any other query is matched case-insensitively, e.g. "ab" keeps a vessel
                // named "Sea Abby" or one registered "AB-12".
                if (charString.isEmpty()) {

                    filteredList = vesselDataList;
                } else {

                    for (VesselData vesselData : vesselDataList) {

                        if (vesselData == null)
                            continue;

                        // match on vessel name or registration number
                        if (vesselData.getVesselName().toLowerCase().contains(charString.toLowerCase()) ||
                                vesselData.getRegistrationNumber().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(vesselData);
                        }
                    }
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Replaces the displayed list; vesselDataList stays untouched, so later searches
                // still start from every vessel.
                vesselDataListFiltered = (ArrayList<VesselData>) filterResults.values;

                // refresh the list with filtered data
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Inner, not static, so clicks can read the adapter's current displayed list and listener.
     */
    public class VesselListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        @BindView(R.id.vessel_item_iv)
        ImageView vesselImage;

        @BindView(R.id.vessel_item_name_tv)
        RobotoTextView vesselName;

        @BindView(R.id.vessel_item_status_tv)
        RobotoTextView vesselStatus;

        @BindView(R.id.trip_list_status)
        TextView inTransitContainer;

        @BindView(R.id.code_item_tv)
        RobotoTextView code;

        @BindView(R.id.vessel_item_type)
        RobotoTextView vesselItemType;

        VesselListViewHolder(View itemView) {
            super(itemView);

            // Fills the annotated fields through the generated binding class; the row's views are
            // found once here, not on every bind.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition() can be NO_POSITION while the layout is pending, so such taps
            // are ignored.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION || vesselDataListFiltered.get(position) == null) {
                return;
            }
            // Rebinds the tapped row before the listener gets the vessel's id.
            notifyItemChanged(position);
            vesselItemClickedListener.onVesselItemClicked(vesselDataListFiltered.get(position).getId());

        }


    }

    /**
     * Replaces both lists with the same new list, which also drops any active search. It does not
     * notify the RecyclerView, so the caller must refresh it.
     */
    public void setVesselsList(List<VesselData> vesselsList) {
        this.vesselDataList = vesselsList;
        this.vesselDataListFiltered = vesselsList;
    }

    /**
     * Receives the id of the tapped vessel.
     */
    public interface VesselItemClickedListener {
        void onVesselItemClicked(int vesselId);
    }
}
