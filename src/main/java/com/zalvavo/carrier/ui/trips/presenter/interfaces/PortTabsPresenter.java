/*
 * Supplies the Intent to hand back as the result of port tab selection.
 */
package com.zalvavo.carrier.ui.trips.presenter.interfaces;

import android.content.Intent;

public interface PortTabsPresenter {
    Intent getResultIntent();
}
