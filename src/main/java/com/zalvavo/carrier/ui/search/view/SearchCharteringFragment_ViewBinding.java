/*
 * Wires a SearchCharteringFragment to its layout. The constructor finds six views by id, stores
 * each in the fragment's field and attaches a click listener that calls its handler; unbind clears
 * the fields and the listeners. Three views share onSourcePortClicked and two share
 * onSourceAvailableDateClicked. A second call to unbind throws.
 */
package com.zalvavo.carrier.ui.search.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.google.android.material.textfield.TextInputLayout;
import com.solvavex.core.views.RobotoButton;

public class SearchCharteringFragment_ViewBinding implements Unbinder {
  /**
   * This is null after unbind, and the guard there uses it to detect a repeated call.
   */
  private SearchCharteringFragment target;

  /**
   * Each view is kept apart from the fragment's fields so unbind can detach its listener after
   * those fields are nulled.
   */
  private View sourcePortIvView;

  private View plannedSourceAvailableDateTilView;

  private View plannedSourceAvailableDateEtView;

  private View sourcePortTilView;

  private View sourcePortEtView;

  private View searchButtonView;

  /**
   * target is final because the anonymous listeners capture it directly rather than reading
   * this.target.
   */
  public SearchCharteringFragment_ViewBinding(final SearchCharteringFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method when the id is
    // missing. castView fails in the same way when the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.source_port_iv, "field 'mSourcePortIV' and method 'onSourcePortClicked'");
    target.mSourcePortIV = Utils.castView(view, R.id.source_port_iv, "field 'mSourcePortIV'", ImageView.class);
    sourcePortIvView = view;
    // The debouncing listener drops a rapid second click, so a double tap does not run
    // onSourcePortClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSourcePortClicked();
      }
    });
    // The date's input layout and its text field both call onSourceAvailableDateClicked, so either
    // one opens the same calendar.
    view = Utils.findRequiredView(source, R.id.planned_source_available_date_til, "field 'mPlannedSourceAvailableDateTIL' and method 'onSourceAvailableDateClicked'");
    target.mPlannedSourceAvailableDateTIL = Utils.castView(view, R.id.planned_source_available_date_til, "field 'mPlannedSourceAvailableDateTIL'", TextInputLayout.class);
    plannedSourceAvailableDateTilView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSourceAvailableDateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.planned_source_available_date_et, "field 'mPlannedSourceAvailableDateET' and method 'onSourceAvailableDateClicked'");
    target.mPlannedSourceAvailableDateET = Utils.castView(view, R.id.planned_source_available_date_et, "field 'mPlannedSourceAvailableDateET'", EditText.class);
    plannedSourceAvailableDateEtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSourceAvailableDateClicked();
      }
    });
    // The source port layout and text field join the icon under onSourcePortClicked.
    view = Utils.findRequiredView(source, R.id.source_port_til, "field 'mSourcePortTIL' and method 'onSourcePortClicked'");
    target.mSourcePortTIL = Utils.castView(view, R.id.source_port_til, "field 'mSourcePortTIL'", TextInputLayout.class);
    sourcePortTilView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSourcePortClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.source_port_et, "field 'mSourcePortET' and method 'onSourcePortClicked'");
    target.mSourcePortET = Utils.castView(view, R.id.source_port_et, "field 'mSourcePortET'", EditText.class);
    sourcePortEtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSourcePortClicked();
      }
    });
    // The search button must be a RobotoButton, or the cast fails here at bind time.
    view = Utils.findRequiredView(source, R.id.search_button, "field 'mSearchButton' and method 'onSearchClicked'");
    target.mSearchButton = Utils.castView(view, R.id.search_button, "field 'mSearchButton'", RobotoButton.class);
    searchButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling this.target before clearing anything makes a second call fail at the guard.
    SearchCharteringFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSourcePortIV = null;
    target.mPlannedSourceAvailableDateTIL = null;
    target.mPlannedSourceAvailableDateET = null;
    target.mSourcePortTIL = null;
    target.mSourcePortET = null;
    target.mSearchButton = null;

    // The listeners are removed because they hold the fragment directly. Otherwise the views would
    // keep it reachable, and a late click would call a handler on an unbound fragment.
    sourcePortIvView.setOnClickListener(null);
    sourcePortIvView = null;
    plannedSourceAvailableDateTilView.setOnClickListener(null);
    plannedSourceAvailableDateTilView = null;
    plannedSourceAvailableDateEtView.setOnClickListener(null);
    plannedSourceAvailableDateEtView = null;
    sourcePortTilView.setOnClickListener(null);
    sourcePortTilView = null;
    sourcePortEtView.setOnClickListener(null);
    sourcePortEtView = null;
    searchButtonView.setOnClickListener(null);
    searchButtonView = null;
  }
}
