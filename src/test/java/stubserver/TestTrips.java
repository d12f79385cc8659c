package stubserver;

import static stubserver.Store.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneOffset;

/**
 * Trips and bookings of the seeded carrier that a test makes for itself, straight in the server's
 * store: the app cannot make a booking (a shipper does), nor a trip in any status.
 */
public final class TestTrips {

    /** Days ahead of the next trip; each trip takes days of its own, so no two share their vessel or captain. */
    private static int nextDay = 400;

    private TestTrips() {
    }

    /** A cargo trip of Sea Falcon (502), Sharjah to Muscat, captain Yusuf Baloch (1002), in the given status; its id. */
    public static int trip(StubServer server, String status) {
        return trip(server, status, 502);
    }

    /** The same trip on the given vessel of the carrier. */
    public static synchronized int trip(StubServer server, String status, int vesselId) {
        LocalDate day = LocalDate.now(ZoneOffset.UTC).plusDays(nextDay);
        nextDay += 4;
        JsonArray segments = new JsonArray();
        segments.add(o("sequence_no", 1, "from_port_id", 3, "to_port_id", 5, "status", status, "capacity", 0, "min_rate_per_ton", 70, "max_rate_per_ton", 100,
                "negotiation", false, "planned_source_available_dttm", norm(day.toString()), "planned_source_departure_dttm", norm(day.plusDays(1).toString()),
                "planned_destination_arrival_dttm", norm(day.plusDays(3).toString())));
        JsonObject trip = server.store.add("trips", o("account_id", 101, "vessel_id", vesselId, "captain_id", 1002, "is_chartering", false, "status", status,
                "created_by", 1001, "created_dttm", now(), "segments", segments));
        JsonObject segment = segments.get(0).getAsJsonObject();
        segment.addProperty("id", i(trip, "id") * 10 + 1);
        if (!"NTPT".equals(status)) {
            // the vessel reached the source port on the planned day
            segment.addProperty("actual_source_available_dttm", s(segment, "planned_source_available_dttm"));
            segment.addProperty("actual_source_arrival_dttm", s(segment, "planned_source_available_dttm"));
        }
        return i(trip, "id");
    }

    /** A booked cargo of the seeded shipper on the trip; its loading code (LD-id-TEST) and delivery code (DL-id-TEST). */
    public static synchronized int booking(StubServer server, int tripId) {
        JsonObject bk = server.store.add("bookings", o("post_id", 301, "trip_id", tripId, "shipper_account_id", 201, "shipper_user_id", 2001,
                "carrier_account_id", 101, "booked_by", 1001, "status", "BOOK", "price", 95, "weight_in_kg", 20000, "currency", "AED", "created_dttm", now()));
        bk.addProperty("loading_qr_code", "LD-" + i(bk, "id") + "-TEST");
        bk.addProperty("delivery_qr_code", "DL-" + i(bk, "id") + "-TEST");
        return i(bk, "id");
    }

    /** The trip made last, as the server keeps it (JSON). */
    public static String lastTrip(StubServer server) {
        synchronized (server.store) {
            java.util.List<JsonObject> trips = server.store.all("trips");
            return trips.get(trips.size() - 1).toString();
        }
    }

    /** The trip as the server keeps it (JSON). */
    public static String get(StubServer server, int tripId) {
        synchronized (server.store) {
            return server.store.get("trips", tripId).toString();
        }
    }
}
