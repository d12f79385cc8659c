/*
 * Stand-in for Media for Mobile's MediaComposer (org.m4m, served only by JitPack). The codec work of that library
 * is a device's part and is not rebuilt: it keeps its settings, and start() says that no encoder is here.
 */
package org.m4m;

import org.m4m.android.AndroidMediaObjectFactory;

import java.io.IOException;

public class MediaComposer {
    private Uri source;
    private String target;

    public MediaComposer(AndroidMediaObjectFactory factory, IProgressListener progressListener) {
    }

    public void addSourceFile(Uri uri) throws IOException {
        source = uri;
    }

    public void setTargetFile(String path, int rotation) throws IOException {
        target = path;
    }

    public void setTargetVideoFormat(VideoFormat format) {
    }

    public void setTargetAudioFormat(AudioFormat format) {
    }

    public void start() {
        throw new UnsupportedOperationException("No media encoder in this build: " + target + " is not written");
    }
}
