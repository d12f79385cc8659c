/*
 * Downloads a PDF from a given URL through the shared API client and passes the raw response, or
 * the error, straight to a listener. The response is not inspected here.
 */
package com.zalvavo.carrier.ui.documents.presenter;

import com.zalvavo.carrier.ui.documents.presenter.interfaces.DocumentDetailsInteractor;
import com.solvavex.core.api.APIManager;
import com.solvavex.core.api.DhowberCallback;
import com.solvavex.core.api.DhowberError;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class DocumentDetailsInteractorImpl implements DocumentDetailsInteractor {

    @Override
    public void downloadPDFBytes(String url, final OnDownloadPDFFinishedListener listener) {

        // The response body is handed on unread, so reading and closing it is left to the
        // listener. Whichever of success or failure is reported, it goes to the same listener that
        // was passed in.
        APIManager.getInstance().getAPI().downloadPDFBytes(url, new DhowberCallback<ResponseBody>() {
            @Override
            public void onSuccess(Response<ResponseBody> response) {
                listener.onDownloadPDFSuccess(response);
            }

            @Override
            public void onFailure(DhowberError error) {
                listener.onFailure(error);
            }
        });
    }
}
