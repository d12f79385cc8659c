/*
 * Lets a splash screen show an error, go home, or show login.
 */
package com.zalvavo.carrier.ui.auth.view.interfaces;

public interface SplashView {
    void showError(String msg);

    void navigateToHome();

    void showLoginView();
}
