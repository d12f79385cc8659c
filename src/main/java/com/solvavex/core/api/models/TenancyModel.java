package com.solvavex.core.api.models;

import java.io.Serializable;

/**
 * Tenancy of an account; nothing in it is read.
 */
public class TenancyModel implements Serializable {
}
