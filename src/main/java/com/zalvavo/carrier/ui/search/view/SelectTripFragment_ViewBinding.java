/*
 * Looks up the trip list RecyclerView in the fragment's inflated view and assigns it to
 * mTripListRV. The lookup fails if the view has no trip_list_rv of that type.
 */
package com.zalvavo.carrier.ui.search.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;

public class SelectTripFragment_ViewBinding implements Unbinder {
  private SelectTripFragment target;

  public SelectTripFragment_ViewBinding(SelectTripFragment target, View source) {
    this.target = target;

    target.mTripListRV = Utils.findRequiredViewAsType(source, R.id.trip_list_rv, "field 'mTripListRV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectTripFragment target = this.target;
    // A binding can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTripListRV = null;
  }
}
