/*
 * Central store of literal values used across the app: short status and type codes, permission
 * keys, date patterns in SimpleDateFormat syntax, HTML snippets for String.format and integer
 * request codes. Nothing is computed; every member is a static field read directly. Several codes
 * reuse the same string under different names, so a value alone cannot tell which group it came
 * from. The Strings, ints and the boolean not marked final can be reassigned at runtime and are
 * not compile-time constants.
 */
package com.solvavex.core.app;

/**
 * Holds application constants
 */
public class AppConstants {

    /**
     * A quoted literal T separates date from time and HH is the 24-hour clock; the pattern has no
     * time-zone or fraction-of-second field.
     */
    public static final String LOCAL_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    public static final String CARGO_TYPE_PACKAGE = "PCKG";
    /**
     * VRFD is also the value of USER_STATUS_VERIFIED, DOCUMENT_STATUS_VERIFIED and
     * COMPANY_STATUS_VERIFIED, so these compare equal.
     */
    public static final String ACCOUNT_STATUS_VERIFIED = "VRFD";
    public static final String ACCOUNT_STATUS_PENDING = "PNDG";

    public static final String VESSEL_ACTIVE = "ACTV";
    public static final String VESSEL_IN_ACTIVE = "INAC";
    public static final String VESSEL_RETIRED = "RETD";
    /**
     * Same PNDG value as ACCOUNT_STATUS_PENDING, USER_STATUS_PENDING and DOCUMENT_STATUS_PENDING.
     */
    public static final String VESSEL_PENDING_VERIFICATION = "PNDG";

    //business type
    public static final String USER_BUSINESS_TYPE_OWNER_OF_COMPANY = "BSNS";
    public static final String USER_BUSINESS_TYPE_OWNER_OF_VESSEL = "INDV";
    /**
     * BUSINESS_TYPE and BUSINESS_TYPE_INDIVIDUAL repeat the two user business type values exactly,
     * so either pair gives the same result in equals checks.
     */
    public static final String BUSINESS_TYPE = "BSNS";
    public static final String BUSINESS_TYPE_INDIVIDUAL = "INDV";

    //permissions
    public static final String USER_PERMISSION_ACCOUNT_FULL = "account_full";
    /**
     * Permission keys follow a lowercase area_action form. Every area has full, read, add and
     * edit, but delete exists only for booking, inquiry, user and vessel, not for account,
     * customer contact or trip.
     */
    public static final String USER_PERMISSION_ACCOUNT_READ = "account_read";
    public static final String USER_PERMISSION_ACCOUNT_ADD = "account_add";
    public static final String USER_PERMISSION_ACCOUNT_EDIT = "account_edit";
    public static final String USER_PERMISSION_BOOKING_FULL = "booking_full";
    public static final String USER_PERMISSION_BOOKING_READ = "booking_read";
    public static final String USER_PERMISSION_BOOKING_ADD = "booking_add";
    public static final String USER_PERMISSION_BOOKING_EDIT = "booking_edit";
    public static final String USER_PERMISSION_BOOKING_DELETE = "booking_delete";

    public static final String USER_PERMISSION_CUSTOMER_CONTACT_FULL = "customer_contact_full";
    public static final String USER_PERMISSION_CUSTOMER_CONTACT_READ = "customer_contact_read";
    public static final String USER_PERMISSION_CUSTOMER_CONTACT_ADD = "customer_contact_add";
    public static final String USER_PERMISSION_CUSTOMER_CONTACT_EDIT = "customer_contact_edit";
    public static final String USER_PERMISSION_INQUIRY_FULL = "inquiry_full";
    public static final String USER_PERMISSION_INQUIRY_READ = "inquiry_read";
    public static final String USER_PERMISSION_INQUIRY_ADD = "inquiry_add";
    public static final String USER_PERMISSION_INQUIRY_EDIT = "inquiry_edit";
    public static final String USER_PERMISSION_INQUIRY_DELETE = "inquiry_delete";
    public static final String USER_PERMISSION_USER_FULL = "user_full";
    public static final String USER_PERMISSION_USER_READ = "user_read";
    public static final String USER_PERMISSION_USER_ADD = "user_add";
    public static final String USER_PERMISSION_USER_EDIT = "user_edit";
    public static final String USER_PERMISSION_USER_DELETE = "user_delete";
    public static final String USER_PERMISSION_VESSEL_FULL = "vessel_full";
    public static final String USER_PERMISSION_VESSEL_READ = "vessel_read";
    public static final String USER_PERMISSION_VESSEL_ADD = "vessel_add";
    public static final String USER_PERMISSION_VESSEL_EDIT = "vessel_edit";
    public static final String USER_PERMISSION_VESSEL_DELETE = "vessel_delete";
    public static final String USER_PERMISSION_TRIP_FULL = "trip_full";
    public static final String USER_PERMISSION_TRIP_READ = "trip_read";
    public static final String USER_PERMISSION_TRIP_ADD = "trip_add";
    public static final String USER_PERMISSION_TRIP_EDIT = "trip_edit";

