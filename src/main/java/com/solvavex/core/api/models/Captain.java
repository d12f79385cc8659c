package com.solvavex.core.api.models;

import java.io.Serializable;

/**
 * Captain of a trip; nothing in it is read.
 */
public class Captain implements Serializable {
}
