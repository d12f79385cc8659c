/*
 * Attaches the empty-result message text and the create-trip button of the empty row to a
 * SearchListingAdapter.EmptyViewHolder, and unbind releases both. Calling unbind twice throws
 * IllegalStateException.
 */
package com.zalvavo.carrier.ui.search.adapters;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.solvavex.core.views.RobotoTextView;

public class SearchListingAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private SearchListingAdapter.EmptyViewHolder target;

  @UiThread
  public SearchListingAdapter$EmptyViewHolder_ViewBinding(
      SearchListingAdapter.EmptyViewHolder target, View source) {
    this.target = target;

    target.emptyMessage = Utils.findRequiredViewAsType(source, R.id.emptyMessage, "field 'emptyMessage'", RobotoTextView.class);
    // The lookup throws if the empty-row layout lacks createTripButton or that view is not a
    // Button.
    target.createTripButton = Utils.findRequiredViewAsType(source, R.id.createTripButton, "field 'createTripButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchListingAdapter.EmptyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyMessage = null;
    target.createTripButton = null;
  }
}
