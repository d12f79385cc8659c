/*
 * Binds a QuoteNegotiateActivity to its layout. The two-argument constructor looks up seven
 * required views by id, casts each to its declared type and stores it in the activity's fields. It
 * also attaches a click listener on the send button that calls onSendButtonClick. unbind reverses
 * both steps and may succeed only once per instance.
 */
package com.zalvavo.carrier.ui.quotes.view;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.solvavex.core.views.CustomKeyBoard;
import com.solvavex.core.views.RobotoTextView;
import com.solvavex.core.views.TextInputRobotoEditText;

public class QuoteNegotiateActivity_ViewBinding implements Unbinder {
  private QuoteNegotiateActivity target;

  private View view7f090557;

  public QuoteNegotiateActivity_ViewBinding(QuoteNegotiateActivity target) {
    // Using the window's decor view as the root lets the lookups search the whole activity
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public QuoteNegotiateActivity_ViewBinding(final QuoteNegotiateActivity target, View source) {
    this.target = target;

    target.enterQuoteET = Utils.findRequiredViewAsType(source, R.id.enter_quote_et, "field 'enterQuoteET'", TextInputRobotoEditText.class);
    target.customKeyboard = Utils.findRequiredViewAsType(source, R.id.custom_keyboard, "field 'customKeyboard'", CustomKeyBoard.class);
    target.quoteEntryContainer = Utils.findRequiredViewAsType(source, R.id.quote_entry_container, "field 'quoteEntryContainer'", ConstraintLayout.class);
    target.expiresTime = Utils.findRequiredViewAsType(source, R.id.expires_time_tv, "field 'expiresTime'", RobotoTextView.class);
    target.userQuoteListView = Utils.findRequiredViewAsType(source, R.id.users_list_rlv, "field 'userQuoteListView'", RecyclerView.class);
    target.priceUnitTV = Utils.findRequiredViewAsType(source, R.id.rate_per_ton, "field 'priceUnitTV'", RobotoTextView.class);
    target.totalPriceTV = Utils.findRequiredViewAsType(source, R.id.total_price_tv, "field 'totalPriceTV'", RobotoTextView.class);
    // The send button is kept in a field so unbind can later detach its listener.
    view7f090557 = Utils.findRequiredView(source, R.id.send_button, "method 'onSendButtonClick'");
    // DebouncingOnClickListener ignores rapid repeated taps, so a quick double tap triggers a
    // single send.
    view7f090557.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    QuoteNegotiateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind call hit the exception above.
    this.target = null;

    target.enterQuoteET = null;
    target.customKeyboard = null;
    target.quoteEntryContainer = null;
    target.expiresTime = null;
    target.userQuoteListView = null;
    target.priceUnitTV = null;
    target.totalPriceTV = null;

    view7f090557.setOnClickListener(null);
    view7f090557 = null;
  }
}
