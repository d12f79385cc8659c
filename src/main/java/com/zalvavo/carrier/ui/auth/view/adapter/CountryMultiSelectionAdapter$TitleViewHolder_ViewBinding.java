/*
 * Finds the title text view of a section header row by id and stores it in a
 * CountryMultiSelectionAdapter.TitleViewHolder; unbind clears it again and throws
 * IllegalStateException if the binding was already cleared.
 */
package com.zalvavo.carrier.ui.auth.view.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.solvavex.core.views.RobotoTextView;

public class CountryMultiSelectionAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private CountryMultiSelectionAdapter.TitleViewHolder target;

  @UiThread
  public CountryMultiSelectionAdapter$TitleViewHolder_ViewBinding(
      CountryMultiSelectionAdapter.TitleViewHolder target, View source) {
    this.target = target;

    // Throws if the layout has no title_tv or if that view is not a RobotoTextView.
    target.mTitleTV = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTV'", RobotoTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountryMultiSelectionAdapter.TitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTV = null;
  }
}
