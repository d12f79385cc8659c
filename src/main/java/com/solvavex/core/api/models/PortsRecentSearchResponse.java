package com.solvavex.core.api.models;

/**
 * Reply of the recent port searches call; nothing in it is read.
 */
public class PortsRecentSearchResponse {
}
