package com.solvavex.core.api.models;

/**
 * A port group; nothing in it is read.
 */
public class PortGroup {
}
