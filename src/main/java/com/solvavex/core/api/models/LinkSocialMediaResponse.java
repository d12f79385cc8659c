/*
 * Adds no fields, so Gson fills only what BaseResponseModel declares.
 */
package com.solvavex.core.api.models;

public class LinkSocialMediaResponse extends BaseResponseModel {
}
