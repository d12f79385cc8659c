/*
 * Stand-in for ExoPlayer's DefaultRenderersFactory (com.google.android.exoplayer:exoplayer-core 2.9.6, not
 * served; later releases dropped the 2.9 API that MediaFragment calls). No media is decoded here: it only
 * names the factory the player is built with.
 */
package com.google.android.exoplayer2;

import android.content.Context;

public class DefaultRenderersFactory {

    public DefaultRenderersFactory(Context context) {
    }
}
