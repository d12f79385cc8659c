package com.zalvavo.carrier.ui.notifications.services;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Hands out a new id for every system notification, so a notification never replaces an earlier
 * one that is still showing.
 */
public class NotificationID {

    private static final AtomicInteger sCounter = new AtomicInteger(0);

    public static int getID() {
        return sCounter.incrementAndGet();
    }
}
