/*
 * Looks up the four views of the chartering search header by id and stores them in a
 * SearchListingAdapter.CharterHeaderViewHolder. unbind nulls those fields and the held reference,
 * and throws IllegalStateException if called again.
 */
package com.zalvavo.carrier.ui.search.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.solvavex.core.views.RobotoTextView;

public class SearchListingAdapter$CharterHeaderViewHolder_ViewBinding implements Unbinder {
  private SearchListingAdapter.CharterHeaderViewHolder target;

  @UiThread
  public SearchListingAdapter$CharterHeaderViewHolder_ViewBinding(
      SearchListingAdapter.CharterHeaderViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a RobotoTextView, so the
    // chartering header layout must contain all four ids.
    target.sourcePortTv = Utils.findRequiredViewAsType(source, R.id.source_port_tv, "field 'sourcePortTv'", RobotoTextView.class);
    target.countryCodeTv = Utils.findRequiredViewAsType(source, R.id.country_code, "field 'countryCodeTv'", RobotoTextView.class);
    target.plannedAvailableDateTv = Utils.findRequiredViewAsType(source, R.id.planned_available_date_tv, "field 'plannedAvailableDateTv'", RobotoTextView.class);
    target.totalResultCountTv = Utils.findRequiredViewAsType(source, R.id.total_result_count_tv, "field 'totalResultCountTv'", RobotoTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchListingAdapter.CharterHeaderViewHolder target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sourcePortTv = null;
    target.countryCodeTv = null;
    target.plannedAvailableDateTv = null;
    target.totalResultCountTv = null;
  }
}
