/*
 * Stand-in for libphonenumber-android's PhoneNumberUtil (io.michaelrocks:libphonenumber-android 8.10.16,
 * not served). That library is the same number rules packaged for Android; here the work is handed on to
 * the served com.googlecode.libphonenumber 8.10.16, whose metadata is built in, so the Context is not needed.
 */
package io.michaelrocks.libphonenumber.android;

import android.content.Context;

public class PhoneNumberUtil {

    public enum PhoneNumberFormat {
        INTERNATIONAL(com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);

        final com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat format;

        PhoneNumberFormat(com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat format) {
            this.format = format;
        }
    }

    private final com.google.i18n.phonenumbers.PhoneNumberUtil util;

    private PhoneNumberUtil(com.google.i18n.phonenumbers.PhoneNumberUtil util) {
        this.util = util;
    }

    public static PhoneNumberUtil createInstance(Context context) {
        return new PhoneNumberUtil(com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance());
    }

    /** Parses a number written with a leading plus, or in the national form of the given region. */
    public Phonenumber.PhoneNumber parse(String numberToParse, String defaultRegion) throws NumberParseException {
        try {
            return new Phonenumber.PhoneNumber(util.parse(numberToParse, defaultRegion));
        } catch (com.google.i18n.phonenumbers.NumberParseException e) {
            throw new NumberParseException(e);
        }
    }

    public boolean isValidNumber(Phonenumber.PhoneNumber number) {
        return util.isValidNumber(number.number);
    }

    public String format(Phonenumber.PhoneNumber number, PhoneNumberFormat numberFormat) {
        return util.format(number.number, numberFormat.format);
    }
}
