package com.solvavex.core.api.models;

/**
 * Reply to editing a trip; only its arrival is used.
 */
public class EditTripResponse {
}
