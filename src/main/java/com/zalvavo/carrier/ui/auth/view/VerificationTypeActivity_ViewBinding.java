/*
 * Connects VerificationTypeActivity's annotated fields to views found by id under a root view, and
 * routes taps on the send button to submitButtonClickAction through a debouncing listener. The
 * constructor must run after the layout is set. unbind undoes every field assignment and the
 * listener, after which the binding cannot be used again.
 */
package com.zalvavo.carrier.ui.auth.view;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.solvavex.core.views.RobotoButton;
import com.solvavex.core.views.RobotoTextView;

public class VerificationTypeActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; nulling it there marks the binding as cleared.
     */
    private VerificationTypeActivity target;

    /**
     * Kept separately because unbind nulls the activity's button field before it needs this view
     * to remove the click listener.
     */
    private View sendCodeUpView;

    public VerificationTypeActivity_ViewBinding(VerificationTypeActivity target) {
        // Uses the window's decor view as the root, so every id must be inside the content set by
        // setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public VerificationTypeActivity_ViewBinding(final VerificationTypeActivity target,
                                                View source) {
        this.target = target;

        target.email_cb = Utils.findRequiredViewAsType(source, R.id.email_cb, "field 'email_cb'", AppCompatCheckBox.class);
        target.email_value_tv = Utils.findRequiredViewAsType(source, R.id.email_value_tv, "field 'email_value_tv'", RobotoTextView.class);
        target.sms_cb = Utils.findRequiredViewAsType(source, R.id.sms_cb, "field 'sms_cb'", AppCompatCheckBox.class);
        target.sms_value_tv = Utils.findRequiredViewAsType(source, R.id.sms_value_tv, "field 'sms_value_tv'", RobotoTextView.class);
        // The button is looked up once as a plain view, cast for the field and kept for its
        // listener; a missing id fails at bind time rather than on first use.
        View view = Utils.findRequiredView(source, R.id.send_code_up_bt, "field 'send_code_up_bt' and method 'submitButtonClickAction'");
        target.send_code_up_bt = Utils.castView(view, R.id.send_code_up_bt, "field 'send_code_up_bt'", RobotoButton.class);
        sendCodeUpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submitButtonClickAction();
            }
        });
        target.emailContainer = Utils.findRequiredViewAsType(source, R.id.emailContainer, "field 'emailContainer'", ConstraintLayout.class);
        target.smsContainer = Utils.findRequiredViewAsType(source, R.id.smsContainer, "field 'smsContainer'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        VerificationTypeActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.email_cb = null;
        target.email_value_tv = null;
        target.sms_cb = null;
        target.sms_value_tv = null;
        target.send_code_up_bt = null;
        target.emailContainer = null;
        target.smsContainer = null;

        sendCodeUpView.setOnClickListener(null);
        sendCodeUpView = null;
    }
}
