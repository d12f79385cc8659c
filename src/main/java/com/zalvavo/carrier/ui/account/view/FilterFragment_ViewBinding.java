/*
 * Fills FilterFragment's two RecyclerView fields and its result-count text from the inflated root
 * view, and clears them again on unbind, which may run only once per binding.
 */
package com.zalvavo.carrier.ui.account.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.solvavex.core.views.RobotoTextView;

public class FilterFragment_ViewBinding implements Unbinder {
  private FilterFragment target;

  @UiThread
  public FilterFragment_ViewBinding(FilterFragment target, View source) {
    this.target = target;

    target.filterTypesRv = Utils.findRequiredViewAsType(source, R.id.filter_types, "field 'filterTypesRv'", RecyclerView.class);
    target.filterItemsRv = Utils.findRequiredViewAsType(source, R.id.filter_items, "field 'filterItemsRv'", RecyclerView.class);
    target.filterResultCount = Utils.findRequiredViewAsType(source, R.id.filterResultCount, "field 'filterResultCount'", RobotoTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterFragment target = this.target;
    // Throws on a second unbind, because the first one nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterTypesRv = null;
    target.filterItemsRv = null;
    target.filterResultCount = null;
  }
}
