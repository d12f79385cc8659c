/*
 * Binds the single date text view of a header row holder by id, and unbind clears it again; the
 * holder reference is dropped first, so a second unbind throws instead of running twice.
 */
package com.zalvavo.carrier.ui.account.view.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.solvavex.core.views.RobotoTextView;

public class FinanceSummaryAdapter$DateViewHolder_ViewBinding implements Unbinder {
  private FinanceSummaryAdapter.DateViewHolder target;

  public FinanceSummaryAdapter$DateViewHolder_ViewBinding(FinanceSummaryAdapter.DateViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row has no date_tv of this type.
    target.mDateTextView = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'mDateTextView'", RobotoTextView.class);
  }

  @Override
  public void unbind() {
    FinanceSummaryAdapter.DateViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDateTextView = null;
  }
}
