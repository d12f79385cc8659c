/*
 * Finds the fragment's route recycler and empty-state text by id in the given view, failing if
 * either is missing or the wrong type. Unbinding clears both fields.
 */
package com.zalvavo.carrier.ui.trips.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;

public class RoutsListingFragment_ViewBinding implements Unbinder {
  private RoutsListingFragment target;

  public RoutsListingFragment_ViewBinding(RoutsListingFragment target, View source) {
    this.target = target;

    target.mRoutListRV = Utils.findRequiredViewAsType(source, R.id.rout_list_rv, "field 'mRoutListRV'", RecyclerView.class);
    target.mEmptyViewTV = Utils.findRequiredViewAsType(source, R.id.list_empty_view, "field 'mEmptyViewTV'", TextView.class);
  }

  @Override
  public void unbind() {
    RoutsListingFragment target = this.target;
    // A second unbind throws, because the target reference is nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRoutListRV = null;
    target.mEmptyViewTV = null;
  }
}
