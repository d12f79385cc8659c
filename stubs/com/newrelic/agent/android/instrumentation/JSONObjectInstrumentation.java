/*
 * Stand-in for New Relic's JSONObjectInstrumentation (com.newrelic.agent.android:android-agent, not served):
 * hands straight on to JSONObject.
 */
package com.newrelic.agent.android.instrumentation;

import org.json.JSONObject;

public final class JSONObjectInstrumentation {
    private JSONObjectInstrumentation() {
    }

    public static String toString(JSONObject jsonObject) {
        return jsonObject.toString();
    }
}
