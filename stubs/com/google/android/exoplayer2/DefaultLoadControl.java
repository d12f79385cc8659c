/*
 * Stand-in for ExoPlayer's DefaultLoadControl (com.google.android.exoplayer:exoplayer-core 2.9.6, not
 * served; later releases dropped the 2.9 API that MediaFragment calls). No media is loaded here: it only
 * names the buffering policy the player is built with.
 */
package com.google.android.exoplayer2;

public class DefaultLoadControl {

    public DefaultLoadControl() {
    }
}
