package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Store.*;
import static stubserver.StubServer.*;

/** The carrier's account: trips, vessels, ports, routes, team, documents, favourites, money. */
final class TripApi {

    private static final int PAGE = 10;

    private TripApi() {
    }

    static void routes(final StubServer s) {
        final Store db = s.store;

        // ---- trips ----
        s.route("POST", "/trips/", SIGNED_IN, r -> ok(o("trip_id", i(createTrip(db, r), "id"))));
        s.route("GET", "/trips/", SIGNED_IN, r -> listTrips(db, r));
        s.route("GET", "/trips/{}/", SIGNED_IN, r -> ok(db.trip(ownTrip(db, r, r.id(0)), true)));
        s.route("PUT", "/trips/{}/", SIGNED_IN, r -> {
            editTrip(db, r, ownTrip(db, r, r.id(0)));
            return ok(o("trip_id", r.id(0), "message", "Trip updated."));
        });
        s.route("POST", "/trips/{}/update_location", SIGNED_IN, r -> {
            JsonObject t = ownTrip(db, r, r.id(0));
            if (!has(r.body, "last_shared_lat") || !has(r.body, "last_shared_long")) throw bad(INVALID, "A location is required.");
            for (String k : new String[]{"last_shared_lat", "last_shared_long", "location_name", "address"}) put(t, k, s(r.body, k));
            t.addProperty("last_location_shared_time", now());
            return message("Location shared.");
        });

        // ---- ports and routes ----
        s.route("GET", "/ports/", PUBLIC, r -> {
            List<JsonObject> ports = new ArrayList<>();
            for (JsonObject p : db.all("ports")) ports.add(db.port(i(p, "id")));
            return ok(o("account_port_details", new JsonArray(), "ports", a(ports)));
        });
        s.route("GET", "/accounts/{}/ports/", SIGNED_IN, r -> {
            JsonObject acc = ownAccount(r, r.id(0));
            Map<String, List<JsonObject>> byCountry = new LinkedHashMap<>();
            for (Integer id : ints(acc, "port_ids")) {
                JsonObject p = db.get("ports", id);
                if (p == null) continue;
                if (!byCountry.containsKey(s(p, "country"))) byCountry.put(s(p, "country"), new ArrayList<JsonObject>());
                byCountry.get(s(p, "country")).add(o("id", id, "name", s(p, "name"), "code", s(p, "code"), "time_zone", s(p, "time_zone"),
                        "account_port_id", i(acc, "id") * 1000 + id));
            }
            List<JsonObject> groups = new ArrayList<>();
            for (Map.Entry<String, List<JsonObject>> e : byCountry.entrySet())
                groups.add(o("country", db.port(i(db.find("ports", "country", e.getKey()), "id")).get("country"), "ports", a(e.getValue())));
            return ok(o("account_port_details", a(groups), "ports", new JsonArray()));
        });
        s.route("GET", "/accounts/{}/routes/", SIGNED_IN, r -> {
            ownAccount(r, r.id(0));
            Integer vessel = r.qInt("vessel_id");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject rt : db.where("routes", "account_id", r.id(0))) {
                if (vessel != null && vessel != 0 && !vessel.equals(i(rt, "vessel_id"))) continue;
                List<JsonObject> ports = new ArrayList<>();
                for (Integer p : ints(rt, "port_ids")) ports.add(db.port(p));
                out.add(o("count", ports.size(), "route", a(ports), "captain", db.captain(i(rt, "captain_id"))));
            }
            return ok(o("routes", a(out)));
        });

        // ---- vessels ----
        s.route("GET", "/accounts/{}/vessel/", SIGNED_IN, r -> listVessels(db, r, ownAccount(r, r.id(0))));
        s.route("GET", "/accounts/{}/vessel/{}/", SIGNED_IN, r -> {
            ownAccount(r, r.id(0));
            return ok(o("vessels", db.vessel(ownVessel(db, r, r.id(1)))));
        });
        s.route("PUT", "/accounts/{}/vessel/{}/", SIGNED_IN, r -> {
            ownAccount(r, r.id(0));
            JsonObject v = ownVessel(db, r, r.id(1));
            String status = s(r.body, "status");
            if (status != null && !status.equals(s(v, "status"))) {
                if (!Arrays.asList("ACTV", "INAC", "RETD").contains(status)) throw bad(INVALID, "Unknown vessel status.");
                if (!"ACTV".equals(status)) for (JsonObject t : db.where("trips", "vessel_id", i(v, "id")))
                    if (live(t)) throw bad(BAD_VESSEL, "The vessel has trips that are not completed yet.");
            }
            for (String k : new String[]{"vessel_name", "country", "port_of_registry", "vessel_type", "status", "registration_number", "port_of_origin"})
                if (has(r.body, k)) v.add(k, r.body.get(k));
            if (has(r.body, "capacity")) {
                if (d0(r.body, "capacity") <= 0) throw bad(INVALID, "Capacity must be more than zero.");
                v.add("capacity", r.body.get("capacity"));
            }
            return ok(o("vessel_id", i(v, "id"), "message", "Vessel updated."));
        });

