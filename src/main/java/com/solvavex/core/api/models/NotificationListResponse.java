/*
 * Declares no fields and no parent, so Gson ignores every key it reads into it.
 */
package com.solvavex.core.api.models;

public class NotificationListResponse {
}
