package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import static stubserver.AuthApi.ids;
import static stubserver.Store.*;
import static stubserver.StubServer.*;

/** Searching the shippers' posts, quoting and negotiating on them, and the bookings that follow. */
final class QuoteApi {

    private QuoteApi() {
    }

    static void routes(final StubServer s) {
        final Store db = s.store;

        // ---- search ----
        s.route("GET", "/cargo-categories/", PUBLIC, r -> ok(o("cargo_categories", a(db.all("cargo_categories")))));
        s.route("GET", "/search/public-quote/", OPTIONAL, r -> search(db, r));
        s.route("GET", "/search/suggested-cargo/", OPTIONAL, r -> {
            List<Integer> ports = new ArrayList<>();
            if (r.account != null) {
                ports.addAll(ints(r.account, "port_ids"));
                for (JsonObject rt : db.where("routes", "account_id", r.accountId())) ports.addAll(ints(rt, "port_ids"));
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : byPickUp(openPosts(db))) if (ports.isEmpty() || ports.contains(i(p, "source_port_id"))) out.add(db.post(p, accountOf(r)));
            return ok(o("posts", a(out), "public_posts", new JsonArray(), "is_demand_and_supply", false));
        });
        s.route("GET", "/search/recent-searches/", SIGNED_IN, r -> recent(db, r, null));
        s.route("DELETE", "/search/recent-searches/", SIGNED_IN, r -> {
            List<Integer> ids = ids(r.q("ids"));
            int removed = 0;
            for (JsonObject h : new ArrayList<>(db.where("recent_searches", "user_id", r.userId())))
                if ((ids.isEmpty() || ids.contains(i(h, "id"))) && db.all("recent_searches").remove(h)) removed++;   // no ids: clear all
            return recent(db, r, removed + " search(es) removed.");
        });

        // ---- inquiries: the shippers' posts and the carrier's quotes on them ----
        s.route("GET", "/inquiry/", SIGNED_IN, r -> {
            Integer accountId = r.qInt("account_id");
            if ("public_post".equals(r.q("inquiry_type"))) {
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject p : byPickUp(openPosts(db))) if (accountId == null || accountId.equals(i(p, "account_id"))) out.add(db.post(p, r.accountId()));
                return ok(o("posts", new JsonArray(), "public_posts", a(out), "is_demand_and_supply", false));
            }
            if (accountId != null && accountId != r.accountId()) throw forbidden();
            List<JsonObject> quotes = new ArrayList<>();
            for (JsonObject q : db.where("quotes", "carrier_account_id", r.accountId())) if (!b(q, "deleted_by_carrier")) quotes.add(q);
            quotes.sort(Comparator.comparing((JsonObject q) -> s(q, "updated_dttm")).reversed());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject q : quotes) out.add(db.quote(q));
            return ok(o("public_posts", new JsonArray(), "quotes", a(out), "payment_configs", obj(db.dict, "payment_configs")));
        });
        s.route("POST", "/inquiry/", SIGNED_IN, r -> ok(o("inquiry_id", i(newPost(db, r), "id"))));
        s.route("DELETE", "/inquiry/", SIGNED_IN, r -> {
            if (r.qTrue("is_public_post")) throw forbidden();
            List<JsonObject> quotes = new ArrayList<>();
            for (Integer id : ids(r.q("inquiry_list"))) {
                JsonObject q = ownQuote(db, r, id);
                if ("MTCH".equals(s(q, "status"))) throw bad(INVALID, "Quote #" + id + " is booked and cannot be removed.");
                quotes.add(q);
            }
            if (quotes.isEmpty()) throw bad(INVALID, "No quotes to remove.");
            for (JsonObject q : quotes) q.addProperty("deleted_by_carrier", true);
            return message(quotes.size() + " quote(s) removed.");
        });
        s.route("GET", "/inquiry/{}/", OPTIONAL, r -> {
            JsonObject p = db.get("posts", r.id(0));
            if (p != null) return ok("cargo".equals(r.q("type")) ? db.post(p, accountOf(r)) : db.postInquiry(p, accountOf(r)));
            if (r.user == null) throw new ApiError(401, TOKEN_INVALID, "Authentication credentials were not provided.");
            JsonObject q = ownQuote(db, r, r.id(0));
            return ok("cargo".equals(r.q("type")) ? db.post(db.get("posts", i(q, "post_id")), r.accountId()) : db.quote(q));
        });
        s.route("PUT", "/inquiry/{}/", SIGNED_IN, r -> {
            JsonObject q = ownQuote(db, r, r.id(0));
            String tag = s(r.body, "tag");
            // the app's tags are its colour codes (R.array.color_tags)
            if (tag != null && !tag.isEmpty() && !Arrays.asList("#FDD835", "#43A047", "#1E88E5", "#E53935", "#FB8C00", "#8E24AA").contains(tag.toUpperCase()))
                throw bad(INVALID, "Unknown colour tag.");
            put(q, "carrier_tag", tag == null || tag.isEmpty() ? null : tag.toUpperCase());
            return message("Quote updated.");
        });
        s.route("GET", "/inquiry/{}/quotes/", SIGNED_IN, r -> {
            JsonObject q = ownQuote(db, r, r.id(0));
            List<JsonObject> entries = new ArrayList<>();
            for (JsonElement h : q.getAsJsonArray("history")) entries.add(db.historyEntry(q, h.getAsJsonObject()));
            return ok(o("public_posts", new JsonArray(), "quotes", a(entries), "inquiry_details", db.inquiryDetails(q), "payment_configs", obj(db.dict, "payment_configs")));
        });
        s.route("POST", "/inquiry/{}/quotes/", SIGNED_IN, r -> {
            JsonObject q = db.get("quotes", r.id(0));
            if (q != null && "SHPR".equals(s(r.account, "account_type"))) return shipperOffer(db, r, q);
            q = ownQuote(db, r, r.id(0));
            checkOpen(db, q);
            if (b(r.body, "is_accepted")) {
                JsonObject offer = last(q, "SHPR");
                if (offer == null) throw bad(INVALID, "The shipper has not made an offer to accept yet.");
                JsonObject bk = book(s, q, r.user, d0(offer, "price"));
                return message("Offer accepted; booking #" + i(bk, "id") + " is confirmed.");
            }
            boolean dateChange = b(r.body, "is_date_change");
            if (!dateChange && d0(r.body, "price") <= 0) throw bad(INVALID, "Enter a price.");
            JsonObject last = last(q);
            q.getAsJsonArray("history").add(o("id", q.getAsJsonArray("history").size() + 1, "account_type", "CARR", "user_id", r.userId(),
                    "price", dateChange && !has(r.body, "price") ? d(last, "price") : d(r.body, "price"),
                    "history_type", dateChange ? "date_change" : "price_change", "is_final", b(r.body, "is_final"), "is_accepted", false, "created_dttm", now(),
                    "expected_pickup_date", norm(s(r.body, "expected_pickup_date")), "expected_drop_off_date", norm(s(r.body, "expected_drop_off_date"))));
            q.addProperty("updated_dttm", now());
            notifyShipper(db, q, "QOTERCVD", "New offer on your post #" + i(q, "post_id") + ".");
            return message("Your offer was sent.");
        });
        s.route("POST", "/inquiry/quotes/", SIGNED_IN, r -> {
            JsonObject q = sendQuote(db, r);
            return ok(o("message", "Your quote was sent.", "inquiry_id", i(q, "id")));
        });

        // ---- bookings ----
        s.route("POST", "/bookings/", SIGNED_IN, r -> {
            JsonObject q = ownQuote(db, r, i(r.body, "inquiry_id"));
            checkOpen(db, q);
            JsonObject offer = last(q, "SHPR");
            if (offer == null) throw bad(INVALID, "The shipper has not made an offer to book yet.");
            JsonObject bk = book(s, q, r.user, d0(offer, "price"));
            return o("status", "SUCCESS", "data", o("message", "Booking #" + i(bk, "id") + " is confirmed."));
        });
        s.route("GET", "/bookings/{}/", SIGNED_IN, r -> o("status", "SUCCESS", "uid", s(r.user, "uid"), "data", db.bookingDetails(ownBooking(db, r, r.id(0))),
                "payment_configs", obj(db.dict, "payment_configs")));
        s.route("PUT", "/bookings/{}/", SIGNED_IN, r -> scan(db, r, ownBooking(db, r, r.id(0)), true));
        s.route("POST", "/bookings/scan/", SIGNED_IN, r -> scan(db, r, has(r.body, "booking_id") ? ownBooking(db, r, i(r.body, "booking_id")) : byCode(db, r), false));
        s.route("DELETE", "/bookings/{}/", SIGNED_IN, r -> {
            JsonObject bk = ownBooking(db, r, r.id(0));
            if (!"BOOK".equals(s(bk, "status"))) throw bad(INVALID, "A booking can be cancelled only before the cargo is loaded.");
            bk.addProperty("status", "CNCL");
            bk.addProperty("cancelled_by", r.userId());
            bk.addProperty("cancelled_dttm", now());
            JsonObject cfg = obj(db.dict, "payment_configs");
            double charge = round2(db.totalPrice(bk) * Double.parseDouble(s(cfg, "CANCELLATION_CHARGE")) / 100);
            bk.addProperty("cancellation_charge", charge);
            r.account.addProperty("balance", round2(d0(r.account, "balance") + charge));
            JsonObject trip = db.get("trips", i(bk, "trip_id"));
            if (trip != null) load(db, trip, -d0(bk, "weight_in_kg"));
            return message("Booking #" + i(bk, "id") + " was cancelled.");
        });
        s.route("GET", "/bookings/{}/download/", SIGNED_IN, r -> {
            JsonObject bk = ownBooking(db, r, r.id(0));
            return ok(o("s3_url", db.base + "/bookings/" + i(bk, "id") + "/contract.pdf", "id", i(bk, "id")));
        });
        s.route("GET", "/bookings/{}/contract.pdf", SIGNED_IN, r -> new Raw("application/pdf", pdf(contract(db, ownBooking(db, r, r.id(0))))));
        s.route("POST", "/bookings/{}/rating/", SIGNED_IN, r -> {
            JsonObject bk = ownBooking(db, r, r.id(0));
            if (!"DLVD".equals(s(bk, "status"))) throw bad(INVALID, "A booking can be rated once it is delivered.");
            if (has(bk, "shipper_rating")) throw bad(INVALID, "This booking is already rated.");
            Integer stars = i(r.body, "shipper_rating");
            if (stars == null || stars < 1 || stars > 5) throw bad(INVALID, "Give a rating from 1 to 5.");
            bk.add("shipper_rating", o("user_id", r.userId(), "shipper_rating", stars, "comments", s(r.body, "comments"), "rated_dttm", now()));
            return message("Thank you for rating this booking.");
        });
    }

    static Integer accountOf(StubServer.Req r) {
        return r.account == null ? null : r.accountId();
    }

    private static List<JsonObject> openPosts(Store db) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : db.all("posts")) if (db.open(p)) out.add(p);
        return out;
    }

    private static List<JsonObject> byPickUp(List<JsonObject> posts) {
        posts.sort(Comparator.comparing((JsonObject p) -> s(p, "pick_up_date")));
        return posts;
    }

    /** Posts whose route and dates fit a vessel that is at the source port from the available date to the departure date. */
    private static JsonObject search(Store db, StubServer.Req r) {
        boolean chartering = r.qTrue("is_chartering");
        Integer src = r.qInt("source_port_id"), dst = r.qInt("destination_port_id");
        LocalDate avail = day(r.q("available_at_source_date")), dep = day(r.q("departure_from_source_date")), arr = day(r.q("arrival_at_destination_date"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : byPickUp(openPosts(db))) {
            if (b(p, "is_chartering") != chartering) continue;
            if (src != null && src != 0 && !src.equals(i(p, "source_port_id"))) continue;
            if (!chartering && dst != null && dst != 0 && !dst.equals(i(p, "destination_port_id"))) continue;
            LocalDate pick = day(s(p, "pick_up_date")), drop = day(s(p, "drop_off_date"));
            if (avail != null && pick.isBefore(avail)) continue;
            if (dep != null && pick.isAfter(dep)) continue;
            if (arr != null && drop != null && arr.isAfter(drop)) continue;
            out.add(db.post(p, accountOf(r)));
        }
        if (r.user != null) {
            JsonObject entry = o("user_id", r.userId(), "is_chartering", chartering, "source_port_id", src, "destination_port_id", chartering ? null : dst,
                    "available_at_source_date", avail == null ? null : avail + "T00:00:00Z", "departure_from_source_date", dep == null ? null : dep + "T00:00:00Z",
                    "arrival_at_destination_date", arr == null ? null : arr + "T00:00:00Z");
            for (JsonObject h : new ArrayList<>(db.where("recent_searches", "user_id", r.userId()))) {
                JsonObject same = h.deepCopy();
                same.remove("id");
                same.remove("searched_dttm");
                if (same.equals(entry)) db.all("recent_searches").remove(h);
            }
            entry.addProperty("searched_dttm", now());
            db.add("recent_searches", entry);
        }
        return ok(o("posts", a(out), "public_posts", new JsonArray(), "is_demand_and_supply", false));
    }

    private static JsonObject recent(Store db, StubServer.Req r, String message) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject h : db.where("recent_searches", "user_id", r.userId()))
            out.add(o("id", i(h, "id"), "source", db.port(i(h, "source_port_id")), "destination", db.port(i(h, "destination_port_id")),
                    "is_chartering", b(h, "is_chartering"), "is_date_flexible", false, "searched_dttm", s(h, "searched_dttm"),
                    "available_at_source_date", s(h, "available_at_source_date"), "departure_from_source_date", s(h, "departure_from_source_date"),
                    "arrival_at_destination_date", s(h, "arrival_at_destination_date"), "pick_up_date", s(h, "available_at_source_date"),
                    "drop_off_date", s(h, "arrival_at_destination_date"), "min_weight_in_kg", 0, "max_weight_in_kg", 0, "total_weight_in_kg", 0));
        Collections.reverse(out);
        return ok(o("history", a(out), "message", message != null ? message : out.isEmpty() ? "No recent searches." : null));
    }

    static JsonObject ownQuote(Store db, StubServer.Req r, Integer id) {
        JsonObject q = db.get("quotes", id);
        if (q == null || b(q, "deleted_by_carrier")) throw notFound("Quote");
        if (i(q, "carrier_account_id") != r.accountId()) throw forbidden();
        return q;
    }

    private static JsonObject ownBooking(Store db, StubServer.Req r, Integer id) {
        JsonObject bk = db.get("bookings", id);
        if (bk == null) throw notFound("Booking");
        if (i(bk, "carrier_account_id") != r.accountId()) throw forbidden();
        return bk;
    }

    private static void checkOpen(Store db, JsonObject q) {
        JsonObject p = db.get("posts", i(q, "post_id"));
        if ("MTCH".equals(s(q, "status"))) throw bad(INVALID, "This quote is already booked.");
        if (!db.open(p) || !db.validTrip(db.get("trips", i(q, "trip_id")))) throw bad(INVALID, "This quote is no longer available.");
    }

    /** A quote on a shipper's post (NegotiateRequest), sent with one of the carrier's trips. */
    private static JsonObject sendQuote(Store db, StubServer.Req r) {
        JsonObject p = db.get("posts", i(r.body, "inquiry_id"));
        if (p == null || !db.open(p)) throw bad(INVALID, "This post is no longer available.");
        JsonArray details = has(r.body, "trip_details") ? r.body.getAsJsonArray("trip_details") : new JsonArray();
        if (details.size() == 0) throw bad(INVALID, "Select a trip for this quote.");
        JsonObject td = details.get(0).getAsJsonObject();
        JsonObject trip = db.get("trips", i(td, "trip_id"));
        if (trip == null || i(trip, "account_id") != r.accountId()) throw bad(INVALID, "Select one of your trips for this quote.");
        if (!Arrays.asList("NTPT", "SRPT").contains(s(trip, "status"))) throw bad(INVALID, "The trip has already left the source port.");
        JsonObject seg = segments(trip).get(0);
        if (b(trip, "is_chartering") != b(p, "is_chartering")) throw bad(INVALID, "Use a " + (b(p, "is_chartering") ? "chartering" : "cargo") + " trip for this post.");
        if (!i(seg, "from_port_id").equals(i(p, "source_port_id")) || (!b(p, "is_chartering") && !i(p, "destination_port_id").equals(i(seg, "to_port_id"))))
            throw bad(INVALID, "The trip does not sail this post's route.");
        if (!b(p, "is_chartering") && db.freeTons(trip) * 1000 < d0(obj(p, "cargo"), "total_weight_in_kg"))
            throw bad(INVALID, "The trip has not enough free capacity for this cargo.");
        double price = d0(td, "price");
        if (price <= 0) throw bad(INVALID, "Enter a price.");
        JsonObject q = null;
        for (JsonObject x : db.where("quotes", "post_id", i(p, "id")))
            if (i(x, "carrier_account_id") == r.accountId() && !b(x, "deleted_by_carrier")) q = x;
        if (q == null) q = db.add("quotes", o("post_id", i(p, "id"), "carrier_account_id", r.accountId(), "carrier_user_id", r.userId(), "status", "NGTN",
                "created_dttm", now(), "history", new JsonArray()));
        q.addProperty("trip_id", i(trip, "id"));
        q.addProperty("updated_dttm", now());
        JsonArray history = q.getAsJsonArray("history");
        history.add(o("id", history.size() + 1, "account_type", "CARR", "user_id", r.userId(), "price", price, "currency", firstNonNull(s(td, "currency"), "AED"),
                "history_type", "price_change", "is_final", false, "is_accepted", false, "created_dttm", now()));
        notifyShipper(db, q, "QOTERCVD", s(r.account, "name") + " sent a quote on your post #" + i(p, "id") + ".");
        return q;
    }

    /** A shipper's cargo post (the shipper's side of the backend): route, dates, price per ton and the cargo. */
    private static JsonObject newPost(Store db, StubServer.Req r) {
        if (!"SHPR".equals(s(r.account, "account_type"))) throw forbidden();
        JsonObject cargo = obj(r.body, "cargo");
        if (db.get("ports", i(r.body, "source_port_id")) == null || db.get("ports", i(r.body, "destination_port_id")) == null)
            throw bad(INVALID, "Select the source and destination ports.");
        if (day(s(r.body, "pick_up_date")) == null || d0(cargo, "total_weight_in_kg") <= 0) throw bad(INVALID, "Enter the pick-up date and the cargo weight.");
        return db.add("posts", o("account_id", r.accountId(), "user_id", r.userId(), "is_chartering", false, "source_port_id", i(r.body, "source_port_id"),
                "destination_port_id", i(r.body, "destination_port_id"), "pick_up_date", norm(s(r.body, "pick_up_date")), "drop_off_date", norm(s(r.body, "drop_off_date")),
                "expiry_dttm", norm(s(r.body, "expiry_dttm")), "created_dttm", now(), "price", d(r.body, "price"), "currency", firstNonNull(s(r.body, "currency"), s(r.account, "currency")),
                "min_tolerance_value", d0(r.body, "min_tolerance_value"), "max_tolerance_value", d0(r.body, "max_tolerance_value"), "tenancy", s(r.account, "tenancy"), "cargo", cargo));
    }

    /** The shipper's counter-offer on a carrier's quote on one of the shipper's posts; the carrier is told by a QOTERCVD push. */
    private static JsonObject shipperOffer(Store db, StubServer.Req r, JsonObject q) {
        JsonObject p = db.get("posts", i(q, "post_id"));
        if (i(p, "account_id") != r.accountId()) throw forbidden();
        checkOpen(db, q);
        if (d0(r.body, "price") <= 0) throw bad(INVALID, "Enter a price.");
        JsonArray history = q.getAsJsonArray("history");
        JsonObject entry = o("id", history.size() + 1, "account_type", "SHPR", "user_id", r.userId(), "price", d(r.body, "price"), "history_type", "price_change",
                "is_final", b(r.body, "is_final"), "is_accepted", false, "created_dttm", now());
        history.add(entry);
        q.addProperty("updated_dttm", now());
        db.notify(i(q, "carrier_user_id"), "QOTERCVD", s(r.account, "name") + " offered " + d(entry, "price") + " " + s(p, "currency") + "/ton on your quote #" + i(q, "id") + ".",
                o("inquiry_id", i(q, "id"), "quote_id", i(q, "id"), "post_id", i(p, "id"), "price", d(entry, "price"), "currency", s(p, "currency"), "account_id", r.accountId(),
                        "full_name", fullName(r.user), "created_by_account_type", "SHPR", "quote_details", db.historyEntry(q, entry)));
        return message("Your offer was sent.");
    }

    private static void notifyShipper(Store db, JsonObject q, String type, String alert) {
        JsonObject p = db.get("posts", i(q, "post_id"));
        JsonObject last = last(q);
        db.notify(i(p, "user_id"), type, alert, o("inquiry_id", i(q, "id"), "quote_id", i(q, "id"), "post_id", i(p, "id"),
                "price", last == null ? null : d(last, "price"), "currency", s(p, "currency"), "created_by_account_type", "CARR"));
    }

    /** Adds (or with a negative weight removes) cargo to the trip's filled percentage. */
    private static void load(Store db, JsonObject trip, double kg) {
        JsonObject v = db.get("vessels", i(trip, "vessel_id"));
        for (JsonObject seg : segments(trip))
            seg.addProperty("capacity", Math.max(0, Math.min(100, d0(seg, "capacity") + kg / 1000 / d0(v, "capacity") * 100)));
    }

    /** Books the quote at the given price: the trip takes the cargo, the other quotes on the post lapse, the commission is charged. */
    private static JsonObject book(StubServer s, JsonObject q, JsonObject user, double price) {
        Store db = s.store;
        JsonObject p = db.get("posts", i(q, "post_id"));
        JsonObject trip = db.get("trips", i(q, "trip_id"));
        double kg = b(p, "is_chartering") ? db.freeTons(trip) * 1000 : d0(obj(p, "cargo"), "total_weight_in_kg");
        if (!b(p, "is_chartering") && db.freeTons(trip) * 1000 < kg) throw bad(INVALID, "The trip has not enough free capacity for this cargo.");
        JsonObject bk = db.add("bookings", o("quote_id", i(q, "id"), "post_id", i(p, "id"), "trip_id", i(trip, "id"), "shipper_account_id", i(p, "account_id"),
                "shipper_user_id", i(p, "user_id"), "carrier_account_id", i(q, "carrier_account_id"), "booked_by", i(user, "id"), "status", "BOOK",
                "price", price, "weight_in_kg", kg, "currency", s(p, "currency"), "created_dttm", now()));
        if (b(p, "is_chartering")) bk.addProperty("total_price", price);
        bk.addProperty("loading_qr_code", "LD-" + i(bk, "id") + "-" + code(s));
        bk.addProperty("delivery_qr_code", "DL-" + i(bk, "id") + "-" + code(s));
        load(db, trip, kg);
        JsonArray history = q.getAsJsonArray("history");
        history.add(o("id", history.size() + 1, "account_type", "CARR", "user_id", i(user, "id"), "price", price, "history_type", "price_change",
                "is_final", true, "is_accepted", true, "created_dttm", now()));
        q.addProperty("status", "MTCH");
        q.addProperty("updated_dttm", now());
        for (JsonObject other : db.where("quotes", "post_id", i(p, "id"))) if (other != q) other.addProperty("status", "NOLA");
        JsonObject acc = db.get("accounts", i(q, "carrier_account_id"));
        acc.addProperty("balance", round2(d0(acc, "balance") + TripApi.commission(db, bk)));
        JsonObject v = db.get("vessels", i(trip, "vessel_id"));
        JsonObject seg = segments(trip).get(0);
        db.notify(i(user, "id"), "BOOKCNFM", "Booking #" + i(bk, "id") + " on " + s(v, "vessel_name") + " is confirmed.",
                o("booking_id", i(bk, "id"), "inquiry_id", i(q, "id"), "trip_id", i(trip, "id"), "vessel_name", s(v, "vessel_name"), "total_price", db.totalPrice(bk), "currency", s(bk, "currency"),
                        "source_port", s(db.get("ports", i(seg, "from_port_id")), "name"), "destination_port", s(db.get("ports", i(seg, "to_port_id")), "name")));
        notifyShipper(db, q, "QOTACPTD", "Your offer on post #" + i(p, "id") + " was accepted.");
        return bk;
    }

    private static String code(StubServer s) {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder sb = new StringBuilder();
        for (int n = 0; n < 4; n++) sb.append(letters.charAt(s.randomInt(letters.length())));
        return sb.toString();
    }

    /** The account's booking whose loading or delivery code was scanned. */
    private static JsonObject byCode(Store db, StubServer.Req r) {
        String code = s(r.body, "unique_code");
        for (JsonObject bk : db.where("bookings", "carrier_account_id", r.accountId()))
            if (code != null && (code.equals(s(bk, "loading_qr_code")) || code.equals(s(bk, "delivery_qr_code")))) return bk;
        throw bad(BAD_CODE, "This code does not belong to any of your bookings.");
    }

    /**
     * Scanning the shipper's loading or delivery code at the port (BookingScanRequest): the scan (POST)
     * checks the code and tells what it confirms; the confirmation (PUT) records it.
     */
    private static JsonObject scan(Store db, StubServer.Req r, JsonObject bk, boolean confirm) {
        String code = s(r.body, "unique_code");
        if (has(r.body, "trip_id") && i(r.body, "trip_id") != 0 && !i(r.body, "trip_id").equals(i(bk, "trip_id")))
            throw bad(BAD_CODE, "This booking is not on this trip.");
        String type;
        if (code != null && code.equals(s(bk, "loading_qr_code"))) {
            if (!"BOOK".equals(s(bk, "status"))) throw bad(INVALID, "The cargo of this booking is already loaded.");
            if (confirm) {
                bk.addProperty("status", "CLOD");
                bk.addProperty("carrier_load_scan_dttm", now());
                bk.addProperty("actual_pickup_date", now());
            }
            type = "loading";
        } else if (code != null && code.equals(s(bk, "delivery_qr_code"))) {
            if (!Arrays.asList("CLOD", "TRAN", "DEST").contains(s(bk, "status"))) throw bad(INVALID, "This booking cannot be delivered now.");
            if (confirm) {
                bk.addProperty("status", "DLVD");
                bk.addProperty("carrier_deliver_scan_dttm", now());
                bk.addProperty("actual_drop_off_date", now());
            }
            type = "delivery";
        } else {
            throw bad(BAD_CODE, "This code does not belong to booking #" + i(bk, "id") + ".");
        }
        String done = "loading".equals(type) ? "cargo loaded." : "cargo delivered.", ask = "loading".equals(type) ? "confirm the loading of the cargo?" : "confirm the delivery of the cargo?";
        return ok(o("id", i(bk, "id"), "message", "Booking #" + i(bk, "id") + ": " + (confirm ? done : ask),
                "qr_code_type", type, "trip_id", i(bk, "trip_id"), "cargo_details", db.cargo(db.get("posts", i(bk, "post_id")), r.accountId())));
    }

    private static List<String> contract(Store db, JsonObject bk) {
        JsonObject p = db.get("posts", i(bk, "post_id"));
        JsonObject trip = db.get("trips", i(bk, "trip_id"));
        JsonObject carrier = db.get("accounts", i(bk, "carrier_account_id")), shipper = db.get("accounts", i(bk, "shipper_account_id"));
        return Arrays.asList("Contract of carriage - booking #" + i(bk, "id"), "Carrier: " + s(carrier, "name"), "Shipper: " + s(shipper, "name"),
                "Vessel: " + s(db.get("vessels", i(trip, "vessel_id")), "vessel_name"),
                "From " + s(db.get("ports", i(p, "source_port_id")), "name") + " to " + firstNonNull(s(db.get("ports", i(p, "destination_port_id")), "name"), "(chartering)"),
                "Cargo: " + d0(bk, "weight_in_kg") / 1000 + " t, " + d0(bk, "price") + " " + s(bk, "currency") + (b(p, "is_chartering") ? "" : " per ton"),
                "Total: " + db.totalPrice(bk) + " " + s(bk, "currency"), "Booked on " + s(bk, "created_dttm"));
    }
}
