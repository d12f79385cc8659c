package com.solvavex.core.api.models;

/**
 * Line type of an invoice; nothing in it is read.
 */
public class LineType {
}
