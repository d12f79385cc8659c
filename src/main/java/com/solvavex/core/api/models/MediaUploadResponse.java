package com.solvavex.core.api.models;

/**
 * Reply to a media upload; nothing in it is read.
 */
public class MediaUploadResponse {
}
