package com.solvavex.core.api.models;

/**
 * Reply of the account documents call; nothing in it is read.
 */
public class GetAccountDocumentListResponse {
}
