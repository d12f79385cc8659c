/*
 * Links ShareLocationActivity's view fields and click handlers to the views in its layout and
 * undoes those links on unbind. The constructor looks up each view by id under the given root,
 * casts it into the matching field and, for clickable views, installs a debouncing listener that
 * calls one method on the activity. Views that carry a listener are also kept in fields of this
 * class, so unbind can remove their listeners after the activity's fields are set to null. Calling
 * unbind a second time throws.
 */
package com.zalvavo.carrier.ui.trips.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solvavex.core.views.RobotoTextView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class ShareLocationActivity_ViewBinding implements Unbinder {
  private ShareLocationActivity target;

  /**
   * Each of these holds a view that has a click listener, so that unbind can detach it later.
   */
  private View markedLocationTvView;

  private View exitFullScreenView;

  private View markerView;

  private View shareFromPortNameView;

  private View toPortContainerView;

  /**
   * Uses the window's decor view as the root, so every id must be present in the activity's
   * content.
   */
  public ShareLocationActivity_ViewBinding(ShareLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShareLocationActivity_ViewBinding(final ShareLocationActivity target, View source) {
    this.target = target;

    View view;
    // The from-country text view is both a bound field and a click target; a tap calls
    // onShareClick.
    view = Utils.findRequiredView(source, R.id.trip_list_from_port_country, "field 'markedLocationTv' and method 'onShareClick'");
    target.markedLocationTv = Utils.castView(view, R.id.trip_list_from_port_country, "field 'markedLocationTv'", RobotoTextView.class);
    markedLocationTvView = view;
    // The debouncing listener ignores further clicks arriving shortly after the first one, so a
    // quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick();
      }
    });
    // The to-country text view is only a field; taps in that area are handled by the
    // to_port_container listener below.
    target.currentLocationTv = Utils.findRequiredViewAsType(source, R.id.trip_list_to_port_country, "field 'currentLocationTv'", RobotoTextView.class);
    // The exit-full-screen button is bound to createTripFabClicked, not to a full-screen handler.
    view = Utils.findRequiredView(source, R.id.exit_full_screen, "field 'exitFullScreen' and method 'createTripFabClicked'");
    target.exitFullScreen = Utils.castView(view, R.id.exit_full_screen, "field 'exitFullScreen'", FloatingActionButton.class);
    exitFullScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createTripFabClicked();
      }
    });
    target.slidingLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'slidingLayout'", SlidingUpPanelLayout.class);
    target.searchListView = Utils.findRequiredViewAsType(source, R.id.search_list, "field 'searchListView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.marker, "field 'marker' and method 'markerClick'");
    target.marker = Utils.castView(view, R.id.marker, "field 'marker'", ImageView.class);
    markerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.markerClick();
      }
    });
    // The from-port-name view is not stored on the activity, but tapping it calls the same
    // onShareClick as the country view.
    view = Utils.findRequiredView(source, R.id.trip_list_from_port_name, "method 'onShareClick'");
    shareFromPortNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick();
      }
    });
    // Taps on the whole to-port container call onShareCurrentClick.
    view = Utils.findRequiredView(source, R.id.to_port_container, "method 'onShareCurrentClick'");
    toPortContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareCurrentClick();
      }
    });
  }

  @Override
  public void unbind() {
    ShareLocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.markedLocationTv = null;
    target.currentLocationTv = null;
    target.exitFullScreen = null;
    target.slidingLayout = null;
    target.searchListView = null;
    target.marker = null;

    // Listeners are removed only after the target's fields are cleared; the views are still
    // reachable through these fields.
    markedLocationTvView.setOnClickListener(null);
    markedLocationTvView = null;
    exitFullScreenView.setOnClickListener(null);
    exitFullScreenView = null;
    markerView.setOnClickListener(null);
    markerView = null;
    shareFromPortNameView.setOnClickListener(null);
    shareFromPortNameView = null;
    toPortContainerView.setOnClickListener(null);
    toPortContainerView = null;
  }
}
