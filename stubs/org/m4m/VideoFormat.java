/*
 * Stand-in for Media for Mobile's VideoFormat (org.m4m, served only by JitPack). The codec work of that library
 * is a device's part and is not rebuilt: a format with its frame size.
 */
package org.m4m;

public abstract class VideoFormat extends MediaFormat {
    protected int width;
    protected int height;

    public Size getVideoFrameSize() {
        return new Size(width, height);
    }

    public static class Size {
        private final int width;
        private final int height;

        Size(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int width() {
            return width;
        }

        public int height() {
            return height;
        }
    }
}
