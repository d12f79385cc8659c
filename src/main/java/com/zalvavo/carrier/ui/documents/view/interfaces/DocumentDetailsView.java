/*
 * Callback contract for a document details screen that receives PDF data as a stream.
 */
package com.zalvavo.carrier.ui.documents.view.interfaces;

import com.solvavex.core.views.interfaces.BaseView;

import java.io.InputStream;

public interface DocumentDetailsView extends BaseView {
    void onGetPdfBytes(InputStream inputStream);
}
