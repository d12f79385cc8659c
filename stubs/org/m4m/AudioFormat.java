/*
 * Stand-in for Media for Mobile's AudioFormat (org.m4m, served only by JitPack). The codec work of that library
 * is a device's part and is not rebuilt: a format with its sample rate and channel count.
 */
package org.m4m;

public abstract class AudioFormat extends MediaFormat {
    protected int sampleRate;
    protected int channelCount;

    public int getAudioSampleRateInHz() {
        return sampleRate;
    }

    public int getAudioChannelCount() {
        return channelCount;
    }
}
