/*
 * Declares no fields, so Gson yields an empty object whatever keys arrive.
 */
package com.solvavex.core.api.models;

import java.io.Serializable;

public class PaymentSuccessResponseData implements Serializable{
}
