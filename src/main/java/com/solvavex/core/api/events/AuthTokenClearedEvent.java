/*
 * Carries a single final flag, set at construction, saying whether the auth token was cleared.
 */
package com.solvavex.core.api.events;

public class AuthTokenClearedEvent {

    public final boolean isAuthTokenCleared;

    public AuthTokenClearedEvent(boolean isAuthTokenCleared) {
        this.isAuthTokenCleared = isAuthTokenCleared;
    }
}
