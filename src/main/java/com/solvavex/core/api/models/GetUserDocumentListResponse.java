package com.solvavex.core.api.models;

/**
 * Reply of the user documents call; nothing in it is read.
 */
public class GetUserDocumentListResponse {
}
