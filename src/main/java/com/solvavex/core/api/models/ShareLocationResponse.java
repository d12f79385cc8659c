package com.solvavex.core.api.models;

/**
 * Reply to sharing the trip location; nothing in it is read.
 */
public class ShareLocationResponse {
}
