/*
 * Creates one result Intent lazily, so every getResultIntent call on this presenter returns the
 * same instance to fill.
 */
package com.zalvavo.carrier.ui.trips.presenter;

import android.content.Intent;

import com.zalvavo.carrier.ui.trips.presenter.interfaces.PortTabsPresenter;

public class PortTabPresenterImpl implements PortTabsPresenter {

    private Intent intent;

    @Override
    public Intent getResultIntent() {
        if (intent == null) {
            intent = new Intent();
        }
        return intent;
    }
}
