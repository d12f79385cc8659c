/*
 * Callback through which the transcoder reports failures as readable text.
 */
package com.solvavex.core.utils;

public interface VideoTranscoderUtilListener {

    void showErrorMessage(String message);
}
