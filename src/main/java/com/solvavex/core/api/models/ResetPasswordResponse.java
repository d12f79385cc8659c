package com.solvavex.core.api.models;

/**
 * Reply to resetting the password; only its arrival is used.
 */
public class ResetPasswordResponse {
}
