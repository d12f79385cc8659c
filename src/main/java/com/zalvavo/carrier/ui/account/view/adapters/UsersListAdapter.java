/*
 * Shows a searchable list of users in a RecyclerView, each row with name, email, uid, a colored
 * status label, an optional primary-contact label, an optional work profile name and a circular
 * image. Two lists are kept: mUsersList holds every user and mUsersListFiltered holds what is
 * displayed, which every bind, count and click reads. getFilter narrows the displayed list by a
 * text query and publishes it back, and a tap on a row passes the displayed user to the
 * UserItemClickedListener.
 */
package com.zalvavo.carrier.ui.account.view.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvavo.carrier.R;
import com.solvavex.core.api.models.User;
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.RobotoTextView;

import java.util.ArrayList;
import java.util.List;

public class UsersListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    private List<User> mUsersList;
    private List<User> mUsersListFiltered;
    private final UserItemClickedListener mUserItemClickedListener;
    private final Context mContext;

    public UsersListAdapter(Context context, List<User> usersList, UserItemClickedListener userItemClickedListener) {
        mContext = context;
        mUsersList = usersList;
        mUserItemClickedListener = userItemClickedListener;
        mUsersListFiltered = usersList;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the row gets explicit layout params to fill the list's
        // width and wrap its content height.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user, null, false);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new UsersListViewHolder(view);
    }

    /**
     * A null entry returns early and leaves the holder's views as they were.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (mUsersListFiltered.get(position) == null)
            return;
        populateUserDetails((UsersListViewHolder) holder, position);
    }

    private void populateUserDetails(UsersListViewHolder usersListViewHolder, int position) {
        usersListViewHolder.mUserEmail.setText(mUsersListFiltered.get(position).getEmail());
        usersListViewHolder.mUserName.setText(mUsersListFiltered.get(position).getName());
        // Status codes are compared case-insensitively: VRFD selects the verified label and color,
        // DSBD the disabled ones, and any other code the pending ones.
        if (mUsersListFiltered.get(position).getStatus().getCode().equalsIgnoreCase("VRFD")){
            usersListViewHolder.mUserStatus.setTextColor(mContext.getResources().getColor(R.color.user_verified_text_color));
            usersListViewHolder.mUserStatus.setText(mContext.getResources().getString(R.string.label_verified));
        }else if(mUsersListFiltered.get(position).getStatus().getCode().equalsIgnoreCase("DSBD")){
            usersListViewHolder.mUserStatus.setTextColor(mContext.getResources().getColor(R.color.user_disabled_text_color));
            usersListViewHolder.mUserStatus.setText(mContext.getResources().getString(R.string.label_disabled));
        }else {
            usersListViewHolder.mUserStatus.setTextColor(mContext.getResources().getColor(R.color.user_pending_text_color));
            usersListViewHolder.mUserStatus.setText(mContext.getResources().getString(R.string.label_pending));
        }

        // The view bound as mUserMobileNumber shows the user's uid.
        usersListViewHolder.mUserMobileNumber.setText(mUsersListFiltered.get(position).getUid());
        if(mUsersListFiltered.get(position).getIsPrimaryContact()){
            usersListViewHolder.mUserWorkProfile.setVisibility(View.VISIBLE);
            usersListViewHolder.mUserWorkProfile.setText(mContext.getString(R.string.label_primary));
        }else{
            usersListViewHolder.mUserWorkProfile.setVisibility(View.GONE);
        }
        // The work profile name is shown only when both the profile and its name are non-null;
        // otherwise the view is removed from layout.
        if(mUsersListFiltered.get(position).getWorkProfile()!=null && mUsersListFiltered.get(position).getWorkProfile().getName()!=null){
            usersListViewHolder.mUserAccountStatus.setVisibility(View.VISIBLE);
            usersListViewHolder.mUserAccountStatus.setText(mUsersListFiltered.get(position).getWorkProfile().getName());
        }else{
            usersListViewHolder.mUserAccountStatus.setVisibility(View.GONE);
        }

        if (mContext != null)
            Utils.loadCircularImage(mContext.getApplicationContext(), usersListViewHolder.mUserImage, mUsersListFiltered.get(position).getImage(), R.drawable.profile_avatar);

    }

    @Override
    public int getItemCount() {
        return mUsersListFiltered.size();
    }

    /**
     * Returns a new Filter per call; performFiltering runs off the main thread and publishResults
     * on it, so only publishResults swaps the displayed list.
     */
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<User> filteredList = new ArrayList<>();
                // An empty query restores the full list itself rather than a copy.
                if (charString.isEmpty()) {
                    filteredList = mUsersList;
                } else {
                    // Name, first name, last name and email match as case-insensitive substrings,
                    // while the uid must contain the query with its case as typed; e.g. query
                    // "ann" keeps a user named "Joanne". Empty first name, last name or email are
                    // skipped, and null rows are dropped.
                    for (User row : mUsersList) {

                        // match on name, first or last name, uid or email
                        if (row!=null && (row.getName().toLowerCase().contains(charString.toLowerCase()) || (!TextUtils.isEmpty(row.getFirstName()) && row.getFirstName().toLowerCase().contains(charString.toLowerCase()))
                                || (!TextUtils.isEmpty(row.getLastName()) && row.getLastName().toLowerCase().contains(charString.toLowerCase()))
                                || row.getUid().contains(charString) || (!TextUtils.isEmpty(row.getEmail())  && row.getEmail().toLowerCase().contains(charString.toLowerCase())))){
                            filteredList.add(row);
                        }
                    }
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Swaps the displayed list and redraws all rows; mUsersList is left unchanged so
                // later queries still search every user.
                mUsersListFiltered = (ArrayList<User>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    public interface UserItemClickedListener {
        void onUserItemClicked(User user);
    }

    /**
     * Non-static so a click can read the adapter's displayed list and listener.
     */
    public class UsersListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.user_item_iv)
        ImageView mUserImage;
        @BindView(R.id.user_item_name_tv)
        RobotoTextView mUserName;
        @BindView(R.id.user_item_status_tv)
        RobotoTextView mUserStatus;
        @BindView(R.id.user_work_profile_tv)
        RobotoTextView mUserWorkProfile;
        @BindView(R.id.user_item_email_tv)
        RobotoTextView mUserEmail;
        @BindView(R.id.user_item_mobil_number_tv)
        RobotoTextView mUserMobileNumber;
        @BindView(R.id.user_account_tv)
        RobotoTextView mUserAccountStatus;


        UsersListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A negative position (NO_POSITION) means the row is no longer bound to an item, e.g.
            // during removal, so the click is ignored.
            if (getAdapterPosition() < 0)
                return;
            User mUser = mUsersListFiltered.get(getAdapterPosition());
            // The row is rebound before the listener is told which user was tapped.
            notifyItemChanged(getAdapterPosition());
            mUserItemClickedListener.onUserItemClicked(mUser);
        }
    }

    /**
     * Sets both lists to the same new list, which drops any active filter; the caller must notify
     * the adapter to redraw.
     */
    public void setmUsersList(List<User> users){
        this.mUsersList = users;
        this.mUsersListFiltered = users;

    }


}
