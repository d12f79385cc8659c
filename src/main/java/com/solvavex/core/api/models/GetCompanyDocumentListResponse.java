package com.solvavex.core.api.models;

/**
 * Reply of the company documents call; nothing in it is read.
 */
public class GetCompanyDocumentListResponse {
}
