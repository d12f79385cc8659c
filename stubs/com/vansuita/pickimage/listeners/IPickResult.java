/*
 * Stand-in for PickImage's IPickResult (com.github.jrvansuita:PickImage 2.2.4, served only by JitPack):
 * told of the image the user picked, or of the error.
 */
package com.vansuita.pickimage.listeners;

import com.vansuita.pickimage.bean.PickResult;

public interface IPickResult {
    void onPickResult(PickResult r);
}
