/*
 * Looks up the name, section letter, flag and check-mark views of a country row by id and stores
 * them in a CountryMultiSelectionAdapter.CountryListViewHolder, failing at once if any is missing
 * or of the wrong type. unbind nulls those fields so the holder no longer holds the views, and it
 * throws if called a second time.
 */
package com.zalvavo.carrier.ui.auth.view.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.solvavex.core.views.RobotoTextView;

public class CountryMultiSelectionAdapter$CountryListViewHolder_ViewBinding implements Unbinder {
  private CountryMultiSelectionAdapter.CountryListViewHolder target;

  @UiThread
  public CountryMultiSelectionAdapter$CountryListViewHolder_ViewBinding(
      CountryMultiSelectionAdapter.CountryListViewHolder target, View source) {
    this.target = target;

    target.mCountryTV = Utils.findRequiredViewAsType(source, R.id.country_tv, "field 'mCountryTV'", RobotoTextView.class);
    target.mSectionTV = Utils.findRequiredViewAsType(source, R.id.tv_section, "field 'mSectionTV'", RobotoTextView.class);
    target.mCountryIconIV = Utils.findRequiredViewAsType(source, R.id.country_icon_iv, "field 'mCountryIconIV'", ImageView.class);
    target.mCountryCheckIV = Utils.findRequiredViewAsType(source, R.id.country_check_iv, "field 'mCountryCheckIV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountryMultiSelectionAdapter.CountryListViewHolder target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCountryTV = null;
    target.mSectionTV = null;
    target.mCountryIconIV = null;
    target.mCountryCheckIV = null;
  }
}
