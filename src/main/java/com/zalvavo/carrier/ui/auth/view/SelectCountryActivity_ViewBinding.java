/*
 * Binds SelectCountryActivity to its layout: the two-argument constructor finds country_rlv in the
 * given view, fails if it is missing or not a FastScrollRecyclerView, and stores it in mCountryRV.
 */
package com.zalvavo.carrier.ui.auth.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

public class SelectCountryActivity_ViewBinding implements Unbinder {
  private SelectCountryActivity target;

  public SelectCountryActivity_ViewBinding(SelectCountryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectCountryActivity_ViewBinding(SelectCountryActivity target, View source) {
    this.target = target;

    target.mCountryRV = Utils.findRequiredViewAsType(source, R.id.country_rlv, "field 'mCountryRV'", FastScrollRecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectCountryActivity target = this.target;
    // A null target marks bindings already released, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCountryRV = null;
  }
}
