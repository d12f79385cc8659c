/*
 * Binds a confirm dialog's views into the fragment's fields and wires two buttons to fragment
 * methods, then undoes all of it in unbind. The constructor looks up each view by id under the
 * source view and fails if a required view is missing. It also keeps the two clickable views so
 * their listeners can be removed later. unbind may run only once: it clears the target first, so a
 * second call throws.
 */
package com.zalvavo.carrier.ui.quotes.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.solvavex.core.views.ColorRatingBar;

public class BookingConfirmDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value marks the binding as already
   * released.
   */
  private BookingConfirmDialogFragment target;

  /**
   * Holds the negotiate_bt view so unbind can remove its click listener.
   */
  private View view7f09038c;

  /**
   * Holds the accept_bt view for the same reason.
   */
  private View view7f090014;

  public BookingConfirmDialogFragment_ViewBinding(final BookingConfirmDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has the wrong type, and the quoted string
    // names the field in that error.
    target.mCargoIV = Utils.findRequiredViewAsType(source, R.id.cargo_image_iv, "field 'mCargoIV'", ImageView.class);
    target.mCargoNameTV = Utils.findRequiredViewAsType(source, R.id.cargo_name_tv, "field 'mCargoNameTV'", TextView.class);
    target.mShipperIV = Utils.findRequiredViewAsType(source, R.id.shipper_image_iv, "field 'mShipperIV'", ImageView.class);
    target.mShipperNameTV = Utils.findRequiredViewAsType(source, R.id.shipper_name_tv, "field 'mShipperNameTV'", TextView.class);
    target.mShipperRB = Utils.findRequiredViewAsType(source, R.id.shipper_rating_bar, "field 'mShipperRB'", ColorRatingBar.class);
    target.mCargoTypeSizeTV = Utils.findRequiredViewAsType(source, R.id.cargo_type_size_value_tv, "field 'mCargoTypeSizeTV'", TextView.class);
    target.mPacketsTV = Utils.findRequiredViewAsType(source, R.id.cargo_type_label_tv, "field 'mPacketsTV'", TextView.class);
    target.mTripIdTV = Utils.findRequiredViewAsType(source, R.id.shipper_qoutes_per_ton_value, "field 'mTripIdTV'", TextView.class);
    target.mBookingIdTV = Utils.findRequiredViewAsType(source, R.id.my_qoutes_per_ton_value, "field 'mBookingIdTV'", TextView.class);
    target.circleCargoImageIv = Utils.findRequiredViewAsType(source, R.id.circle_cargo_image_iv, "field 'circleCargoImageIv'", ImageView.class);
    target.grossWeightTV = Utils.findRequiredViewAsType(source, R.id.weight_label_tv, "field 'grossWeightTV'", TextView.class);
    // Bound as a plain View with no type check, so any view type with this id is accepted.
    target.separatorTV = Utils.findRequiredView(source, R.id.container_separator, "field 'separatorTV'");
    target.mGrossWeightTV = Utils.findRequiredViewAsType(source, R.id.weight_value_tv, "field 'mGrossWeightTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.negotiate_bt, "method 'discardTrip'");
    view7f09038c = view;
    // The debouncing listener ignores a tap that arrives right after another debounced tap, so a
    // double tap calls discardTrip once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.discardTrip();
      }
    });
    view = Utils.findRequiredView(source, R.id.accept_bt, "method 'saveTrip'");
    view7f090014 = view;
    // Uses the same debouncing as the negotiate button, here guarding saveTrip.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveTrip();
      }
    });
  }

  @Override
  public void unbind() {
    BookingConfirmDialogFragment target = this.target;
    // A second call finds target already null and throws instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the fragment stops referring to views it no longer shows.
    target.mCargoIV = null;
    target.mCargoNameTV = null;
    target.mShipperIV = null;
    target.mShipperNameTV = null;
    target.mShipperRB = null;
    target.mCargoTypeSizeTV = null;
    target.mPacketsTV = null;
    target.mTripIdTV = null;
    target.mBookingIdTV = null;
    target.circleCargoImageIv = null;
    target.grossWeightTV = null;
    target.separatorTV = null;
    target.mGrossWeightTV = null;

    // Listeners are removed before the references are dropped, so taps on these buttons no longer
    // reach the fragment.
    view7f09038c.setOnClickListener(null);
    view7f09038c = null;
    view7f090014.setOnClickListener(null);
    view7f090014 = null;
  }
}
