/*
 * Connects the four DocumentDetailsActivity view fields to their views by resource id, and sets
 * them back to null on unbind. findRequiredViewAsType throws if a view with that id is missing or
 * has the wrong type, and the message names the field.
 */
package com.zalvavo.carrier.ui.documents.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.github.barteksc.pdfviewer.PDFView;

public class DocumentDetailsActivity_ViewBinding implements Unbinder {
  private DocumentDetailsActivity target;

  public DocumentDetailsActivity_ViewBinding(DocumentDetailsActivity target) {
    // Searches the whole window, so the activity's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public DocumentDetailsActivity_ViewBinding(DocumentDetailsActivity target, View source) {
    this.target = target;

    target.documentDescriptionTV = Utils.findRequiredViewAsType(source, R.id.document_description_tv, "field 'documentDescriptionTV'", TextView.class);
    target.placeHolderIV = Utils.findRequiredViewAsType(source, R.id.placeholder_iv, "field 'placeHolderIV'", ImageView.class);
    target.documentIV = Utils.findRequiredViewAsType(source, R.id.document_iv, "field 'documentIV'", ImageView.class);
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfWebView, "field 'pdfView'", PDFView.class);
  }

  @Override
  public void unbind() {
    DocumentDetailsActivity target = this.target;
    // target is cleared by the first unbind, so a second call throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.documentDescriptionTV = null;
    target.placeHolderIV = null;
    target.documentIV = null;
    target.pdfView = null;
  }
}
