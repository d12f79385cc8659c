/*
 * Stand-in for ExoPlayer's DefaultTrackSelector (com.google.android.exoplayer:exoplayer-core 2.9.6, not
 * served; later releases dropped the 2.9 API that MediaFragment calls). No tracks are chosen here: it only
 * names the selector the player is built with.
 */
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector {

    public DefaultTrackSelector() {
    }
}
