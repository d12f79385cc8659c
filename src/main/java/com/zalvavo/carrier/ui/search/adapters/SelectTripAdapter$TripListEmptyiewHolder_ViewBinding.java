/*
 * Binds the empty-state holder's emptyTV to the list_empty_view TextView found in the given root,
 * and clears that field again on unbind. Construction throws if the layout lacks that id or the
 * view there is not a TextView.
 */
package com.zalvavo.carrier.ui.search.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;

public class SelectTripAdapter$TripListEmptyiewHolder_ViewBinding implements Unbinder {
  private SelectTripAdapter.TripListEmptyiewHolder target;

  public SelectTripAdapter$TripListEmptyiewHolder_ViewBinding(
      SelectTripAdapter.TripListEmptyiewHolder target, View source) {
    this.target = target;

    target.emptyTV = Utils.findRequiredViewAsType(source, R.id.list_empty_view, "field 'emptyTV'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectTripAdapter.TripListEmptyiewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyTV = null;
  }
}
