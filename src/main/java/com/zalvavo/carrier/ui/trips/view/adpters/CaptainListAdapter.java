/*
 * Shows a filterable RecyclerView list of users with their name, uid, image and rating. The row
 * whose id equals the id given at construction gets a check mark. getFilter narrows the full list
 * mUsers by a case-insensitive name match and stores the result in mUsersFiltered. Binding, the
 * item count and clicks all read mUsersFiltered, so positions refer to the filtered list. A click
 * rebinds that row and passes the shown user to the registered listener.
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

import com.zalvavo.carrier.R;
import com.solvavex.core.api.models.User;
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.ColorRatingBar;

import java.util.ArrayList;
import java.util.List;

public class CaptainListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    private final Context mContext;
    private final List<User> mUsers;
    /**
     * Set only in the constructor; clicks do not change it, so the check mark stays on the user
     * whose id was passed in.
     */
    private final int mSelectedId;
    private List<User> mUsersFiltered;
    private CaptainListingListener mCaptainListListener;

    public CaptainListAdapter(Context context, List<User> trips, int id) {
        this.mContext = context;
        this.mUsers = trips;
        this.mSelectedId = id;
        // Both fields point to the same list until the first filter result is published.
        mUsersFiltered = trips;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_captain_list, parent, false);
        return new CaptainListViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CaptainListViewHolder viewHolder = (CaptainListViewHolder) holder;

        // Positions index the filtered list, not mUsers.
        User currentTrip = mUsersFiltered.get(position);
        if (currentTrip != null) {
            // Empty fields clear the view, so a recycled holder does not keep
            // text from another user.
            if (!TextUtils.isEmpty(currentTrip.getName())) {
                viewHolder.captainNameTV.setText(currentTrip.getName());
            } else {
                viewHolder.captainNameTV.setText("");
            }
            if (!TextUtils.isEmpty(currentTrip.getUid())) {
                // The uid is shown in the view bound as the mobile text field.
                viewHolder.captainMobileTV.setText(currentTrip.getUid());
            } else {
                viewHolder.captainMobileTV.setText("");
            }
            // A remote image is loaded only when a context exists and the URL is non-empty;
            // otherwise the avatar placeholder is set, which also resets a recycled holder.
            if (mContext != null && !TextUtils.isEmpty(currentTrip.getImage())) {
                Utils.loadCircularImage(mContext.getApplicationContext(), viewHolder.captainIV, currentTrip.getImage(), R.drawable.profile_avatar);
            } else {
                viewHolder.captainIV.setImageResource(R.drawable.profile_avatar);
            }
            if (currentTrip.getId() == mSelectedId) {
                viewHolder.checkIV.setVisibility(View.VISIBLE);
            } else {
                viewHolder.checkIV.setVisibility(View.GONE);
            }
            viewHolder.captainRatingBar.setRating(currentTrip.getRating());

        }
    }

    @Override
    public int getItemCount() {
        // A null filtered list counts as zero rows.
        return mUsersFiltered != null ? mUsersFiltered.size() : 0;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();

                List<User> filteredList = new ArrayList<>();
                // An empty query returns mUsers itself, not a copy, so the full list is shown
                // again.
                if (charString.isEmpty()) {

                    filteredList = mUsers;
                } else {
                    // Keeps users whose lower-cased name contains the lower-cased query; for
                    // example, the query "Ali" matches "Khalid", because "khalid" contains "ali".
                    // Users with a null name are skipped.
                    for (int i = 0, n = mUsers.size(); i < n; i++) {
                        User contact = mUsers.get(i);
                        if (contact.getName() != null) {
                            if (contact.getName().toLowerCase().contains(charSequence.toString().toLowerCase())) {
                                filteredList.add(contact);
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
                // Android's Filter calls this on the UI thread with the list built by
                // performFiltering, and notifyDataSetChanged then rebinds every row against the
                // new list.
                mUsersFiltered = (ArrayList<User>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    public void setCaptainListListener(CaptainListingListener listener) {
        this.mCaptainListListener = listener;
    }


    public class CaptainListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.captain_name_tv)
        TextView captainNameTV;
        @BindView(R.id.captain_mobile_tv)
        TextView captainMobileTV;
        @BindView(R.id.captain_iv)
        ImageView captainIV;
        @BindView(R.id.check_iv)
        ImageView checkIV;
        @BindView(R.id.rating_bar)
        ColorRatingBar captainRatingBar;

        CaptainListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition is -1 while the holder has no valid position, so both steps are
            // skipped then.
            if (getAdapterPosition() >= 0) {
                notifyItemChanged(getAdapterPosition());
            }
            if (mCaptainListListener != null && getAdapterPosition() >= 0) {
                // The listener receives the user at this position in the filtered list, which is
                // the one shown in the clicked row.
                mCaptainListListener.onItemSelected(mUsersFiltered.get(getAdapterPosition()));
            }
        }
    }

    public interface CaptainListingListener {
        void onItemSelected(User trip);
    }
}
