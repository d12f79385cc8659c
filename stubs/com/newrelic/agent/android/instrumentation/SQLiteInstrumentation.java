/*
 * Stand-in for New Relic's SQLiteInstrumentation (com.newrelic.agent.android:android-agent, not served):
 * hands straight on to SQLiteDatabase.
 */
package com.newrelic.agent.android.instrumentation;

import android.database.sqlite.SQLiteDatabase;

public final class SQLiteInstrumentation {
    private SQLiteInstrumentation() {
    }

    public static void execSQL(SQLiteDatabase database, String sql) {
        database.execSQL(sql);
    }
}
