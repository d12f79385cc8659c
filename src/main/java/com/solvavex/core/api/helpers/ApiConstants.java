/*
 * Collects the request parameter names, value strings and date patterns shared by API calls, all
 * as String constants. The keys are the exact names sent to the server. Most are snake_case, but a
 * few differ only in letter case, such as postID and postId. Most numeric range strings are built
 * by concatenating the figure constants, so the bracketed and comma forms move together when a
 * figure changes. Because they are constant expressions, the compiler inlines them into callers,
 * and callers must be rebuilt after a change.
 */
package com.solvavex.core.api.helpers;

public class ApiConstants {

    public static final String ACCOUNT_TYPE = "account_type";
    public static final String IS_CHARTERING = "is_chartering";
    /**
     * IS_CHARTERING_TRIP holds the same key as IS_CHARTERING, "is_chartering", so both send the
     * same parameter.
     */
    public static final String IS_CHARTERING_TRIP = "is_chartering";
    public static final String CAPTAIN = "captain";
    public static final String INVOICE_ID = "invoice_id";
    public static final String TITLE = "title";
    public static final String CREATED_BY = "created_by";
    public static final String USER_ID = "user_id";
    public static final String USER_DEVICE_ID = "user_device_id";
    public static final String ACCOUNT_ID = "account_id";
    public static final String PROFILE = "profile";
    public static final String RATE = "rate";
    public static final String PRICE_PER_TON = "price_per_ton";
    public static final String IS_DATE_FLEXIBLE = "is_date_flexible";
    /**
     * POST_ID is "postID" and POSTID further down is "postId". The server sees these as different
     * keys, so the two cannot be swapped.
     */
    public static final String POST_ID = "postID";
    public static final String INQUERY_LIST = "inquiry_list";
    public static final String INQUERY_IS_PUBLIC_POST = "is_public_post";
    public static final String BOOKING_ID = "booking_id";
    public static final String TYPE_OF_MODEL = "type_of_model";
    public static final String TYPE_OF_SEARCH = "type_of_search";
    public static final String VESSEL_ID = "vessel_id";
    /**
     * The value is "suggested_trips", with no is_ prefix, and that is the exact key sent.
     */
    public static final String IS_SUGGESTED_TIP = "suggested_trips";
    public static final String IS_FAVORTITED_TRIPS = "is_favorited_trips";
    /**
     * Date patterns in SimpleDateFormat syntax. This one has no zone part, so the formatter's time
     * zone, such as SERVER_TIMEZONE, decides how the text is read.
     */
    public static final String SERVER_DATE_FORMAT_WITH_OUT_ZONE = "yyyy-MM-dd'T'HH:mm:ss";
    /**
     * The quoted 'Z' is a literal letter, so output always ends in Z whatever the formatter's time
     * zone. The formatter must be set to SERVER_TIMEZONE for the text to really be UTC.
     */
    public static final String SERVER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    public static final String SEARCH_DATE_FORMAT = "yyyy-MM-dd";
    /**
     * Zone id in the form TimeZone.getTimeZone accepts, for use with the server date patterns
     * above.
     */
    public static final String SERVER_TIMEZONE = "UTC";
    public static final String POSTID = "postId";
    public static final String IS_CARRIER = "is_carrier";
    public static final String TOP_COUNTRIES_COUNTRY_TYPE = "countries";
    public static final String OTHER_COUNTRIES_COUNTRY_TYPE = "other_countries";
    public static final String CREATED_FROM = "created_from";
    public static final String CREATED_TO = "created_to";
    public static final String SORT_BY = "sort_by";
    public static final String STARTED_FROM = "started_from";
    public static final String STARTED_TO = "started_to";
    public static final String COUNT_ONLY = "count_only";
    public static final String EXPORT = "export";
    public static final String STATUS = "status";
    public static final String PAGE = "page";
    public static final String SOURCE_PORT_ID = "source_port_id";
    public static final String ORDER = "order";
    public static final String DESTINATION_PORT_ID = "destination_port_id";
    public static final String TRIP_CATEGORY = "trip_category";
    public static final String PICK_UP_DATE = "pick_up_date";
    public static final String DROP_OFF_DATE = "drop_off_date";
    /**
     * Day first and month second, with slashes. SEARCH_LIST_DATE_FORMAT holds the same pattern
     * text.
     */
    public static final String QUOTE_DATE_FORMAT = "dd/MM/yyyy";
    public static final String QUOTE_SENT = "quote_sent";
    public static final String QUOTE_RECEIVED = "quote_received";
    public static final String TYPE_OF_HISTORY = "type_of_history";
    public static final String HISTORY_IDS = "ids";
    public static final String TRANSACTION_TYPE = "transaction_type";
    /**
     * Day-first date followed by 24-hour time, where HH runs from 0 to 23.
     */
    public static final String PAYMENTDATE_FORMAT = "dd/MM/yyyy HH:mm:ss";
    public static final String AVAILABLE_DATE = "available_date";
    public static final String DEPARTURE_DATE = "departure_date";
    public static final String ARRIVAL_DATE = "arrival_date";
    public static final String VESSEL_NAME = "vessel_name";
    /**
     * The XXX is unquoted, so it is the zone offset pattern, such as "+05:30" or "Z".
     */
    public static final String SERVER_DATE_LOCAT_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ssXXX";
    public static final String SEARCH_LIST_DATE_FORMAT = "dd/MM/yyyy";
    /**
     * Day-month-year joined by dashes, unlike the slash forms above.
     */
    public static final String SUB_DATE_FORMAT = "dd-MM-yyyy";
    public static final String TIME_FORMAT = "HH:mm";
    public static final String SUCCESS = "SUCCESS";
    public static final String USER_DOCUMENT_ID = "";
    public static final String SOURCE_PORT_GROUP_ID = "source_port_group_id";
    public static final String SEARCH_TEXT_USERS = "name";
    /**
     * DOCUMENT_SEARCH_TEXT and SEARCH_TEXT both hold "search_text".
     */
    public static final String DOCUMENT_SEARCH_TEXT = "search_text";
    /**
     * These are values, not parameter names: lowercase entity type words for documents.
     */
    public static final String DOCUMENT_ENTITY_TYPE_ACCOUNT = "account";
    public static final String DOCUMENT_ENTITY_TYPE_COMPANY = "company";
    public static final String DOCUMENT_ENTITY_TYPE_USER = "user";
    public static final String DOCUMENT_ENTITY_TYPE_VESSEL = "vessel";
    public static final String DOCUMENT_MIME_TYPE_PDF = "application/pdf";
    public static final String DOCUMENT_MIME_TYPE_DOC = "application/word";
    public static final String DOCUMENT_MIME_TYPE_EXCEL = "application/excel";
    public static final String DOCUMENT_MIME_TYPE_IMAGE_JPG = "application/jpg";
    public static final String DOCUMENT_MIME_TYPE_IMAGE_PNG = "application/png";

