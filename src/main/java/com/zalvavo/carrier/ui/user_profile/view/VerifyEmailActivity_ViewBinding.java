/*
 * Connects VerifyEmailActivity to its layout. It finds each view by id, assigns it to the
 * activity's fields, and wires three clickable views to the activity's click handlers. The
 * single-argument constructor searches the window's decor view. unbind reverses all of this
 * exactly once; the three clickable views are held in fields only so their listeners can be
 * removed then.
 */
package com.zalvavo.carrier.ui.user_profile.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.solvavex.core.views.RobotoButton;
import com.solvavex.core.views.RobotoEditText;
import com.solvavex.core.views.RobotoTextView;

public class VerifyEmailActivity_ViewBinding implements Unbinder {
  private VerifyEmailActivity target;

  private View verifyEmailRbView;

  private View resendTextView;

  private View verifyLaterView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's content can be
   * found.
   */
  public VerifyEmailActivity_ViewBinding(VerifyEmailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerifyEmailActivity_ViewBinding(final VerifyEmailActivity target, View source) {
    this.target = target;

    View view;
    // A missing id fails at bind time with an error naming the field and method described here,
    // rather than producing a null later.
    view = Utils.findRequiredView(source, R.id.verify_email_rb, "field 'verify_email_rb' and method 'verificationCodeNextButtonAction'");
    target.verify_email_rb = Utils.castView(view, R.id.verify_email_rb, "field 'verify_email_rb'", RobotoButton.class);
    verifyEmailRbView = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one is handled,
    // so a quick double tap triggers validation once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.verificationCodeNextButtonAction();
      }
    });
    // Views without click handlers are looked up and type-checked in a single step.
    target.verify_email_rtv = Utils.findRequiredViewAsType(source, R.id.verify_email_rtv, "field 'verify_email_rtv'", RobotoTextView.class);
    target.verify_email_one_ret = Utils.findRequiredViewAsType(source, R.id.verify_email_one_ret, "field 'verify_email_one_ret'", RobotoEditText.class);
    target.verify_email_two_ret = Utils.findRequiredViewAsType(source, R.id.verify_email_two_ret, "field 'verify_email_two_ret'", RobotoEditText.class);
    target.verify_email_three_ret = Utils.findRequiredViewAsType(source, R.id.verify_email_three_ret, "field 'verify_email_three_ret'", RobotoEditText.class);
    target.verify_email_four_ret = Utils.findRequiredViewAsType(source, R.id.verify_email_four_ret, "field 'verify_email_four_ret'", RobotoEditText.class);
    target.otp_error_txt = Utils.findRequiredViewAsType(source, R.id.otp_error_txt, "field 'otp_error_txt'", RobotoTextView.class);
    view = Utils.findRequiredView(source, R.id.verify_email_resend_text_rtv, "field 'verify_email_resend_text_rtv' and method 'resendOtpClickAction'");
    target.verify_email_resend_text_rtv = Utils.castView(view, R.id.verify_email_resend_text_rtv, "field 'verify_email_resend_text_rtv'", RobotoTextView.class);
    resendTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through, to match resendOtpClickAction's parameter.
        target.resendOtpClickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.verify_later_rtv, "field 'verify_later_rtv' and method 'verifyLaterClickAction'");
    target.verify_later_rtv = Utils.castView(view, R.id.verify_later_rtv, "field 'verify_later_rtv'", RobotoTextView.class);
    verifyLaterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.verifyLaterClickAction();
      }
    });
  }

  @Override
  public void unbind() {
    VerifyEmailActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.verify_email_rb = null;
    target.verify_email_rtv = null;
    target.verify_email_one_ret = null;
    target.verify_email_two_ret = null;
    target.verify_email_three_ret = null;
    target.verify_email_four_ret = null;
    target.otp_error_txt = null;
    target.verify_email_resend_text_rtv = null;
    target.verify_later_rtv = null;

    // Removing the listeners means the views no longer hold references to the activity.
    verifyEmailRbView.setOnClickListener(null);
    verifyEmailRbView = null;
    resendTextView.setOnClickListener(null);
    resendTextView = null;
    verifyLaterView.setOnClickListener(null);
    verifyLaterView = null;
  }
}
