package com.solvavex.core.api.models;

/**
 * The "data" block of the profile completeness reply; nothing in it is read.
 */
public class ProfileCompletenessData {
}
