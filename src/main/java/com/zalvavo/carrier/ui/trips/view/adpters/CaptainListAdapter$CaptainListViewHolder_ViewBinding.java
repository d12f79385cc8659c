/*
 * Binds the five view fields of a CaptainListAdapter row holder to views in its row layout when
 * constructed, and sets them back to null on unbind. The binding works once: after unbind the
 * target is cleared, and a second unbind call throws.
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
import com.solvavex.core.views.ColorRatingBar;

public class CaptainListAdapter$CaptainListViewHolder_ViewBinding implements Unbinder {
  private CaptainListAdapter.CaptainListViewHolder target;

  @UiThread
  public CaptainListAdapter$CaptainListViewHolder_ViewBinding(
      CaptainListAdapter.CaptainListViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted field description goes into that error message.
    target.captainNameTV = Utils.findRequiredViewAsType(source, R.id.captain_name_tv, "field 'captainNameTV'", TextView.class);
    target.captainMobileTV = Utils.findRequiredViewAsType(source, R.id.captain_mobile_tv, "field 'captainMobileTV'", TextView.class);
    target.captainIV = Utils.findRequiredViewAsType(source, R.id.captain_iv, "field 'captainIV'", ImageView.class);
    target.checkIV = Utils.findRequiredViewAsType(source, R.id.check_iv, "field 'checkIV'", ImageView.class);
    target.captainRatingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'captainRatingBar'", ColorRatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaptainListAdapter.CaptainListViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing it again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.captainNameTV = null;
    target.captainMobileTV = null;
    target.captainIV = null;
    target.checkIV = null;
    target.captainRatingBar = null;
  }
}
