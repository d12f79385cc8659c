/*
 * Looks up the suggested cargo RecyclerView and the empty-text TextView and assigns them to the
 * activity's fields, then clears both on unbind. The one-argument constructor searches the
 * window's decor view, so it needs the content view to be set first. A missing id or a view of the
 * wrong type makes the lookup fail.
 */
package com.zalvavo.carrier.ui.search.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;

public class SuggestedCargoActivity_ViewBinding implements Unbinder {
  private SuggestedCargoActivity target;

  public SuggestedCargoActivity_ViewBinding(SuggestedCargoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SuggestedCargoActivity_ViewBinding(SuggestedCargoActivity target, View source) {
    this.target = target;

    target.suggestedCargoRV = Utils.findRequiredViewAsType(source, R.id.suggested_cargo_rv, "field 'suggestedCargoRV'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'mEmptyView'", TextView.class);
  }

  @Override
  public void unbind() {
    SuggestedCargoActivity target = this.target;
    // A binding can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.suggestedCargoRV = null;
    target.mEmptyView = null;
  }
}
