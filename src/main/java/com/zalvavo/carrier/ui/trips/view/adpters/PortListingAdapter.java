/*
 * Shows a filterable RecyclerView list of account ports with name, country and flag, and a check
 * mark on the port whose id equals mSelectedId. getFilter narrows the full list mPorts by a
 * case-insensitive name match and stores the result in mPortsFiltered, which binding, the item
 * count and clicks all read. A click moves the selection to the clicked port, rebinds all rows and
 * then calls the listener. The selected id is therefore state shared between onClick and
 * onBindViewHolder.
 */
package com.zalvavo.carrier.ui.trips.view.adpters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalvavo.carrier.R;
import com.solvavex.core.api.models.AccountPortList;

import java.util.ArrayList;
import java.util.List;

public class PortListingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    private final List<AccountPortList> mPorts;
    private final Context mContext;
    private List<AccountPortList> mPortsFiltered;
    private PortListingListener mPortListingListener;
    /**
     * Starts as the constructor's selectedId and is overwritten by each click on a non-null port.
     */
    private int mSelectedId;

    public PortListingAdapter(Context context, List<AccountPortList> trips, int selectedId) {
        this.mPorts = trips;
        // Both fields share one list until a filter result is published.
        this.mPortsFiltered = trips;
        this.mContext = context;
        this.mSelectedId = selectedId;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_port_select_list, parent, false);
        return new PortListViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PortListViewHolder viewHolder = (PortListViewHolder) holder;

        AccountPortList currentTrip = mPortsFiltered.get(position);
        if (currentTrip != null) {
            if (!TextUtils.isEmpty(currentTrip.getName())) {
                viewHolder.mPortNameTV.setText(currentTrip.getName());
            }
            if (!TextUtils.isEmpty(currentTrip.getCountryName())) {
                viewHolder.mCountryNameTV.setText(currentTrip.getCountryName());
            }
            // The flag is loaded only when a URL exists; otherwise the recycled row is reset to the
            // placeholder so it does not keep another port's flag.
            if (mContext != null && !TextUtils.isEmpty(currentTrip.getCountryFlag())) {
                // Glide shows flag_avatar while the flag loads, then fits the image inside the
                // view.
                Glide.with(mContext.getApplicationContext()).load(currentTrip.getCountryFlag()).apply(new RequestOptions().placeholder(R.drawable.flag_avatar).fitCenter()).into(viewHolder.mCountryFlagTV);
            } else {
                // Clearing cancels any Glide request still pending for this recycled view, so a
                // late load cannot replace the placeholder set next.
                Glide.with(viewHolder.mCountryFlagTV).clear(viewHolder.mCountryFlagTV);
                viewHolder.mCountryFlagTV.setImageResource(R.drawable.flag_avatar);
            }

            // Only the row whose port id equals mSelectedId shows the check mark; every other row
            // hides it with GONE.
            if (mSelectedId == currentTrip.getId()) {
                viewHolder.mCheckIV.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mCheckIV.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null filtered list counts as zero rows.
        return mPortsFiltered == null ? 0 : mPortsFiltered.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();

                List<AccountPortList> filteredList = new ArrayList<>();
                if (charString.isEmpty()) {

                    // An empty query returns mPorts itself, restoring the full list.
                    filteredList = mPorts;
                } else {
                    // Keeps ports whose lower-cased name contains the lower-cased query; for
                    // example, "rot" matches "Rotterdam". Ports with a null name are never
                    // matched.
                    for (int i = 0, n = mPorts.size(); i < n; i++) {
                        AccountPortList port = mPorts.get(i);
                        if (port.getName() != null) {
                            if (port.getName().toLowerCase().contains(charSequence.toString().toLowerCase())) {
                                filteredList.add(port);
                            }
                        }
                    }

                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Called on the UI thread; the new list replaces mPortsFiltered before every row
                // is rebound.
                mPortsFiltered = (ArrayList<AccountPortList>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    public void setPortListingListener(PortListingListener listener) {
        this.mPortListingListener = listener;
    }


    public class PortListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.port_name_tv)
        TextView mPortNameTV;
        @BindView(R.id.country_name_tv)
        TextView mCountryNameTV;
        @BindView(R.id.vessel_iv)
        ImageView mCountryFlagTV;
        @BindView(R.id.check_iv)
        ImageView mCheckIV;


        PortListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            // Requires a listener, a non-empty filtered list and a valid position
            // (getAdapterPosition is -1 while the holder has none) before indexing into the list.
            if (mPortListingListener != null && !mPortsFiltered.isEmpty() && getAdapterPosition() >= 0) {
                AccountPortList accountPortList = mPortsFiltered.get(getAdapterPosition());

                if (accountPortList != null) {
                    // All rows are rebound, so the row checked before loses its check mark.
                    mSelectedId = accountPortList.getId();
                }
                notifyDataSetChanged();
                // The listener is called after the rebind is requested; if the entry is null, it
                // receives null and mSelectedId stays unchanged.
                mPortListingListener.onPortSelected(accountPortList);
            }
        }
    }

    public interface PortListingListener {
        void onPortSelected(AccountPortList trip);
    }
}
