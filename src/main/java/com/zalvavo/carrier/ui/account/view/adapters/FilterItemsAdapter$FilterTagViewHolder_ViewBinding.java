/*
 * Binds a tag row's check box, label and colour dot into a FilterTagViewHolder, and clears all
 * three references on unbind.
 */
package com.zalvavo.carrier.ui.account.view.adapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.solvavex.core.views.RobotoTextView;

public class FilterItemsAdapter$FilterTagViewHolder_ViewBinding implements Unbinder {
  private FilterItemsAdapter.FilterTagViewHolder target;

  public FilterItemsAdapter$FilterTagViewHolder_ViewBinding(
      FilterItemsAdapter.FilterTagViewHolder target, View source) {
    this.target = target;

    target.filterCheckBox = Utils.findRequiredViewAsType(source, R.id.filter_checkBox, "field 'filterCheckBox'", AppCompatCheckBox.class);
    target.filterLabel = Utils.findRequiredViewAsType(source, R.id.filterLabel, "field 'filterLabel'", RobotoTextView.class);
    // The colour dot is looked up as a plain View with no type check; the adapter only ever sets
    // its background.
    target.colorPoint = Utils.findRequiredView(source, R.id.color_point, "field 'colorPoint'");
  }

  @Override
  public void unbind() {
    FilterItemsAdapter.FilterTagViewHolder target = this.target;
    // Only the first unbind succeeds, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterCheckBox = null;
    target.filterLabel = null;
    target.colorPoint = null;
  }
}
