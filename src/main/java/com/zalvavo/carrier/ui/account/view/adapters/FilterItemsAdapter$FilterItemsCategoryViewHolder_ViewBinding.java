/*
 * Binds the category row's two text views from an inflated row view into a
 * FilterItemsCategoryViewHolder, and releases them again on unbind so the holder no longer
 * references those views.
 */
package com.zalvavo.carrier.ui.account.view.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.solvavex.core.views.RobotoTextView;

public class FilterItemsAdapter$FilterItemsCategoryViewHolder_ViewBinding implements Unbinder {
  private FilterItemsAdapter.FilterItemsCategoryViewHolder target;

  public FilterItemsAdapter$FilterItemsCategoryViewHolder_ViewBinding(
      FilterItemsAdapter.FilterItemsCategoryViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row layout or the view found is not a
    // RobotoTextView.
    target.categorySpinner = Utils.findRequiredViewAsType(source, R.id.categorySpinner, "field 'categorySpinner'", RobotoTextView.class);
    target.typeSpinner = Utils.findRequiredViewAsType(source, R.id.typeSpinner, "field 'typeSpinner'", RobotoTextView.class);
  }

  @Override
  public void unbind() {
    FilterItemsAdapter.FilterItemsCategoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categorySpinner = null;
    target.typeSpinner = null;
  }
}
