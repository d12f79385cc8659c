package com.solvavex.core.api.models;

/**
 * The "data" block of the payment mode reply; nothing in it is read.
 */
public class PaymentModeDataModel {
}
