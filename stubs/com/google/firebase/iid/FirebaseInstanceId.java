/*
 * Stand-in for Firebase's FirebaseInstanceId (com.google.firebase:firebase-iid 17.1.2, not served).
 * Google's registration server is not reached: the token is an id generated once and kept for the life
 * of the process.
 */
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {
    private static FirebaseInstanceId instance;

    private final String token = UUID.randomUUID().toString();

    private FirebaseInstanceId() {
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public String getToken() {
        return token;
    }
}
