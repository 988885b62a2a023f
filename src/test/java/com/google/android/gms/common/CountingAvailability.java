/*
 * Stands in for Play services' availability check in tests: each call adds to lookups and is
 * answered from results by the minimum APK version asked for.
 */
package com.google.android.gms.common;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Test double of Play services' availability check (its constructor is package-private, hence this
 * package): answers a set result per minimum APK version and counts the lookups.
 */
public final class CountingAvailability extends GoogleApiAvailabilityLight {
    public final Map<Integer, Integer> results = new HashMap<>();
    public int lookups;

    @Override
    public int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        lookups++;
        Integer result = results.get(minApkVersion);
        // A version with no entry in results answers SERVICE_MISSING, so a test sets only the
        // versions it expects.
        return result == null ? ConnectionResult.SERVICE_MISSING : result;
    }
}
