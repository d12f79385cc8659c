/*
 * Stand-in for Google Play services' AutocompletePrediction (com.google.android.gms:play-services-places
 * 16.1.0, not served; the new Places SDK lives in another package): one place suggestion, its text in two
 * parts, with the given style applied to the parts that match the query.
 */
package com.google.android.gms.location.places;

import android.text.style.CharacterStyle;

public interface AutocompletePrediction {

    /** The place's name, e.g. a port. */
    CharSequence getPrimaryText(CharacterStyle matchStyle);

    /** What places it, e.g. the country. */
    CharSequence getSecondaryText(CharacterStyle matchStyle);
}
