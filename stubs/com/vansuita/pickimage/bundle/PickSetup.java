/*
 * Stand-in for PickImage's PickSetup (com.github.jrvansuita:PickImage 2.2.4, served only by JitPack): the
 * picker dialog's texts and layout choices, kept as given.
 */
package com.vansuita.pickimage.bundle;

/**
 * Stores the picker's texts and layout choices without getters, so nothing reads them back;
 * PickImage's dialog is laid out from them.
 */
public class PickSetup {
    private String title;
    private String cameraButtonText;
    private String galleryButtonText;
    private String cancelText;
    private int buttonOrientation;
    private int iconGravity;
    private boolean cameraToPictures;

    public PickSetup setTitle(String title) {
        this.title = title;
        return this;
    }

    public PickSetup setCameraButtonText(String text) {
        cameraButtonText = text;
        return this;
    }

    public PickSetup setGalleryButtonText(String text) {
        galleryButtonText = text;
        return this;
    }

    public PickSetup setCancelText(String text) {
        cancelText = text;
        return this;
    }

    public PickSetup setButtonOrientation(int orientation) {
        buttonOrientation = orientation;
        return this;
    }

    public PickSetup setIconGravityInt(int gravity) {
        iconGravity = gravity;
        return this;
    }

    public PickSetup setCameraToPictures(boolean toPictures) {
        cameraToPictures = toPictures;
        return this;
    }
}
