/*
 * Binds the four view fields of a PortListingAdapter row holder to views in its row layout when
 * constructed, and sets them back to null on unbind. mCountryFlagTV is bound to the vessel_iv
 * ImageView. The binding can be undone once; a second unbind throws.
 */
package com.zalvavo.carrier.ui.trips.view.adpters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;

public class PortListingAdapter$PortListViewHolder_ViewBinding implements Unbinder {
  private PortListingAdapter.PortListViewHolder target;

  @UiThread
  public PortListingAdapter$PortListViewHolder_ViewBinding(
      PortListingAdapter.PortListViewHolder target, View source) {
    this.target = target;

    // Throws when the id is missing or the view has another type, and names the quoted field in
    // the message.
    target.mPortNameTV = Utils.findRequiredViewAsType(source, R.id.port_name_tv, "field 'mPortNameTV'", TextView.class);
    target.mCountryNameTV = Utils.findRequiredViewAsType(source, R.id.country_name_tv, "field 'mCountryNameTV'", TextView.class);
    target.mCountryFlagTV = Utils.findRequiredViewAsType(source, R.id.vessel_iv, "field 'mCountryFlagTV'", ImageView.class);
    target.mCheckIV = Utils.findRequiredViewAsType(source, R.id.check_iv, "field 'mCheckIV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PortListingAdapter.PortListViewHolder target = this.target;
    // Prevents a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPortNameTV = null;
    target.mCountryNameTV = null;
    target.mCountryFlagTV = null;
    target.mCheckIV = null;
  }
}
