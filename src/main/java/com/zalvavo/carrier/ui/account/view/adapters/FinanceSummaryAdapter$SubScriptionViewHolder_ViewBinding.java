/*
 * Fills a subscription row holder with its four views, found by id, and unbind clears them. The
 * holder reference is nulled before the fields, so a second unbind throws IllegalStateException
 * instead of running again.
 */
package com.zalvavo.carrier.ui.account.view.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.solvavex.core.views.RobotoTextView;

public class FinanceSummaryAdapter$SubScriptionViewHolder_ViewBinding implements Unbinder {
  private FinanceSummaryAdapter.SubScriptionViewHolder target;

  public FinanceSummaryAdapter$SubScriptionViewHolder_ViewBinding(
      FinanceSummaryAdapter.SubScriptionViewHolder target, View source) {
    this.target = target;

    // Unlike the payment and booking bindings, no root layout is looked up, because this holder
    // registers no click listener. Each of the four lookups throws if its view is absent.
    target.mSubStatusTv = Utils.findRequiredViewAsType(source, R.id.sub_status_tv, "field 'mSubStatusTv'", RobotoTextView.class);
    target.mStatusIv = Utils.findRequiredViewAsType(source, R.id.summary_iv, "field 'mStatusIv'", ImageView.class);
    target.mDateStatusTv = Utils.findRequiredViewAsType(source, R.id.date_status_tv, "field 'mDateStatusTv'", RobotoTextView.class);
    target.mAmountTv = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'mAmountTv'", RobotoTextView.class);
  }

  @Override
  public void unbind() {
    FinanceSummaryAdapter.SubScriptionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSubStatusTv = null;
    target.mStatusIv = null;
    target.mDateStatusTv = null;
    target.mAmountTv = null;
  }
}
