/*
 * Connects the activity's list view and empty-message view to its fields, and later disconnects
 * them. The one-argument constructor looks both views up in the window's decor view; each must
 * exist with the expected type. unbind clears the fields and may run only once.
 */
package com.zalvavo.carrier.ui.trips.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;

public class CaptainsListingActivity_ViewBinding implements Unbinder {
  private CaptainsListingActivity target;

  public CaptainsListingActivity_ViewBinding(CaptainsListingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CaptainsListingActivity_ViewBinding(CaptainsListingActivity target, View source) {
    this.target = target;

    target.mCaptainListRV = Utils.findRequiredViewAsType(source, R.id.captain_list_rv, "field 'mCaptainListRV'", RecyclerView.class);
    target.mEmptyViewTV = Utils.findRequiredViewAsType(source, R.id.list_empty_view, "field 'mEmptyViewTV'", TextView.class);
  }

  @Override
  public void unbind() {
    CaptainsListingActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCaptainListRV = null;
    target.mEmptyViewTV = null;
  }
}
