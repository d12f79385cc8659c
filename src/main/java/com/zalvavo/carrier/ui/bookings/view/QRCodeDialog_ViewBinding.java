/*
 * Assigns the QR dialog's share icon, QR image, QR text and OK label from the given source view to
 * the dialog's fields, and nulls them again on unbind so the dialog stops holding the views.
 */
package com.zalvavo.carrier.ui.bookings.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;

public class QRCodeDialog_ViewBinding implements Unbinder {
  private QRCodeDialog target;

  @UiThread
  public QRCodeDialog_ViewBinding(QRCodeDialog target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a wrong view type throws here, and the fields
    // after it stay unset.
    target.mShareIV = Utils.findRequiredViewAsType(source, R.id.share_icon, "field 'mShareIV'", ImageView.class);
    target.mQrCodeIV = Utils.findRequiredViewAsType(source, R.id.qr_code_iv, "field 'mQrCodeIV'", ImageView.class);
    target.mQrCodeTV = Utils.findRequiredViewAsType(source, R.id.qr_code_content, "field 'mQrCodeTV'", TextView.class);
    target.mOkTV = Utils.findRequiredViewAsType(source, R.id.ok_tv, "field 'mOkTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QRCodeDialog target = this.target;
    // Target is cleared on the first unbind, so a second call throws instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShareIV = null;
    target.mQrCodeIV = null;
    target.mQrCodeTV = null;
    target.mOkTV = null;
  }
}
