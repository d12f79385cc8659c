/*
 * Binds and releases RecentSearchListActivity's list and empty-text fields: the constructors look
 * up each view by id and assign it as its declared type, and unbind nulls them again and forbids a
 * second call.
 */
package com.zalvavo.carrier.ui.search.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;

@SuppressWarnings({"unchecked", "UnusedDeclaration"})
public class RecentSearchListActivity_ViewBinding implements Unbinder {
  private RecentSearchListActivity target;

  @UiThread
  public RecentSearchListActivity_ViewBinding(RecentSearchListActivity target) {
    // The window's decor view serves as the root that both ids are searched under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecentSearchListActivity_ViewBinding(RecentSearchListActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not the expected type; the quoted field name is
    // only used in that error message.
    target.mSearchesRV = Utils.findRequiredViewAsType(source, R.id.searches_rlv, "field 'mSearchesRV'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'mEmptyView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentSearchListActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchesRV = null;
    target.mEmptyView = null;
  }
}
