package com.solvavex.core.api.models;

/**
 * Reply to sending the additional sign-up questions; only its arrival is used.
 */
public class AdditionalQuestionsResponse {
}
