/*
 * Stand-in for the fused location API of Google Play services (see LocationServices): receives
 * the positions of a request.
 */
package com.google.android.gms.location;

/** Receives the positions of requestLocationUpdates. */
public abstract class LocationCallback {

    public void onLocationResult(LocationResult result) {
    }
}
