/*
 * Stand-in for ExoPlayer's DefaultDataSourceFactory (com.google.android.exoplayer:exoplayer-core 2.9.6, not
 * served; later releases dropped the 2.9 API that MediaFragment calls). Keeps the user agent media would be
 * fetched with; nothing is fetched here.
 */
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public class DefaultDataSourceFactory {
    private final String userAgent;

    public DefaultDataSourceFactory(Context context, String userAgent, DefaultBandwidthMeter bandwidthMeter) {
        this.userAgent = userAgent;
    }
}
