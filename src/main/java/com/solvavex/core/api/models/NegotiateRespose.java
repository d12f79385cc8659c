package com.solvavex.core.api.models;

/**
 * Reply to sending a quote; nothing in it is read.
 */
public class NegotiateRespose {
}
