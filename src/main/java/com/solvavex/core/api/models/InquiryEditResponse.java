package com.solvavex.core.api.models;

/**
 * Reply to editing an inquiry; only its arrival is used.
 */
public class InquiryEditResponse {
}
