/*
 * Connects a CountryListViewHolder to the four views in its row layout and later releases them.
 * The constructor looks up each view by id in the source view and stores it in the matching holder
 * field, failing with the quoted field name if a view is missing or has the wrong type. unbind
 * clears those fields, and it may run only once.
 */
package com.zalvavo.carrier.ui.auth.view.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.solvavex.core.views.RobotoTextView;

public class SelectCountryAdapter$CountryListViewHolder_ViewBinding implements Unbinder {
  private SelectCountryAdapter.CountryListViewHolder target;

  @UiThread
  public SelectCountryAdapter$CountryListViewHolder_ViewBinding(
      SelectCountryAdapter.CountryListViewHolder target, View source) {
    this.target = target;

    target.mCountryTV = Utils.findRequiredViewAsType(source, R.id.country_tv, "field 'mCountryTV'", RobotoTextView.class);
    target.mSectionTV = Utils.findRequiredViewAsType(source, R.id.tv_section, "field 'mSectionTV'", RobotoTextView.class);
    target.mCountryIconIV = Utils.findRequiredViewAsType(source, R.id.country_icon_iv, "field 'mCountryIconIV'", ImageView.class);
    target.mCountryCheckIV = Utils.findRequiredViewAsType(source, R.id.country_check_iv, "field 'mCountryCheckIV'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectCountryAdapter.CountryListViewHolder target = this.target;
    // A null target means unbind has already run, so a second call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCountryTV = null;
    target.mSectionTV = null;
    target.mCountryIconIV = null;
    target.mCountryCheckIV = null;
  }
}
