/*
 * Stand-in for Media for Mobile's MediaFormat (org.m4m, served only by JitPack). The codec work of that library
 * is a device's part and is not rebuilt: the common parent of the audio and video formats.
 */
package org.m4m;

public abstract class MediaFormat {
}
