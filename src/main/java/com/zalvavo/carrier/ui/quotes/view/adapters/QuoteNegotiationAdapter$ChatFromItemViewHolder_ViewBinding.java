/*
 * Binds a ChatFromItemViewHolder. After the base binding it looks up the price, image, booking
 * group and final-price views, and wires the book button so that a tap calls the holder's
 * onAcceptClick. It keeps the button view so unbind can remove that listener. unbind clears the
 * fields, detaches the listener and then runs the base unbind.
 */
package com.zalvavo.carrier.ui.quotes.view.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.solvavex.core.views.RobotoTextView;

public class QuoteNegotiationAdapter$ChatFromItemViewHolder_ViewBinding extends QuoteNegotiationAdapter$ChatBaseViewHolder_ViewBinding {
  private QuoteNegotiationAdapter.ChatFromItemViewHolder target;

  /**
   * Kept only so that unbind can detach the click listener set below.
   */
  private View acceptButtonView;

  public QuoteNegotiationAdapter$ChatFromItemViewHolder_ViewBinding(
      final QuoteNegotiationAdapter.ChatFromItemViewHolder target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Fills the subclass's own name, date and time fields, which hide the base fields of the same
    // names.
    target.nameTV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameTV'", RobotoTextView.class);
    target.dateTV = Utils.findRequiredViewAsType(source, R.id.date, "field 'dateTV'", RobotoTextView.class);
    target.timeTV = Utils.findRequiredViewAsType(source, R.id.time, "field 'timeTV'", RobotoTextView.class);
    target.userImage = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'userImage'", ImageView.class);
    target.pricePerTonTV = Utils.findRequiredViewAsType(source, R.id.price_per_ton_tv, "field 'pricePerTonTV'", RobotoTextView.class);
    target.pricePerTonUnitTV = Utils.findRequiredViewAsType(source, R.id.aed_ton_label, "field 'pricePerTonUnitTV'", RobotoTextView.class);
    target.totalPriceTV = Utils.findRequiredViewAsType(source, R.id.total_price_tv, "field 'totalPriceTV'", RobotoTextView.class);
    target.priceUnitTV = Utils.findRequiredViewAsType(source, R.id.aed_label, "field 'priceUnitTV'", RobotoTextView.class);
    target.bookDividerGroup = Utils.findRequiredViewAsType(source, R.id.book_group, "field 'bookDividerGroup'", Group.class);
    // The view is looked up as a plain View first because it serves both the field and the click
    // handler. castView then checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.book_button, "field 'acceptButton' and method 'onAcceptClick'");
    target.acceptButton = Utils.castView(view, R.id.book_button, "field 'acceptButton'", Button.class);
    acceptButtonView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled on the main thread, so a rapid double tap calls onAcceptClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAcceptClick();
      }
    });
    target.finalPriceTV = Utils.findRequiredViewAsType(source, R.id.final_price_tv, "field 'finalPriceTV'", TextView.class);
  }

  @Override
  public void unbind() {
    QuoteNegotiationAdapter.ChatFromItemViewHolder target = this.target;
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
    target.bookDividerGroup = null;
    target.acceptButton = null;
    target.finalPriceTV = null;

    // Detaching the listener removes the anonymous listener's reference to the holder before the
    // view reference is cleared.
    acceptButtonView.setOnClickListener(null);
    acceptButtonView = null;

    super.unbind();
  }
}
