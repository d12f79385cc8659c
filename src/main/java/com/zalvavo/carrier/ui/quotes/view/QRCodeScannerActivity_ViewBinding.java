/*
 * Binds the activity's QR reader view by id and clears it in unbind. The one-argument constructor
 * uses the window's decor view as the search root.
 */
package com.zalvavo.carrier.ui.quotes.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.zalvavo.carrier.R;

public class QRCodeScannerActivity_ViewBinding implements Unbinder {
  private QRCodeScannerActivity target;

  public QRCodeScannerActivity_ViewBinding(QRCodeScannerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QRCodeScannerActivity_ViewBinding(QRCodeScannerActivity target, View source) {
    this.target = target;

    target.qrCodeReaderView = Utils.findRequiredViewAsType(source, R.id.qrdecoderview, "field 'qrCodeReaderView'", QRCodeReaderView.class);
  }

  @Override
  public void unbind() {
    QRCodeScannerActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qrCodeReaderView = null;
  }
}
