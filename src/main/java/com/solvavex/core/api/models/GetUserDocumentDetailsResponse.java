package com.solvavex.core.api.models;

/**
 * Reply of the user document details call; nothing in it is read.
 */
public class GetUserDocumentDetailsResponse {
}
