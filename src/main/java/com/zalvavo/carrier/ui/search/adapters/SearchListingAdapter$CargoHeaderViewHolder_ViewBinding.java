/*
 * Binds the eight text views of the cargo search header row to the fields of a
 * SearchListingAdapter.CargoHeaderViewHolder and later releases them. The constructor resolves
 * every view by id under the given root view, and unbind clears the same fields, so both lists
 * must stay in step with the holder's @BindView fields.
 */
package com.zalvavo.carrier.ui.search.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.solvavex.core.views.RobotoTextView;

public class SearchListingAdapter$CargoHeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; unbind sets it to null, and that null also marks the binding
   * as already released.
   */
  private SearchListingAdapter.CargoHeaderViewHolder target;

  @UiThread
  public SearchListingAdapter$CargoHeaderViewHolder_ViewBinding(
      SearchListingAdapter.CargoHeaderViewHolder target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is absent from the inflated layout or
    // the view is not a RobotoTextView; the quoted field name only appears in that error message.
    target.sourcePortTv = Utils.findRequiredViewAsType(source, R.id.source_port_tv, "field 'sourcePortTv'", RobotoTextView.class);
    target.countryCodeTv = Utils.findRequiredViewAsType(source, R.id.country_code, "field 'countryCodeTv'", RobotoTextView.class);
    target.plannedAvailableDateTv = Utils.findRequiredViewAsType(source, R.id.planned_available_date_tv, "field 'plannedAvailableDateTv'", RobotoTextView.class);
    target.destinationPortTv = Utils.findRequiredViewAsType(source, R.id.destination_port_tv, "field 'destinationPortTv'", RobotoTextView.class);
    target.plannedDepartureDateTv = Utils.findRequiredViewAsType(source, R.id.planned_departure_date_tv, "field 'plannedDepartureDateTv'", RobotoTextView.class);
    target.destinationCountryCode = Utils.findRequiredViewAsType(source, R.id.destination_country_code, "field 'destinationCountryCode'", RobotoTextView.class);
    target.plannedArrivalDateTv = Utils.findRequiredViewAsType(source, R.id.planned_arrival_date_tv, "field 'plannedArrivalDateTv'", RobotoTextView.class);
    target.totalResultCountTv = Utils.findRequiredViewAsType(source, R.id.total_result_count_tv, "field 'totalResultCountTv'", RobotoTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchListingAdapter.CargoHeaderViewHolder target = this.target;
    // A second unbind call fails here instead of clearing an already cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sourcePortTv = null;
    target.countryCodeTv = null;
    target.plannedAvailableDateTv = null;
    target.destinationPortTv = null;
    target.plannedDepartureDateTv = null;
    target.destinationCountryCode = null;
    target.plannedArrivalDateTv = null;
    target.totalResultCountTv = null;
  }
}