    public static final String ADDITIONAL_NUMBER_ID = "additional_number_id";

    public static final String CAPACITY = "capacity";
    public static final String VESSEL_CAPACITY = "vessel_capacity";
    public static final String VESSEL_IDS = "vessel_ids";
    public static final String CAPTAIN_IDS = "captain_ids";
    public static final String VESSEL = "vessel";
    public static final String SEARCH_TEXT = "search_text";
    public static final String CATEGORY = "category";
    public static final String INQUIRY_ID = "inquiry_id";
    public static final String ENTITY_TYPE = "entity_type";
    public static final String ENTITY_ID = "entity_id";
    public static final String SHIPPER_ACCOUNT_ID = "shipper_account_id";
    public static final String FROM_DATE = "from_date";
    public static final String TO_DATE = "to_date";
    public static final String SOURCE = "source";
    public static final String DESTINATION = "destination";
    public static final String INQUIRY_TYPE = "inquiry_type";
    public static final String PORTS = "ports";
    public static final String DATES = "dates";
    public static final String AVAILABLE_AT_SOURCE_DATE = "available_at_source_date";
    public static final String DEPARTURE_FROM_SOURCE = "departure_from_source";
    public static final String ARRIVAL_AT_DESTINATION = "arrival_at_destination";
    public static final String RECEIPT_ID = "receipt_id";
    public static final String PAYMENT_ID = "payment_id";
    public static final String FULL_USERS = "full_users";
    public static final String VESSEL_TYPE = "vessel_type";
    public static final String MESSAGE = "message";
    public static final String SEARCH_FOR = "search_for";
    public static final String TYPE_KEY = "type";
    public static final String TAG = "tag";
    public static final String RATING = "rating";
    public static final String NEW_API = "new_api";
    public static final String NOTIFICATION_ID = "notification_id";
    public static final String NOTIFICATION_IDS = "notification_ids";


    /**
     * These two keys add a _date suffix to the DEPARTURE_FROM_SOURCE and ARRIVAL_AT_DESTINATION
     * keys above.
     */
    public static final String DEPARTURE_FROM_SOURC_DATE="departure_from_source_date";
    public static final String ARRIVAL_AT_DESTINATION_DATE="arrival_at_destination_date";

