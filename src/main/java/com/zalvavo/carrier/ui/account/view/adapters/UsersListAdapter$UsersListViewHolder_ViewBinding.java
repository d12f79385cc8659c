/*
 * Binds the seven view fields of a UsersListViewHolder from its row view and clears them again on
 * unbind.
 */
package com.zalvavo.carrier.ui.account.view.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.solvavex.core.views.RobotoTextView;

public class UsersListAdapter$UsersListViewHolder_ViewBinding implements Unbinder {
  private UsersListAdapter.UsersListViewHolder target;

  public UsersListAdapter$UsersListViewHolder_ViewBinding(UsersListAdapter.UsersListViewHolder target,
      View source) {
    // Each lookup finds the view by id in source and checks its type; Butterknife's
    // findRequiredViewAsType throws when the view is missing or of another type, and the quoted
    // field name feeds that error message.
    this.target = target;

    target.mUserImage = Utils.findRequiredViewAsType(source, R.id.user_item_iv, "field 'mUserImage'", ImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_item_name_tv, "field 'mUserName'", RobotoTextView.class);
    target.mUserStatus = Utils.findRequiredViewAsType(source, R.id.user_item_status_tv, "field 'mUserStatus'", RobotoTextView.class);
    target.mUserWorkProfile = Utils.findRequiredViewAsType(source, R.id.user_work_profile_tv, "field 'mUserWorkProfile'", RobotoTextView.class);
    target.mUserEmail = Utils.findRequiredViewAsType(source, R.id.user_item_email_tv, "field 'mUserEmail'", RobotoTextView.class);
    target.mUserMobileNumber = Utils.findRequiredViewAsType(source, R.id.user_item_mobil_number_tv, "field 'mUserMobileNumber'", RobotoTextView.class);
    target.mUserAccountStatus = Utils.findRequiredViewAsType(source, R.id.user_account_tv, "field 'mUserAccountStatus'", RobotoTextView.class);
  }

  /**
   * Can run only once: the target reference is cleared first, so a second call throws instead of
   * nulling the fields again.
   */
  @Override
  public void unbind() {
    UsersListAdapter.UsersListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserImage = null;
    target.mUserName = null;
    target.mUserStatus = null;
    target.mUserWorkProfile = null;
    target.mUserEmail = null;
    target.mUserMobileNumber = null;
    target.mUserAccountStatus = null;
  }
}
