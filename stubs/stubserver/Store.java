/*
 * Loads a JSON seed resource into memory and serves it as mutable tables, one per top-level array,
 * with the whole seed also kept as `dict` for its name lookups. Before that, any string of the
 * form "today", "today+N" or "today-NTHH:MM" anywhere in the seed is rewritten into a UTC
 * timestamp counted from the current UTC date. Requests read and change rows through `all`, `get`,
 * `where` and `add`; `where` matches by comparing string forms. `add` numbers posts and quotes
 * from one shared id sequence. The view methods join rows across tables (ports, countries, users,
 * vessels, trips, posts, quotes, bookings) into nested JSON objects, and media paths are prefixed
 * with `base`, which starts empty.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The stand-in server's state: the tables read from seed.json and changed by the requests, plus
 * the views that turn a row into the JSON shape of the app's model (keys as its @SerializedName).
 */
final class Store {

    static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter LOCAL = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final Pattern TODAY = Pattern.compile("today([+-]\\d+)?(?:T(\\d\\d):(\\d\\d))?");

    final JsonObject dict;
    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    String base = "";

    Store(JsonObject seed) {
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        resolveDates(seed, today);
        dict = seed;
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement row : e.getValue().getAsJsonArray()) rows.add(row.getAsJsonObject());
            tables.put(e.getKey(), rows);
        }
    }

    static Store load() {
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("/stubserver/seed.json"), StandardCharsets.UTF_8)) {
            return new Store(new JsonParser().parse(in).getAsJsonObject());
        } catch (Exception e) {
            throw new IllegalStateException("cannot read /stubserver/seed.json", e);
        }
    }

    /** "today+5" becomes that day at midnight UTC, "today-2T14:30" that day at 14:30. */
    private static void resolveDates(JsonElement e, LocalDate today) {
        if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                String s = date(a.get(i), today);
                if (s != null) a.set(i, new JsonPrimitive(s)); else resolveDates(a.get(i), today);
            }
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                String s = date(m.getValue(), today);
                if (s != null) m.setValue(new JsonPrimitive(s)); else resolveDates(m.getValue(), today);
            }
        }
    }

    private static String date(JsonElement e, LocalDate today) {
        if (!e.isJsonPrimitive() || !e.getAsJsonPrimitive().isString()) return null;
        Matcher m = TODAY.matcher(e.getAsString());
        if (!m.matches()) return null;
        LocalDate d = today.plusDays(m.group(1) == null ? 0 : Integer.parseInt(m.group(1)));
        LocalDateTime t = m.group(2) == null ? d.atStartOfDay() : d.atTime(Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)));
        return TS.format(t.toInstant(ZoneOffset.UTC));
    }

    // ---- tables ----

    List<JsonObject> all(String table) {
        List<JsonObject> rows = tables.get(table);
        if (rows == null) tables.put(table, rows = new ArrayList<>());
        return rows;
    }

    JsonObject get(String table, Integer id) {
        if (id == null) return null;
        for (JsonObject row : all(table)) if (id.equals(i(row, "id"))) return row;
        return null;
    }

    /** Posts and quotes are both "inquiries" to the app, so they share one id sequence. */
    JsonObject add(String table, JsonObject row) {
        if (!row.has("id")) {
            int max = 0;
            List<String> seq = table.equals("posts") || table.equals("quotes") ? java.util.Arrays.asList("posts", "quotes") : java.util.Collections.singletonList(table);
            for (String t : seq) for (JsonObject r : all(t)) max = Math.max(max, i(r, "id"));
            row.addProperty("id", max + 1);
        }
        all(table).add(row);
        return row;
    }

    List<JsonObject> where(String table, String key, Object value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : all(table)) {
            JsonElement e = row.get(key);
            if (e != null && !e.isJsonNull() && e.getAsString().equals(String.valueOf(value))) out.add(row);
        }
        return out;
    }

    // ---- JSON helpers ----

    static JsonObject o(Object... kv) {
        JsonObject r = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) put(r, (String) kv[k], kv[k + 1]);
        return r;
    }

    static void put(JsonObject r, String key, Object v) {
        if (v == null) r.add(key, JsonNull.INSTANCE);
        else if (v instanceof JsonElement) r.add(key, (JsonElement) v);
        else if (v instanceof Number) r.addProperty(key, (Number) v);
        else if (v instanceof Boolean) r.addProperty(key, (Boolean) v);
        else r.addProperty(key, v.toString());
    }

    static JsonArray a(Collection<? extends JsonElement> items) {
        JsonArray r = new JsonArray();
        for (JsonElement e : items) r.add(e);
        return r;
    }

    static boolean has(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull();
    }

    static String s(JsonObject o, String k) {
        return has(o, k) ? o.get(k).getAsString() : null;
    }

    static Integer i(JsonObject o, String k) {
        return has(o, k) ? (int) o.get(k).getAsDouble() : null;
    }

    static Double d(JsonObject o, String k) {
        return has(o, k) ? o.get(k).getAsDouble() : null;
    }

    static double d0(JsonObject o, String k) {
        return has(o, k) ? o.get(k).getAsDouble() : 0;
    }

    static boolean b(JsonObject o, String k) {
        return has(o, k) && o.get(k).getAsBoolean();
    }

    static JsonObject obj(JsonObject o, String k) {
        return has(o, k) && o.get(k).isJsonObject() ? o.getAsJsonObject(k) : new JsonObject();
    }

    static List<Integer> ints(JsonObject o, String k) {
        List<Integer> out = new ArrayList<>();
        if (has(o, k)) for (JsonElement e : o.getAsJsonArray(k)) out.add(e.getAsInt());
        return out;
    }

    static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    // ---- time ----

    static String now() {
        return TS.format(Instant.now());
    }

    /** Reads the app's dates ("yyyy-MM-dd'T'HH:mm:ss", with or without 'Z', "yyyy-MM-dd", "dd/MM/yyyy") into the server's UTC form. */
    static String norm(String s) {
        if (s == null || s.trim().isEmpty()) return null;
        s = s.trim();
        if (s.matches("\\d\\d/\\d\\d/\\d{4}.*")) s = s.substring(6, 10) + "-" + s.substring(3, 5) + "-" + s.substring(0, 2) + s.substring(10).replace(' ', 'T');
        if (s.matches("\\d{4}-\\d\\d-\\d\\d")) s += "T00:00:00";
        if (s.length() >= 19) s = s.substring(0, 19);
        try {
            return TS.format(LocalDateTime.parse(s, LOCAL).toInstant(ZoneOffset.UTC));
        } catch (Exception e) {
            return null;
        }
    }

    static Instant instant(String s) {
        String n = norm(s);
        return n == null ? null : LocalDateTime.parse(n.substring(0, 19), LOCAL).toInstant(ZoneOffset.UTC);
    }

    static LocalDate day(String s) {
        String n = norm(s);
        return n == null ? null : LocalDate.parse(n.substring(0, 10));
    }

    static boolean past(String s) {
        Instant t = instant(s);
        return t != null && t.isBefore(Instant.now());
    }

    private static String local(String ts, String zone) {
        Instant t = instant(ts);
        if (t == null) return null;
        try {
            return LOCAL.format(LocalDateTime.ofInstant(t, ZoneId.of(zone)));
        } catch (Exception e) {
            return LOCAL.format(LocalDateTime.ofInstant(t, ZoneOffset.UTC));
        }
    }

    // ---- names and small shapes ----

    String name(String code) {
        if (code == null) return null;
        for (String group : new String[]{"statuses", "names", "vessel_types", "cargo_shapes", "dimension_units"}) {
            JsonObject g = obj(dict, group);
            if (has(g, code)) return s(g, code);
        }
        return code;
    }

    JsonObject codeName(String code) {
        return code == null ? null : o("code", code, "name", name(code));
    }

    String url(String file) {
        if (file == null) return null;
        return file.startsWith("http") ? file : base + "/media/" + file;
    }

    JsonObject country(String code) {
        JsonObject c = find("countries", "code", code);
        if (c == null) return null;
        return o("id", i(c, "id"), "name", s(c, "name"), "isd_code", s(c, "isd_code"), "code", s(c, "code"), "icon", null,
                "fars_name", s(c, "fars_name"), "arab_name", s(c, "arab_name"), "iso_code", s(c, "iso_code"));
    }

    private JsonObject portCountry(String code) {
        JsonObject c = find("countries", "code", code);
        return c == null ? null : o("name", s(c, "name"), "code", s(c, "code"), "flag", null, "iso_code", s(c, "iso_code"));
    }

    JsonObject find(String table, String key, Object value) {
        List<JsonObject> rows = where(table, key, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** PortModel (also read as GlobalPort and PortList): the port id is both id and port_id. */
    JsonObject port(Integer id) {
        JsonObject p = get("ports", id);
        if (p == null) return null;
        return o("id", i(p, "id"), "port_id", i(p, "id"), "name", s(p, "name"), "code", s(p, "code"), "time_zone", s(p, "time_zone"),
                "time_zone_abbrevation", s(p, "time_zone_abbrevation"), "country", portCountry(s(p, "country")));
    }

    private String zone(Integer portId) {
        JsonObject p = get("ports", portId);
        return p == null ? "UTC" : s(p, "time_zone");
    }

    JsonObject creator(JsonObject user) {
        return user == null ? null : o("id", i(user, "id"), "name", fullName(user), "shipper_image", url(s(user, "image")));
    }

    static String fullName(JsonObject u) {
        return u == null ? null : (s(u, "first_name") + " " + s(u, "last_name")).trim();
    }

    JsonObject currency(String code) {
        return o("code", code == null ? "AED" : code, "name", name(code == null ? "AED" : code));
    }

    // ---- vessels, captains, trips ----

    JsonArray scheduledDates(int vesselId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : where("trips", "vessel_id", vesselId)) {
            if (!live(t)) continue;
            JsonObject first = segments(t).get(0), last = segments(t).get(segments(t).size() - 1);
            out.add(o("start_date", s(first, "planned_source_available_dttm"), "end_date",
                    firstNonNull(s(last, "planned_destination_arrival_dttm"), s(last, "planned_source_departure_dttm"))));
        }
        return a(out);
    }

    static String firstNonNull(String x, String y) {
        return x != null ? x : y;
    }

    static boolean live(JsonObject trip) {
        String st = s(trip, "status");
        return !"CMPL".equals(st) && !"CNCL".equals(st);
    }

    static List<JsonObject> segments(JsonObject trip) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : trip.getAsJsonArray("segments")) out.add(e.getAsJsonObject());
        return out;
    }

    int documentCount(String type, int id) {
        int n = 0;
        for (JsonObject d : where("documents", "entity_type", type)) if (i(d, "entity_id") == id) n++;
        return n;
    }

    /** VesselData. */
    JsonObject vessel(JsonObject v) {
        if (v == null) return null;
        int id = i(v, "id");
        boolean transit = false;
        for (JsonObject t : where("trips", "vessel_id", id)) transit |= "TRAN".equals(s(t, "status"));
        JsonObject origin = find("ports", "code", s(v, "port_of_origin"));
        List<JsonObject> media = new ArrayList<>();
        if (has(v, "image")) media.add(o("url", url(s(v, "image")), "mime_type", "PNG"));
        if (has(v, "media")) for (JsonElement e : v.getAsJsonArray("media")) media.add(o("url", url(s(e.getAsJsonObject(), "file")), "mime_type", s(e.getAsJsonObject(), "mime_type")));
        JsonObject r = o("id", id, "vessel_name", s(v, "vessel_name"), "vessel_image", url(s(v, "image")), "capacity", (long) d0(v, "capacity"),
                "rating", d0(v, "rating"), "registration_number", s(v, "registration_number"), "vessel_type", codeName(s(v, "vessel_type")),
                "status", codeName(s(v, "status")), "country", country(s(v, "country")),
                "port_of_origin", origin == null ? null : o("code", s(origin, "code"), "name", s(origin, "name")),
                "port_of_registry", s(v, "port_of_registry"), "is_in_transit", transit, "document_count", documentCount("vessel", id),
                "scheduled_dates", scheduledDates(id), "vessel_medias", a(media));
        for (String k : new String[]{"allowance_navigation_area", "date_of_registry", "classed_by", "place_built", "year_built", "length_overall",
                "moulded_breadth", "no_of_decks", "moulded_depth", "gt", "nt", "max_speed", "bhp"}) put(r, k, s(v, k));
        return r;
    }

    /** VesselDetails: the short form a booking or a quote carries. */
    JsonObject vesselDetails(JsonObject v, boolean chartering) {
        if (v == null) return null;
        return o("count", where("vessels", "account_id", i(v, "account_id")).size(), "vessel_name", s(v, "vessel_name"), "vessel_image", url(s(v, "image")),
                "scheduled_dates", scheduledDates(i(v, "id")), "capacity", (long) d0(v, "capacity"), "rating", d0(v, "rating"), "is_chartering", chartering);
    }

    JsonObject captain(Integer userId) {
        JsonObject u = get("users", userId);
        return u == null ? null : o("id", i(u, "id"), "name", fullName(u), "image", url(s(u, "image")), "phone_number", s(u, "phone"), "rating", d0(u, "rating"));
    }

    /** TripSegmentsModel; capacity is the percentage of the vessel already filled. */
    JsonObject segment(JsonObject s) {
        String from = zone(i(s, "from_port_id")), to = zone(i(s, "to_port_id"));
        JsonObject r = o("id", i(s, "id"), "from_port", port(i(s, "from_port_id")), "sequence_no", i(s, "sequence_no"), "status", codeName(s(s, "status")),
                "to_port", port(i(s, "to_port_id")), "min_rate_per_ton", d0(s, "min_rate_per_ton"), "max_rate_per_ton", d0(s, "max_rate_per_ton"),
                "capacity", (int) Math.round(d0(s, "capacity")));
        String[][] times = {{"planned_source_available_dttm", "planned_source_available_time_local", from},
                {"actual_source_available_dttm", "actual_source_available_time_local", from},
                {"actual_source_arrival_dttm", "actual_source_arrival_time_local", from},
                {"planned_source_departure_dttm", "planned_source_departure_time_local", from},
                {"actual_source_departure_dttm", "actual_source_departure_time_local", from},
                {"planned_destination_arrival_dttm", "planned_destination_arrival_time_local", to},
                {"actual_destination_arrival_dttm", "actual_destination_arrival_time_local", to}};
        for (String[] t : times) {
            put(r, t[0], s(s, t[0]));
            put(r, t[1], local(s(s, t[0]), t[2]));
        }
        return r;
    }

    /** Tons still free on the trip's first leg. */
    double freeTons(JsonObject trip) {
        JsonObject v = get("vessels", i(trip, "vessel_id"));
        return v == null ? 0 : (100 - d0(segments(trip).get(0), "capacity")) / 100.0 * d0(v, "capacity");
    }

    /** TripModel. */
    JsonObject trip(JsonObject t, boolean withBookings) {
        if (t == null) return null;
        JsonObject v = get("vessels", i(t, "vessel_id"));
        List<JsonObject> segs = new ArrayList<>();
        for (JsonObject s : segments(t)) segs.add(segment(s));
        JsonObject first = segments(t).get(0);
        List<JsonObject> bookings = new ArrayList<>();
        double earnings = 0;
        for (JsonObject b : where("bookings", "trip_id", i(t, "id"))) {
            if (!"CNCL".equals(s(b, "status"))) earnings += totalPrice(b);
            if (withBookings) bookings.add(booking(b, false));
        }
        return o("id", i(t, "id"), "cancelled_by", fullName(get("users", i(t, "cancelled_by"))), "completed_dttm", s(t, "completed_dttm"),
                "cancelled_dttm", s(t, "cancelled_dttm"), "created_by", fullName(get("users", i(t, "created_by"))), "is_chartering", b(t, "is_chartering"),
                "vessel", vessel(v), "captain", captain(i(t, "captain_id")), "status", codeName(s(t, "status")), "trip_segments", a(segs),
                "created_dttm", s(t, "created_dttm"), "capacity", (int) Math.round(d0(first, "capacity")), "total_capacity", v == null ? 0 : d0(v, "capacity"),
                "total_earnings", round2(earnings), "address", s(t, "address"), "location_name", s(t, "location_name"),
                "last_shared_lat", s(t, "last_shared_lat"), "last_shared_long", s(t, "last_shared_long"),
                "booking_details", withBookings ? a(bookings) : null, "last_location_shared_time", s(t, "last_location_shared_time"),
                "planned_source_available_dttm", s(first, "planned_source_available_dttm"), "planned_source_departure_dttm", s(first, "planned_source_departure_dttm"),
                "min_tolerance_value", 0, "max_tolerance_value", 0);
    }

    // ---- posts, quotes, bookings ----

    /** A shipper's post is open while it is not deleted, not expired and not booked. */
    boolean open(JsonObject post) {
        if (b(post, "deleted") || past(s(post, "expiry_dttm"))) return false;
        for (JsonObject q : where("quotes", "post_id", i(post, "id"))) if ("MTCH".equals(s(q, "status"))) return false;
        return true;
    }

    boolean favourite(Integer accountId, Integer favAccount) {
        for (JsonObject f : where("favourites", "account_id", accountId)) if (favAccount != null && favAccount.equals(i(f, "fav_account"))) return true;
        return false;
    }

    /** CompanyDetails of a shipper, seen from the caller's account. */
    JsonObject company(Integer accountId, Integer caller) {
        JsonObject acc = get("accounts", accountId);
        if (acc == null) return null;
        return o("id", accountId, "account_id", accountId, "name", s(acc, "name"), "logo", url(s(acc, "logo")), "rating", d0(acc, "rating"),
                "country", country(s(acc, "country")), "is_favourite", favourite(caller, accountId));
    }

    /** CargoDetails, with the shipper's company. */
    JsonObject cargo(JsonObject post, Integer caller) {
        JsonObject c = obj(post, "cargo");
        double kg = d0(c, "total_weight_in_kg");
        List<JsonObject> media = new ArrayList<>();
        if (has(c, "media")) for (JsonElement e : c.getAsJsonArray("media")) media.add(o("url", url(s(e.getAsJsonObject(), "file")), "mime_type", s(e.getAsJsonObject(), "mime_type")));
        JsonObject cat = category(s(c, "category"));
        return o("id", i(post, "id"), "cargo_shape", o("code", s(c, "shape")), "cargo_type", cargoType(s(c, "category"), s(c, "type")),
                "cargo_category", cat == null ? null : o("code", s(cat, "code"), "name", s(cat, "name")), "cargo_medias", a(media),
                "length", d0(c, "length"), "width", d0(c, "width"), "height", d0(c, "height"), "weight_per_package", d(c, "weight_per_package"),
                "total_weight", kg / 1000, "package_count", has(c, "package_count") ? i(c, "package_count") : 0, "dimension_unit", codeName(s(c, "dimension_unit")),
                "weight_unit", "kg", "min_weight_in_kg", kg * (100 - d0(post, "min_tolerance_value")) / 100, "max_weight_in_kg", kg * (100 + d0(post, "max_tolerance_value")) / 100,
                "total_weight_in_kg", kg, "number_of_containers", has(c, "number_of_containers") ? i(c, "number_of_containers") : 0, "is_hazardous", b(c, "is_hazardous"),
                "inquiry", i(post, "id"), "container_size", containerSize(s(c, "container_size")), "cargo_image", media.isEmpty() ? null : s(media.get(0), "url"),
                "company_details", company(i(post, "account_id"), caller), "is_chartering", b(post, "is_chartering"));
    }

    JsonObject category(String code) {
        return find("cargo_categories", "code", code);
    }

    JsonObject cargoType(String category, String type) {
        JsonObject cat = category(category);
        if (cat != null) for (JsonElement e : cat.getAsJsonArray("cargo_types")) if (s(e.getAsJsonObject(), "code").equals(type)) return e.getAsJsonObject();
        return type == null ? null : o("code", type, "name", type);
    }

    JsonObject containerSize(String code) {
        return code == null ? null : find("container_sizes", "code", code);
    }

    int negotiating(JsonObject post) {
        int n = 0;
        for (JsonObject q : where("quotes", "post_id", i(post, "id"))) if (!b(q, "deleted_by_carrier")) n++;
        return n;
    }

    /** Post: a shipper's public post as the search lists show it. */
    JsonObject post(JsonObject p, Integer caller) {
        JsonObject c = obj(p, "cargo");
        JsonObject cat = category(s(c, "category"));
        return o("inquiry_id", i(p, "id"), "cargo_id", i(p, "id"), "shipper_user_id", i(p, "user_id"), "shipper_account_id", i(p, "account_id"),
                "container_size", containerSize(s(c, "container_size")), "cargo_medias", cargo(p, caller).get("cargo_medias"),
                "cargo_image", cargo(p, caller).get("cargo_image"), "number_of_containers", i(c, "number_of_containers"),
                "cargo_type", cargoType(s(c, "category"), s(c, "type")), "cargo_shape", o("code", s(c, "shape")),
                "cargo_category", cat == null ? null : o("code", s(cat, "code"), "name", s(cat, "name")), "package_count", i(c, "package_count"),
                "price_per_ton", d(p, "price"), "pick_up_date", s(p, "pick_up_date"), "drop_off_date", s(p, "drop_off_date"),
                "source", port(i(p, "source_port_id")), "destination", port(i(p, "destination_port_id")), "company_details", company(i(p, "account_id"), caller),
                "number_user_negotiating", negotiating(p), "is_chartering", b(p, "is_chartering"), "total_weight_in_kg", d0(c, "total_weight_in_kg"),
                "length", d0(c, "length"), "width", d0(c, "width"), "height", d0(c, "height"), "dimension_unit", codeName(s(c, "dimension_unit")),
                "max_tolerance_value", d0(p, "max_tolerance_value"), "min_tolerance_value", d0(p, "min_tolerance_value"),
                "weight_per_package", d(c, "weight_per_package"), "tenancy", s(p, "tenancy"), "currency", currency(s(p, "currency")),
                "is_deleted", b(p, "deleted"), "is_expired", past(s(p, "expiry_dttm")));
    }

    private JsonObject transactions(Integer accountId) {
        JsonObject acc = get("accounts", accountId);
        return o("total_shipments", i(acc, "total_shipments"), "satisfied_carriers", i(acc, "satisfied_carriers"), "tons_shipped", d(acc, "tons_shipped"));
    }

    /** The fields an InquiryListQuote takes from the shipper's post. */
    private JsonObject inquiryBase(JsonObject p, Integer caller) {
        return o("expected_pickup_date", s(p, "pick_up_date"), "expected_drop_off_date", s(p, "drop_off_date"), "source_port", port(i(p, "source_port_id")),
                "destination_port", port(i(p, "destination_port_id")), "cargo_details", cargo(p, caller), "is_chartering", b(p, "is_chartering"),
                "is_post_to_nau", false, "created_by_user", creator(get("users", i(p, "user_id"))), "shipper_currency", currency(s(p, "currency")),
                "currency", currency(s(p, "currency")), "expiry_dttm", s(p, "expiry_dttm"), "shipper_transactions", transactions(i(p, "account_id")),
                "number_user_negotiating", negotiating(p), "tenancy", s(p, "tenancy"), "is_deleted", b(p, "deleted"),
                "max_tolerance_value", (int) d0(p, "max_tolerance_value"), "min_tolerance_value", (int) d0(p, "min_tolerance_value"),
                "created_by_account", i(p, "account_id"), "is_post_value", true);
    }

    /** InquiryListQuote of a shipper's post (cargo details screen). */
    JsonObject postInquiry(JsonObject p, Integer caller) {
        JsonObject r = inquiryBase(p, caller);
        put(r, "id", i(p, "id"));
        put(r, "status", codeName(open(p) ? "OPEN" : "NOLA"));
        put(r, "price", d(p, "price"));
        put(r, "created_dttm", s(p, "created_dttm"));
        put(r, "number_of_quotes", negotiating(p));
        put(r, "is_expired", past(s(p, "expiry_dttm")));
        put(r, "is_valid_capacity", true);
        put(r, "is_valid_trip", true);
        return r;
    }

    static JsonObject last(JsonObject quote, String accountType) {
        JsonObject found = null;
        for (JsonElement e : quote.getAsJsonArray("history")) if (accountType.equals(s(e.getAsJsonObject(), "account_type"))) found = e.getAsJsonObject();
        return found;
    }

    static JsonObject last(JsonObject quote) {
        JsonArray h = quote.getAsJsonArray("history");
        return h.size() == 0 ? null : h.get(h.size() - 1).getAsJsonObject();
    }

    private JsonObject quoteDetails(JsonObject entry, JsonObject post) {
        if (entry == null) return new JsonObject();   // the app's lists read an empty quote as "none yet"
        return o("price", d0(entry, "price"), "is_final", b(entry, "is_final"), "total_price", round2(d0(entry, "price") * tons(post)),
                "currency_details", currency(s(post, "currency")), "updated_time", s(entry, "created_dttm"));
    }

    /** Tons the price applies to: the cargo's weight, or one for a chartering lump sum. */
    static double tons(JsonObject post) {
        return b(post, "is_chartering") ? 1 : d0(obj(post, "cargo"), "total_weight_in_kg") / 1000;
    }

    double totalPrice(JsonObject booking) {
        return has(booking, "total_price") ? d0(booking, "total_price") : round2(d0(booking, "price") * d0(booking, "weight_in_kg") / 1000);
    }

    boolean validTrip(JsonObject trip) {
        return trip != null && live(trip);
    }

    /** InquiryListQuote of a carrier's quote on a post (quotes tab, quote details). */
    JsonObject quote(JsonObject q) {
        JsonObject p = get("posts", i(q, "post_id"));
        JsonObject trip = get("trips", i(q, "trip_id"));
        JsonObject r = inquiryBase(p, i(q, "carrier_account_id"));
        JsonObject lastEntry = last(q);
        String status = s(q, "status");
        if (!"MTCH".equals(status) && (b(p, "deleted") || !open(p) || !validTrip(trip))) status = "NOLA";
        put(r, "id", i(q, "id"));
        put(r, "parent_inquiry", i(p, "id"));
        put(r, "created_by_user", creator(get("users", i(q, "carrier_user_id"))));   // the quote's own creator, of the carrier's team
        put(r, "status", codeName(status));
        put(r, "vessel_details", vessel(trip == null ? null : get("vessels", i(trip, "vessel_id"))));
        put(r, "bookings", new JsonObject());
        put(r, "carrier_quote", quoteDetails(last(q, "CARR"), p));
        put(r, "shipper_quote", quoteDetails(last(q, "SHPR"), p));
        put(r, "price", lastEntry == null ? null : d(lastEntry, "price"));
        put(r, "total_price", lastEntry == null ? null : round2(d0(lastEntry, "price") * tons(p)));
        put(r, "created_dttm", s(q, "created_dttm"));
        put(r, "updated_dttm", s(q, "updated_dttm"));
        put(r, "number_of_quotes", q.getAsJsonArray("history").size());
        put(r, "trip_details", trip(trip, false));
        put(r, "shipper_tag", s(q, "shipper_tag"));
        put(r, "carrier_tag", s(q, "carrier_tag"));
        put(r, "is_valid_capacity", trip != null && freeTons(trip) * 1000 >= d0(obj(p, "cargo"), "total_weight_in_kg") || "MTCH".equals(status));
        put(r, "is_valid_trip", validTrip(trip));
        put(r, "is_expired", !"MTCH".equals(status) && past(s(p, "expiry_dttm")));
        put(r, "is_accepted", "MTCH".equals(status));
        put(r, "is_final", lastEntry != null && b(lastEntry, "is_final"));
        put(r, "capacity", trip == null ? null : (int) Math.round(d0(segments(trip).get(0), "capacity")));
        put(r, "account_type", o("code", "CARR"));
        return r;
    }

    /** One step of a negotiation, as the negotiation screen lists it (InquiryListQuote). */
    JsonObject historyEntry(JsonObject q, JsonObject h) {
        JsonObject p = get("posts", i(q, "post_id"));
        JsonObject user = get("users", i(h, "user_id"));
        return o("id", i(h, "id"), "price", d0(h, "price"), "total_price", round2(d0(h, "price") * tons(p)), "currency", currency(s(p, "currency")),
                "is_final", b(h, "is_final"), "is_accepted", b(h, "is_accepted"), "history_type", s(h, "history_type"),
                "account_type", o("code", s(h, "account_type")), "created_by_user", creator(user), "created_by_account", user == null ? null : i(user, "account_id"),
                "created_dttm", s(h, "created_dttm"), "updated_dttm", s(h, "created_dttm"),
                "expected_pickup_date", firstNonNull(s(h, "expected_pickup_date"), s(p, "pick_up_date")),
                "expected_drop_off_date", firstNonNull(s(h, "expected_drop_off_date"), s(p, "drop_off_date")),
                "capacity", i(h, "capacity"));
    }

    /** InquiryDetails: the head of a negotiation. */
    JsonObject inquiryDetails(JsonObject q) {
        JsonObject p = get("posts", i(q, "post_id"));
        JsonObject trip = get("trips", i(q, "trip_id"));
        JsonObject seg = trip == null ? null : segments(trip).get(0);
        JsonObject v = trip == null ? null : get("vessels", i(trip, "vessel_id"));
        JsonObject quote = quote(q);
        return o("id", i(q, "id"), "expected_pickup_date", s(p, "pick_up_date"), "expected_drop_off_date", s(p, "drop_off_date"),
                "trip_details", seg == null ? null : segment(seg), "source_port", port(i(p, "source_port_id")), "destination_port", port(i(p, "destination_port_id")),
                "is_chartering", b(p, "is_chartering"), "carrier_price_max", seg == null ? null : d(seg, "max_rate_per_ton"),
                "carrier_price_min", seg == null ? null : d(seg, "min_rate_per_ton"), "carrier_currency", o("code", s(p, "currency")),
                "total_weight", tons(p), "expiry_dttm", s(p, "expiry_dttm"), "min_tolerance_value", (int) d0(p, "min_tolerance_value"),
                "max_tolerance_value", (int) d0(p, "max_tolerance_value"), "vessel_details", vesselDetails(v, b(p, "is_chartering")),
                "cargo_details", cargo(p, i(q, "carrier_account_id")), "is_deleted", b(p, "deleted"),
                "is_valid_capacity", quote.get("is_valid_capacity"), "is_valid_trip", quote.get("is_valid_trip"));
    }

    /** BookingModel (in a trip's bookings). */
    JsonObject booking(JsonObject bk, boolean withTrip) {
        JsonObject p = get("posts", i(bk, "post_id"));
        JsonObject trip = get("trips", i(bk, "trip_id"));
        JsonObject v = trip == null ? null : get("vessels", i(trip, "vessel_id"));
        JsonObject seg = trip == null ? null : segments(trip).get(0);
        JsonObject details = o("id", i(p, "id"), "expected_pickup_date", s(p, "pick_up_date"), "expected_drop_off_date", s(p, "drop_off_date"),
                "source_port", port(i(p, "source_port_id")), "destination_port", port(i(p, "destination_port_id")), "cargo_details", cargo(p, i(bk, "carrier_account_id")),
                "min_tolerance_value", (int) d0(p, "min_tolerance_value"), "max_tolerance_value", (int) d0(p, "max_tolerance_value"),
                "carrier_price_min", seg == null ? null : d(seg, "min_rate_per_ton"), "carrier_price_max", seg == null ? null : d(seg, "max_rate_per_ton"),
                "carrier_currency", o("code", s(bk, "currency")), "is_chartering", b(p, "is_chartering"), "is_deleted", b(p, "deleted"),
                "total_weight", tons(p), "expiry_dttm", s(p, "expiry_dttm"), "vessel_details", vesselDetails(v, b(p, "is_chartering")),
                "is_valid_capacity", true, "is_valid_trip", validTrip(trip), "trip_details", withTrip ? trip(trip, false) : null);
        JsonObject port = seg == null ? null : get("ports", i(seg, "to_port_id"));
        return o("id", i(bk, "id"), "order_status", o("code", s(bk, "status")), "inquiry_details", details, "price", d0(bk, "price"),
                "cargo_details", cargo(p, i(bk, "carrier_account_id")), "vessel_details", vesselDetails(v, b(p, "is_chartering")), "total_price", totalPrice(bk),
                "currency", o("code", s(bk, "currency")), "expected_pickup_date", s(p, "pick_up_date"), "expected_drop_off_date", s(p, "drop_off_date"),
                "actual_pickup_date", s(bk, "actual_pickup_date"), "actual_drop_off_date", s(bk, "actual_drop_off_date"),
                "destination_port", port(i(p, "destination_port_id")), "source_port", port(i(p, "source_port_id")),
                "trip_details", seg == null ? null : o("source_port", port(i(seg, "from_port_id")),
                        "destination_port", port == null ? null : o("code", s(port, "code"), "name", s(port, "name")),
                        "planned_source_available_dttm", s(seg, "planned_source_available_dttm"), "planned_source_departure_dttm", s(seg, "planned_source_departure_dttm"),
                        "capacity", (int) Math.round(d0(seg, "capacity")), "status", codeName(s(seg, "status"))));
    }

    /** BookingDetailsDataModel. */
    JsonObject bookingDetails(JsonObject bk) {
        JsonObject q = get("quotes", i(bk, "quote_id"));
        JsonObject rating = obj(bk, "shipper_rating");
        JsonObject carrierRating = obj(bk, "carrier_rating");
        JsonObject rater = get("users", i(rating, "user_id"));
        JsonObject shipperRater = get("users", i(carrierRating, "user_id"));
        return o("id", i(bk, "id"), "order_status", o("code", s(bk, "status")), "inquiry_details", q == null ? null : quote(q), "price", d0(bk, "price"),
                "total_price", totalPrice(bk), "currency", currency(s(bk, "currency")), "loading_qr_code", s(bk, "loading_qr_code"),
                "delivery_qr_code", s(bk, "delivery_qr_code"), "shipper_user", new JsonObject(), "created_dttm", s(bk, "created_dttm"),
                "carrier_load_scan_dttm", s(bk, "carrier_load_scan_dttm"), "carrier_deliver_scan_dttm", s(bk, "carrier_deliver_scan_dttm"),
                "booked_by", creator(get("users", i(bk, "booked_by"))),
                "shipper_rating", rater == null ? null : o("shipper_account_rating_value", d0(rating, "shipper_rating"), "rated_dttm", s(rating, "rated_dttm"),
                        "comments", s(rating, "comments"), "full_name", fullName(rater)),
                "carrier_rating", shipperRater == null ? null : o("rated_dttm", s(carrierRating, "rated_dttm"), "comments", s(carrierRating, "comments"),
                        "full_name", fullName(shipperRater), "captain_rating_value", d0(carrierRating, "captain_rating"), "vessel_rating_value", d0(carrierRating, "vessel_rating")),
                "updated_dttm", firstNonNull(s(bk, "updated_dttm"), s(bk, "created_dttm")), "cancelled_by_user", creator(get("users", i(bk, "cancelled_by"))),
                "shipper_account", account(get("accounts", i(bk, "shipper_account_id")), null));
    }

    // ---- accounts, users, documents, notifications ----

    /** AccountData; the social-link flags are the viewing user's own. "balance" is what the account owes, which the app reads as a negative account_balance. */
    JsonObject account(JsonObject acc, JsonObject viewer) {
        if (acc == null) return null;
        int id = i(acc, "id");
        List<JsonObject> users = where("users", "account_id", id);
        JsonObject primary = null;
        for (JsonObject u : users) if (b(u, "is_primary_contact")) primary = u;
        List<JsonObject> vessels = where("vessels", "account_id", id);
        boolean oneVesselVerified = false;
        for (JsonObject v : vessels) oneVesselVerified |= "ACTV".equals(s(v, "status"));
        List<Integer> portIds = ints(acc, "port_ids");
        java.util.Set<String> countries = new java.util.HashSet<>();
        for (Integer p : portIds) countries.add(s(get("ports", p), "country"));
        boolean mobile = primary != null && b(primary, "otp_verified"), twoPorts = portIds.size() >= 2, company = "VRFD".equals(s(obj(acc, "company"), "status")),
                contact = primary != null && b(primary, "email_verified"), verified = "VRFD".equals(s(acc, "status"));
        int percent = 0;
        for (boolean f : new boolean[]{mobile, twoPorts, company, contact, oneVesselVerified, verified}) percent += f ? 1 : 0;
        percent = Math.round(percent * 100f / 6);
        JsonObject me = viewer == null ? primary : viewer;
        // On the signed-in user's own account, name, e-mail, mobile number and photo are that user's (the profile tab's "Me").
        JsonObject self = viewer != null && i(viewer, "account_id") == id ? viewer : null;
        return o("id", id, "tenancy", new JsonObject(), "name", self == null ? s(acc, "name") : fullName(self), "total_shipments", i(acc, "total_shipments"), "tons_shipped", d(acc, "tons_shipped"),
                "email", s(self == null ? acc : self, "email"), "mobile_number", self == null ? s(acc, "mobile_number") : s(self, "phone"), "user_profile", o("name", me == null ? null : s(me, "work_profile")),
                "satisfied_carrier", i(acc, "satisfied_carriers"), "rating", d0(acc, "rating"),
                "is_favourite", viewer != null && favourite(i(viewer, "account_id"), id),
                "user_details", o("count", users.size(), "primary_contact", primary == null ? null : o("id", i(primary, "id"), "first_name", s(primary, "first_name"),
                        "last_name", s(primary, "last_name"), "email", s(primary, "email"), "mobile_number", s(primary, "phone"), "photo", url(s(primary, "image")),
                        "status", codeName(s(primary, "status")), "profile", o("name", s(primary, "work_profile")))),
                "company_details", companyProfile(acc),
                "vessel_details", o("count", vessels.size(), "vessel_name", vessels.isEmpty() ? null : s(vessels.get(0), "vessel_name"),
                        "vessel_image", vessels.isEmpty() ? null : url(s(vessels.get(0), "image")), "capacity", 0, "rating", 0, "is_chartering", false),
                "profile_completion_tip", o("is_mobile_verified", mobile, "two_port_added", twoPorts, "is_company_verified", company, "total_percentage", percent,
                        "is_primary_contact_verified", contact, "one_vessel_verified", oneVesselVerified, "is_account_verified", verified),
                "photo", url(self == null ? s(acc, "logo") : s(self, "image")), "business_type", codeName(s(acc, "business_type")), "account_type", codeName(s(acc, "account_type")),
                "currency", currency(s(acc, "currency")), "documents_count", documentCount("account", id),
                "ports_details", o("port_count", portIds.size(), "country_count", countries.size()),
                "sms_notification_number", smsNumber(primary), "account_status", codeName(s(acc, "status")),
                "is_facebook_linked", me != null && has(me, "facebook_id"), "facebook_display_name", s(me, "facebook_display_name"),
                "facebook_email", s(me, "facebook_email"), "facebook_profile_image_url", s(me, "facebook_profile_image_url"),
                "is_google_linked", me != null && has(me, "google_id"), "google_display_name", s(me, "google_display_name"),
                "google_email", s(me, "google_email"), "google_profile_image_url", s(me, "google_profile_image_url"),
                "account_balance", 0 - d0(acc, "balance"), "external_account_id", has(acc, "external_account_id") ? acc.get("external_account_id").getAsLong() : null);
    }

    String smsNumber(JsonObject user) {
        if (user == null) return null;
        for (JsonObject n : numbers(user)) if (b(n, "notification_flag")) return s(n, "mobile_number");
        return s(user, "phone");
    }

    /** The user's phone numbers: the primary one first, then the verified or pending additional ones. */
    List<JsonObject> numbers(JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        boolean anyFlag = false;
        for (JsonObject n : where("phone_numbers", "user_id", i(user, "id"))) anyFlag |= b(n, "notification_flag");
        out.add(o("id", "0", "mobile_number", s(user, "phone"), "is_primary", true, "notification_flag", !anyFlag, "otp_verified_status", b(user, "otp_verified")));
        for (JsonObject n : where("phone_numbers", "user_id", i(user, "id")))
            out.add(o("id", String.valueOf(i(n, "id")), "mobile_number", s(n, "number"), "is_primary", false,
                    "notification_flag", b(n, "notification_flag"), "otp_verified_status", b(n, "verified")));
        return out;
    }

    /** CompanyProfileData. */
    JsonObject companyProfile(JsonObject acc) {
        JsonObject c = obj(acc, "company");
        int id = i(acc, "id");
        return o("id", id, "company_name", s(c, "company_name"), "logo", url(s(acc, "logo")), "landline", s(c, "landline"), "website", s(c, "website"),
                "documents_count", documentCount("company", id), "status", codeName(s(c, "status")), "vat_registration_number", s(c, "vat_registration_number"),
                "address_line1", s(c, "address_line1"), "address_line2", s(c, "address_line2"), "address_line3", s(c, "address_line3"),
                "address_po_box", s(c, "address_po_box"), "location", country(s(acc, "country")));
    }

    /** User (users list item). */
    JsonObject user(JsonObject u) {
        // "uid" is the user's unique identifier as the app shows and dials it: the mobile number.
        return o("id", i(u, "id"), "uid", s(u, "phone"), "name", fullName(u), "first_name", s(u, "first_name"), "last_name", s(u, "last_name"),
                "email", s(u, "email"), "image", url(s(u, "image")), "rating", d0(u, "rating"), "status", codeName(s(u, "status")),
                "work_profile", o("name", s(u, "work_profile")), "is_primary_contact", b(u, "is_primary_contact"));
    }

    /** UserProfileData. */
    JsonObject userProfile(JsonObject u) {
        List<JsonObject> groups = new ArrayList<>();
        if (has(u, "user_group")) for (JsonElement g : u.getAsJsonArray("user_group")) groups.add(o("name", g.getAsString()));
        // "uid" is the user's unique identifier as the app shows and dials it: the mobile number.
        return o("id", i(u, "id"), "uid", s(u, "phone"), "name", fullName(u), "email", s(u, "email"), "image", url(s(u, "image")),
                "work_profile", o("name", s(u, "work_profile")), "user_group", a(groups), "is_primary_contact", b(u, "is_primary_contact"),
                "address_line1", s(u, "address_line1"), "address_line2", s(u, "address_line2"), "address_line3", s(u, "address_line3"),
                "address_po_box", s(u, "address_po_box"), "country", s(u, "country"), "country_code", s(u, "country_code"),
                "user_documents_count", documentCount("user", i(u, "id")), "status", codeName(s(u, "status")),
                "email_verified_status", b(u, "email_verified"), "otp_verified_status", b(u, "otp_verified"), "can_change_password", has(u, "password"));
    }

    /** DocumentsModel. */
    JsonObject document(JsonObject d) {
        return o("id", i(d, "id"), "document_type", o("name", s(d, "document_type")), "document_number", s(d, "document_number"),
                "description", s(d, "description"), "url", url(s(d, "file")), "mime_type", s(d, "mime_type"), "status", codeName(s(d, "status")));
    }

    /** PushNotificationModel. */
    JsonObject notification(JsonObject n) {
        return o("id", i(n, "id"), "alert", s(n, "alert"), "notification_type", s(n, "notification_type"), "additional_info", obj(n, "additional_info"),
                "notification_event", s(n, "notification_type"), "push_content", s(n, "alert"), "is_read", b(n, "is_read"), "created_dttm", s(n, "created_dttm"));
    }

    /** A push to the user; its additional info names the user it is for, as the app's receiver checks. */
    JsonObject notify(int userId, String type, String alert, JsonObject info) {
        if (!has(info, "user_id")) info.addProperty("user_id", userId);
        return add("notifications", o("user_id", userId, "notification_type", type, "alert", alert, "is_read", false, "created_dttm", now(), "additional_info", info));
    }
}