    //booking status
    public static final String BOOKING_STATUS_IN_TRANSIT = "TRAN";
    public static final String BOOKING_STATUS_BOOKED = "BOOK";
    public static final String BOOKING_STATUS_AT_DESTINATION_PORT = "DEST";
    public static final String BOOKING_STATUS_DELIVERED = "DLVD";
    public static final String BOOKING_STATUS_CANCEL = "CNCL";
    public static final String BOOKING_STATUS_CARGO_LOADED = "CLOD";

    public static final String USER_STATUS_PENDING = "PNDG";
    public static final String USER_STATUS_DISABLED = "DSBD";
    public static final String USER_STATUS_VERIFIED = "VRFD";
    public static final String DOCUMENT_STATUS_VERIFIED = "VRFD";
    public static final String DOCUMENT_STATUS_PENDING = "PNDG";
    public static final String COMPANY_STATUS_VERIFIED = "VRFD";

    //trip status code
    public static final String TRIP_STATUS_NOT_AT_PORT = "NTPT";
    public static final String TRIP_STATUS_AT_SOURCE_PORT = "SRPT";
    /**
     * Same value as BOOKING_STATUS_IN_TRANSIT. DEST and CNCL likewise match the booking constants,
     * so a status string alone does not show whether it belongs to a booking or a trip.
     */
    public static final String TRIP_STATUS_IN_TRANSIT = "TRAN";
    public static final String TRIP_STATUS_AT_DESTINATION_PORT = "DEST";
    public static final String TRIP_STATUS_TRIP_COMPLETED = "CMPL";
    public static final String TRIP_STATUS_CANCEL_TRIP = "CNCL";

    //language
    public static final String LANGUAGE_ENGLISH = "ENGL";
    /**
     * These four-letter language codes differ from the three-letter ISO form held in ENGLISH_ISO,
     * so the two styles cannot be swapped.
     */
    public static final String LANGUAGE_ARABIC = "ARAB";
    public static final String LANGUAGE_FARSI = "FARS";

    //mime type
    public static final String MEDIA_MIME_TYPE_PNG = "PNG";
    /**
     * PNG and JPG are bare format names, while MP4 here and IMAGE_MIME_TYPE are full MIME types,
     * so the two styles are not interchangeable.
     */
    public static final String MEDIA_MIME_TYPE_JPG = "JPG";
    public static final String MEDIA_MIME_TYPE_MP4 = "application/mp4";

    //request code
    public static final int BOOKING_CONFIRMATION_REQUEST_CODE = 23;
    /**
     * The int request codes in this class are all distinct: 1, 2, 3, 7 to 15, 17, 21, 22, 23 and
     * 88. A new code should avoid these if results are told apart by code.
     */
    public static final int BOOKING_CANCELLATION_REQUEST_CODE = 22;
    /**
     * Not final, unlike the two codes above, so it cannot serve as a switch case label. The same
     * holds for most int request codes further down, but not VESSEL_CAPACITY_REQUEST_CODE.
     */
    public static int CALENDER_REQUEST_CODE = 11;

    //booking charges code
    public static final String BOOKING_CANCELLATION = "BKGX";
    public static final String BOOKING_COMMISSION = "BKGC";

    //format and type
    public static final String REQUIRED_DATE_FORMAT = "dd/MM/yyyy";
    /**
     * MMMM yields the full month name for the formatter's Locale, so the output text changes with
     * the locale.
     */
    public static final String CANCELED_DATE_FORMAT = "dd MMMM yyyy";
    /**
     * Only the month name, with no day or year.
     */
    public static final String CALENDER_DATE_FORMAT = "MMMM";

