/*
 * Binds the five views of a chartering recent-search row by id into the holder: the source port
 * and country labels, the availability date, the container and the check mark. Unbind clears them.
 */
package com.zalvavo.carrier.ui.search.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.solvavex.core.views.RobotoTextView;

public class RecentSearchesAdapter$CharteringItemViewHolder_ViewBinding implements Unbinder {
  private RecentSearchesAdapter.CharteringItemViewHolder target;

  public RecentSearchesAdapter$CharteringItemViewHolder_ViewBinding(
      RecentSearchesAdapter.CharteringItemViewHolder target, View source) {
    this.target = target;

    // Only the source-side and availability ids are looked up here, so the chartering layout needs
    // just these five. A missing id or a wrong view type makes the lookup throw.
    target.sourcePortTV = Utils.findRequiredViewAsType(source, R.id.source_port_tv, "field 'sourcePortTV'", RobotoTextView.class);
    target.countryCodeTV = Utils.findRequiredViewAsType(source, R.id.country_code, "field 'countryCodeTV'", RobotoTextView.class);
    target.plannedAvailableDateTV = Utils.findRequiredViewAsType(source, R.id.planned_available_date_tv, "field 'plannedAvailableDateTV'", RobotoTextView.class);
    target.mainContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mainContainer'", ConstraintLayout.class);
    target.checkMark = Utils.findRequiredViewAsType(source, R.id.check_mark, "field 'checkMark'", ImageView.class);
  }

  @Override
  public void unbind() {
    RecentSearchesAdapter.CharteringItemViewHolder target = this.target;
    // The first unbind nulls target, so any later call fails this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sourcePortTV = null;
    target.countryCodeTV = null;
    target.plannedAvailableDateTV = null;
    target.mainContainer = null;
    target.checkMark = null;
  }
}
