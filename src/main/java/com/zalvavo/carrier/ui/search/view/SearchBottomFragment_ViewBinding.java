/*
 * Binds six container and list views of the search bottom fragment's layout to its fields, and
 * wires three "view all" taps to its handler methods. The constructor looks each view up by id in
 * the given source view and treats every id as required. The three tapped views are kept in fields
 * so unbind can detach their listeners later. unbind clears every field it set and can run only
 * once: a second call throws.
 */
package com.zalvavo.carrier.ui.search.view;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;

public class SearchBottomFragment_ViewBinding implements Unbinder {
  private SearchBottomFragment target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View viewAllSuggestedView;

  private View viewAllActiveView;

  private View viewAllUpcomingView;

  public SearchBottomFragment_ViewBinding(final SearchBottomFragment target, View source) {
    this.target = target;

    View view;
    target.mActiveTripsCL = Utils.findRequiredViewAsType(source, R.id.active_trips_container, "field 'mActiveTripsCL'", ConstraintLayout.class);
    target.mUpcomingTripsCL = Utils.findRequiredViewAsType(source, R.id.upcoming_trips_container, "field 'mUpcomingTripsCL'", ConstraintLayout.class);
    target.mSuggestedCargoCL = Utils.findRequiredViewAsType(source, R.id.suggest_cargo_container, "field 'mSuggestedCargoCL'", ConstraintLayout.class);
    target.mActiveTripsRV = Utils.findRequiredViewAsType(source, R.id.active_trips_rv, "field 'mActiveTripsRV'", RecyclerView.class);
    target.mUpcomingTripsRV = Utils.findRequiredViewAsType(source, R.id.upcoming_trips_rv, "field 'mUpcomingTripsRV'", RecyclerView.class);
    target.mSuggestedCargoRV = Utils.findRequiredViewAsType(source, R.id.suggested_cargo_rv, "field 'mSuggestedCargoRV'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.view_all_suggested, "method 'onClickedViewAllSuggested'");
    viewAllSuggestedView = view;
    // DebouncingOnClickListener ignores taps that come in quick succession, so a double tap runs
    // the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedViewAllSuggested();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_all_active_trips, "method 'onClickedViewAllActive'");
    viewAllActiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedViewAllActive();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_all_upcoming, "method 'onClickedViewAllUpcoming'");
    viewAllUpcomingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedViewAllUpcoming();
      }
    });
  }

  @Override
  public void unbind() {
    SearchBottomFragment target = this.target;
    // target is nulled on the first call, so this check makes any second unbind fail loudly rather
    // than touch a fragment already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActiveTripsCL = null;
    target.mUpcomingTripsCL = null;
    target.mSuggestedCargoCL = null;
    target.mActiveTripsRV = null;
    target.mUpcomingTripsRV = null;
    target.mSuggestedCargoRV = null;

    // The listener is removed before the reference is dropped, so the view can no longer call into
    // the fragment after unbinding.
    viewAllSuggestedView.setOnClickListener(null);
    viewAllSuggestedView = null;
    viewAllActiveView.setOnClickListener(null);
    viewAllActiveView = null;
    viewAllUpcomingView.setOnClickListener(null);
    viewAllUpcomingView = null;
  }
}
