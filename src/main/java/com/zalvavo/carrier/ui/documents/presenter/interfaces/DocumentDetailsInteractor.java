/*
 * Declares how a PDF is fetched by URL: the call returns at once, and the result reaches the
 * listener later as either the raw Retrofit response body or a DhowberError.
 */
package com.zalvavo.carrier.ui.documents.presenter.interfaces;

import com.solvavex.core.api.DhowberError;

import okhttp3.ResponseBody;

import retrofit2.Response;

public interface DocumentDetailsInteractor {
    void downloadPDFBytes(String url, OnDownloadPDFFinishedListener listener);

    interface OnDownloadPDFFinishedListener {
        void onDownloadPDFSuccess(Response<ResponseBody> responseBodyResponse);
        void onFailure(DhowberError dhowberError);
    }
}
