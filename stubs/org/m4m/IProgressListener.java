/*
 * Stand-in for Media for Mobile's IProgressListener (org.m4m, served only by JitPack). The codec work of that library
 * is a device's part and is not rebuilt: the composer here never runs, so it never reports.
 */
package org.m4m;

public interface IProgressListener {
}
