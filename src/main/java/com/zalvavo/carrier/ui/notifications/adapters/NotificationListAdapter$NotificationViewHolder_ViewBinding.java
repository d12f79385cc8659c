/*
 * Wires the notification row holder's view fields to views found in an inflated row layout, and
 * later clears them. The constructor fills every field at once, and unbind undoes it and may run
 * only once per binding.
 */
package com.zalvavo.carrier.ui.notifications.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.solvavex.core.views.RobotoTextView;

public class NotificationListAdapter$NotificationViewHolder_ViewBinding implements Unbinder {
  private NotificationListAdapter.NotificationViewHolder target;

  public NotificationListAdapter$NotificationViewHolder_ViewBinding(
      NotificationListAdapter.NotificationViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to the given type; the quoted field name
    // goes into the error ButterKnife raises when the view is missing or of another type.
    target.notification_item_container = Utils.findRequiredViewAsType(source, R.id.notification_item_container, "field 'notification_item_container'", ConstraintLayout.class);
    target.notification_user_iv = Utils.findRequiredViewAsType(source, R.id.notification_user_iv, "field 'notification_user_iv'", ImageView.class);
    target.notification_user_tv = Utils.findRequiredViewAsType(source, R.id.notification_user_tv, "field 'notification_user_tv'", RobotoTextView.class);
    target.notification_time_tv = Utils.findRequiredViewAsType(source, R.id.notification_time_tv, "field 'notification_time_tv'", RobotoTextView.class);
    target.check_mark = Utils.findRequiredViewAsType(source, R.id.check_mark, "field 'check_mark'", ImageView.class);
  }

  @Override
  public void unbind() {
    NotificationListAdapter.NotificationViewHolder target = this.target;
    // Reading target into a local before clearing it makes a second unbind fail fast instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notification_item_container = null;
    target.notification_user_iv = null;
    target.notification_user_tv = null;
    target.notification_time_tv = null;
    target.check_mark = null;
  }
}
