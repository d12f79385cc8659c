/*
 * Connects ChangePasswordActivity's annotated fields and click methods to the views in its layout.
 * The constructor looks up each view by id, requires it to exist and have the expected type, and
 * stores it in the target's field. It also attaches debounced click listeners that call the
 * target's methods, with two separate ids leading to each show/hide method. The clickable views
 * are kept in fields so unbind can detach their listeners and null the target's fields. unbind may
 * run only once.
 */
package com.zalvavo.carrier.ui.user_profile.view;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.google.android.material.textfield.TextInputLayout;
import com.solvavex.core.views.RobotoButton;
import com.solvavex.core.views.RobotoTextView;
import com.solvavex.core.views.TextInputRobotoEditText;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  /**
   * These fields hold the clickable views only so unbind can remove their listeners; their names
   * are used as they stand.
   */
  private View view7f09012a;

  private View view7f090125;

  private View view7f090129;

  private View view7f09012b;

  private View view7f09051c;

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity layout
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes binding fail with an exception that quotes
    // this description, instead of leaving the field null.
    target.currentPasswordTil = Utils.findRequiredViewAsType(source, R.id.change_password_til, "field 'currentPasswordTil'", TextInputLayout.class);
    target.current_password_error_tv = Utils.findRequiredViewAsType(source, R.id.change_password_error_tv, "field 'current_password_error_tv'", TextView.class);
    target.currentPassword = Utils.findRequiredViewAsType(source, R.id.change_password_ret, "field 'currentPassword'", TextInputRobotoEditText.class);
    view = Utils.findRequiredView(source, R.id.change_password_transformation_btn, "field 'currentPasswordTransformationBtn' and method 'onClickCurrentPasswordShowHideButton'");
    target.currentPasswordTransformationBtn = Utils.castView(view, R.id.change_password_transformation_btn, "field 'currentPasswordTransformationBtn'", ImageButton.class);
    view7f090129 = view;
    // DebouncingOnClickListener ignores a click that arrives right after another before it
    // re-enables, so a quick double tap runs the target method only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCurrentPasswordShowHideButton();
      }
    });
    target.newPasswordTil = Utils.findRequiredViewAsType(source, R.id.change_password_new_til, "field 'newPasswordTil'", TextInputLayout.class);
    target.newPassword = Utils.findRequiredViewAsType(source, R.id.change_password_new_ret, "field 'newPassword'", TextInputRobotoEditText.class);
    view = Utils.findRequiredView(source, R.id.change_password_transformation_new_btn, "field 'newPasswordTransformationBtn' and method 'onClickNewPasswordShowHideButton'");
    target.newPasswordTransformationBtn = Utils.castView(view, R.id.change_password_transformation_new_btn, "field 'newPasswordTransformationBtn'", ImageButton.class);
    view7f09012b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNewPasswordShowHideButton();
      }
    });
    // A click on the submit button runs the full checks in changePassword; the listener itself
    // checks nothing.
    view = Utils.findRequiredView(source, R.id.reset_password_rb, "field 'changePasswordBtn' and method 'changePassword'");
    target.changePasswordBtn = Utils.castView(view, R.id.reset_password_rb, "field 'changePasswordBtn'", RobotoButton.class);
    view7f09051c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePassword();
      }
    });
    target.newPasswordErrorTv = Utils.findRequiredViewAsType(source, R.id.new_password_error_tv, "field 'newPasswordErrorTv'", RobotoTextView.class);
    // The container row calls the same method as the eye button, which gives a second way to reach
    // the toggle besides the activity's touch delegate.
    view = Utils.findRequiredView(source, R.id.change_password_transformation_ll, "method 'onClickCurrentPasswordShowHideButton'");
    view7f09012a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCurrentPasswordShowHideButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.change_password_new_transformation_ll, "method 'onClickNewPasswordShowHideButton'");
    view7f090125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNewPasswordShowHideButton();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // A second unbind fails here, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.currentPasswordTil = null;
    target.current_password_error_tv = null;
    target.currentPassword = null;
    target.currentPasswordTransformationBtn = null;
    target.newPasswordTil = null;
    target.newPassword = null;
    target.newPasswordTransformationBtn = null;
    target.changePasswordBtn = null;
    target.newPasswordErrorTv = null;

    // Detaching the listeners drops the anonymous classes that hold target, so the views stop
    // referring to the activity.
    view7f090129.setOnClickListener(null);
    view7f090129 = null;
    view7f09012b.setOnClickListener(null);
    view7f09012b = null;
    view7f09051c.setOnClickListener(null);
    view7f09051c = null;
    view7f09012a.setOnClickListener(null);
    view7f09012a = null;
    view7f090125.setOnClickListener(null);
    view7f090125 = null;
  }
}
