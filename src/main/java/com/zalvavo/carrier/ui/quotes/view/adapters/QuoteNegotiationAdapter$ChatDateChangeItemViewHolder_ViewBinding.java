/*
 * Binds a ChatDateChangeItemViewHolder on top of the base binding and adds the pick-up and
 * drop-off date views. Its unbind clears these fields and then hands over to the base unbind.
 */
package com.zalvavo.carrier.ui.quotes.view.adapters;

import android.view.View;

import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.solvavex.core.views.RobotoTextView;

public class QuoteNegotiationAdapter$ChatDateChangeItemViewHolder_ViewBinding extends QuoteNegotiationAdapter$ChatBaseViewHolder_ViewBinding {
  private QuoteNegotiationAdapter.ChatDateChangeItemViewHolder target;

  public QuoteNegotiationAdapter$ChatDateChangeItemViewHolder_ViewBinding(
      QuoteNegotiationAdapter.ChatDateChangeItemViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // Because target has the subclass type here, these lines reach the subclass's own name, date
    // and time fields. Those fields are separate from the base fields that super filled from the
    // same ids.
    target.nameTV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameTV'", RobotoTextView.class);
    target.dateTV = Utils.findRequiredViewAsType(source, R.id.date, "field 'dateTV'", RobotoTextView.class);
    target.timeTV = Utils.findRequiredViewAsType(source, R.id.time, "field 'timeTV'", RobotoTextView.class);
    target.pickupDate = Utils.findRequiredViewAsType(source, R.id.pick_up_date, "field 'pickupDate'", RobotoTextView.class);
    target.dropOffDate = Utils.findRequiredViewAsType(source, R.id.drop_off_date, "field 'dropOffDate'", RobotoTextView.class);
  }

  @Override
  public void unbind() {
    // This class and its superclass each keep a private target, so each side checks and clears its
    // own fields.
    QuoteNegotiationAdapter.ChatDateChangeItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTV = null;
    target.dateTV = null;
    target.timeTV = null;
    target.pickupDate = null;
    target.dropOffDate = null;

    super.unbind();
  }
}
