package com.solvavex.core.api.models;

/**
 * Reply to a password change; only its arrival is used.
 */
public class ChangePasswordResponse {
}
