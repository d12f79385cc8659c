/*
 * Connects a payment row holder to its five views: the constructor looks each one up by id in the
 * row and assigns it to the holder, and unbind nulls them again. unbind can run only once per
 * binding, because it clears its own holder reference before it clears the fields.
 */
package com.zalvavo.carrier.ui.account.view.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.solvavex.core.views.RobotoTextView;

public class FinanceSummaryAdapter$PaymentViewHolder_ViewBinding implements Unbinder {
  private FinanceSummaryAdapter.PaymentViewHolder target;

  public FinanceSummaryAdapter$PaymentViewHolder_ViewBinding(
      FinanceSummaryAdapter.PaymentViewHolder target, View source) {
    this.target = target;

    target.mPaymentStatusTv = Utils.findRequiredViewAsType(source, R.id.payment_status_tv, "field 'mPaymentStatusTv'", RobotoTextView.class);
    // summary_iv and amount_tv are the same ids that the booking and subscription bindings look
    // up, so each of those row layouts must contain them.
    target.mStatusIv = Utils.findRequiredViewAsType(source, R.id.summary_iv, "field 'mStatusIv'", ImageView.class);
    target.mPaymentModeTv = Utils.findRequiredViewAsType(source, R.id.payment_mode_tv, "field 'mPaymentModeTv'", RobotoTextView.class);
    target.mAmountTv = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'mAmountTv'", RobotoTextView.class);
    // The holder attaches its click listener to this layout right after binding, so it has to be
    // found here.
    target.mPaymentLayout = Utils.findRequiredViewAsType(source, R.id.payment_root_cl, "field 'mPaymentLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    FinanceSummaryAdapter.PaymentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPaymentStatusTv = null;
    target.mStatusIv = null;
    target.mPaymentModeTv = null;
    target.mAmountTv = null;
    target.mPaymentLayout = null;
  }
}
