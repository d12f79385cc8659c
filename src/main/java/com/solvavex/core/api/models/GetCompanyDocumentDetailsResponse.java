package com.solvavex.core.api.models;

/**
 * Reply of the company document details call; nothing in it is read.
 */
public class GetCompanyDocumentDetailsResponse {
}
