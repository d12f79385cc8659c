/*
 * Wires a booking row holder to its views: the constructor finds seven views in the row by id and
 * stores each in a field of the holder, and unbind later clears those fields. The two calls are
 * meant to run once each, in that order, and unbind refuses a second call.
 */
package com.zalvavo.carrier.ui.account.view.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.solvavex.core.views.RobotoTextView;

public class FinanceSummaryAdapter$BookingViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which is how a repeated unbind is detected.
   */
  private FinanceSummaryAdapter.BookingViewHolder target;

  public FinanceSummaryAdapter$BookingViewHolder_ViewBinding(
      FinanceSummaryAdapter.BookingViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another type, makes Butter Knife throw
    // with the quoted field name in the message.
    target.mBookingStatusTv = Utils.findRequiredViewAsType(source, R.id.booking_status_tv, "field 'mBookingStatusTv'", RobotoTextView.class);
    target.mStatusIv = Utils.findRequiredViewAsType(source, R.id.summary_iv, "field 'mStatusIv'", ImageView.class);
    target.mAmountTv = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'mAmountTv'", RobotoTextView.class);
    target.mSourcePortTv = Utils.findRequiredViewAsType(source, R.id.source_port_tv, "field 'mSourcePortTv'", RobotoTextView.class);
    target.mDestPortTv = Utils.findRequiredViewAsType(source, R.id.destination_port_tv, "field 'mDestPortTv'", RobotoTextView.class);
    target.mArrow = Utils.findRequiredView(source, R.id.port_path_arrow, "field 'mArrow'");
    target.mBookingRootCl = Utils.findRequiredViewAsType(source, R.id.booking_root_cl, "field 'mBookingRootCl'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    FinanceSummaryAdapter.BookingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBookingStatusTv = null;
    target.mStatusIv = null;
    target.mAmountTv = null;
    target.mSourcePortTv = null;
    target.mDestPortTv = null;
    target.mArrow = null;
    target.mBookingRootCl = null;
  }
}
