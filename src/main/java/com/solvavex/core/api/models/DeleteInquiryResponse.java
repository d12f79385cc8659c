package com.solvavex.core.api.models;

/**
 * Reply to deleting inquiries; only its arrival is used.
 */
public class DeleteInquiryResponse {
}
