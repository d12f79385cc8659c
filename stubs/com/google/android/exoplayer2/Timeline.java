/*
 * Stand-in for ExoPlayer's Timeline (com.google.android.exoplayer:exoplayer-core 2.9.6, not served; later
 * releases dropped the 2.9 API that MediaFragment calls). Only a type in the listener's signature here.
 */
package com.google.android.exoplayer2;

public abstract class Timeline {
}