    //search request code
    public static final int REQUEST_CODE_SEARCH = 88;

    //notification constants
    public static final String NOTIFICATION_ADMIN_TRIGGERED = "PROMONOT";
    /**
     * Most notification codes are eight characters. QUOTE_REMOVED, CAPACITY_UPDATE, DATE_UPDATE,
     * the two tolerance codes and TRIP_NOLA are longer underscore forms, so code must not assume a
     * fixed length.
     */
    public static final String NOTIFICATION_ACCOUNT_APPROVAL = "ACNTAPRV";
    public static final String NOTIFICATION_ADD_VESSEL = "ADDVESSC";
    public static final String NOTIFICATION_APPROVE_VESSEL = "VESSLAPP";
    public static final String NOTIFICATION_DELETE_VESSEL = "DELVESSL";
    public static final String NOTIFICATION_CREATE_POST = "CREATPST";
    public static final String NOTIFICATION_QUOTE_RECEIVED = "QOTERCVD";
    public static final String NOTIFICATION_QUOTE_REMOVED = "QUOTE_REMOVED";
    public static final String NOTIFICATION_BOOKING_CONFIRMED = "BOOKCNFM";
    public static final String NOTIFICATION_BOOKING_CANCELLED = "BOOKCNCL";
    public static final String NOTIFICATION_BOOKING_IN_TRANSIT = "BOOKTRNS";
    public static final String NOTIFICATION_CARR_CARGO_DELIVERED_RATE_OTHER_PARTY = "CCRGDLVR";
    public static final String NOTIFICATION_RECEIPT_INITIALIZED = "RCPTINIT";
    public static final String NOTIFICATION_INVOICE_INITIALIZED = "INVCINIT";

    public static final String NOTIFICATION_SHPR_CARGO_DELIVERED = "CRGDLVDT";
    public static final String NOTIFICATION_SHPR_QUOTE_ACCEPTED = "QOTACPTD";
    public static final String NOTIFICATION_SHPR_QUOTE_EXPIRED = "QOTEXPRD";
    public static final String NOTIFICATION_SHPR_QUOTE_EXPIRY_REMINDER = "QEPRYREM";
    public static final String NOTIFICATION_SHPR_CARGO_DELIVERED_RATE_CARRIER = "CRGDLVDR";
    public static final String NOTIFICATION_TRIP_CANCELLED = "TRIPCNCL";
    public static final String NOTIFICATION_TRIP_CREATED = "CRTETRIP";

    public static final String NOTIFICATION_CARGO_RECEIVED = "CRGORCVD";
    public static final String NOTIFICATION_SIGNUP_COMPLETION = "SNUPCOMP";
    public static final String NOTIFICATION_CAPACITY_UPDATE = "CAPACITY_UPDATE";
    public static final String NOTIFICATION_DATE_UPDATE = "DATE_UPDATE";
    public static final String NOTIFICATION_MAX_TOLERANCE_UPDATED = "MAX_TOLERANCE_UPDATED";
    public static final String NOTIFICATION_MIN_TOLERANCE_UPDATED = "MIN_TOLERANCE_UPDATED";
    public static final String NOTIFICATION_TRIP_NO_LONGER_AVAILABLE = "TRIP_NOLA";

    public static final String PAYMENT_NOTA = "NOTA";

    public static final String USER_TYPE_CARRIER = "CARR";

    public static final String USER_TYPE_PO = "PFOP";

    public static final String USER_TYPE_SHIPPER = "SHPR";

    /**
     * Four %s slots filled in order, e.g. String.format(HTML_BOLD_FORMAT, "Route", "A", "B", "x")
     * gives "Route: <font color=#ffffff><b>A - B x</b></font>". Passing fewer than four arguments
     * throws MissingFormatArgumentException.
     */
    public static final String HTML_BOLD_FORMAT = "%s: <font color=#ffffff><b>%s - %s %s</b></font>";

    /**
     * Three slots: a label, then two values joined by a space, without the dash used in
     * HTML_BOLD_FORMAT.
     */
    public static final String HTML_BOLD_FORMAT_CHARTERING = "%s: <font color=#ffffff><b>%s %s</b></font>";

    /**
     * Two slots: a label, then a value inside a font tag, without bold.
     */
    public static final String HTML_FORMAT_QUOTE_ID = "%s: <font color=#de444444>%s</font>";

