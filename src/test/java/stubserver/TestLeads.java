package stubserver;

import com.google.gson.JsonObject;

/** The sign-up requests (leads) as the server keeps them. */
public final class TestLeads {

    private TestLeads() {
    }

    /** The answers to the additional questions that the lead was sent, as the app sent them. */
    public static JsonObject answers(StubServer server, int leadId) {
        return server.store.get("leads", leadId).getAsJsonObject("answers");
    }
}