    public static final String TRIP_ID = "trip_id";
    public static final String TRIP_TYPE = "trip_type";
    public static final String TOTAL_WEIGHT_IN_KG = "total_weight_in_kg";
    public static final String CARGO_WEIGHT = "cargo_weight";
    public static final String TRIP_STATUS = "trip_status";
    public static final String CAPACITY_RANGE = "capacity_range";
    public static final String TOTAL_PRICE = "total_price";
    public static final String MIN_WEIGHT = "min_weight";


    /**
     * Weight figures are kept as strings so the range constants below can join them by
     * concatenation.
     */
    public static final String ZERO = "0";
    public static final String HUNDRED = "100";
    public static final String FIVE_HUNDRED = "500";
    public static final String THOUSAND = "1000";
    public static final String THOUSAND_FIVE_HUNDRED = "1500";
    public static final String TWO_THOUSAND = "2000";
    public static final String TWO_THOUSAND_FIVE_HUNDRED = "2500";

    /**
     * Each value holds the digit alone, with no plus sign.
     */
    public static final String FOUR_PLUS = "4";
    public static final String FIVE_PLUS = "5";
    public static final String THREE_PLUS = "3";

    /**
     * Comma "min,max" forms used for search. The first is "0,99", ending one below the 100 where
     * the next range begins, while later pairs share their boundary, such as "500,1000" and
     * "1000,1500".
     */
    public static final String ZERO_HUNDRED_SEARCH = ZERO + "," + "99";
    public static final String HUNDRED_FIVE_HUNDRED_SEARCH = HUNDRED + "," + FIVE_HUNDRED;
    /**
     * These three are literals, not built from the figure constants, so changing FIVE_HUNDRED or
     * THOUSAND does not reach them.
     */
    public static final String FIVE_HUNDRED_THOUSAND_SEARCH = "500,1000";
    public static final String THOUSAND_THOUSAND_FIVE_HUNDRED_SEARCH = "1000,1500";
    public static final String THOUSAND_FIVE_HUNDRED_TWO_THOUSAND_FIVE_SEARCH = "1500,2500";
    /**
     * Starts at 2501, one past the top of "1500,2500", with 10000000 as its upper end.
     */
    public static final String ABOVE_TWO_THOUSAND_FIVE_HUNDRED_SEARCH = "2501,10000000";

    /**
     * Bracketed forms, for example ZERO_HUNDRED is "[0,100]". Unlike "0,99" in
     * ZERO_HUNDRED_SEARCH, this range ends at 100.
     */
    public static final String ZERO_HUNDRED = "[" + ZERO + "," + HUNDRED + "]";
    public static final String HUNDRED_FIVE_HUNDRED = "[" + HUNDRED + "," + FIVE_HUNDRED + "]";
    public static final String FIVE_HUNDRED_THOUSAND = "[" + FIVE_HUNDRED + "," + THOUSAND + "]";
    public static final String THOUSAND_THOUSAND_FIVE_HUNDRED = "[" + THOUSAND + "," + THOUSAND_FIVE_HUNDRED + "]";
    public static final String THOUSAND_FIVE_HUNDRED_TWO_THOUSAND_FIVE = "[" + THOUSAND_FIVE_HUNDRED + "," + TWO_THOUSAND_FIVE_HUNDRED + "]";

    /**
     * These split at 2000, giving "[1000,2000]" and "[2000]", while the forms above split at 1500
     * and 2500. The ABOVE forms hold one value and no upper bound.
     */
    public static final String THOUSAND_TWO_THOUSAND = "[" + THOUSAND + "," + TWO_THOUSAND + "]";
    public static final String ABOVE_TWO_THOUSAND = "[" + TWO_THOUSAND + "]";
    public static final String ABOVE_TWO_THOUSAND_FIVE_HUNDRED = "[" + TWO_THOUSAND_FIVE_HUNDRED + "]";
    /**
     * Rate ranges use the comma form without brackets. ABOVE_THOUSAND_RATE is "1000,10000000" and
     * BELOW_HUNDRED_RATE is "0,100".
     */
    public static final String HUNDRED_FIVE_HUNDRED_RATE = HUNDRED + "," + FIVE_HUNDRED;
    public static final String FIVE_HUNDRED_THOUSAND_RATE = FIVE_HUNDRED + "," + THOUSAND;
    public static final String ABOVE_THOUSAND_RATE = THOUSAND + "," + "10000000";
    public static final String BELOW_HUNDRED_RATE = ZERO + "," + HUNDRED;

    /**
     * These are values, not parameter names: three trip types as lowercase words.
     */
    public static final String TRIP_TYPE_ACTIVE = "active";
    public static final String TRIP_TYPE_SCHEDULE = "scheduled";
    public static final String TRIP_TYPE_PAST = "past";
}
