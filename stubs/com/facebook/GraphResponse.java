/*
 * Stand-in for the Facebook SDK's GraphResponse (com.facebook.android:facebook-core 7.0.0, not served;
 * 5.0.0 needs the pre-AndroidX support library): the answer of a Graph request. The callers read only the
 * JSON object handed beside it, so it carries nothing more.
 */
package com.facebook;

public class GraphResponse {

    GraphResponse() {
    }
}
