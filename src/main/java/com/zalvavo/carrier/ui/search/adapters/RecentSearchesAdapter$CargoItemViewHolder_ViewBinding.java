/*
 * Binds the nine views of a cargo recent-search row by id into the holder's fields: the source and
 * destination labels, three date labels, the container and the check mark. Unbind releases them
 * again.
 */
package com.zalvavo.carrier.ui.search.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.solvavex.core.views.RobotoTextView;

public class RecentSearchesAdapter$CargoItemViewHolder_ViewBinding implements Unbinder {
  private RecentSearchesAdapter.CargoItemViewHolder target;

  public RecentSearchesAdapter$CargoItemViewHolder_ViewBinding(
      RecentSearchesAdapter.CargoItemViewHolder target, View source) {
    this.target = target;

    // Each id must exist in the cargo row layout with a matching type, or the lookup throws. That
    // includes the destination and arrival ids, which the chartering binding does not look up.
    target.sourcePortTV = Utils.findRequiredViewAsType(source, R.id.source_port_tv, "field 'sourcePortTV'", RobotoTextView.class);
    target.countryCodeTV = Utils.findRequiredViewAsType(source, R.id.country_code, "field 'countryCodeTV'", RobotoTextView.class);
    target.plannedAvailableDateTV = Utils.findRequiredViewAsType(source, R.id.planned_available_date_tv, "field 'plannedAvailableDateTV'", RobotoTextView.class);
    target.plannedDepartureDateTV = Utils.findRequiredViewAsType(source, R.id.planned_departure_date_tv, "field 'plannedDepartureDateTV'", RobotoTextView.class);
    target.destinationPortTV = Utils.findRequiredViewAsType(source, R.id.destination_port_tv, "field 'destinationPortTV'", RobotoTextView.class);
    target.destinationCountryCodeTV = Utils.findRequiredViewAsType(source, R.id.destination_country_code, "field 'destinationCountryCodeTV'", RobotoTextView.class);
    target.plannedArrivalDateTV = Utils.findRequiredViewAsType(source, R.id.planned_arrival_date_tv, "field 'plannedArrivalDateTV'", RobotoTextView.class);
    target.mainContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mainContainer'", ConstraintLayout.class);
    target.checkMark = Utils.findRequiredViewAsType(source, R.id.check_mark, "field 'checkMark'", ImageView.class);
  }

  @Override
  public void unbind() {
    RecentSearchesAdapter.CargoItemViewHolder target = this.target;
    // Reading target into a local first lets the field be cleared before the holder's views are
    // nulled. A repeated unbind hits the null check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views, so the holder no
    // longer keeps them after unbind.
    target.sourcePortTV = null;
    target.countryCodeTV = null;
    target.plannedAvailableDateTV = null;
    target.plannedDepartureDateTV = null;
    target.destinationPortTV = null;
    target.destinationCountryCodeTV = null;
    target.plannedArrivalDateTV = null;
    target.mainContainer = null;
    target.checkMark = null;
  }
}
