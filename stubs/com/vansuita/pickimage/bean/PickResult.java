/*
 * Stand-in for PickImage's PickResult (com.github.jrvansuita:PickImage 2.2.4, served only by JitPack): the
 * picked image's address, or the error that stopped the pick. Public so that a test or a run can build the
 * result the device's camera or gallery would give.
 */
package com.vansuita.pickimage.bean;

import android.net.Uri;

public class PickResult {
    private final Uri uri;
    private final Exception error;

    public PickResult(Uri uri, Exception error) {
        this.uri = uri;
        this.error = error;
    }

    public Uri getUri() {
        return uri;
    }

    public Exception getError() {
        return error;
    }
}
