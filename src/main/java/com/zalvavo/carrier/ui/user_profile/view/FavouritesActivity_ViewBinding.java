/*
 * Attaches FavouritesActivity's RecyclerView and empty-state text to the activity's fields,
 * failing if either id is missing or has another type. unbind nulls both fields and throws if it
 * is called a second time.
 */
package com.zalvavo.carrier.ui.user_profile.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;

public class FavouritesActivity_ViewBinding implements Unbinder {
  private FavouritesActivity target;

  /**
   * Searches from the window's decor view, so any view in the activity's content can be found.
   */
  public FavouritesActivity_ViewBinding(FavouritesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FavouritesActivity_ViewBinding(FavouritesActivity target, View source) {
    this.target = target;

    target.favouritesRV = Utils.findRequiredViewAsType(source, R.id.favourites_rlv, "field 'favouritesRV'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyView'", TextView.class);
  }

  @Override
  public void unbind() {
    FavouritesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.favouritesRV = null;
    target.emptyView = null;
  }
}
