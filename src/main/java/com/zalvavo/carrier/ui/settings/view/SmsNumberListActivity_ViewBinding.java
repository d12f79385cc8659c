/*
 * Looks up SmsNumberListActivity's list and add button by id, assigns them to its fields, and
 * wires the button's click to onAddNewButtonClicked. unbind clears those fields and the listener,
 * and works only once.
 */
package com.zalvavo.carrier.ui.settings.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class SmsNumberListActivity_ViewBinding implements Unbinder {
  private SmsNumberListActivity target;

  private View addNewNumberView;

  public SmsNumberListActivity_ViewBinding(SmsNumberListActivity target) {
    // Without an explicit root, the lookups search the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SmsNumberListActivity_ViewBinding(final SmsNumberListActivity target, View source) {
    this.target = target;

    View view;
    target.bookingListView = Utils.findRequiredViewAsType(source, R.id.sms_list, "field 'bookingListView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_new_number, "field 'addNewNumber' and method 'onAddNewButtonClicked'");
    target.addNewNumber = Utils.castView(view, R.id.add_new_number, "field 'addNewNumber'", FloatingActionButton.class);
    addNewNumberView = view;
    // The debouncing listener filters rapid repeat taps before calling the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddNewButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SmsNumberListActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bookingListView = null;
    target.addNewNumber = null;

    addNewNumberView.setOnClickListener(null);
    addNewNumberView = null;
  }
}
