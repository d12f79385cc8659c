/*
 * Connects the three view fields of TypeListAdapter.TypesListViewHolder to the views with matching
 * ids in source, and sets them back to null in unbind. A second unbind throws, because the stored
 * holder is already cleared.
 */
package com.zalvavo.carrier.ui.search.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.solvavex.core.views.RobotoTextView;

public class TypeListAdapter$TypesListViewHolder_ViewBinding implements Unbinder {
  private TypeListAdapter.TypesListViewHolder target;

  public TypeListAdapter$TypesListViewHolder_ViewBinding(TypeListAdapter.TypesListViewHolder target, View source) {
    this.target = target;

    target.categoryTv = Utils.findRequiredViewAsType(source, R.id.category_tv, "field 'categoryTv'", RobotoTextView.class);
    target.typeIconIv = Utils.findRequiredViewAsType(source, R.id.category_icon_iv, "field 'typeIconIv'", ImageView.class);
    target.categoryCheckIv = Utils.findRequiredViewAsType(source, R.id.category_check_iv, "field 'categoryCheckIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    TypeListAdapter.TypesListViewHolder target = this.target;
    // Same guard as other bindings: the first unbind clears target, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryTv = null;
    target.typeIconIv = null;
    target.categoryCheckIv = null;
  }
}
