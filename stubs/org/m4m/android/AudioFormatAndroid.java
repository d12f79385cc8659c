/*
 * Stand-in for Media for Mobile's AudioFormatAndroid (org.m4m, served only by JitPack). The codec work of that library
 * is a device's part and is not rebuilt: it keeps the settings it is given.
 */
package org.m4m.android;

import org.m4m.AudioFormat;

public class AudioFormatAndroid extends AudioFormat {
    private final String mimeType;
    private int bitrateInBytes;
    private int profile;

    public AudioFormatAndroid(String mimeType, int sampleRate, int channelCount) {
        this.mimeType = mimeType;
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
    }

    public void setAudioBitrateInBytes(int bitrateInBytes) {
        this.bitrateInBytes = bitrateInBytes;
    }

    public void setAudioProfile(int profile) {
        this.profile = profile;
    }
}
