/*
 * Fills the four date-range views of a FilterItemsDateViewHolder from an inflated row view, and
 * nulls them on unbind. Each end of the range has an edit text and its surrounding
 * TextInputLayout.
 */
package com.zalvavo.carrier.ui.account.view.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.google.android.material.textfield.TextInputLayout;
import com.solvavex.core.views.TextInputRobotoEditText;

public class FilterItemsAdapter$FilterItemsDateViewHolder_ViewBinding implements Unbinder {
  private FilterItemsAdapter.FilterItemsDateViewHolder target;

  public FilterItemsAdapter$FilterItemsDateViewHolder_ViewBinding(
      FilterItemsAdapter.FilterItemsDateViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the row layout or has another view
    // type, so a layout change shows up as soon as the holder is created.
    target.toDateEt = Utils.findRequiredViewAsType(source, R.id.to_date_et, "field 'toDateEt'", TextInputRobotoEditText.class);
    target.toDateTil = Utils.findRequiredViewAsType(source, R.id.to_date_til, "field 'toDateTil'", TextInputLayout.class);
    target.fromDateEt = Utils.findRequiredViewAsType(source, R.id.from_date_et, "field 'fromDateEt'", TextInputRobotoEditText.class);
    target.fromDateTil = Utils.findRequiredViewAsType(source, R.id.from_date_til, "field 'fromDateTil'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    FilterItemsAdapter.FilterItemsDateViewHolder target = this.target;
    // unbind works once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toDateEt = null;
    target.toDateTil = null;
    target.fromDateEt = null;
    target.fromDateTil = null;
  }
}
