/*
 * Two callbacks, one for a click on the positive button and one for the negative button.
 */
package com.solvavex.core.views.interfaces;

public interface AppOkCancelListener {
    void onClickPositiveButton();

    void onClickNegativeButton();
}
