/*
 * Shows a filterable list of routes in a RecyclerView, each row giving source and destination port
 * names, captain name, photo, rating and a count line. The adapter keeps the full list and a
 * displayed list. Binding, counting and clicks all read the displayed list, while filtering always
 * scans the full list and swaps the displayed reference on publish. Row clicks pass the tapped
 * route to an optional RoutesListListener that is set after construction.
 */
package com.zalvavo.carrier.ui.trips.view.adpters;

import android.content.Context;
import android.content.res.Resources;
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

import com.zalvavo.carrier.R;
import com.solvavex.core.api.models.PortList;
import com.solvavex.core.api.models.RoutesList;
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.ColorRatingBar;

import java.util.ArrayList;
import java.util.List;

public class RoutesListingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements Filterable {
    private final Context mContext;
    /**
     * The full list, read only by the filter; the constructor stores the caller's list itself, so
     * both fields start as the same list.
     */
    private final List<RoutesList> mRoutesListActual;
    /**
     * This is what the rows show, and publishResults replaces it. While it is null, getItemCount
     * reports zero rows.
     */
    private List<RoutesList> mRoutesListFiltered;
    /**
     * Optional: while it is null, row clicks do nothing.
     */
    private RoutesListListener mRoutesListListener;

    public RoutesListingAdapter(Context context, List<RoutesList> routesList) {
        this.mContext = context;
        this.mRoutesListActual = routesList;
        this.mRoutesListFiltered = routesList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row its layout params
        // from the RecyclerView, which attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_rout_select_list, parent, false);
        return new RoutListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RoutListViewHolder routHolder = (RoutListViewHolder) holder;
        RoutesList list = mRoutesListFiltered.get(position);
        if (list != null) {

            // Views are recycled, so the captain fields are reset first; other fields skipped here
            // keep the text of the last route bound to this holder.
            routHolder.captainNameTV.setText("");
            routHolder.captainIV.setImageResource(R.drawable.profile_avatar);
            routHolder.captainRating.setRating(0);
            // Without captain details, the row keeps the reset values: empty name, placeholder
            // avatar and zero rating.
            if (list.getCaptainDetails() != null) {
                if (!TextUtils.isEmpty(list.getCaptainDetails().getName())) {
                    routHolder.captainNameTV.setText(list.getCaptainDetails().getName());
                }

                if (mContext != null) {
                    if (!TextUtils.isEmpty(list.getCaptainDetails().getImage())) {
                        // Only a non-empty image string is loaded, otherwise the placeholder
                        // avatar set above remains.
                        Utils.loadCircularImage(mContext.getApplicationContext(),
                                routHolder.captainIV,
                                list.getCaptainDetails().getImage(),
                                R.drawable.profile_avatar);
                    }
                }
                routHolder.captainRating.setRating(list.getCaptainDetails().getRating());
            }

            if (list.getPortLists() != null && !list.getPortLists().isEmpty()) {
                // Index 0 is read as the source port and index 1 as the destination; index 1 is
                // read only when the list holds a second port.
                if (list.getPortLists().get(0) != null && !TextUtils.isEmpty(((PortList) list.getPortLists().get(0)).getName())) {
                    routHolder.sourcePortTV.setText(((PortList) list.getPortLists().get(0)).getName());
                }
                if (list.getPortLists().size() > 1 && list.getPortLists().get(1) != null && !TextUtils.isEmpty(((PortList) list.getPortLists().get(1)).getName())) {
                    routHolder.destinationPortTV.setText(((PortList) list.getPortLists().get(1)).getName());
                }
            }

            if (mContext != null) {
                Resources resources = mContext.getResources();
                // The text is chosen by value: exactly 1 uses the singular string, and any other
                // count, including 0, uses the plural one. Both strings are formatted with the
                // count.
                if (list.getCount() == 1) {
                    routHolder.routCountTV.setText(String.format(resources.getString(R.string.text_rout_count_one), list.getCount()));
                } else {
                    routHolder.routCountTV.setText(String.format(resources.getString(R.string.text_rout_count), list.getCount()));
                }
            }
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();

                List<RoutesList> filteredList = new ArrayList<>();
                // An empty query hands back the full list itself, not a copy, so every route shows
                // again, including those the name test below would drop.
                if (charString.isEmpty()) {
                    filteredList = mRoutesListActual;
                } else {
                    for (int i = 0, filteredListSize = mRoutesListActual.size();
                         i < filteredListSize;
                         i++) {
                        RoutesList routesList = mRoutesListActual.get(i);
                        // Routes with a null port list, fewer than two ports, a null port, or a null
                        // name at either index are left out; a route matches when either name
                        // contains the query, so "jeb" matches a port named "Jebel".
                        if (routesList.getPortLists() != null && routesList.getPortLists().size() > 1 && routesList.getPortLists().get(0) != null && ((PortList) routesList.getPortLists().get(0)).getName() != null &&
                                routesList.getPortLists().get(1) != null && ((PortList) routesList.getPortLists().get(1)).getName() != null &&
                                (
                                        ((PortList) routesList.getPortLists().get(0)).getName().toLowerCase().contains(charSequence.toString().toLowerCase()) ||
                                                ((PortList) routesList.getPortLists().get(1)).getName().toLowerCase().contains(charSequence.toString().toLowerCase())
                                )
                        ) {
                            filteredList.add(routesList);
                        }
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The displayed list is replaced wholesale and every row is rebound, with no
                // per-item change events.
                mRoutesListFiltered = (ArrayList<RoutesList>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        return (mRoutesListFiltered == null) ? 0 : mRoutesListFiltered.size();
    }

    public interface RoutesListListener {
        void onRoutSelected(RoutesList routesList);
    }

    public void setRoutesListListener(RoutesListListener routesListListener) {
        this.mRoutesListListener = routesListListener;
    }

    public class RoutListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.source_port_name_tv)
        TextView sourcePortTV;

        @BindView(R.id.destination_port_name_tv)
        TextView destinationPortTV;

        @BindView(R.id.captain_name_tv)
        TextView captainNameTV;

        @BindView(R.id.rout_count_tv)
        TextView routCountTV;

        @BindView(R.id.captain_iv)
        ImageView captainIV;

        @BindView(R.id.rating_bar)
        ColorRatingBar captainRating;

        RoutListViewHolder(View itemView) {
            super(itemView);
            // After bind, the @BindView fields hold the row's views through the matching
            // ViewBinding class, and onBindViewHolder relies on them being set.
            ButterKnife.bind(this, itemView);
            // The whole row is the click target, not a single child view.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            if (mRoutesListListener != null && position != RecyclerView.NO_POSITION) {
                // getAdapterPosition can return -1 during a layout change; such clicks are skipped.
                mRoutesListListener.onRoutSelected(mRoutesListFiltered.get(position));
            }
        }
    }
}
