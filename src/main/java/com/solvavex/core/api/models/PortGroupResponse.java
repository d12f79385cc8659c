package com.solvavex.core.api.models;

/**
 * Reply of the port groups call; nothing in it is read.
 */
public class PortGroupResponse {
}
