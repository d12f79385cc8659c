/*
 * Looks up the notifications screen's views by id in the inflated layout and writes them into
 * NotificationsFragment's fields, then nulls the same fields again on unbind.
 * findRequiredViewAsType throws, naming the field, when an id is missing or its view is of another
 * class, so the layout must contain all eight views with these types.
 */
package com.zalvavo.carrier.ui.notifications.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.google.android.material.appbar.AppBarLayout;

public class NotificationsFragment_ViewBinding implements Unbinder {
  private NotificationsFragment target;

  @UiThread
  public NotificationsFragment_ViewBinding(NotificationsFragment target, View source) {
    this.target = target;

    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.notification_app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.notification_appbar_toolbar, "field 'toolbar'", Toolbar.class);
    target.mNotificationRV = Utils.findRequiredViewAsType(source, R.id.notifications_rlv, "field 'mNotificationRV'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'mEmptyView'", TextView.class);
    target.qr_code = Utils.findRequiredViewAsType(source, R.id.qr_code, "field 'qr_code'", ImageView.class);
    target.textV = Utils.findRequiredViewAsType(source, R.id.textV, "field 'textV'", TextView.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeContainer'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // A local copy lets this.target be cleared first, so a repeated unbind throws
    // IllegalStateException instead of touching the fields again.
    NotificationsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing every view reference keeps the fragment from holding on to a destroyed view
    // hierarchy.
    target.appBarLayout = null;
    target.toolbar = null;
    target.mNotificationRV = null;
    target.mEmptyView = null;
    target.qr_code = null;
    target.textV = null;
    target.fragmentContainer = null;
    target.swipeContainer = null;
  }
}
