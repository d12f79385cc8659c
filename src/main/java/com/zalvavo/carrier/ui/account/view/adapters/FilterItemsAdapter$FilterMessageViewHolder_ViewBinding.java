/*
 * Connects the single message text view of a FilterMessageViewHolder to the row view and
 * disconnects it on unbind.
 */
package com.zalvavo.carrier.ui.account.view.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.solvavex.core.views.RobotoTextView;

public class FilterItemsAdapter$FilterMessageViewHolder_ViewBinding implements Unbinder {
  private FilterItemsAdapter.FilterMessageViewHolder target;

  public FilterItemsAdapter$FilterMessageViewHolder_ViewBinding(
      FilterItemsAdapter.FilterMessageViewHolder target, View source) {
    this.target = target;

    // Throws if the row layout has no filter_tag_message view or that view is not a
    // RobotoTextView.
    target.filterTagMessage = Utils.findRequiredViewAsType(source, R.id.filter_tag_message, "field 'filterTagMessage'", RobotoTextView.class);
  }

  @Override
  public void unbind() {
    FilterItemsAdapter.FilterMessageViewHolder target = this.target;
    // A repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterTagMessage = null;
  }
}
