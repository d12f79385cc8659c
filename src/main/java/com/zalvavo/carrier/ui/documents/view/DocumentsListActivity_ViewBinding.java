/*
 * Connects DocumentsListActivity's RecyclerView field to the view with id documents_rv, and clears
 * it on unbind. A missing view, or one of the wrong type, throws with the field named.
 */
package com.zalvavo.carrier.ui.documents.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;

public class DocumentsListActivity_ViewBinding implements Unbinder {
  private DocumentsListActivity target;

  public DocumentsListActivity_ViewBinding(DocumentsListActivity target) {
    // Looks up the view from the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public DocumentsListActivity_ViewBinding(DocumentsListActivity target, View source) {
    this.target = target;

    target.mDocumentsRV = Utils.findRequiredViewAsType(source, R.id.documents_rv, "field 'mDocumentsRV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DocumentsListActivity target = this.target;
    // Unbinding twice throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDocumentsRV = null;
  }
}
