/*
 * Sets the terms activity's web view field to the view with id term_of_use_wv found under a given
 * root, and nulls that field again on unbind; a second unbind throws.
 */
package com.zalvavo.carrier.ui.auth.view;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;

public class TermsOfUseActivity_ViewBinding implements Unbinder {
  private TermsOfUseActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public TermsOfUseActivity_ViewBinding(TermsOfUseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TermsOfUseActivity_ViewBinding(TermsOfUseActivity target, View source) {
    this.target = target;

    target.mTermOfUseWebview = Utils.findRequiredViewAsType(source, R.id.term_of_use_wv, "field 'mTermOfUseWebview'", WebView.class);
  }

  @Override
  public void unbind() {
    TermsOfUseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTermOfUseWebview = null;
  }
}
