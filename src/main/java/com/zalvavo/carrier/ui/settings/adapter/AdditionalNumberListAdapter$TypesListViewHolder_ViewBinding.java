/*
 * Fills a holder's three view fields by id from its row view, and on unbind clears them again so
 * the holder stops referencing those views.
 */
package com.zalvavo.carrier.ui.settings.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.solvavex.core.views.RobotoTextView;

public class AdditionalNumberListAdapter$TypesListViewHolder_ViewBinding implements Unbinder {
  private AdditionalNumberListAdapter.TypesListViewHolder target;

  public AdditionalNumberListAdapter$TypesListViewHolder_ViewBinding(
      AdditionalNumberListAdapter.TypesListViewHolder target, View source) {
    this.target = target;

    // Each lookup is required and typed; the quoted field name appears in the error raised when
    // the id is missing or the view has another type.
    target.categoryTv = Utils.findRequiredViewAsType(source, R.id.category_tv, "field 'categoryTv'", RobotoTextView.class);
    target.categoryCheckIv = Utils.findRequiredViewAsType(source, R.id.category_check_iv, "field 'categoryCheckIv'", ImageView.class);
    target.primaryLabel=Utils.findRequiredViewAsType(source, R.id.profile_primary_contact_container, "field 'primaryLabel'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AdditionalNumberListAdapter.TypesListViewHolder target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryTv = null;
    target.categoryCheckIv = null;
    target.primaryLabel=null;
  }
}
