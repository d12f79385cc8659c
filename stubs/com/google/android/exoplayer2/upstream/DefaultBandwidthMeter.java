/*
 * Stand-in for ExoPlayer's DefaultBandwidthMeter (com.google.android.exoplayer:exoplayer-core 2.9.6, not
 * served; later releases dropped the 2.9 API that MediaFragment calls). Nothing is downloaded here, so
 * nothing is measured.
 */
package com.google.android.exoplayer2.upstream;

public class DefaultBandwidthMeter {

    public DefaultBandwidthMeter() {
    }
}