        // ---- account, company, team ----
        s.route("GET", "/accounts/{}/", SIGNED_IN, r -> ok(db.account(account(db, r.id(0)), r.user)));
        s.route("GET", "/accounts/{}/company/", SIGNED_IN, r -> ok(db.companyProfile(account(db, r.id(0)))));
        s.route("GET", "/users/", SIGNED_IN, r -> listUsers(db, r));
        s.route("GET", "/documents/", SIGNED_IN, r -> {
            String type = r.q("entity_type");
            Integer id = r.qInt("entity_id");
            if (type == null || id == null) throw bad(INVALID, "entity_type and entity_id are required.");
            boolean mine = ("account".equals(type) || "company".equals(type)) ? id == r.accountId()
                    : "vessel".equals(type) ? db.get("vessels", id) != null && i(db.get("vessels", id), "account_id") == r.accountId()
                    : "user".equals(type) && db.get("users", id) != null && i(db.get("users", id), "account_id") == r.accountId();
            if (!mine) throw forbidden();
            String text = r.q("search_text") == null ? null : r.q("search_text").toLowerCase();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : db.where("documents", "entity_type", type)) {
                if (i(d, "entity_id") != (int) id) continue;
                String all = (s(d, "document_type") + " " + s(d, "document_number") + " " + s(d, "description")).toLowerCase();
                if (text == null || all.contains(text)) out.add(db.document(d));
            }
            return ok(a(page(out, r.qInt("page"))));
        });
        s.route("GET", "/accounts/{}/favourites/", SIGNED_IN, r -> {
            ownAccount(r, r.id(0));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : db.where("favourites", "account_id", r.id(0)))
                out.add(o("id", i(f, "id"), "fav_shipper_account", db.account(db.get("accounts", i(f, "fav_account")), r.user), "user", i(f, "user_id"),
                        "account", r.id(0), "fav_vessel", null, "fav_vessel_account", null));
            return ok(o("favourites", a(out)));
        });
        s.route("POST", "/accounts/{}/favourites/", SIGNED_IN, r -> {
            ownAccount(r, r.id(0));
            JsonObject shipper = db.get("accounts", i(r.body, "fav_account"));
            if (shipper == null || !"SHPR".equals(s(shipper, "account_type"))) throw notFound("Shipper");
            boolean on = !has(r.body, "is_favourite") || b(r.body, "is_favourite");
            boolean was = db.favourite(r.id(0), i(shipper, "id"));
            if (on && !was) db.add("favourites", o("account_id", r.id(0), "user_id", r.userId(), "fav_account", i(shipper, "id"), "created_dttm", now()));
            if (!on) for (JsonObject f : new ArrayList<>(db.where("favourites", "account_id", r.id(0))))
                if (i(shipper, "id").equals(i(f, "fav_account"))) db.all("favourites").remove(f);
            return o("status", "SUCCESS", "data", o("message", s(shipper, "name") + (on ? " was added to your favourites." : " was removed from your favourites.")));
        });

        // ---- money ----
        s.route("GET", "/accounts/{s}/financial_history/", SIGNED_IN, r -> {
            JsonObject acc = ownAccount(r, Integer.parseInt(r.params.get(0)));
            return ok(o("message", "Balance " + d0(acc, "balance") + " " + s(acc, "currency"), "history", a(page(history(db, acc), r.qInt("page"), 50))));
        });
        s.route("POST", "/payment/", SIGNED_IN, r -> {
            double price = d0(r.body, "price");
            if (price <= 0) throw bad(INVALID, "The amount must be more than zero.");
            JsonObject pay = db.add("payments", o("account_id", r.accountId(), "user_id", r.userId(), "price", round2(price), "status", "PNDG", "created_dttm", now()));
            return ok(o("rosoom_url", db.base + "/billing/pay/" + i(pay, "id"), "payment_id", i(pay, "id")));
        });
        s.route("POST", "/payment/{}/", SIGNED_IN, r -> {
            JsonObject pay = db.get("payments", r.id(0));
            if (pay == null || i(pay, "account_id") != r.accountId()) throw notFound("Payment");
            if (!"PNDG".equals(s(pay, "status"))) throw bad(INVALID, "This payment is already recorded.");
            if (!has(r.body, "pg_reference_number")) throw bad(INVALID, "The gateway reference is missing.");
            for (String k : new String[]{"pg_id", "pg_reference_number", "fi_reference_number", "payment_instrument"}) put(pay, k, s(r.body, k));
            pay.addProperty("fi_date", firstNonNull(norm(s(r.body, "fi_date")), now()));
            pay.addProperty("status", "PAID");
            r.account.addProperty("balance", round2(d0(r.account, "balance") - d0(pay, "price")));
            return ok(o("message", "Payment of " + d0(pay, "price") + " AED received.", "payment_id", i(pay, "id")));
        });
        s.route("GET", "/invoice/{s}/", SIGNED_IN, r -> {
            JsonObject entry = historyEntry(db, r, r.params.get(0), "INV-");
            if (r.qTrue("export")) return pdfLink(db, s(entry, "transaction_id"), invoiceLines(db, entry));
            JsonObject bk = db.get("bookings", i(entry, "booking_id"));
            double total = d0(entry, "amount"), vat = round2(total - total / 1.05);
            JsonObject booking = bk == null ? null : db.booking(bk, true);
            // An invoice writes its dates as the rest of the financial history does.
            if (booking != null) for (String k : new String[]{"expected_pickup_date", "expected_drop_off_date"})
                put(booking.getAsJsonObject("inquiry_details"), k, dayMonthYear(s(booking.getAsJsonObject("inquiry_details"), k)));
            return ok(o("invoice_data", o("invoice_id", s(entry, "transaction_id"), "start_date", s(entry, "date"), "end_date", s(entry, "date"),
                    "line_type", new JsonObject(), "booking_obj", booking, "subtotal", round2(total - vat), "vat", vat,
                    "other_charge", 0.0, "invoice_total", total, "bill_to", new JsonObject(), "payment_config", obj(db.dict, "payment_configs"))));
        });
        s.route("GET", "/receipt/{s}/", SIGNED_IN, r -> {
            JsonObject entry = historyEntry(db, r, r.params.get(0), "RCT-");
            return pdfLink(db, s(entry, "transaction_id"), invoiceLines(db, entry));
        });
    }

    // ---- trips ----

    static JsonObject ownTrip(Store db, StubServer.Req r, int id) {
        JsonObject t = db.get("trips", id);
        if (t == null) throw notFound("Trip");
        if (i(t, "account_id") != r.accountId()) throw forbidden();
        return t;
    }

    private static JsonObject ownVessel(Store db, StubServer.Req r, Integer id) {
        JsonObject v = db.get("vessels", id);
        if (v == null || i(v, "account_id") != r.accountId()) throw new ApiError(400, BAD_VESSEL, "Select a vessel of your account.");
        return v;
    }

    static JsonObject ownAccount(StubServer.Req r, int id) {
        if (id != r.accountId()) throw forbidden();
        return r.account;
    }

    private static JsonObject account(Store db, int id) {
        JsonObject acc = db.get("accounts", id);
        if (acc == null) throw notFound("Account");
        return acc;
    }

    /** The days a live trip keeps its vessel and captain busy. */
    private static LocalDate[] span(JsonObject trip) {
        List<JsonObject> segs = segments(trip);
        JsonObject first = segs.get(0), last = segs.get(segs.size() - 1);
        LocalDate from = day(s(first, "planned_source_available_dttm"));
        LocalDate to = day(firstNonNull(s(last, "planned_destination_arrival_dttm"), s(last, "planned_source_departure_dttm")));
        return new LocalDate[]{from, to == null ? from : to};
    }

    private static boolean overlaps(LocalDate[] a, LocalDate from, LocalDate to) {
        return a[0] != null && from != null && !a[0].isAfter(to) && !from.isAfter(a[1]);
    }

    private static boolean busy(Store db, String key, int id, LocalDate from, LocalDate to, Integer exceptTrip) {
        for (JsonObject t : db.where("trips", key, id))
            if (live(t) && !i(t, "id").equals(exceptTrip) && overlaps(span(t), from, to)) return true;
        return false;
    }

    private static void checkCaptain(Store db, StubServer.Req r, Integer captainId, LocalDate from, LocalDate to, Integer exceptTrip) {
        JsonObject c = db.get("users", captainId);
        if (c == null || i(c, "account_id") != r.accountId() || !"CAPT".equals(s(c, "profile")) || "DSBD".equals(s(c, "status")))
            throw new ApiError(400, BAD_CAPTAIN, "Select a captain of your account.");
        if (busy(db, "captain_id", captainId, from, to, exceptTrip)) throw new ApiError(400, BAD_CAPTAIN, "The captain is on another trip on these dates.");
    }

    private static void checkDates(String available, String departure, String arrival, boolean isNew) {
        LocalDate a = day(available), d = day(departure), ar = day(arrival);
        if (a == null) throw new ApiError(400, BAD_DATE, "The date the vessel is available at the source port is required.");
        if (isNew && a.isBefore(LocalDate.now(ZoneOffset.UTC))) throw new ApiError(400, BAD_DATE, "The available date cannot be in the past.");
        if (d != null && d.isBefore(a)) throw new ApiError(400, BAD_DATE, "The departure date must not be before the available date.");
        if (ar != null && d != null && ar.isBefore(d)) throw new ApiError(400, BAD_DATE, "The arrival date must not be before the departure date.");
    }

    private static void checkRates(boolean chartering, Double min, Double max) {
        if (min == null && max == null && chartering) return;
        if (min == null || max == null || min <= 0 || max < min) throw new ApiError(400, BAD_RATE, "The minimum rate must be more than zero and not above the maximum rate.");
    }

    private static JsonObject createTrip(Store db, StubServer.Req r) {
        boolean chartering = b(r.body, "is_chartering");
        JsonObject v = ownVessel(db, r, i(r.body, "vessel_id"));
        if (!"ACTV".equals(s(v, "status"))) throw new ApiError(400, BAD_VESSEL, "The vessel is not active.");
        if (!has(r.body, "port_list") || r.body.getAsJsonArray("port_list").size() == 0) throw bad(INVALID, "At least one leg is required.");
        JsonArray segs = new JsonArray();
        int seq = 0;
        for (JsonElement e : r.body.getAsJsonArray("port_list")) {
            JsonObject p = e.getAsJsonObject();
            if (db.get("ports", i(p, "from_port_id")) == null) throw bad(INVALID, "Select the source port.");
            Integer to = i(p, "to_port_id");
            if (to != null && to == 0) to = null;
            if (!chartering && db.get("ports", to) == null) throw bad(INVALID, "Select the destination port.");
            String avail = norm(s(p, "planned_source_available_dttm")), dep = norm(s(p, "planned_source_departure_dttm")),
                    arr = norm(s(p, "planned_destination_arrival_dttm"));
            checkDates(avail, dep, arr, true);
            checkRates(chartering, d(p, "min_rate_per_ton"), d(p, "max_rate_per_ton"));
            double capacity = d0(p, "capacity");
            if (capacity < 0 || capacity > 100) throw bad(INVALID, "The filled capacity must be between 0 and 100 percent.");
            seq++;
            segs.add(o("sequence_no", has(p, "sequence_no") && i(p, "sequence_no") > 0 ? i(p, "sequence_no") : seq,
                    "from_port_id", i(p, "from_port_id"), "to_port_id", to, "status", "NTPT", "capacity", capacity,
                    "min_rate_per_ton", d(p, "min_rate_per_ton"), "max_rate_per_ton", d(p, "max_rate_per_ton"), "negotiation", b(p, "negotitaion"),
                    "planned_source_available_dttm", avail, "planned_source_departure_dttm", dep, "planned_destination_arrival_dttm", arr));
        }
        JsonObject trip = o("account_id", r.accountId(), "vessel_id", i(v, "id"), "captain_id", i(r.body, "captain_id"), "is_chartering", chartering,
                "status", "NTPT", "created_by", r.userId(), "created_dttm", now(), "segments", segs);
        LocalDate[] span = span(trip);
        if (busy(db, "vessel_id", i(v, "id"), span[0], span[1], null)) throw new ApiError(400, BAD_VESSEL, "The vessel is on another trip on these dates.");
        if (has(r.body, "captain_id") && i(r.body, "captain_id") != 0) checkCaptain(db, r, i(r.body, "captain_id"), span[0], span[1], null);
        else trip.remove("captain_id");
        db.add("trips", trip);
        for (JsonObject seg : segments(trip)) seg.addProperty("id", i(trip, "id") * 10 + i(seg, "sequence_no"));
        return trip;
    }

    private static void editTrip(Store db, StubServer.Req r, JsonObject t) {
        if (!live(t)) throw bad(INVALID, "A completed or cancelled trip cannot be changed.");
        boolean cancel = "CNCL".equals(s(r.body, "trip_status"));
        if (has(r.body, "segment_list")) for (JsonElement e : r.body.getAsJsonArray("segment_list"))
            cancel |= "CNCL".equals(s(e.getAsJsonObject(), "status"));
        if (cancel) {
            for (JsonObject bk : db.where("bookings", "trip_id", i(t, "id")))
                if (!"CNCL".equals(s(bk, "status"))) throw new ApiError(400, CANNOT_CANCEL, "This trip has bookings and cannot be cancelled.");
            t.addProperty("status", "CNCL");
            t.addProperty("cancelled_dttm", now());
            t.addProperty("cancelled_by", r.userId());
            for (JsonObject s : segments(t)) s.addProperty("status", "CNCL");
            return;
        }
        if (has(r.body, "segment_list")) for (JsonElement e : r.body.getAsJsonArray("segment_list")) {
            JsonObject in = e.getAsJsonObject();
            JsonObject seg = null;
            for (JsonObject s : segments(t)) if (i(s, "id").equals(i(in, "segment_id")) || (!has(in, "segment_id") && i(s, "sequence_no").equals(i(in, "sequence_no")))) seg = s;
            if (seg == null) throw notFound("Trip leg");
            String avail = firstNonNull(norm(s(in, "planned_source_available_dttm")), s(seg, "planned_source_available_dttm"));
            String dep = firstNonNull(norm(s(in, "planned_source_departure_dttm")), s(seg, "planned_source_departure_dttm"));
            String arr = firstNonNull(norm(s(in, "planned_destination_arrival_dttm")), s(seg, "planned_destination_arrival_dttm"));
            checkDates(avail, dep, arr, false);
            Double min = has(in, "min_rate_per_ton") ? d(in, "min_rate_per_ton") : d(seg, "min_rate_per_ton");
            Double max = has(in, "max_rate_per_ton") ? d(in, "max_rate_per_ton") : d(seg, "max_rate_per_ton");
            checkRates(b(t, "is_chartering"), min, max);
            if (has(in, "capacity") && (d0(in, "capacity") < 0 || d0(in, "capacity") > 100)) throw bad(INVALID, "The filled capacity must be between 0 and 100 percent.");
            if (has(in, "to_port_id") && i(in, "to_port_id") != 0) {
                if (db.get("ports", i(in, "to_port_id")) == null) throw bad(INVALID, "Select the destination port.");
                seg.addProperty("to_port_id", i(in, "to_port_id"));
            }
            put(seg, "planned_source_available_dttm", avail);
            put(seg, "planned_source_departure_dttm", dep);
            put(seg, "planned_destination_arrival_dttm", arr);
            put(seg, "min_rate_per_ton", min);
            put(seg, "max_rate_per_ton", max);
            if (has(in, "capacity")) seg.addProperty("capacity", d0(in, "capacity"));
            if (has(in, "status")) advance(db, t, seg, s(in, "status"));
        }
        if (has(r.body, "captain_id") && !i(r.body, "captain_id").equals(i(t, "captain_id")) && i(r.body, "captain_id") != 0) {
            LocalDate[] span = span(t);
            checkCaptain(db, r, i(r.body, "captain_id"), span[0], span[1], i(t, "id"));
            t.addProperty("captain_id", i(r.body, "captain_id"));
        }
        if (has(r.body, "trip_status") && !"CNCL".equals(s(r.body, "trip_status"))) advance(db, t, segments(t).get(0), s(r.body, "trip_status"));
    }

    private static final List<String> ORDER = Arrays.asList("NTPT", "SRPT", "TRAN", "DEST", "CMPL");

    /** Moves a leg (and the trip) along NTPT, SRPT, TRAN, DEST, CMPL, writing the actual times and moving the bookings on board. */
    private static void advance(Store db, JsonObject trip, JsonObject seg, String status) {
        int from = ORDER.indexOf(s(seg, "status")), to = ORDER.indexOf(status);
        if (to < 0) throw bad(INVALID, "Unknown trip status " + status + ".");
        if (to < from) throw bad(INVALID, "A trip cannot go back to an earlier status.");
        if (to == from) return;
        String[][] actual = {{}, {"actual_source_available_dttm", "planned_source_available_dttm", "actual_source_arrival_dttm", "planned_source_available_dttm"},
                {"actual_source_departure_dttm", "planned_source_departure_dttm"}, {"actual_destination_arrival_dttm", "planned_destination_arrival_dttm"}, {}};
        for (int n = from + 1; n <= to; n++)
            for (int k = 0; k < actual[n].length; k += 2) if (!has(seg, actual[n][k])) {
                String planned = s(seg, actual[n][k + 1]);
                put(seg, actual[n][k], planned != null && !past(planned) || planned == null ? now() : planned);
            }
        seg.addProperty("status", status);
        trip.addProperty("status", s(segments(trip).get(0), "status"));
        if ("CMPL".equals(status)) trip.addProperty("completed_dttm", now());
        for (JsonObject bk : db.where("bookings", "trip_id", i(trip, "id"))) {
            String bs = s(bk, "status");
            if ("TRAN".equals(status) && "CLOD".equals(bs)) bk.addProperty("status", "TRAN");
            if (("DEST".equals(status) || "CMPL".equals(status)) && ("CLOD".equals(bs) || "TRAN".equals(bs))) bk.addProperty("status", "DEST");
        }
    }

    private static List<String> list(String param) {
        List<String> out = new ArrayList<>();
        if (param == null) return out;
        for (String v : param.replaceAll("[\\[\\]\"]", "").split(",")) if (!v.trim().isEmpty()) out.add(v.trim());
        return out;
    }

    private static JsonObject listTrips(Store db, StubServer.Req r) {
        List<String> statuses = list(r.q("status")), types = list(r.q("vessel_type")), vessels = list(r.q("vessel_ids")), sources = list(r.q("source")),
                destinations = list(r.q("destination")), captains = list(r.q("captain_ids")), categories = list(r.q("trip_category"));
        String tripType = r.q("trip_type");
        boolean suggested = r.qTrue("suggested_trips");
        String chartering = r.q("is_chartering");
        Integer src = r.qInt("source_port_id"), dst = r.qInt("destination_port_id");
        LocalDate pick = day(r.q("pick_up_date")), drop = day(r.q("drop_off_date"));
        Double minWeight = r.q("min_weight") == null ? null : Double.valueOf(r.q("min_weight"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject t : db.where("trips", "account_id", r.accountId())) {
            String st = s(t, "status");
            JsonObject first = segments(t).get(0);
            JsonObject v = db.get("vessels", i(t, "vessel_id"));
            if ("active".equals(tripType) && !Arrays.asList("SRPT", "TRAN", "DEST").contains(st)) continue;
            if ("scheduled".equals(tripType) && !"NTPT".equals(st)) continue;
            if ("past".equals(tripType) && live(t)) continue;
            if (!statuses.isEmpty() && !statuses.contains(st)) continue;
            if (!types.isEmpty() && !types.contains(s(v, "vessel_type"))) continue;
            if (!vessels.isEmpty() && !vessels.contains(String.valueOf(i(t, "vessel_id")))) continue;
            if (!captains.isEmpty() && !captains.contains(String.valueOf(i(t, "captain_id")))) continue;
            if (!sources.isEmpty() && !sources.contains(String.valueOf(i(first, "from_port_id")))) continue;
            if (!destinations.isEmpty() && !destinations.contains(String.valueOf(i(segments(t).get(segments(t).size() - 1), "to_port_id")))) continue;
            if (!categories.isEmpty() && !categories.contains(b(t, "is_chartering") ? "chartering" : "cargo")) continue;
            if (chartering != null && Boolean.parseBoolean(chartering) != b(t, "is_chartering")) continue;
            if (suggested) {
                if (!Arrays.asList("NTPT", "SRPT").contains(st)) continue;
                if (src != null && src != 0 && !src.equals(i(first, "from_port_id"))) continue;
                if (dst != null && dst != 0 && !b(t, "is_chartering") && !dst.equals(i(first, "to_port_id"))) continue;
                LocalDate avail = day(s(first, "planned_source_available_dttm")), arrive = day(s(first, "planned_destination_arrival_dttm"));
                if (pick != null && avail != null && avail.isAfter(pick)) continue;
                if (drop != null && arrive != null && arrive.isAfter(drop)) continue;
                if (minWeight != null && db.freeTons(t) * 1000 < minWeight) continue;
            } else {
                if (src != null && src != 0 && !src.equals(i(first, "from_port_id"))) continue;
                if (dst != null && dst != 0 && !dst.equals(i(first, "to_port_id"))) continue;
            }
            found.add(t);
        }
        final String sortBy = r.q("sort_by");
        Comparator<JsonObject> by = Comparator.comparing((JsonObject t) -> firstNonNull(s(segments(t).get(0), "planned_source_available_dttm"), ""));
        if ("vessel_name".equals(sortBy)) by = Comparator.comparing((JsonObject t) -> s(db.get("vessels", i(t, "vessel_id")), "vessel_name"));
        else if ("capacity".equals(sortBy)) by = Comparator.comparing((JsonObject t) -> d0(segments(t).get(0), "capacity"));
        else if ("departure_date".equals(sortBy)) by = Comparator.comparing((JsonObject t) -> firstNonNull(firstNonNull(s(segments(t).get(0), "planned_source_departure_dttm"),
                    s(segments(t).get(0), "planned_source_available_dttm")), ""));
        else if ("created_dttm".equals(sortBy)) by = Comparator.comparing((JsonObject t) -> s(t, "created_dttm"));
        if ("desc".equalsIgnoreCase(r.q("order")) || ("past".equals(tripType) && r.q("order") == null)) by = by.reversed();
        found.sort(by);
        int pageNo = Math.max(1, r.qInt("page") == null ? 1 : r.qInt("page"));
        List<JsonObject> trips = new ArrayList<>();
        if (!r.qTrue("count_only")) for (JsonObject t : page(found, pageNo)) trips.add(db.trip(t, true));
        return ok(o("total_number_of_page", pages(found.size(), PAGE), "current_page", pageNo, "trips", a(trips), "total_count", found.size(),
                "trip_type_string", tripType));
    }

    // ---- vessels and users ----

    private static JsonObject listVessels(Store db, StubServer.Req r, JsonObject acc) {
        List<String> types = list(r.q("vessel_type")), statuses = list(r.q("status"));
        List<double[]> ranges = new ArrayList<>();
        if (r.q("capacity_range") != null) {
            JsonElement e = new JsonParser().parse(r.q("capacity_range"));
            JsonArray all = e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
            if (all.size() > 0 && !all.get(0).isJsonArray()) {
                JsonArray one = new JsonArray();
                one.add(all);
                all = one;
            }
            for (JsonElement range : all) {
                JsonArray x = range.getAsJsonArray();
                ranges.add(new double[]{x.get(0).getAsDouble(), x.size() > 1 ? x.get(1).getAsDouble() : Double.MAX_VALUE});
            }
        }
        String text = r.q("search_text") == null ? null : r.q("search_text").toLowerCase();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject v : db.where("vessels", "account_id", i(acc, "id"))) {
            if (!types.isEmpty() && !types.contains(s(v, "vessel_type"))) continue;
            if (!statuses.isEmpty() && !statuses.contains(s(v, "status"))) continue;
            boolean inRange = ranges.isEmpty();
            for (double[] x : ranges) inRange |= d0(v, "capacity") >= x[0] && d0(v, "capacity") <= x[1];
            if (!inRange) continue;
            if (text != null && !(s(v, "vessel_name") + " " + s(v, "registration_number")).toLowerCase().contains(text)) continue;
            found.add(v);
        }
        Comparator<JsonObject> by = "capacity".equals(r.q("sort_by")) ? Comparator.comparing((JsonObject v) -> d0(v, "capacity"))
                : Comparator.comparing((JsonObject v) -> s(v, "vessel_name").toLowerCase());
        if ("desc".equalsIgnoreCase(r.q("order"))) by = by.reversed();
        found.sort(by);
        int pageNo = Math.max(1, r.qInt("page") == null ? 1 : r.qInt("page"));
        List<JsonObject> out = new ArrayList<>();
        if (!r.qTrue("count_only")) for (JsonObject v : page(found, pageNo)) out.add(db.vessel(v));
        // A count-only answer has no list: the app tells the two apart by "vessels" being absent.
        return ok(o("total_count", found.size(), "vessels", r.qTrue("count_only") ? null : a(out), "current_page", pageNo, "total_number_of_pages", pages(found.size(), PAGE)));
    }

    private static JsonObject listUsers(Store db, StubServer.Req r) {
        String profile = r.q("profile"), name = r.q("name") == null ? null : r.q("name").toLowerCase();
        List<String> statuses = list(r.q("status"));
        LocalDate from = day(r.q("departure_date")), to = day(r.q("arrival_date"));
        if (from != null && to == null) to = from;
        if (to != null && from == null) from = to;
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject u : db.where("users", "account_id", r.accountId())) {
            if (profile != null && !profile.equals(s(u, "profile"))) continue;
            if (!statuses.isEmpty() && !statuses.contains(s(u, "status"))) continue;
            if (name != null && !fullName(u).toLowerCase().contains(name)) continue;
            if (from != null && busy(db, "captain_id", i(u, "id"), from, to, null)) continue;
            found.add(u);
        }
        found.sort(Comparator.comparing((JsonObject u) -> !b(u, "is_primary_contact")).thenComparing(Store::fullName));
        boolean all = r.qTrue("full_users");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : all ? found : page(found, r.qInt("page"))) out.add(db.user(u));
        return ok(o("users", a(out), "total_number_of_pages", all ? 1 : pages(found.size(), PAGE)));
    }

    static <T> List<T> page(List<T> rows, Integer pageNo) {
        return page(rows, pageNo, PAGE);
    }

    static <T> List<T> page(List<T> rows, Integer pageNo, int size) {
        int p = pageNo == null || pageNo < 1 ? 1 : pageNo;
        int from = Math.min(rows.size(), (p - 1) * size);
        return rows.subList(from, Math.min(rows.size(), from + size));
    }

    static int pages(int count, int size) {
        return Math.max(1, (count + size - 1) / size);
    }

    // ---- financial history ----

    static double commission(Store db, JsonObject booking) {
        JsonObject cfg = obj(db.dict, "payment_configs");
        return round2(db.totalPrice(booking) * Double.parseDouble(s(cfg, "BOOKING_COMMISION")) / 100 * (1 + Double.parseDouble(s(cfg, "VAT_PERCENTAGE")) / 100));
    }

    /** Invoices for the booking commissions (and cancellation charges) and receipts for the payments, newest first. */
    private static List<JsonObject> history(Store db, JsonObject acc) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject bk : db.where("bookings", "carrier_account_id", i(acc, "id"))) {
            JsonObject p = db.get("posts", i(bk, "post_id"));
            String src = s(db.get("ports", i(p, "source_port_id")), "name"), dst = s(db.get("ports", i(p, "destination_port_id")), "name");
            out.add(o("transaction_id", "INV-" + i(bk, "id"), "amount", commission(db, bk), "date", s(bk, "created_dttm"), "transaction_type", db.codeName("BKGC"),
                    "source", src, "destination", dst, "booking_id", i(bk, "id")));
            if (has(bk, "cancellation_charge"))
                out.add(o("transaction_id", "INV-X" + i(bk, "id"), "amount", d0(bk, "cancellation_charge"), "date", s(bk, "cancelled_dttm"),
                        "transaction_type", db.codeName("BKGX"), "source", src, "destination", dst, "booking_id", i(bk, "id")));
        }
        for (JsonObject pay : db.where("payments", "account_id", i(acc, "id")))
            if ("PAID".equals(s(pay, "status")))
                out.add(o("transaction_id", "RCT-" + i(pay, "id"), "amount", d0(pay, "price"), "date", s(pay, "fi_date"), "transaction_type", db.codeName("CRD"),
                        "fi_reference_number", s(pay, "fi_reference_number"), "pg_reference_number", s(pay, "pg_reference_number")));
        out.sort(Comparator.comparing((JsonObject h) -> firstNonNull(s(h, "date"), "")).reversed());
        for (JsonObject h : out) put(h, "date", dayMonthYear(s(h, "date")));
        return out;
    }

    private static JsonObject historyEntry(Store db, StubServer.Req r, String id, String prefix) {
        if (!id.startsWith(prefix)) throw notFound("Document " + id);
        for (JsonObject h : history(db, r.account)) if (id.equals(s(h, "transaction_id"))) return h;
        throw notFound("Document " + id);
    }

    private static List<String> invoiceLines(Store db, JsonObject entry) {
        List<String> lines = new ArrayList<>();
        lines.add((s(entry, "transaction_id").startsWith("RCT-") ? "Receipt " : "Invoice ") + s(entry, "transaction_id"));
        lines.add("Date: " + s(entry, "date"));
        lines.add(s(obj(entry, "transaction_type"), "name") + ": " + d0(entry, "amount") + " AED");
        if (has(entry, "source")) lines.add("Route: " + s(entry, "source") + " - " + s(entry, "destination"));
        if (has(entry, "pg_reference_number")) lines.add("Reference: " + s(entry, "pg_reference_number"));
        return lines;
    }

    /** The PDF is kept as a file under an unguessable name, as a storage link is: the system's downloader fetches it without the app's token. */
    private static JsonObject pdfLink(Store db, String prefix, List<String> lines) {
        String name = prefix + "-" + java.util.UUID.randomUUID() + ".pdf";
        db.uploads.put(name, pdf(lines));
        return ok(o("s3_url", db.url(name), "base_64_string", Base64.getEncoder().encodeToString(pdf(lines))));
    }

    /** The financial history's dates as the app reads them: dd-MM-yyyy. */
    private static String dayMonthYear(String ts) {
        return ts == null ? null : ts.substring(8, 10) + "-" + ts.substring(5, 7) + "-" + ts.substring(0, 4);
    }
}
