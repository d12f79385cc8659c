package com.solvavex.core.api.models;

/**
 * Reply to editing a vessel; only its arrival is used.
 */
public class VesselEditSuccessResponse {
}
