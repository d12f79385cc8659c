/*
 * Attaches a ChatBaseViewHolder to its row as a ButterKnife Unbinder. The constructor looks up
 * five required views in source and stores them in the holder, and unbind clears them.
 */
package com.zalvavo.carrier.ui.quotes.view.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.solvavex.core.views.RobotoTextView;

public class QuoteNegotiationAdapter$ChatBaseViewHolder_ViewBinding implements Unbinder {
  private QuoteNegotiationAdapter.ChatBaseViewHolder target;

  public QuoteNegotiationAdapter$ChatBaseViewHolder_ViewBinding(
      QuoteNegotiationAdapter.ChatBaseViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another type, makes these lookups throw, so every layout used
    // with this holder needs all five ids.
    target.nameTV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameTV'", RobotoTextView.class);
    target.dateTV = Utils.findRequiredViewAsType(source, R.id.date, "field 'dateTV'", RobotoTextView.class);
    target.timeTV = Utils.findRequiredViewAsType(source, R.id.time, "field 'timeTV'", RobotoTextView.class);
    target.nameView = Utils.findRequiredView(source, R.id.name_view, "field 'nameView'");
    target.dateView = Utils.findRequiredView(source, R.id.date_view, "field 'dateView'");
  }

  @Override
  public void unbind() {
    QuoteNegotiationAdapter.ChatBaseViewHolder target = this.target;
    // A second unbind throws because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTV = null;
    target.dateTV = null;
    target.timeTV = null;
    target.nameView = null;
    target.dateView = null;
  }
}
