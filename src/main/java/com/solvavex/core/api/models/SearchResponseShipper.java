package com.solvavex.core.api.models;

/**
 * Reply of the trip search calls; nothing in it is read.
 */
public class SearchResponseShipper {
}
