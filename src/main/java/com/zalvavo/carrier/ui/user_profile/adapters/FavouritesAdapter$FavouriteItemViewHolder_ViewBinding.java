/*
 * Butter Knife binding for the favourite item holder. The constructor finds the name, image and
 * rating views in the inflated row and assigns them to the holder's fields, and unbind clears them
 * again. Each binding must be unbound only once: a second unbind finds no target and throws.
 */
package com.zalvavo.carrier.ui.user_profile.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.solvavex.core.views.ColorRatingBar;
import com.solvavex.core.views.RobotoTextView;

public class FavouritesAdapter$FavouriteItemViewHolder_ViewBinding implements Unbinder {
  private FavouritesAdapter.FavouriteItemViewHolder target;

  public FavouritesAdapter$FavouriteItemViewHolder_ViewBinding(FavouritesAdapter.FavouriteItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, and the
    // quoted field name appears in that error.
    target.itemName = Utils.findRequiredViewAsType(source, R.id.fav_item_name_tv, "field 'itemName'", RobotoTextView.class);
    target.itemImage = Utils.findRequiredViewAsType(source, R.id.fav_item_iv, "field 'itemImage'", ImageView.class);
    target.itemRatingBar = Utils.findRequiredViewAsType(source, R.id.fav_item_rating_bar, "field 'itemRatingBar'", ColorRatingBar.class);
  }

  @Override
  public void unbind() {
    FavouritesAdapter.FavouriteItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemName = null;
    target.itemImage = null;
    target.itemRatingBar = null;
  }
}
