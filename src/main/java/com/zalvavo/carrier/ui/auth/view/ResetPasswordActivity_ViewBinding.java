/*
 * Binds ResetPasswordActivity's five view fields and three click targets. The submit button calls
 * submitNewPassword, and both the eye button and new_password_transformation_ll call
 * onClickPassword with the tapped view. Every lookup is required, so a layout missing any of these
 * ids throws during binding. unbind nulls the fields, removes the three listeners and rejects a
 * second call.
 */
package com.zalvavo.carrier.ui.auth.view;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.google.android.material.textfield.TextInputLayout;
import com.solvavex.core.views.RobotoButton;
import com.solvavex.core.views.RobotoTextView;
import com.solvavex.core.views.TextInputRobotoEditText;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  private ResetPasswordActivity target;

  /**
   * Holds the submit button so unbind can detach its listener.
   */
  private View view7f09051c;

  /**
   * Holds the eye button so unbind can detach its listener.
   */
  private View view7f0903c3;

  /**
   * Holds the new_password_transformation_ll view, which has no activity field, so its listener
   * can still be removed.
   */
  private View view7f0903c4;

  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.reset_password_rb, "field 'reset_password_rb' and method 'submitNewPassword'");
    target.reset_password_rb = Utils.castView(view, R.id.reset_password_rb, "field 'reset_password_rb'", RobotoButton.class);
    view7f09051c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitNewPassword();
      }
    });
    target.new_password_til = Utils.findRequiredViewAsType(source, R.id.new_password_til, "field 'new_password_til'", TextInputLayout.class);
    target.new_password_ret = Utils.findRequiredViewAsType(source, R.id.new_password_ret, "field 'new_password_ret'", TextInputRobotoEditText.class);
    // The eye button is both a bound field and a click target, so one lookup feeds both.
    view = Utils.findRequiredView(source, R.id.new_password_transformation_btn, "field 'new_password_transformation_btn' and method 'onClickPassword'");
    target.new_password_transformation_btn = Utils.castView(view, R.id.new_password_transformation_btn, "field 'new_password_transformation_btn'", ImageButton.class);
    view7f0903c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPassword(p0);
      }
    });
    target.password_error_tv = Utils.findRequiredViewAsType(source, R.id.password_error_tv, "field 'password_error_tv'", RobotoTextView.class);
    // Only the click is bound for this view; the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.new_password_transformation_ll, "method 'onClickPassword'");
    view7f0903c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPassword(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ResetPasswordActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reset_password_rb = null;
    target.new_password_til = null;
    target.new_password_ret = null;
    target.new_password_transformation_btn = null;
    target.password_error_tv = null;

    // Clearing the listeners drops the views' references to the activity through the anonymous
    // listeners.
    view7f09051c.setOnClickListener(null);
    view7f09051c = null;
    view7f0903c3.setOnClickListener(null);
    view7f0903c3 = null;
    view7f0903c4.setOnClickListener(null);
    view7f0903c4 = null;
  }
}
