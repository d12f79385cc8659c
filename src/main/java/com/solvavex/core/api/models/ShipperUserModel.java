package com.solvavex.core.api.models;

import java.io.Serializable;

/**
 * Shipper user of a booking; nothing in it is read.
 */
public class ShipperUserModel implements Serializable {
}
