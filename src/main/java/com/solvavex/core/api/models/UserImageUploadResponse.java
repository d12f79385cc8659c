package com.solvavex.core.api.models;

/**
 * Reply to uploading the user image; only its arrival is used.
 */
public class UserImageUploadResponse {
}
