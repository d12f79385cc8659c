package com.solvavex.core.api.models;

/**
 * Reply to a forgot-password (send code) request; only its arrival is used.
 */
public class ForgotPasswordResponse {
}
