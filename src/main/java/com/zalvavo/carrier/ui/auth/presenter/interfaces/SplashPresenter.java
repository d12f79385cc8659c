/*
 * Splash-screen presenter contract: token validation and country fetching with a context, and
 * teardown.
 */
package com.zalvavo.carrier.ui.auth.presenter.interfaces;

import android.content.Context;

public interface SplashPresenter {
    void onDestroy();

    void validateToken(Context context);

    void fetchCountries(Context context);
}
