/*
 * Binds a ChatPOItemViewHolder. The base binding runs first, then this one stores its own target
 * and fills the image, price, price unit and final-price fields. unbind nulls these fields before
 * the base unbind clears the shared ones.
 */
package com.zalvavo.carrier.ui.quotes.view.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.solvavex.core.views.RobotoTextView;

public class QuoteNegotiationAdapter$ChatPOItemViewHolder_ViewBinding extends QuoteNegotiationAdapter$ChatBaseViewHolder_ViewBinding {
  private QuoteNegotiationAdapter.ChatPOItemViewHolder target;

  public QuoteNegotiationAdapter$ChatPOItemViewHolder_ViewBinding(
      QuoteNegotiationAdapter.ChatPOItemViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // Because target is declared as the PO holder type, these name, date and time assignments
    // reach that class's own hiding fields rather than the base ones.
    target.nameTV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameTV'", RobotoTextView.class);
    target.dateTV = Utils.findRequiredViewAsType(source, R.id.date, "field 'dateTV'", RobotoTextView.class);
    target.timeTV = Utils.findRequiredViewAsType(source, R.id.time, "field 'timeTV'", RobotoTextView.class);
    // Every lookup is required, so the layout must hold all these ids with matching view types.
    target.userImage = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'userImage'", ImageView.class);
    target.pricePerTonTV = Utils.findRequiredViewAsType(source, R.id.price_per_ton_tv, "field 'pricePerTonTV'", RobotoTextView.class);
    target.pricePerTonUnitTV = Utils.findRequiredViewAsType(source, R.id.aed_ton_label, "field 'pricePerTonUnitTV'", RobotoTextView.class);
    target.totalPriceTV = Utils.findRequiredViewAsType(source, R.id.total_price_tv, "field 'totalPriceTV'", RobotoTextView.class);
    target.priceUnitTV = Utils.findRequiredViewAsType(source, R.id.aed_label, "field 'priceUnitTV'", RobotoTextView.class);
    target.finalPriceTV = Utils.findRequiredViewAsType(source, R.id.final_price_tv, "field 'finalPriceTV'", TextView.class);
  }

  @Override
  public void unbind() {
    QuoteNegotiationAdapter.ChatPOItemViewHolder target = this.target;
    // The check happens before anything is cleared, so a second unbind throws at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTV = null;
    target.dateTV = null;
    target.timeTV = null;
    target.userImage = null;
    target.pricePerTonTV = null;
    target.pricePerTonUnitTV = null;
    target.totalPriceTV = null;
    target.priceUnitTV = null;
    target.finalPriceTV = null;

    // The base fields and the base target are cleared last, after this class's fields have been
    // nulled.
    super.unbind();
  }
}
