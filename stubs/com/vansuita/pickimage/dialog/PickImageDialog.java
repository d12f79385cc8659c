/*
 * Stand-in for PickImage's PickImageDialog (com.github.jrvansuita:PickImage 2.2.4, served only by JitPack).
 * Choosing from the camera or the gallery is the device's part and is not rebuilt: show(activity) keeps the
 * activity, which gets the result when it is an IPickResult, and deliver(PickResult) hands a result to the
 * activity of the dialog shown last, as the device's picker would.
 */
package com.vansuita.pickimage.dialog;

import androidx.fragment.app.FragmentActivity;

import com.vansuita.pickimage.bean.PickResult;
import com.vansuita.pickimage.bundle.PickSetup;
import com.vansuita.pickimage.listeners.IPickResult;

public class PickImageDialog {
    private static PickImageDialog lastShown;

    private final PickSetup setup;
    private IPickResult pickResult;
    private boolean visible;

    private PickImageDialog(PickSetup setup) {
        this.setup = setup;
    }

    public static PickImageDialog build(PickSetup setup) {
        return new PickImageDialog(setup);
    }

    public void show(FragmentActivity activity) {
        pickResult = activity instanceof IPickResult ? (IPickResult) activity : null;
        visible = true;
        lastShown = this;
    }

    public boolean isVisible() {
        return visible;
    }

    public void dismiss() {
        visible = false;
    }

    /**
     * Hands the result to the activity of the dialog shown last. Returns false, handing nothing, when no
     * dialog was shown or its activity does not take results.
     */
    public static boolean deliver(PickResult result) {
        PickImageDialog dialog = lastShown;
        if (dialog == null || dialog.pickResult == null) {
            return false;
        }
        dialog.pickResult.onPickResult(result);
        return true;
    }
}
