package com.solvavex.core.api.models;

/**
 * Reply to changing the email; only its arrival is used.
 */
public class UpdateUserEmailResponse {
}
