/*
 * Wires a SearchCargoFragment to its inflated layout: the constructor looks up thirteen views by
 * id, stores each one in the fragment's matching field and attaches a click listener that calls
 * one of the fragment's handler methods, and unbind undoes all of that. Several views share one
 * handler. For each port, the icon, the input layout and the text field open the same picker. For
 * each date, the input layout and the text field share one handler. Each binding is meant to be
 * unbound once, and a second unbind throws.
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

public class SearchCargoFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and the null value is the marker that the
   * bindings were already cleared.
   */
  private SearchCargoFragment target;

  /**
   * Each view that has a listener is also kept here, apart from the fragment's fields, so unbind
   * can still detach its listener after those fields have been nulled.
   */
  private View sourcePortIvView;

  private View destinationPortIvView;

  private View plannedSourceAvailableDateTilView;

  private View plannedSourceAvailableDateEtView;

  private View plannedDepartureDateTilView;

  private View plannedDepartureDateEtView;

  private View plannedArrivalTilView;

  private View plannedArrivalEtView;

  private View sourcePortTilView;

  private View sourcePortEtView;

  private View destinationPortTilView;

  private View destinationPortEtView;

  private View searchButtonView;

  /**
   * source is the root searched for every id. target is final because each anonymous listener
   * captures it directly rather than reading this.target.
   */
  public SearchCargoFragment_ViewBinding(final SearchCargoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is missing from the layout, and
    // its message includes the description string. A layout that lacks any of these ids fails here
    // instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.source_port_iv, "field 'mSourcePortIV' and method 'onSourcePortClicked'");
    // castView throws if the found view is not an ImageView, so a type change in the layout shows
    // up at bind time rather than as a ClassCastException later.
    target.mSourcePortIV = Utils.castView(view, R.id.source_port_iv, "field 'mSourcePortIV'", ImageView.class);
    sourcePortIvView = view;
    // The debouncing listener drops a rapid repeated click, so a double tap does not run
    // onSourcePortClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSourcePortClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.destination_port_iv, "field 'mDestinationIV' and method 'onDestinationPortClicked'");
    target.mDestinationIV = Utils.castView(view, R.id.destination_port_iv, "field 'mDestinationIV'", ImageView.class);
    destinationPortIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDestinationPortClicked();
      }
    });
    // The date input layout and its text field both route to onSourceAvailableDateClicked, so a
    // tap on either the hint area or the text runs the same handler.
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
    // The departure date follows the same pairing: its layout and text field share
    // onSourceDepartureDateClicked.
    view = Utils.findRequiredView(source, R.id.planned_departure_date_til, "field 'mPlannedDepartureDateTIL' and method 'onSourceDepartureDateClicked'");
    target.mPlannedDepartureDateTIL = Utils.castView(view, R.id.planned_departure_date_til, "field 'mPlannedDepartureDateTIL'", TextInputLayout.class);
    plannedDepartureDateTilView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSourceDepartureDateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.planned_departure_date_et, "field 'mPlannedDepartureDateET' and method 'onSourceDepartureDateClicked'");
    target.mPlannedDepartureDateET = Utils.castView(view, R.id.planned_departure_date_et, "field 'mPlannedDepartureDateET'", EditText.class);
    plannedDepartureDateEtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSourceDepartureDateClicked();
      }
    });
    // The arrival date pair shares onDestinationArrivalDateClicked in the same way.
    view = Utils.findRequiredView(source, R.id.planned_arrival_date_til, "field 'mPlannedArrivalTIL' and method 'onDestinationArrivalDateClicked'");
    target.mPlannedArrivalTIL = Utils.castView(view, R.id.planned_arrival_date_til, "field 'mPlannedArrivalTIL'", TextInputLayout.class);
    plannedArrivalTilView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDestinationArrivalDateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.planned_arrival_date_et, "field 'mPlannedArrivalET' and method 'onDestinationArrivalDateClicked'");
    target.mPlannedArrivalET = Utils.castView(view, R.id.planned_arrival_date_et, "field 'mPlannedArrivalET'", EditText.class);
    plannedArrivalEtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDestinationArrivalDateClicked();
      }
    });
    // This is the second view bound to onSourcePortClicked, after the icon. With the text field
    // below, any of the three source port views runs the same handler.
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
    // The destination port layout and text field join the icon bound earlier under
    // onDestinationPortClicked.
    view = Utils.findRequiredView(source, R.id.destination_port_til, "field 'mDestinationPortTIL' and method 'onDestinationPortClicked'");
    target.mDestinationPortTIL = Utils.castView(view, R.id.destination_port_til, "field 'mDestinationPortTIL'", TextInputLayout.class);
    destinationPortTilView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDestinationPortClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.destination_port_et, "field 'mDestinationPortET' and method 'onDestinationPortClicked'");
    target.mDestinationPortET = Utils.castView(view, R.id.destination_port_et, "field 'mDestinationPortET'", EditText.class);
    destinationPortEtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDestinationPortClicked();
      }
    });
    // The search button is typed as RobotoButton, so castView fails at bind time if the layout
    // declares a different class for this id.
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

  /**
   * Call this at most once per binding. Afterwards the fragment's view fields are null, and any
   * code that still uses them throws NullPointerException.
   */
  @Override
  public void unbind() {
    // The field is copied into a local and nulled before anything else, so a repeated call stops
    // at the guard below instead of touching views that were already cleared.
    SearchCargoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the old view tree, so the fragment
    // does not keep that tree alive.
    target.mSourcePortIV = null;
    target.mDestinationIV = null;
    target.mPlannedSourceAvailableDateTIL = null;
    target.mPlannedSourceAvailableDateET = null;
    target.mPlannedDepartureDateTIL = null;
    target.mPlannedDepartureDateET = null;
    target.mPlannedArrivalTIL = null;
    target.mPlannedArrivalET = null;
    target.mSourcePortTIL = null;
    target.mSourcePortET = null;
    target.mDestinationPortTIL = null;
    target.mDestinationPortET = null;
    target.mSearchButton = null;

    // Each listener must be removed because it holds the fragment directly. Leaving it would keep
    // the fragment reachable from the views and let a late click call a handler on an unbound
    // fragment. Nulling each view field afterwards also releases the views from this binding.
    sourcePortIvView.setOnClickListener(null);
    sourcePortIvView = null;
    destinationPortIvView.setOnClickListener(null);
    destinationPortIvView = null;
    plannedSourceAvailableDateTilView.setOnClickListener(null);
    plannedSourceAvailableDateTilView = null;
    plannedSourceAvailableDateEtView.setOnClickListener(null);
    plannedSourceAvailableDateEtView = null;
    plannedDepartureDateTilView.setOnClickListener(null);
    plannedDepartureDateTilView = null;
    plannedDepartureDateEtView.setOnClickListener(null);
    plannedDepartureDateEtView = null;
    plannedArrivalTilView.setOnClickListener(null);
    plannedArrivalTilView = null;
    plannedArrivalEtView.setOnClickListener(null);
    plannedArrivalEtView = null;
    sourcePortTilView.setOnClickListener(null);
    sourcePortTilView = null;
    sourcePortEtView.setOnClickListener(null);
    sourcePortEtView = null;
    destinationPortTilView.setOnClickListener(null);
    destinationPortTilView = null;
    destinationPortEtView.setOnClickListener(null);
    destinationPortEtView = null;
    searchButtonView.setOnClickListener(null);
    searchButtonView = null;
  }
}