    /**
     * Index of the current segment
     */
    public static final int CURRENT_SEGMENT = 0;

    public static final String POST_TYPE_PUBLIC_POST = "public_post";
    public static final String POST_TYPE_QUOTE = "quote";

    /**
     * Application type
     */
    public static final String APPLICATION_TYPE = "android";
    public static final int PASSWORD_MIN_LENGTH = 8;
    /**
     * ISO 4217 currency code.
     */
    public static final String CURRENCY = "AED";

    public static int BUSINESS_LOCATION_REQUEST_CODE = 1;
    public static int COUNTRY_CODE_REQUEST_CODE = 2;
    public static int VESSEL_COUNTRY_REQUEST_CODE = 3;
    public static int PORT_LISTING_REQUEST_CODE = 9;
    public static int VESSEL_LISTING_REQUEST_CODE = 8;

    public static int GPLUS_SIGN_IN_REQUEST_CODE = 7;
    public static int CAPTAIN_LISTING_REQUEST_CODE = 10;
    public static int CATEGORY_REQUEST_CODE = 12;
    public static int TYPE_REQUEST_CODE = 13;
    public static int PACKAGE_METRIC_REQUEST_CODE = 14;
    public static int CONTAINER_SIZE_REQUEST_CODE = 15;
    public static int REQUEST_CODE_RECENT_SEARCH = 21;
    public static final int VESSEL_CAPACITY_REQUEST_CODE = 17;
    public static final int PADDING = 16;
    /**
     * Three times PADDING: 3 × 16 = 48.
     */
    public static final int PADDING_MULTIPLIED = 48;
    public static String GPLUS_WEB_CLIENT_ID = "YOUR_GOOGLE_WEB_CLIENT_ID";
    public static int DEFAULT_VESSEL_RATING = 3;
    public static String IMAGE_MIME_TYPE = "image/png";
    //Don't change this constant
    public static String FOLDER_NAME = "Nau";
    /**
     * Starts false and, being non-final, can be set to true at runtime.
     */
    public static boolean IS_DEBUG_ENABLED = false;
    //Don't change this constant
    public static String QUOTE_MATCHED = "MTCH";
    //Don't change this constant
    public static String QUOTE_NO_LONGER_AVAILBLE = "NOLA";
    public static final String API_CALL = "API CALL";
    public static final String ON_RESPONSE_SUCCESS = "On response success";
    public static final String ON_RESPONSE_FAILURE = "on response failure";
    public static final String ON_FAILURE = "on failure";

    /**
     * Search types
     */
    public static final String SEARCH_FOR_TRADER = "trip";
    /**
     * Same "cargo" value as TYPE_ARGO, so the two compare equal.
     */
    public static final String SEARCH_FOR_CARRIER = "cargo";
    /**
     * Exact mixed-case text, and String.equals is case sensitive, so "samsung" would not match it.
     */
    public static final String SAMSUNG = "Samsung";
    /**
     * Date format used by the server for trips
     */
    public final static String SERVER_TRIP_DATE_FORMAT = "yyyy-MM-dd";
    /**
     * "Left To Right" layout direction
     */
    public static final String LTR = "ltr";
    /**
     * "Right To Left" layout direction
     */
    public static final String RTL = "rtl";
    public static final String TYPE_ARGO = "cargo";
    public static final String SEARCH_CARGO = "search_cargo";
    /**
     * Three-letter ISO 639-2 code, not the four-letter LANGUAGE_ENGLISH value.
     */
    public static final String ENGLISH_ISO = "eng";
    /**
     * The %s is a String.format placeholder to fill first. Used raw as a date pattern, the s would
     * be read as seconds and the % as a literal.
     */
    public static final String QUOTE_EXPIRED_FORMAT = "yyyy %s dd";
    /**
     * Trip status date format including the time zone
     */
    public static final String TRIP_STATUS_REQUIRED_DATE_FORMAT = "dd/MM/yyyy | HH:mm z";
    /**
     * Trip status date format without the time zone
     */
    public static final String TRIP_STATUS_REQUIRED_DATE_FORMAT_WITHOUT_TIMEZONE = "dd/MM/yyyy | HH:mm";
    public static final String PROFILE_CAPTAIN = "CAPT";
    /**
     * Holds current trip segment
     */
    public static final int CURRENT_TRIP_SEGMENT = 0;
}
