package com.solvavex.core.api.models;

/**
 * Reply of the booking list call; nothing in it is read.
 */
public class BookingResponse {
}
