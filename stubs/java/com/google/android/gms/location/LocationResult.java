/*
 * Stand-in for the fused location API of Google Play services (see LocationServices): the
 * positions delivered at once to a LocationCallback.
 */
package com.google.android.gms.location;

import android.location.Location;

import java.util.List;

/** Positions, oldest first. */
public class LocationResult {

    private final List<Location> locations;

    LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    public Location getLastLocation() {
        return locations.isEmpty() ? null : locations.get(locations.size() - 1);
    }
}
