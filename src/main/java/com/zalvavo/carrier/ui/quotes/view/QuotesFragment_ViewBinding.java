/*
 * Looks up the toolbar, quote list, fragment container and empty-list label in an inflated layout
 * by id and stores them in the matching fields of a QuotesFragment. Unbind nulls those fields
 * again so the fragment stops holding the views.
 */
package com.zalvavo.carrier.ui.quotes.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;

public class QuotesFragment_ViewBinding implements Unbinder {
  private QuotesFragment target;

  public QuotesFragment_ViewBinding(QuotesFragment target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent or the view has another type, so the layout
    // and these field types must stay in step.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.appbar_toolbar, "field 'toolbar'", Toolbar.class);
    target.mQuotesRV = Utils.findRequiredViewAsType(source, R.id.quotes_list_rv, "field 'mQuotesRV'", RecyclerView.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    target.mEmptyViewTV = Utils.findRequiredViewAsType(source, R.id.list_empty_view, "field 'mEmptyViewTV'", TextView.class);
  }

  @Override
  public void unbind() {
    QuotesFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mQuotesRV = null;
    target.fragmentContainer = null;
    target.mEmptyViewTV = null;
  }
}
