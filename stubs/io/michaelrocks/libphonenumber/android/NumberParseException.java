/*
 * Stand-in for libphonenumber-android's NumberParseException (io.michaelrocks:libphonenumber-android
 * 8.10.16, not served): the checked error of PhoneNumberUtil.parse, carrying the message of the served
 * com.googlecode.libphonenumber error it wraps.
 */
package io.michaelrocks.libphonenumber.android;

public class NumberParseException extends Exception {

    NumberParseException(com.google.i18n.phonenumbers.NumberParseException cause) {
        super(cause.getMessage(), cause);
    }
}
