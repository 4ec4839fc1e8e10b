/*
 * Stand-in for the fused location API of Google Play services (see LocationServices): the
 * settings of a request for position updates.
 */
package com.google.android.gms.location;

/** How often, how precisely and how many times positions are wanted. */
public class LocationRequest {

    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private long interval = 3_600_000L;
    private int numUpdates = Integer.MAX_VALUE;

    /** Every enabled provider is asked, whatever the priority. */
    public LocationRequest setPriority(int priority) {
        return this;
    }

    public LocationRequest setInterval(long millis) {
        this.interval = millis;
        return this;
    }

    /** Updates come as the providers give them. */
    public LocationRequest setFastestInterval(long millis) {
        return this;
    }

    public LocationRequest setNumUpdates(int numUpdates) {
        this.numUpdates = numUpdates;
        return this;
    }

    long getInterval() {
        return interval;
    }

    int getNumUpdates() {
        return numUpdates;
    }
}
