package com.solvavex.core.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.MetricAffectingSpan;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.tabs.TabLayout;
import com.solvavex.core.R;
import com.solvavex.core.api.models.CargoMedia;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.preference.DhowberPreferenceManager;
import com.solvavex.core.views.SemiCircleDrawable;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.Request;

/**
 * Shared static helpers: date parsing and formatting, number formatting, text styling, image
 * loading, permission checks and logging.
 * <p>
 * Date helpers take a pattern and a time zone id; a null time zone means the device's default.
 * Patterns are applied with Locale.ENGLISH so digits stay Latin whatever the device language.
 */
public class Utils {

    private static final String TAG = "Utils";
    private static final long DAY_IN_MILLIS = TimeUnit.DAYS.toMillis(1);

    private static ProgressDialog progressDialog;

    // ---------------------------------------------------------------------------------------
    // Logging (there is no Crashlytics in this build; everything goes to logcat)
    // ---------------------------------------------------------------------------------------

    public static void crashlyticsLog(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void crashlyticsException(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable), throwable);
    }

    /**
     * Logs the method and URL only; headers and body are left out because they carry the access
     * token and user data.
     */
    public static void crashlyticsPrintRequest(Request request) {
        Log.d(TAG, request.method() + " " + request.url());
    }

    // ---------------------------------------------------------------------------------------
    // Dates
    // ---------------------------------------------------------------------------------------

    private static SimpleDateFormat getDateFormat(String pattern, String timeZone) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
        if (timeZone != null) {
            format.setTimeZone(TimeZone.getTimeZone(timeZone));
        }
        return format;
    }

    /**
     * Parses the string with the pattern in the default time zone; null or a string that does not
     * match gives null.
     */
    public static Date getDateFromString(String date, String pattern) {
        return getDateFromString(date, pattern, null);
    }

    /**
     * Parses the string with the pattern in the given time zone (null: the default one); null or
     * a string that does not match gives null. For example "2020-03-15T10:00:00Z" with
     * "yyyy-MM-dd'T'HH:mm:ss'Z'" and "UTC" gives 10:00 UTC on that day.
     */
    public static Date getDateFromString(String date, String pattern, String timeZone) {
        if (date == null || pattern == null)
            return null;
        try {
            return getDateFormat(pattern, timeZone).parse(date);
        } catch (ParseException e) {
            crashlyticsException(e);
            return null;
        }
    }

    /**
     * Parses the string with the input pattern and zone, writes it again with the output pattern
     * in the output zone and parses that back. So a UTC timestamp becomes the same moment in the
     * output zone, cut to the fields of the output pattern: with "yyyy-MM-dd" only the day is kept.
     */
    public static Date getDateFromString(String date, String inputPattern, String inputTimeZone,
                                         String outputPattern, String outputTimeZone) {
        Date parsed = getDateFromString(date, inputPattern, inputTimeZone);
        if (parsed == null)
            return null;
        return getDateFromString(formatDate(parsed.getTime(), outputPattern, outputTimeZone),
                outputPattern, outputTimeZone);
    }

    /**
     * Rewrites a date string from the input pattern to the output pattern; both sides use the
     * same time zone (null: the default one), so the wall-clock fields are kept as written. For
     * example "2024-03-05T10:00:00Z" to "dd/MM/yyyy" gives "05/03/2024". Null or an unparseable
     * string gives null.
     */
    public static String getConvertedDateString(String inputPattern, String outputPattern,
                                                String timeZone, String date) {
        Date parsed = getDateFromString(date, inputPattern, timeZone);
        if (parsed == null)
            return null;
        return formatDate(parsed.getTime(), outputPattern, timeZone);
    }

    /**
     * Formats the date with the pattern in the given time zone (null: the default one); a null
     * date gives null.
     */
    public static String getConvertedDateString(String outputPattern, String timeZone, Date date) {
        if (date == null)
            return null;
        return formatDate(date.getTime(), outputPattern, timeZone);
    }

    /**
     * Same conversion as the five-argument getDateFromString with one zone for both sides: the
     * date string is parsed and cut to the fields of the output pattern.
     */
    public static Date getConvertedDateStringToMilliSeconds(String inputPattern, String outputPattern,
                                                            String timeZone, String date) {
        return getDateFromString(date, inputPattern, timeZone, outputPattern, timeZone);
    }

    /**
     * Date for the calendar views: the string is parsed and cut to the output pattern's fields,
     * for example the start of the day with "yyyy-MM-dd".
     */
    public static Date getConvertedDateStringForCalender(String inputPattern, String outputPattern,
                                                         String timeZone, String date) {
        return getDateFromString(date, inputPattern, timeZone, outputPattern, timeZone);
    }

    /**
     * Milliseconds of a displayed "dd/MM/yyyy" date, read in the given time zone; 0 when it does
     * not parse.
     */
    public static long getConvertedDateToMilliSeconds(String timeZone, String date) {
        return getConvertedDateToMilliSeconds("dd/MM/yyyy", timeZone, date);
    }

    /**
     * Milliseconds of the date string read with the pattern in the given time zone (null: the
     * default one); 0 when it is null or does not parse.
     */
    public static long getConvertedDateToMilliSeconds(String pattern, String timeZone, String date) {
        Date parsed = getDateFromString(date, pattern, timeZone);
        return parsed == null ? 0 : parsed.getTime();
    }

    /**
     * Formats epoch milliseconds with the pattern in the given time zone (null: the default one).
     */
    public static String formatDate(long milliSeconds, String pattern, String timeZone) {
        return getDateFormat(pattern, timeZone).format(new Date(milliSeconds));
    }

    /**
     * A search date "yyyy-MM-dd" as shown in the app, "dd/MM/yyyy"; null when it does not parse.
     */
    public static String dateStringFromSearchDate(String date) {
        return getConvertedDateString("yyyy-MM-dd", "dd/MM/yyyy", null, date);
    }

    /**
     * Moves the date itself to 00:00:00.000 of its day in the default time zone and returns it.
     */
    public static Date setTimeToStartOfTheDay(Date date) {
        if (date == null)
            return null;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        setTimeToStartOfTheDay(calendar);
        date.setTime(calendar.getTimeInMillis());
        return date;
    }

    /**
     * Moves the calendar itself to 00:00:00.000 of its day and returns it.
     */
    public static Calendar setTimeToStartOfTheDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /**
     * Whole calendar days from the first date to the second; positive when the second is later.
     * The times of day are ignored and the arguments are not changed.
     */
    public static int dateDiffInDays(Date from, Date to) {
        long start = setTimeToStartOfTheDay((Date) from.clone()).getTime();
        long end = setTimeToStartOfTheDay((Date) to.clone()).getTime();
        // Rounding absorbs the hour gained or lost on a daylight-saving day.
        return (int) Math.round((end - start) / (double) DAY_IN_MILLIS);
    }

    /**
     * Milliseconds from the first date to the second; negative when the second is earlier.
     */
    public static long dateDiffInMilliSec(Date from, Date to) {
        return to.getTime() - from.getTime();
    }

    public static boolean isToday(Date date) {
        Calendar now = Calendar.getInstance();
        Calendar other = Calendar.getInstance();
        other.setTime(date);
        return now.get(Calendar.YEAR) == other.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Every day from the start date to the end date, both included, each at the start of the day.
     */
    public static List<Date> getDates(Date startDate, Date endDate) {
        List<Date> dates = new ArrayList<>();
        if (startDate == null || endDate == null)
            return dates;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startDate);
        setTimeToStartOfTheDay(calendar);
        Date end = setTimeToStartOfTheDay((Date) endDate.clone());
        while (!calendar.getTime().after(end)) {
            dates.add(calendar.getTime());
            calendar.add(Calendar.DATE, 1);
        }
        return dates;
    }

    /**
     * Same as getDates(Date, Date) for server timestamps such as "2020-03-15T00:00:00Z".
     */
    public static List<Date> getDates(String startDate, String endDate) {
        return getDates(getDateFromString(startDate, "yyyy-MM-dd'T'HH:mm:ss'Z'"),
                getDateFromString(endDate, "yyyy-MM-dd'T'HH:mm:ss'Z'"));
    }

    /**
     * Short name of the device time zone at the current moment, for example "GST" or "GMT+04:00".
     */
    public static String getTimeZoneShortName() {
        TimeZone timeZone = TimeZone.getDefault();
        return timeZone.getDisplayName(timeZone.inDaylightTime(new Date()), TimeZone.SHORT, Locale.ENGLISH);
    }

    /**
     * The date as "dd MMMM yyyy" with the month name in the device language.
     */
    public static String setDateWithTanslatedMonth(Date date) {
        return new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(date);
    }

    /**
     * How long ago the first date was, seen from the second: "Just now" under a minute, minutes
     * under an hour, hours under a day, otherwise "dd/MM/yyyy | hh:mm a". Only that last form has
     * a '|' between its date part and time part.
     */
    public static String getTimedifferenceText(Context context, Date date, Date now) {
        if (date == null || now == null)
            return "";
        long difference = now.getTime() - date.getTime();
        if (difference < TimeUnit.MINUTES.toMillis(1)) {
            return context.getString(R.string.utils_just_now);
        } else if (difference < TimeUnit.HOURS.toMillis(1)) {
            return String.format(Locale.UK, context.getString(R.string.utils_minutes_ago),
                    TimeUnit.MILLISECONDS.toMinutes(difference));
        } else if (difference < DAY_IN_MILLIS) {
            return String.format(Locale.UK, context.getString(R.string.utils_hours_ago),
                    TimeUnit.MILLISECONDS.toHours(difference));
        }
        return formatDate(date.getTime(), "dd/MM/yyyy | hh:mm a", null);
    }

    /**
     * True when less than an hour is left, which is when the screens run a per-second countdown.
     */
    public static boolean isExpiresInMinutes(long milliSeconds) {
        return milliSeconds < TimeUnit.HOURS.toMillis(1);
    }

    /**
     * Remaining time of a quote: whole days, else whole hours, else a "mm:ss" countdown.
     */
    public static String getQuoteExpireText(Context context, long milliSeconds) {
        long days = TimeUnit.MILLISECONDS.toDays(milliSeconds);
        long hours = TimeUnit.MILLISECONDS.toHours(milliSeconds);
        if (days > 0) {
            return context.getResources().getQuantityString(R.plurals.utils_expires_in_days, (int) days, (int) days);
        } else if (hours > 0) {
            return context.getResources().getQuantityString(R.plurals.utils_expires_in_hours, (int) hours, (int) hours);
        }
        long minutes = TimeUnit.MILLISECONDS.toMinutes(milliSeconds);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(milliSeconds) - TimeUnit.MINUTES.toSeconds(minutes);
        return String.format(Locale.UK, context.getString(R.string.utils_expires_in_minutes), minutes, seconds);
    }

    // ---------------------------------------------------------------------------------------
    // Numbers, weights and money
    // ---------------------------------------------------------------------------------------

    /**
     * Grouped thousands and at most two decimals, for example 1250.5 gives "1,250.5" and 3.0
     * gives "3". A null number gives "".
     */
    public static String getFormattedNumber(Number number) {
        if (number == null)
            return "";
        return new DecimalFormat("#,##0.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(number);
    }

    /**
     * Grouped thousands and no decimals, for example 1250.5 gives "1,250" after rounding half
     * even. A null number gives "".
     */
    public static String getFormattedNumberWithOutDecimal(Number number) {
        if (number == null)
            return "";
        return new DecimalFormat("#,##0", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(number);
    }

    public static BigDecimal convertToBigDecimal(String value) {
        return new BigDecimal(value.trim());
    }

    /**
     * Null gives null.
     */
    public static BigDecimal convertToBigDecimal(Double value) {
        if (value == null)
            return null;
        return BigDecimal.valueOf(value);
    }

    /**
     * Two decimals, as the rate fields show them ("%.2f"); null gives null.
     */
    public static String bigDecimatToString(BigDecimal value) {
        if (value == null)
            return null;
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static Double bigDecimatToDouble(BigDecimal value) {
        if (value == null)
            return null;
        return value.doubleValue();
    }

    /**
     * Weight for display: kilograms from 1000 up are turned into tonnes, smaller weights stay in
     * kilograms (the callers pick the kg or ton label from the raw value). Null gives 0.
     */
    public static Double getTonne(Double weightInKg) {
        if (weightInKg == null)
            return 0.0;
        return weightInKg >= 1000 ? weightInKg / 1000 : weightInKg;
    }

    /**
     * The kilograms still free when the given percentage of the capacity is available, for
     * example 70 and 50000 give 35000.
     */
    public static double getAvailableCapacity(double availablePercentage, double capacityInKg) {
        return availablePercentage * capacityInKg / 100;
    }

    /**
     * Whole-kilogram form of getAvailableCapacity; the remainder of the division is dropped.
     */
    public static long getAvailableCapacity(long availablePercentage, long capacityInKg) {
        return availablePercentage * capacityInKg / 100;
    }

    /**
     * Length x width x height x package count, for example 2 x 1 x 1.5 with 4 packages gives 12.0.
     * Rounded to two decimals, so float dimensions such as 0.1 do not show their binary tail.
     */
    public static Double getTotalVolume(double length, double width, double height, int packageCount) {
        return Math.round(length * width * height * packageCount * 100) / 100.0;
    }

    /**
     * The weight with its unit, for example "1.5 ton" for 1500 kg and "800 kg" for 800 kg; "-"
     * when the weight is missing.
     */
    public static String getCapacityText(Context context, Double weightInKg) {
        if (weightInKg == null)
            return "-";
        String unit = context.getString(weightInKg < 1000 ? R.string.text_kg : R.string.text_ton);
        return String.format(Locale.UK, "%s %s", getFormattedNumber(getTonne(weightInKg)), unit);
    }

    public static void setWeight(Context context, TextView textView, Double weightInKg) {
        textView.setText(getCapacityText(context, weightInKg));
    }

    /**
     * The display label of a currency code: AED uses the label_aed text, any other code is shown
     * as it is.
     */
    public static String getCurrencyCode(Context context, String code) {
        if ("AED".equalsIgnoreCase(code))
            return context.getString(R.string.label_aed);
        return code;
    }

    /**
     * The display label of the account currency stored at sign-in ("AED" when none is stored).
     */
    public static String getCurrencyCode(Context context) {
        return getCurrencyCode(context, DhowberPreferenceManager.getInstance().getAccountCurrency());
    }

    // ---------------------------------------------------------------------------------------
    // Text and styling
    // ---------------------------------------------------------------------------------------

    /**
     * Applies a Typeface to a span of text; android.text.style.TypefaceSpan only takes a Typeface
     * from API 28.
     */
    private static class FontSpan extends MetricAffectingSpan {
        private final Typeface typeface;

        FontSpan(Typeface typeface) {
            this.typeface = typeface;
        }

        @Override
        public void updateDrawState(TextPaint textPaint) {
            if (typeface != null)
                textPaint.setTypeface(typeface);
        }

        @Override
        public void updateMeasureState(TextPaint textPaint) {
            if (typeface != null)
                textPaint.setTypeface(typeface);
        }
    }

    /**
     * The text with the first occurrence of the part in the typeface and color; when the part is
     * not found the text is left plain.
     */
    public static SpannableStringBuilder getSpannable(String text, Typeface typeface, int color, String part) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        int start = part == null ? -1 : text.indexOf(part);
        if (start >= 0) {
            int end = start + part.length();
            builder.setSpan(new FontSpan(typeface), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * Shows the text with the part in the typeface and color.
     */
    public static void setSpan(TextView textView, String text, String part, Typeface typeface, int color) {
        textView.setText(getSpannable(text, typeface, color, part));
    }

    /**
     * Shows the text with the part at the given size in sp.
     */
    public static void setFontSize(TextView textView, String text, String part, int sizeInSp) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        int start = part == null ? -1 : text.indexOf(part);
        if (start >= 0) {
            builder.setSpan(new AbsoluteSizeSpan(sizeInSp, true), start, start + part.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(builder);
    }

    /**
     * Shows the styled text with the last occurrence of the part at the given size in sp and in
     * the regular face.
     */
    public static void setFontSizeAndFont(TextView textView, SpannableStringBuilder text, String part, int sizeInSp) {
        int start = part == null ? -1 : text.toString().lastIndexOf(part);
        if (start >= 0) {
            int end = start + part.length();
            text.setSpan(new AbsoluteSizeSpan(sizeInSp, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.setSpan(new FontSpan(FontCache.get(textView.getContext().getString(R.string.roboto_regular),
                    textView.getContext())), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(text);
    }

    /**
     * Notification text: the bold and blue tags are removed, then each listed bold fragment is
     * set in the bold face and each blue fragment in the primary color.
     */
    public static SpannableStringBuilder getSpanText(Context context, String content,
                                                     List<String> boldFields, List<String> blueFields) {
        String text = content == null ? "" : content.replaceAll("</?(bold|blue)>", "");
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        if (boldFields != null) {
            Typeface bold = FontCache.get(context.getString(R.string.roboto_bold), context);
            for (String field : boldFields) {
                int start = text.indexOf(field);
                if (start >= 0)
                    builder.setSpan(new FontSpan(bold), start, start + field.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        if (blueFields != null) {
            int color = context.getResources().getColor(R.color.app_color_primary);
            for (String field : blueFields) {
                int start = text.indexOf(field);
                if (start >= 0)
                    builder.setSpan(new ForegroundColorSpan(color), start, start + field.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    /**
     * Shows the text, or the placeholder when the text is empty.
     */
    public static void setText(String text, String placeHolder, TextView textView) {
        textView.setText(TextUtils.isEmpty(text) ? placeHolder : text);
    }

    /**
     * Shows the text, or hides the view when the text is empty.
     */
    public static void setText(String text, TextView textView) {
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
    }

    /**
     * Sets the typeface on the text view inside the tab at the given position.
     */
    public static void updateTypeFaceForTab(TabLayout tabLayout, int position, Typeface typeface) {
        ViewGroup tabStrip = (ViewGroup) tabLayout.getChildAt(0);
        if (tabStrip == null || position >= tabStrip.getChildCount())
            return;
        ViewGroup tabView = (ViewGroup) tabStrip.getChildAt(position);
        for (int i = 0; i < tabView.getChildCount(); i++) {
            View child = tabView.getChildAt(i);
            if (child instanceof TextView)
                ((TextView) child).setTypeface(typeface);
        }
    }

    /**
     * The selected tab in the medium face and the others in the regular face, kept so as the
     * selection changes.
     */
    public static void updateTabUI(Context context, TabLayout tabLayout, int selectedPosition) {
        final Typeface selected = FontCache.get(context.getString(R.string.roboto_medium), context);
        final Typeface notSelected = FontCache.get(context.getString(R.string.roboto_regular), context);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            updateTypeFaceForTab(tabLayout, i, i == selectedPosition ? selected : notSelected);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTypeFaceForTab(tabLayout, tab.getPosition(), selected);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTypeFaceForTab(tabLayout, tab.getPosition(), notSelected);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    // ---------------------------------------------------------------------------------------
    // Validation
    // ---------------------------------------------------------------------------------------

    public static boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    /**
     * Letters in any script, with spaces, dots, apostrophes and hyphens between them.
     */
    public static boolean isValidName(String name) {
        return name != null && name.trim().matches("[\\p{L}][\\p{L} .'-]*");
    }

    /**
     * Letters or digits in any script, with spaces and the usual company-name punctuation.
     */
    public static boolean isValidCompanyName(String name) {
        return name != null && name.trim().matches("[\\p{L}\\p{N}][\\p{L}\\p{N} .,&'()/-]*");
    }

    /**
     * 0 when the password is acceptable, 1 when it is shorter than PASSWORD_MIN_LENGTH (8)
     * characters, 2 when it lacks an upper case letter, a lower case letter or a digit. An empty
     * password gives 1; the callers check for empty first.
     */
    public static int isPasswordValid(String password) {
        if (password == null || password.length() < AppConstants.PASSWORD_MIN_LENGTH)
            return 1;
        if (!password.matches(".*\\p{Lu}.*") || !password.matches(".*\\p{Ll}.*") || !password.matches(".*\\p{Nd}.*"))
            return 2;
        return 0;
    }

    // ---------------------------------------------------------------------------------------
    // Permissions of the signed-in user
    // ---------------------------------------------------------------------------------------

    /**
     * True when the stored permission list holds any of the given permissions, for example
     * "trip_full" or "trip_add". No permissions asked (null) means nothing to check.
     */
    public static boolean hasUserPermission(String... permissions) {
        if (permissions == null)
            return true;
        List<String> userPermissions = DhowberPreferenceManager.getInstance().getUserPermissionList();
        if (userPermissions == null)
            return false;
        for (String permission : permissions) {
            if (userPermissions.contains(permission))
                return true;
        }
        return false;
    }

    /**
     * True when the signed-in user's status, saved at sign-in, is verified ("VRFD").
     */
    public static boolean isValidAccountUser() {
        return "VRFD".equalsIgnoreCase(DhowberPreferenceManager.getInstance().getUserStatus());
    }

    /**
     * A filled button is disabled and drawn grey unless the user has one of the permissions and a
     * verified account.
     */
    public static void initPermissionsForFilledButtons(Context context, Button button, String... permissions) {
        if (!hasUserPermission(permissions) || !isValidAccountUser()) {
            button.setEnabled(false);
            button.setBackgroundResource(R.drawable.white_disable_button);
            button.setTextColor(context.getResources().getColor(R.color.disable_button_text));
        }
    }

    /**
     * A border button is disabled and its text greyed unless the user has one of the permissions
     * and a verified account.
     */
    public static void initPermissionsForBorderButtons(Context context, Button button, String... permissions) {
        if (!hasUserPermission(permissions) || !isValidAccountUser()) {
            button.setEnabled(false);
            button.setTextColor(context.getResources().getColor(R.color.disable_button_text));
        }
    }

    // ---------------------------------------------------------------------------------------
    // Views, images and device
    // ---------------------------------------------------------------------------------------

    public static void loadCircularImage(Context context, ImageView imageView, String url, int placeHolder) {
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(placeHolder).error(placeHolder))
                .into(imageView);
    }

    public static void loadImage(Context context, ImageView imageView, String url, int placeHolder) {
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions().placeholder(placeHolder).error(placeHolder))
                .into(imageView);
    }

    /**
     * True when the first media item is a JPEG image (a MIME type naming jpg or jpeg).
     */
    public static boolean isJpeg(List<CargoMedia> medias) {
        if (medias == null || medias.isEmpty() || medias.get(0) == null || medias.get(0).getMimeType() == null)
            return false;
        String mimeType = medias.get(0).getMimeType().toLowerCase(Locale.ENGLISH);
        return mimeType.contains("jpg") || mimeType.contains("jpeg");
    }

    public static SemiCircleDrawable getSemiCircleDrawable() {
        return new SemiCircleDrawable();
    }

    public static ShapeDrawable getCircleShapeDrawable() {
        return new ShapeDrawable(new OvalShape());
    }

    /**
     * Shows a non-cancelable progress dialog; an earlier one still showing is closed first.
     */
    public static void showProgressBar(Context context, String message) {
        dismissProgressBar();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void dismissProgressBar() {
        if (progressDialog != null) {
            try {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
            } catch (Exception e) {
                // The window may already be gone with its activity.
                crashlyticsException(e);
            }
            progressDialog = null;
        }
    }

    public static void hideSoftKeyboard(View view, Context context) {
        if (view == null || context == null)
            return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideSoftKeyboard(Activity activity) {
        hideSoftKeyboard(activity.getCurrentFocus(), activity);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager == null ? null : manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Upper-case country code of the device locale, for example "AE".
     */
    public static String getDefaultLocaleCountryCode(Context context) {
        return context.getResources().getConfiguration().locale.getCountry();
    }

    /**
     * The SMS Retriever client (Play services auth-api-phone) is not part of this build, so
     * nothing is started and neither listener is called. An OTP SMS still reaches the screens
     * through SmsReceiver as an SmsListenerEvent, and the user can always type the code.
     */
    public static void setUpSmsRetriever(Context context, OnSuccessListener<Void> onSuccessListener,
                                         OnFailureListener onFailureListener) {
        crashlyticsLog("SMS retriever is not available in this build");
    }

    /**
     * Deletes everything in the app's cache directory.
     */
    public static void deleteCache(Context context) {
        try {
            deleteDir(context.getCacheDir());
        } catch (Exception e) {
            crashlyticsException(e);
        }
    }

    private static boolean deleteDir(File dir) {
        if (dir == null)
            return false;
        if (dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    deleteDir(new File(dir, child));
                }
            }
        }
        return dir.delete();
    }
}
