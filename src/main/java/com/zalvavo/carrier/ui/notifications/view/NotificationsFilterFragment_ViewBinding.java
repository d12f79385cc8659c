/*
 * Connects the apply and reset buttons of the filter layout to NotificationsFilterFragment's
 * handlers, on top of the views bound by FilterFragment_ViewBinding. Each button gets a
 * DebouncingOnClickListener and is kept in a field so unbind can detach it. unbind clears target
 * first, so a second call throws, and it calls super.unbind last.
 */
package com.zalvavo.carrier.ui.notifications.view;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.account.view.FilterFragment_ViewBinding;

public class NotificationsFilterFragment_ViewBinding extends FilterFragment_ViewBinding {
  private NotificationsFilterFragment target;

  private View view2131296361;

  private View view2131297565;

  @UiThread
  public NotificationsFilterFragment_ViewBinding(final NotificationsFilterFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source; the string only names the handler
    // in that error.
    view = Utils.findRequiredView(source, R.id.applybutton, "method 'onApplyButtonClicked'");
    view2131296361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplyButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.resetbutton, "method 'onResetButtonClicked'");
    view2131297565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target = null;

    view2131296361.setOnClickListener(null);
    view2131296361 = null;
    view2131297565.setOnClickListener(null);
    view2131297565 = null;

    super.unbind();
  }
}
