/*
 * Binds the country chip row's flag image and name text into a ChipAdapter.CountryChipViewHolder
 * and routes clicks on the close icon to its onCloseClicked method. The constructor looks up each
 * view by id and fails if one is missing or of the wrong type; unbind releases those references
 * and the click listener, and may run only once per binding.
 */
package com.zalvavo.carrier.ui.auth.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;

public class ChipAdapter$CountryChipViewHolder_ViewBinding implements Unbinder {
  private ChipAdapter.CountryChipViewHolder target;

  /**
   * Kept so that unbind can detach the click listener from the close icon.
   */
  private View countryChipCloseView;

  @UiThread
  public ChipAdapter$CountryChipViewHolder_ViewBinding(
      final ChipAdapter.CountryChipViewHolder target, View source) {
    this.target = target;

    View view;
    target.mCountryIV = Utils.findRequiredViewAsType(source, R.id.country_iv, "field 'mCountryIV'", ImageView.class);
    target.mCountryNameTV = Utils.findRequiredViewAsType(source, R.id.country_name_tv, "field 'mCountryNameTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.country_chip_close_iv, "method 'onCloseClicked'");
    countryChipCloseView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap closes one chip, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChipAdapter.CountryChipViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCountryIV = null;
    target.mCountryNameTV = null;

    countryChipCloseView.setOnClickListener(null);
    countryChipCloseView = null;
  }
}
