/*
 * Connects UsersListActivity's users_list field to the RecyclerView with id users_list_rlv and
 * clears it again on unbind. findRequiredViewAsType throws if that view is missing or is of
 * another type.
 */
package com.zalvavo.carrier.ui.account.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;

public class UsersListActivity_ViewBinding implements Unbinder {
  private UsersListActivity target;

  public UsersListActivity_ViewBinding(UsersListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UsersListActivity_ViewBinding(UsersListActivity target, View source) {
    this.target = target;

    target.users_list = Utils.findRequiredViewAsType(source, R.id.users_list_rlv, "field 'users_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UsersListActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.users_list = null;
  }
}
