package com.solvavex.core.api.models;

/**
 * The "data" block of an add-quote reply; nothing in it is read.
 */
public class AddInquiryQuoteResponseData {
}
