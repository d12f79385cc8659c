package com.solvavex.core.api.models;

/**
 * Reply to verifying a password-reset code; only its arrival is used.
 */
public class CodeVerificationResponse {
}
