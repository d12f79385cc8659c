/*
 * Attaches the check box and label of a plain filter row to its FilterItemsViewHolder, and
 * detaches them again when unbind is called.
 */
package com.zalvavo.carrier.ui.account.view.adapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.solvavex.core.views.RobotoTextView;

public class FilterItemsAdapter$FilterItemsViewHolder_ViewBinding implements Unbinder {
  private FilterItemsAdapter.FilterItemsViewHolder target;

  public FilterItemsAdapter$FilterItemsViewHolder_ViewBinding(
      FilterItemsAdapter.FilterItemsViewHolder target, View source) {
    this.target = target;

    // The lookup fails at once when the layout lacks this id or the view has another type.
    target.filterCheckBox = Utils.findRequiredViewAsType(source, R.id.filter_checkBox, "field 'filterCheckBox'", AppCompatCheckBox.class);
    target.filterLabel = Utils.findRequiredViewAsType(source, R.id.filterLabel, "field 'filterLabel'", RobotoTextView.class);
  }

  @Override
  public void unbind() {
    FilterItemsAdapter.FilterItemsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes unbind single-use: any later call hits the null check above and
    // throws IllegalStateException.
    this.target = null;

    target.filterCheckBox = null;
    target.filterLabel = null;
  }
}
