package com.solvavex.core.api.models;

import java.io.Serializable;

/**
 * Booking attached to a quote; nothing in it is read.
 */
public class BookingData implements Serializable {
}
