/*
 * Single no-argument callback for reporting a successful sign-in to its implementer.
 */
package com.zalvavo.carrier.ui.auth.view.interfaces;

public interface SignInListener {
    void onSignInSuccess();
}
