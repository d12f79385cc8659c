/*
 * Binds SelectCountryChipActivity to its layout and its OK button. The two-argument constructor
 * looks up country_rlv, chip_rv and ok_cv, failing if any is missing or of the wrong type, and
 * stores them in the activity's fields. It then finds ok_bt and attaches a
 * DebouncingOnClickListener that calls onOkButtonPressed. view7f0903f1 keeps that button so unbind
 * can detach the listener, and unbind clears every field.
 */
package com.zalvavo.carrier.ui.auth.view;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;

public class SelectCountryChipActivity_ViewBinding implements Unbinder {
  private SelectCountryChipActivity target;

  private View view7f0903f1;

  public SelectCountryChipActivity_ViewBinding(SelectCountryChipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectCountryChipActivity_ViewBinding(final SelectCountryChipActivity target, View source) {
    this.target = target;

    target.mCountryRV = Utils.findRequiredViewAsType(source, R.id.country_rlv, "field 'mCountryRV'", RecyclerView.class);
    target.mChipRV = Utils.findRequiredViewAsType(source, R.id.chip_rv, "field 'mChipRV'", RecyclerView.class);
    target.mOkCard = Utils.findRequiredViewAsType(source, R.id.ok_cv, "field 'mOkCard'", CardView.class);
    View view = Utils.findRequiredView(source, R.id.ok_bt, "method 'onOkButtonPressed'");
    view7f0903f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkButtonPressed();
      }
    });
  }

  @Override
  public void unbind() {
    SelectCountryChipActivity target = this.target;
    // A null target marks bindings already released, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCountryRV = null;
    target.mChipRV = null;
    target.mOkCard = null;

    // The listener holds the activity, so detaching it stops the button from keeping the activity
    // reachable.
    view7f0903f1.setOnClickListener(null);
    view7f0903f1 = null;
  }
}
