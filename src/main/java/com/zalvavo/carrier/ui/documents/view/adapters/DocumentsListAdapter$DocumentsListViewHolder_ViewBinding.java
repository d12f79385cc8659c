/*
 * Connects the four DocumentsListViewHolder row fields to the views inside one inflated item, by
 * resource id, and clears them on unbind. findRequiredViewAsType throws if an id is missing from
 * the item layout or has the wrong type, and the message names the field.
 */
package com.zalvavo.carrier.ui.documents.view.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;

public class DocumentsListAdapter$DocumentsListViewHolder_ViewBinding implements Unbinder {
  private DocumentsListAdapter.DocumentsListViewHolder target;

  /**
   * The source is the row's itemView, so the lookups only search inside that single row.
   */
  public DocumentsListAdapter$DocumentsListViewHolder_ViewBinding(
      DocumentsListAdapter.DocumentsListViewHolder target, View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.document_name_tv, "field 'nameTv'", TextView.class);
    target.numberTV = Utils.findRequiredViewAsType(source, R.id.documents_id_tv, "field 'numberTV'", TextView.class);
    target.statusTV = Utils.findRequiredViewAsType(source, R.id.documents_status_tv, "field 'statusTV'", TextView.class);
    target.iconIV = Utils.findRequiredViewAsType(source, R.id.documents_icon_iv, "field 'iconIV'", ImageView.class);
  }

  @Override
  public void unbind() {
    DocumentsListAdapter.DocumentsListViewHolder target = this.target;
    // Unbinding the same holder twice throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.numberTV = null;
    target.statusTV = null;
    target.iconIV = null;
  }
}
