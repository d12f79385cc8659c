/*
 * RecyclerView adapter that shows favourite shippers as rows with company name, circular logo and
 * rating, and forwards row taps by position to a listener. The list is held by reference and
 * replaced wholesale by updateData, which redraws every row. Each holder binds its views through
 * Butter Knife and fills them from one Favourite in updateUI.
 */
package com.zalvavo.carrier.ui.user_profile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvavo.carrier.R;
import com.solvavex.core.api.models.CompanyProfileData;
import com.solvavex.core.api.models.Favourite;
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.ColorRatingBar;
import com.solvavex.core.views.RobotoTextView;

import java.util.List;

public class FavouritesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Held by reference and never copied; getItemCount dereferences it, so it must not be null.
     */
    private List<Favourite> favouritesList;
    private FavouriteItemActionListener itemActionListener;


    public FavouritesAdapter(Context context, List<Favourite> favouritesList, FavouriteItemActionListener itemActionListener) {
        this.context = context;
        this.favouritesList = favouritesList;
        this.itemActionListener = itemActionListener;
    }

    /**
     * Replaces the backing list and triggers a full rebind of visible rows rather than item-level
     * updates.
     */
    public void updateData(List<Favourite> results) {
        this.favouritesList = results;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_favourites, viewGroup, false);
        FavouriteItemViewHolder holder = new FavouriteItemViewHolder(v);
        // Layout params are reset to full width and content height after inflation, replacing
        // whatever the layout file set.
        v.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return holder;


    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Favourite data = favouritesList.get(i);
        // The cast holds because onCreateViewHolder only ever creates FavouriteItemViewHolder
        // instances.
        FavouriteItemViewHolder myViewHolder = (FavouriteItemViewHolder) viewHolder;
        myViewHolder.updateUI(data);

    }

    @Override
    public int getItemCount() {
        return favouritesList.size();
    }

    public class FavouriteItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.fav_item_name_tv)
        RobotoTextView itemName;
        @BindView(R.id.fav_item_iv)
        ImageView itemImage;
        @BindView(R.id.fav_item_rating_bar)
        ColorRatingBar itemRatingBar;

        FavouriteItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        void updateUI(Favourite data) {
            // getFavouriteShipper is dereferenced unchecked here and again for the rating, so
            // every Favourite needs a shipper.
            CompanyProfileData companyDetails = data.getFavouriteShipper().getCompanyDetails();
            if (companyDetails != null) {
                itemName.setText(companyDetails.getCompanyName());
                // The logo is loaded with the application context only while a context is held.
                if (context != null)
                    Utils.loadCircularImage(context.getApplicationContext(), itemImage,
                            companyDetails.getLogo(), R.drawable.ic_company_avatar);
            } else {
                // Holders are recycled, so both views are reset here; otherwise a previous row's
                // name and logo would remain.
                itemName.setText(null);
                itemImage.setImageResource(R.drawable.ic_company_avatar);
            }
            // The rating comes from the shipper itself, so it is set whether or not company
            // details exist.
            itemRatingBar.setRating(data.getFavouriteShipper().getRating());
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can return NO_POSITION (-1) while an update is pending, and that
            // value is passed on unchanged.
            itemActionListener.onClickedItem(getAdapterPosition());
        }
    }

    public interface FavouriteItemActionListener {
        void onClickedItem(int pos);
    }
}
