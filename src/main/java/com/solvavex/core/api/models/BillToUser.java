package com.solvavex.core.api.models;

/**
 * The party an invoice is billed to; nothing in it is read.
 */
public class BillToUser {
}
