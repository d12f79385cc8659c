/*
 * Connects the row views of a route list item to the fields of RoutListViewHolder, and clears them
 * later. The constructor looks up each view by id in the inflated row and assigns it to the
 * holder. findRequiredViewAsType throws when an id is absent or the view has another type, and
 * puts the quoted field name in the message. unbind sets the same six fields to null.
 */
package com.zalvavo.carrier.ui.trips.view.adpters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.solvavex.core.views.ColorRatingBar;

public class RoutesListingAdapter$RoutListViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder from construction until unbind, and null marks the bindings as cleared.
   */
  private RoutesListingAdapter.RoutListViewHolder target;

  public RoutesListingAdapter$RoutListViewHolder_ViewBinding(
      RoutesListingAdapter.RoutListViewHolder target, View source) {
    this.target = target;

    target.sourcePortTV = Utils.findRequiredViewAsType(source, R.id.source_port_name_tv, "field 'sourcePortTV'", TextView.class);
    target.destinationPortTV = Utils.findRequiredViewAsType(source, R.id.destination_port_name_tv, "field 'destinationPortTV'", TextView.class);
    target.captainNameTV = Utils.findRequiredViewAsType(source, R.id.captain_name_tv, "field 'captainNameTV'", TextView.class);
    target.routCountTV = Utils.findRequiredViewAsType(source, R.id.rout_count_tv, "field 'routCountTV'", TextView.class);
    target.captainIV = Utils.findRequiredViewAsType(source, R.id.captain_iv, "field 'captainIV'", ImageView.class);
    target.captainRating = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'captainRating'", ColorRatingBar.class);
  }

  @Override
  public void unbind() {
    RoutesListingAdapter.RoutListViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sourcePortTV = null;
    target.destinationPortTV = null;
    target.captainNameTV = null;
    target.routCountTV = null;
    target.captainIV = null;
    target.captainRating = null;
  }
}
