/*
 * Connects ReceiptDetailsActivity's annotated fields to the views in its layout and routes clicks
 * on download_bt to downloadPdfButtonClick. The one-argument constructor searches the activity's
 * decor view, and the two-argument one searches any given root. Each lookup throws if the id is
 * missing or the view has the wrong type. unbind reverses this by nulling every field and
 * detaching the click listener, and it may be called only once.
 */
package com.zalvavo.carrier.ui.account.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.solvavex.core.views.RobotoButton;
import com.solvavex.core.views.RobotoTextView;

public class ReceiptDetailsActivity_ViewBinding implements Unbinder {
  private ReceiptDetailsActivity target;

  /**
   * Kept separately because unbind nulls mDownloadBt before it removes the listener, so the view
   * must still be reachable here.
   */
  private View downloadBtView;

  public ReceiptDetailsActivity_ViewBinding(ReceiptDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReceiptDetailsActivity_ViewBinding(final ReceiptDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, so a missing view reports every
    // binding that depends on it.
    view = Utils.findRequiredView(source, R.id.download_bt, "field 'mDownloadBt' and method 'downloadPdfButtonClick'");
    target.mDownloadBt = Utils.castView(view, R.id.download_bt, "field 'mDownloadBt'", RobotoButton.class);
    downloadBtView = view;
    // The debouncing listener drops rapid repeat taps, so one tap does not request the PDF URL
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadPdfButtonClick();
      }
    });
    target.currencyLabelTV = Utils.findRequiredViewAsType(source, R.id.aed_label, "field 'currencyLabelTV'", RobotoTextView.class);
    target.mAmountTv = Utils.findRequiredViewAsType(source, R.id.amount_paid_tv, "field 'mAmountTv'", RobotoTextView.class);
    target.mReceiptIdTv = Utils.findRequiredViewAsType(source, R.id.receipt_tv, "field 'mReceiptIdTv'", RobotoTextView.class);
    target.mDateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'mDateTv'", RobotoTextView.class);
    target.mPaymentModeTv = Utils.findRequiredViewAsType(source, R.id.payment_mode_tv, "field 'mPaymentModeTv'", RobotoTextView.class);
    target.mPaymentRfTv = Utils.findRequiredViewAsType(source, R.id.payment_ref_tv, "field 'mPaymentRfTv'", RobotoTextView.class);
  }

  @Override
  public void unbind() {
    ReceiptDetailsActivity target = this.target;
    // A second call throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDownloadBt = null;
    target.currencyLabelTV = null;
    target.mAmountTv = null;
    target.mReceiptIdTv = null;
    target.mDateTv = null;
    target.mPaymentModeTv = null;
    target.mPaymentRfTv = null;

    // Detaching the listener stops a later tap from calling into the activity after unbinding.
    downloadBtView.setOnClickListener(null);
    downloadBtView = null;
  }
}
