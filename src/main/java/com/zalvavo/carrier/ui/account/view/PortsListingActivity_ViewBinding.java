/*
 * Wires PortsListingActivity's port_list_ll field to the view with the same id, searching the
 * activity's decor view by default or a given root. unbind clears the field again, and a second
 * unbind throws IllegalStateException.
 */
package com.zalvavo.carrier.ui.account.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;

public class PortsListingActivity_ViewBinding implements Unbinder {
  private PortsListingActivity target;

  public PortsListingActivity_ViewBinding(PortsListingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PortsListingActivity_ViewBinding(PortsListingActivity target, View source) {
    this.target = target;

    // Throws with a message naming the field if the view is absent or is not a LinearLayout.
    target.port_list_ll = Utils.findRequiredViewAsType(source, R.id.port_list_ll, "field 'port_list_ll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PortsListingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.port_list_ll = null;
  }
}
