/*
 * Binds a ChatCapacityItemViewHolder in two steps. super first fills the base holder's fields,
 * then this class stores its own target and fills the subclass's fields, including the trip fill
 * text and the progress bar. unbind clears those fields and then calls the base unbind.
 */
package com.zalvavo.carrier.ui.quotes.view.adapters;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.solvavex.core.views.RobotoTextView;

public class QuoteNegotiationAdapter$ChatCapacityItemViewHolder_ViewBinding extends QuoteNegotiationAdapter$ChatBaseViewHolder_ViewBinding {
  private QuoteNegotiationAdapter.ChatCapacityItemViewHolder target;

  public QuoteNegotiationAdapter$ChatCapacityItemViewHolder_ViewBinding(
      QuoteNegotiationAdapter.ChatCapacityItemViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // target is typed as the subclass, so these lines fill its own nameTV, dateTV and timeTV.
    // Those fields hide the base fields of the same names, which super has already set.
    target.nameTV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameTV'", RobotoTextView.class);
    target.dateTV = Utils.findRequiredViewAsType(source, R.id.date, "field 'dateTV'", RobotoTextView.class);
    target.timeTV = Utils.findRequiredViewAsType(source, R.id.time, "field 'timeTV'", RobotoTextView.class);
    target.tripFilledValue = Utils.findRequiredViewAsType(source, R.id.trip_list_filled_value, "field 'tripFilledValue'", RobotoTextView.class);
    target.capacityFilledPB = Utils.findRequiredViewAsType(source, R.id.capacity_progressbar, "field 'capacityFilledPB'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    QuoteNegotiationAdapter.ChatCapacityItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTV = null;
    target.dateTV = null;
    target.timeTV = null;
    target.tripFilledValue = null;
    target.capacityFilledPB = null;

    // This runs after this class's own check, so a repeated unbind throws at that check before it
    // reaches the base.
    super.unbind();
  }
}
