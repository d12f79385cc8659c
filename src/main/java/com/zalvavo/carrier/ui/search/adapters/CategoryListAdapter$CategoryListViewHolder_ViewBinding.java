/*
 * Finds the category label, icon and check-mark views in one category row by id and assigns them
 * to the row holder's fields. Unbind clears both the holder reference and those fields.
 */
package com.zalvavo.carrier.ui.search.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.solvavex.core.views.RobotoTextView;

public class CategoryListAdapter$CategoryListViewHolder_ViewBinding implements Unbinder {
  private CategoryListAdapter.CategoryListViewHolder target;

  public CategoryListAdapter$CategoryListViewHolder_ViewBinding(
      CategoryListAdapter.CategoryListViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view is not of the given
    // type.
    target.categoryTv = Utils.findRequiredViewAsType(source, R.id.category_tv, "field 'categoryTv'", RobotoTextView.class);
    target.categoryIconIv = Utils.findRequiredViewAsType(source, R.id.category_icon_iv, "field 'categoryIconIv'", ImageView.class);
    target.categoryCheckIv = Utils.findRequiredViewAsType(source, R.id.category_check_iv, "field 'categoryCheckIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    CategoryListAdapter.CategoryListViewHolder target = this.target;
    // target doubles as a once-only flag: the first unbind nulls it, so each binding can be
    // unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryTv = null;
    target.categoryIconIv = null;
    target.categoryCheckIv = null;
  }
}
