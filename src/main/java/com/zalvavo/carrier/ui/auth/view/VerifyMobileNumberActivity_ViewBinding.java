/*
 * Binds VerifyMobileNumberActivity's fields to views found by id: the next button, four code input
 * fields, the code label and the error text. Three views get debouncing click listeners: the
 * button calls verificationCodeNextButtonAction, the change-mobile text calls
 * onChangeMobileClicked and the resend text calls onResendCodeClicked. The last two have no
 * activity field, so this class keeps all three clickable views itself for unbind to detach their
 * listeners. After unbind the binding cannot be reused.
 */
package com.zalvavo.carrier.ui.auth.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.solvavex.core.views.RobotoButton;
import com.solvavex.core.views.RobotoEditText;
import com.solvavex.core.views.RobotoTextView;

public class VerifyMobileNumberActivity_ViewBinding implements Unbinder {
    private VerifyMobileNumberActivity target;

    /**
     * One reference per view that carries a click listener; unbind uses these rather than activity
     * fields, since two of the views have no field there.
     */
    private View verificationCodeView;
    private View changeMobileView;
    private View resendCodeView;

    public VerifyMobileNumberActivity_ViewBinding(VerifyMobileNumberActivity target) {
        // The decor view of the activity window serves as the search root, so the layout must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public VerifyMobileNumberActivity_ViewBinding(final VerifyMobileNumberActivity target,
                                                  View source) {
        this.target = target;

        // One local is reused for each clickable view, so each view is saved to its own field
        // before the next lookup overwrites it.
        View view;
        view = Utils.findRequiredView(source, R.id.verification_code_rb, "field 'verification_code_rb' and method 'verificationCodeNextButtonAction'");
        target.verification_code_rb = Utils.castView(view, R.id.verification_code_rb, "field 'verification_code_rb'", RobotoButton.class);
        verificationCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.verificationCodeNextButtonAction();
            }
        });
        target.verification_code_rtv = Utils.findRequiredViewAsType(source, R.id.verification_code_rtv, "field 'verification_code_rtv'", RobotoTextView.class);
        target.verification_code_one_ret = Utils.findRequiredViewAsType(source, R.id.verification_code_one_ret, "field 'verification_code_one_ret'", RobotoEditText.class);
        target.verification_code_two_ret = Utils.findRequiredViewAsType(source, R.id.verification_code_two_ret, "field 'verification_code_two_ret'", RobotoEditText.class);
        target.verification_code_three_ret = Utils.findRequiredViewAsType(source, R.id.verification_code_three_ret, "field 'verification_code_three_ret'", RobotoEditText.class);
        target.verification_code_four_ret = Utils.findRequiredViewAsType(source, R.id.verification_code_four_ret, "field 'verification_code_four_ret'", RobotoEditText.class);
        target.otp_error_txt = Utils.findRequiredViewAsType(source, R.id.otp_error_txt, "field 'otp_error_txt'", RobotoTextView.class);
        // Only the listener is needed for this view, so it is found without a cast and no activity
        // field is set.
        view = Utils.findRequiredView(source, R.id.change_mobile_tv, "method 'onChangeMobileClicked'");
        changeMobileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangeMobileClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.verification_code_resend_text_rtv, "method 'onResendCodeClicked'");
        resendCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onResendCodeClicked();
            }
        });
    }

    @Override
    public void unbind() {
        VerifyMobileNumberActivity target = this.target;
        // Clearing target first means a repeated unbind hits this null check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.verification_code_rb = null;
        target.verification_code_rtv = null;
        target.verification_code_one_ret = null;
        target.verification_code_two_ret = null;
        target.verification_code_three_ret = null;
        target.verification_code_four_ret = null;
        target.otp_error_txt = null;

        // Each listener is removed before its reference is dropped, so these views no longer call
        // back into the released activity.
        verificationCodeView.setOnClickListener(null);
        verificationCodeView = null;
        changeMobileView.setOnClickListener(null);
        changeMobileView = null;
        resendCodeView.setOnClickListener(null);
        resendCodeView = null;
    }
}
