/*
 * Stand-in for libphonenumber-android's Phonenumber (io.michaelrocks:libphonenumber-android 8.10.16, not
 * served): PhoneNumber holds a number parsed by the served com.googlecode.libphonenumber 8.10.16.
 */
package io.michaelrocks.libphonenumber.android;

public final class Phonenumber {

    private Phonenumber() {
    }

    public static class PhoneNumber {
        final com.google.i18n.phonenumbers.Phonenumber.PhoneNumber number;

        PhoneNumber(com.google.i18n.phonenumbers.Phonenumber.PhoneNumber number) {
            this.number = number;
        }
    }
}
