/*
 * Lists vessels for single selection, showing each vessel's name, registration number, a
 * type-and-capacity line, a round image and a check mark on the chosen vessel. The chosen id is
 * kept in the adapter and compared with each vessel's id at bind time. A row click records the
 * tapped vessel's id, redraws that row and reports the vessel to the listener given at
 * construction.
 */
package com.zalvavo.carrier.ui.trips.view.adpters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvavo.carrier.R;
import com.solvavex.core.api.models.VesselData;
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.RobotoTextView;

import java.util.List;
import java.util.Locale;

public class VesselListingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private final List<VesselData> vesselDataList;
    private final VesselItemClickedListener vesselItemClickedListener;
    /**
     * Holds the id of the checked vessel. Each click changes it, and rows bound afterwards compare
     * against the newest value.
     */
    private int selectedVesselId;

    public VesselListingAdapter(Context context,
                                List<VesselData> vesselDataList,
                                int selectedVesselId,
                                VesselItemClickedListener listener) {
        this.mContext = context;
        this.vesselDataList = vesselDataList;
        this.selectedVesselId = selectedVesselId;
        this.vesselItemClickedListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_vessel_list, null, false);
        return new VesselListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A null entry returns early, and the recycled holder keeps whatever it last displayed.
        if (vesselDataList.get(position) == null)
            return;

        populateVesselDetails((VesselListViewHolder) holder, position);
    }

    private void populateVesselDetails(VesselListViewHolder vesselListViewHolder, int position) {
        VesselData vesselData = vesselDataList.get(position);


        vesselListViewHolder.vesselName.setText(vesselData.getVesselName());
        vesselListViewHolder.code.setText(vesselData.getRegistrationNumber());
        // The line is built as "<type name> | <formatted capacity> <label_ton text>".
        // getVesselType() is dereferenced directly, so every vessel bound must carry a type.
        vesselListViewHolder.vesselItemType.setText(String.format(Locale.getDefault(),
                "%s | %s %s",
                vesselData.getVesselType().getName(),
                Utils.getFormattedNumber(vesselData.getCapacity()),
                mContext.getString(R.string.label_ton)));
        // Only the row whose vessel id equals selectedVesselId shows the check mark. GONE hides it
        // and removes its space on every other recycled row.
        if (selectedVesselId == vesselData.getId()) {
            vesselListViewHolder.vesselIsChecked.setVisibility(View.VISIBLE);
        } else {
            vesselListViewHolder.vesselIsChecked.setVisibility(View.GONE);
        }
        if (mContext != null) {
            Utils.loadCircularImage(mContext.getApplicationContext(),
                    vesselListViewHolder.vesselImage,
                    vesselDataList.get(position).getVesselImage(),
                    R.drawable.vessel_avatar_listing);
        }

    }

    @Override
    public int getItemCount() {
        return (vesselDataList == null) ? 0 : vesselDataList.size();
    }

    public interface VesselItemClickedListener {
        void onVesselItemClicked(VesselData vesselData);
    }

    public class VesselListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.vessel_item_iv)
        ImageView vesselImage;

        @BindView(R.id.vessel_item_name_tv)
        RobotoTextView vesselName;

        @BindView(R.id.code_item_tv)
        RobotoTextView code;

        @BindView(R.id.vessel_item_type)
        RobotoTextView vesselItemType;

        @BindView(R.id.check_iv)
        ImageView vesselIsChecked;

        VesselListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns -1 while the adapter is being updated, so such clicks are
            // dropped.
            if (getAdapterPosition() >= 0) {
                VesselData vesselData = vesselDataList.get(getAdapterPosition());
                selectedVesselId = vesselData.getId();
                // Only the clicked row is redrawn here, so its check mark appears straight away.
                notifyItemChanged(getAdapterPosition());
                // The listener is called on every valid click, including a repeat tap on the
                // selected vessel. It is dereferenced without a check, so it must be non-null.
                vesselItemClickedListener.onVesselItemClicked(vesselData);
            }
        }
    }


}
