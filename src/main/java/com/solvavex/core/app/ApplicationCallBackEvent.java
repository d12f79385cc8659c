/*
 * Immutable value carrying a single boolean, fixed at construction in the public final field
 * isFromBackground.
 */
package com.solvavex.core.app;

public class ApplicationCallBackEvent {

    public final boolean isFromBackground;

    public ApplicationCallBackEvent(boolean isFromBackground){
        this.isFromBackground=isFromBackground;
    }
}
