/*
 * Stand-in for Media for Mobile's MediaFileInfo (org.m4m, served only by JitPack). The codec work of that library
 * is a device's part and is not rebuilt: with no demuxer here a file shows no audio or video track, so the app reports the format as unavailable.
 */
package org.m4m;

import org.m4m.android.AndroidMediaObjectFactory;

public class MediaFileInfo {
    private Uri uri;

    public MediaFileInfo(AndroidMediaObjectFactory factory) {
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public long getDurationInMicroSec() {
        return 0;
    }

    public MediaFormat getAudioFormat() {
        return null;
    }

    public MediaFormat getVideoFormat() {
        return null;
    }

    public int getRotation() {
        return 0;
    }
}
