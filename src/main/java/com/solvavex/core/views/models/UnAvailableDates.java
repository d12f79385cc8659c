/*
 * Holds one process-wide list of dates, reached through a static getter.
 */
package com.solvavex.core.views.models;

import java.util.ArrayList;
import java.util.Date;

public class UnAvailableDates {
    /**
     * Static, so every caller shares one list; the getter returns this list object itself, so
     * callers edit it in place.
     */
    private static ArrayList<Date> unAvailableDates = new ArrayList<>();

    public static ArrayList<Date> getUnAvailableDates() {
        return unAvailableDates;
    }

}
