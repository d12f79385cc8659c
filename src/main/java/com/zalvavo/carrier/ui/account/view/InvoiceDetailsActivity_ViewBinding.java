/*
 * Binds an InvoiceDetailsActivity's view fields to views found under a root view, and routes
 * clicks on the PDF download button to the activity's downloadPdfButtonClick. The constructors
 * fill the fields in one pass, and unbind later clears them all and removes the click listener.
 * Between the two calls this object holds the activity and the button, so unbind must be called
 * exactly once. Every lookup is required: a missing id or a view of the wrong type fails binding
 * with an exception instead of leaving a null field.
 */
package com.zalvavo.carrier.ui.account.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.solvavex.core.views.RobotoButton;
import com.solvavex.core.views.RobotoTextView;

public class InvoiceDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value here means the bindings were already
   * cleared, which unbind checks for.
   */
  private InvoiceDetailsActivity target;

  /**
   * Keeps the download button that received the click listener, so unbind can detach the listener
   * without looking the view up again.
   */
  private View view2131296747;

  @UiThread
  public InvoiceDetailsActivity_ViewBinding(InvoiceDetailsActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceDetailsActivity_ViewBinding(final InvoiceDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the click method, so the error raised for a
    // missing view points at both bindings.
    view = Utils.findRequiredView(source, R.id.download_pdf_bt, "field 'downloadPdfBT' and method 'downloadPdfButtonClick'");
    // castView checks that the same view is a RobotoButton before it is stored, failing with the
    // field name if the type differs.
    target.downloadPdfBT = Utils.castView(view, R.id.download_pdf_bt, "field 'downloadPdfBT'", RobotoButton.class);
    view2131296747 = view;
    // The debouncing listener drops a second click that arrives before the first has been fully
    // handled, so a quick double tap starts only one download.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadPdfButtonClick();
      }
    });
    // Each of these fields is required, so the layout must contain every id, including the packet
    // views that the activity may later hide.
    target.amountLabelTV = Utils.findRequiredViewAsType(source, R.id.amount_label, "field 'amountLabelTV'", RobotoTextView.class);
    target.invoiceAmountTV = Utils.findRequiredViewAsType(source, R.id.amount_paid_tv, "field 'invoiceAmountTV'", RobotoTextView.class);
    target.currencyLabelTV = Utils.findRequiredViewAsType(source, R.id.aed_label, "field 'currencyLabelTV'", RobotoTextView.class);
    target.invoiceIdLabelTV = Utils.findRequiredViewAsType(source, R.id.receipt_label_tv, "field 'invoiceIdLabelTV'", RobotoTextView.class);
    target.dateLabelTV = Utils.findRequiredViewAsType(source, R.id.date_label_tv, "field 'dateLabelTV'", RobotoTextView.class);
    target.invoiceIdTV = Utils.findRequiredViewAsType(source, R.id.receipt_tv, "field 'invoiceIdTV'", RobotoTextView.class);
    target.dueDateTV = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dueDateTV'", RobotoTextView.class);
    target.pricePerTonTV = Utils.findRequiredViewAsType(source, R.id.price_per_ton_tv, "field 'pricePerTonTV'", RobotoTextView.class);
    target.mNauChargesLabelTV = Utils.findRequiredViewAsType(source, R.id.nau_charges_label_tv, "field 'mNauChargesLabelTV'", RobotoTextView.class);
    target.mNauChargesTV = Utils.findRequiredViewAsType(source, R.id.nau_charges_tv, "field 'mNauChargesTV'", RobotoTextView.class);
    target.mVatLabelTV = Utils.findRequiredViewAsType(source, R.id.vat_label_tv, "field 'mVatLabelTV'", RobotoTextView.class);
    target.mVatTV = Utils.findRequiredViewAsType(source, R.id.vat_tv, "field 'mVatTV'", RobotoTextView.class);
    target.mOtherchargesTV = Utils.findRequiredViewAsType(source, R.id.other_charges_tv, "field 'mOtherchargesTV'", RobotoTextView.class);
    target.mTotalChargesTV = Utils.findRequiredViewAsType(source, R.id.total_charges_tv, "field 'mTotalChargesTV'", RobotoTextView.class);
    target.mTotalChargesCurrencyTV = Utils.findRequiredViewAsType(source, R.id.total_charges_currency_tv, "field 'mTotalChargesCurrencyTV'", RobotoTextView.class);
    // The two image fields are typed as plain ImageView, so any ImageView subclass in the layout
    // also passes the type check.
    target.invoiceShipIV = Utils.findRequiredViewAsType(source, R.id.invoice_image_view, "field 'invoiceShipIV'", ImageView.class);
    target.vesselNameTV = Utils.findRequiredViewAsType(source, R.id.invoice_details_vessel_name, "field 'vesselNameTV'", RobotoTextView.class);
    target.vesselCapacityTV = Utils.findRequiredViewAsType(source, R.id.invoice_details_vessel_capacity, "field 'vesselCapacityTV'", RobotoTextView.class);
    target.bookingValueTV = Utils.findRequiredViewAsType(source, R.id.booking_value_tv, "field 'bookingValueTV'", RobotoTextView.class);
    target.invoiceCargoIV = Utils.findRequiredViewAsType(source, R.id.cargo_item_image, "field 'invoiceCargoIV'", ImageView.class);
    target.cargoNameTV = Utils.findRequiredViewAsType(source, R.id.cargo_name_tv, "field 'cargoNameTV'", RobotoTextView.class);
    // This one is a ConstraintLayout Group, a helper that sets the visibility of several
    // referenced views at once rather than drawing anything itself.
    target.mPacketGP = Utils.findRequiredViewAsType(source, R.id.packet_gp, "field 'mPacketGP'", Group.class);
    target.mpacketDimenTV = Utils.findRequiredViewAsType(source, R.id.packet_dimensions_value, "field 'mpacketDimenTV'", RobotoTextView.class);
    target.mPacketValueTV = Utils.findRequiredViewAsType(source, R.id.packets_value, "field 'mPacketValueTV'", RobotoTextView.class);
    target.mTotalVolumeLabelTV = Utils.findRequiredViewAsType(source, R.id.total_volume_label, "field 'mTotalVolumeLabelTV'", RobotoTextView.class);
    target.mTotalVolumeTV = Utils.findRequiredViewAsType(source, R.id.total_volume_value, "field 'mTotalVolumeTV'", RobotoTextView.class);
    target.mWeightPerPacketTV = Utils.findRequiredViewAsType(source, R.id.weight_per_packet_value, "field 'mWeightPerPacketTV'", RobotoTextView.class);
    target.mGrossWeightTV = Utils.findRequiredViewAsType(source, R.id.gross_weight_value, "field 'mGrossWeightTV'", RobotoTextView.class);
    target.mVesselCapacityTV = Utils.findRequiredViewAsType(source, R.id.vessel_capacity, "field 'mVesselCapacityTV'", RobotoTextView.class);
    target.fromPortTV = Utils.findRequiredViewAsType(source, R.id.from_port, "field 'fromPortTV'", RobotoTextView.class);
    target.toPortTV = Utils.findRequiredViewAsType(source, R.id.to_port, "field 'toPortTV'", RobotoTextView.class);
    target.departureDateTV = Utils.findRequiredViewAsType(source, R.id.departure_date_tv, "field 'departureDateTV'", RobotoTextView.class);
    target.arrivalDateTV = Utils.findRequiredViewAsType(source, R.id.arrival_date_tv, "field 'arrivalDateTV'", RobotoTextView.class);
    target.mPacketsCL = Utils.findRequiredViewAsType(source, R.id.packet_details, "field 'mPacketsCL'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceDetailsActivity target = this.target;
    // A second call to unbind throws here instead of failing silently, which exposes duplicate
    // teardown paths.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so any later call fails the check above
    // even if the nulling below is interrupted.
    this.target = null;

    // After this point the activity's view fields are null, so activity code that runs after
    // unbind must not touch them.
    target.downloadPdfBT = null;
    target.amountLabelTV = null;
    target.invoiceAmountTV = null;
    target.currencyLabelTV = null;
    target.invoiceIdLabelTV = null;
    target.dateLabelTV = null;
    target.invoiceIdTV = null;
    target.dueDateTV = null;
    target.pricePerTonTV = null;
    target.mNauChargesLabelTV = null;
    target.mNauChargesTV = null;
    target.mVatLabelTV = null;
    target.mVatTV = null;
    target.mOtherchargesTV = null;
    target.mTotalChargesTV = null;
    target.mTotalChargesCurrencyTV = null;
    target.invoiceShipIV = null;
    target.vesselNameTV = null;
    target.vesselCapacityTV = null;
    target.bookingValueTV = null;
    target.invoiceCargoIV = null;
    target.cargoNameTV = null;
    target.mPacketGP = null;
    target.mpacketDimenTV = null;
    target.mPacketValueTV = null;
    target.mTotalVolumeLabelTV = null;
    target.mTotalVolumeTV = null;
    target.mWeightPerPacketTV = null;
    target.mGrossWeightTV = null;
    target.mVesselCapacityTV = null;
    target.fromPortTV = null;
    target.toPortTV = null;
    target.departureDateTV = null;
    target.arrivalDateTV = null;
    target.mPacketsCL = null;

    // Removing the listener drops the anonymous listener's reference to the activity, so the
    // button no longer keeps it alive.
    view2131296747.setOnClickListener(null);
    view2131296747 = null;
  }
}
