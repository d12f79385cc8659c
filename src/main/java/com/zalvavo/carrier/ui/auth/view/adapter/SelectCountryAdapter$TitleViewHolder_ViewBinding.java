/*
 * Fills and later clears the single title view of a TitleViewHolder. The constructor looks up the
 * title text view by id and fails with the quoted field name if it is absent. unbind nulls both
 * the field and the stored holder, so a second unbind throws.
 */
package com.zalvavo.carrier.ui.auth.view.adapter;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.solvavex.core.views.RobotoTextView;

public class SelectCountryAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private SelectCountryAdapter.TitleViewHolder target;

  @UiThread
  public SelectCountryAdapter$TitleViewHolder_ViewBinding(SelectCountryAdapter.TitleViewHolder target,
      View source) {
    this.target = target;

    target.mTitleTV = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTV'", RobotoTextView.class);
  }

  @Override
  public void unbind() {
    SelectCountryAdapter.TitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTV = null;
  }
}
