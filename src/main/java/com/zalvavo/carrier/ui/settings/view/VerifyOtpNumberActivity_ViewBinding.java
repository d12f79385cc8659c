/*
 * Looks up VerifyOtpNumberActivity's views by id and assigns them to its fields: a next button, a
 * code text, four code edit texts, an error text and a change-mobile text. Taps on the next button
 * and on the resend text go through debouncing listeners to verificationCodeNextButtonAction and
 * onResendCodeClicked. unbind nulls the fields, detaches both listeners and can run only once.
 */
package com.zalvavo.carrier.ui.settings.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.solvavex.core.views.RobotoButton;
import com.solvavex.core.views.RobotoEditText;
import com.solvavex.core.views.RobotoTextView;

public class VerifyOtpNumberActivity_ViewBinding implements Unbinder {
  private VerifyOtpNumberActivity target;

  private View verificationCodeRbView;

  private View resendCodeTextView;

  public VerifyOtpNumberActivity_ViewBinding(VerifyOtpNumberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerifyOtpNumberActivity_ViewBinding(final VerifyOtpNumberActivity target,
      View source) {
    this.target = target;

    View view;
    // The description names the field and method that need this view; ButterKnife puts it in the
    // exception thrown when the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.verification_code_rb, "field 'verification_code_rb' and method 'verificationCodeNextButtonAction'");
    target.verification_code_rb = Utils.castView(view, R.id.verification_code_rb, "field 'verification_code_rb'", RobotoButton.class);
    verificationCodeRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.verificationCodeNextButtonAction();
      }
    });
    // Each of these views must exist in the layout and have the given class, or the lookup throws.
    target.verification_code_rtv = Utils.findRequiredViewAsType(source, R.id.verification_code_rtv, "field 'verification_code_rtv'", RobotoTextView.class);
    target.verification_code_one_ret = Utils.findRequiredViewAsType(source, R.id.verification_code_one_ret, "field 'verification_code_one_ret'", RobotoEditText.class);
    target.verification_code_two_ret = Utils.findRequiredViewAsType(source, R.id.verification_code_two_ret, "field 'verification_code_two_ret'", RobotoEditText.class);
    target.verification_code_three_ret = Utils.findRequiredViewAsType(source, R.id.verification_code_three_ret, "field 'verification_code_three_ret'", RobotoEditText.class);
    target.verification_code_four_ret = Utils.findRequiredViewAsType(source, R.id.verification_code_four_ret, "field 'verification_code_four_ret'", RobotoEditText.class);
    target.otp_error_txt = Utils.findRequiredViewAsType(source, R.id.otp_error_txt, "field 'otp_error_txt'", RobotoTextView.class);
    target.changeMobileTv = Utils.findRequiredViewAsType(source, R.id.change_mobile_tv, "field 'changeMobileTv'", RobotoTextView.class);
    // The resend text has no activity field; it is kept here only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.verification_code_resend_text_rtv, "method 'onResendCodeClicked'");
    resendCodeTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResendCodeClicked();
      }
    });
  }

  @Override
  public void unbind() {
    VerifyOtpNumberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.verification_code_rb = null;
    target.verification_code_rtv = null;
    target.verification_code_one_ret = null;
    target.verification_code_two_ret = null;
    target.verification_code_three_ret = null;
    target.verification_code_four_ret = null;
    target.otp_error_txt = null;
    target.changeMobileTv = null;

    // Both listeners are detached because each one holds the activity as its target.
    verificationCodeRbView.setOnClickListener(null);
    verificationCodeRbView = null;
    resendCodeTextView.setOnClickListener(null);
    resendCodeTextView = null;
  }
}
