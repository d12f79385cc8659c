// Generated code from Butter Knife. Do not modify!
package com.zalvavo.carrier.ui.settings.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zalvavo.carrier.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Looks up LinkAccountActivity's views, stores them in its fields, wires three of them to its
 * click methods, and clears all of it again in unbind.
 */
public class LinkAccountActivity_ViewBinding implements Unbinder {
  private LinkAccountActivity target;

  /**
   * Each of the three clickable views is kept here only so unbind can detach its listener. It is
   * the same object stored in the matching target field.
   */
  private View view7f08028d;

  private View view7f08028e;

  private View view7f080293;

  @UiThread
  public LinkAccountActivity_ViewBinding(LinkAccountActivity target) {
    // Searching from the decor view covers the whole window, so the ids can sit anywhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LinkAccountActivity_ViewBinding(final LinkAccountActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException naming this field. A view of another class fails
    // the type check with the same exception.
    target.mLinkAccountTV = Utils.findRequiredViewAsType(source, R.id.link_account_tv, "field 'mLinkAccountTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fb_button, "field 'mFacebookBT' and method 'onLinkFacebookClicked'");
    // castView type-checks the view that findRequiredView already found, so a single lookup serves
    // both the field and the click listener.
    target.mFacebookBT = Utils.castView(view, R.id.fb_button, "field 'mFacebookBT'", RelativeLayout.class);
    view7f08028d = view;
    // The listener calls the final constructor parameter, so only unbind's
    // setOnClickListener(null) stops it. The debouncing base drops clicks that arrive before
    // clicks are re-enabled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLinkFacebookClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.google_button, "field 'mGoogleBT' and method 'onLinkGoogleClicked'");
    target.mGoogleBT = Utils.castView(view, R.id.google_button, "field 'mGoogleBT'", RelativeLayout.class);
    view7f08028e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLinkGoogleClicked();
      }
    });
    // A constraint-layout Group applies a visibility change to every view it references.
    target.mRemoveAccountGP = Utils.findRequiredViewAsType(source, R.id.remove_account_gp, "field 'mRemoveAccountGP'", Group.class);
    target.mUserImageIV = Utils.findRequiredViewAsType(source, R.id.user_image_iv, "field 'mUserImageIV'", ImageView.class);
    target.mUserNameTV = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'mUserNameTV'", TextView.class);
    target.mUserEmailTV = Utils.findRequiredViewAsType(source, R.id.user_email_tv, "field 'mUserEmailTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.remove_link_bt, "field 'mRemoveLinkBT' and method 'onRemoveAccount'");
    target.mRemoveLinkBT = Utils.castView(view, R.id.remove_link_bt, "field 'mRemoveLinkBT'", TextView.class);
    view7f080293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemoveAccount();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the activity's fields be cleared after this.target is already null. Any
    // later unbind call throws at the check.
    LinkAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled here, so any code in the activity that reads them
    // after unbind gets null.
    target.mLinkAccountTV = null;
    target.mFacebookBT = null;
    target.mGoogleBT = null;
    target.mRemoveAccountGP = null;
    target.mUserImageIV = null;
    target.mUserNameTV = null;
    target.mUserEmailTV = null;
    target.mRemoveLinkBT = null;

    // Only the three clickable views carry listeners. The other fields needed nothing but nulling.
    view7f08028d.setOnClickListener(null);
    view7f08028d = null;
    view7f08028e.setOnClickListener(null);
    view7f08028e = null;
    view7f080293.setOnClickListener(null);
    view7f080293 = null;
  }
}
