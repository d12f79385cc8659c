package com.solvavex.core.api.models;

/**
 * The "data" block of an SMS number update; nothing in it is read.
 */
public class UpdateSmsNumberResponseData {
}
