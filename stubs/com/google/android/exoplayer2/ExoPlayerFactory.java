/*
 * Stand-in for ExoPlayer's ExoPlayerFactory (com.google.android.exoplayer:exoplayer-core 2.9.6, not served;
 * later releases dropped the 2.9 API that MediaFragment calls). Builds the stand-in player.
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public final class ExoPlayerFactory {

    private ExoPlayerFactory() {
    }

    public static SimpleExoPlayer newSimpleInstance(DefaultRenderersFactory renderersFactory,
                                                    DefaultTrackSelector trackSelector,
                                                    DefaultLoadControl loadControl) {
        return new SimpleExoPlayer();
    }
}
