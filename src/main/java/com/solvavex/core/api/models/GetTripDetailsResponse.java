package com.solvavex.core.api.models;

/**
 * Reply of the trip detail call; nothing in it is read.
 */
public class GetTripDetailsResponse {
}
