/*
 * Finds the privacy_policy_wv WebView in PrivacyPolicyActivity's layout, searching the decor view
 * when no source is given, and stores it in mPrivacyPolicyWebview. unbind nulls that field and
 * target, and throws IllegalStateException if called twice.
 */
package com.zalvavo.carrier.ui.auth.view;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;

public class PrivacyPolicyActivity_ViewBinding implements Unbinder {
  private PrivacyPolicyActivity target;

  public PrivacyPolicyActivity_ViewBinding(PrivacyPolicyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrivacyPolicyActivity_ViewBinding(PrivacyPolicyActivity target, View source) {
    this.target = target;

    // The lookup is required and throws if the view is missing or is not a WebView.
    target.mPrivacyPolicyWebview = Utils.findRequiredViewAsType(source, R.id.privacy_policy_wv, "field 'mPrivacyPolicyWebview'", WebView.class);
  }

  @Override
  public void unbind() {
    PrivacyPolicyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPrivacyPolicyWebview = null;
  }
}
