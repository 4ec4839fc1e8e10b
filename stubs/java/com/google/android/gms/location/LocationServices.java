/*
 * Stand-in for the fused location API of Google Play services (com.google.android.gms.location),
 * written for this project. The served client library only talks to the Play services app of the
 * device, which the host (Robolectric) does not have; this stand-in keeps the names the app calls
 * and answers from the device's own LocationManager instead.
 */
package com.google.android.gms.location;

import android.content.Context;

/** Hands out the location client. */
public class LocationServices {

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
