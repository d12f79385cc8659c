/*
 * Stand-in for ExoPlayer's ExoPlaybackException (com.google.android.exoplayer:exoplayer-core 2.9.6, not
 * served; later releases dropped the 2.9 API that MediaFragment calls). The error a player reports to its
 * listeners; this player never raises one.
 */
package com.google.android.exoplayer2;

public final class ExoPlaybackException extends Exception {

    private ExoPlaybackException() {
    }
}
