/*
 * A static factory that exists only to reach a package-private constructor from another package.
 * It adds no logic: each argument goes into the matching constructor parameter unchanged.
 */
package com.google.android.gms.common.stats;

import java.util.List;

/**
 * Opens WakeLockEvent's package-private constructor to app.wakelock.WakeLockEventCreator, which reads
 * the event field by field; arguments in the constructor's order.
 */
public final class WakeLockEvents {
    /**
     * A private constructor, so the class only serves its static method.
     */
    private WakeLockEvents() {}

    public static WakeLockEvent newEvent(int versionCode, long timeMillis, int eventType, String wakeLockName,
            int wakeLockType, List<String> callingPackages, String eventKey, long elapsedRealtime, int deviceState,
            String hostPackage, String secondaryWakeLockName, float beginPowerPercentage, long timeout,
            String codePackage, boolean isTimeout) {
        // The arguments must stay in the constructor's exact order. Several neighbouring
        // parameters share a type, so a swap would still compile but would fill the wrong fields.
        return new WakeLockEvent(versionCode, timeMillis, eventType, wakeLockName, wakeLockType, callingPackages,
                eventKey, elapsedRealtime, deviceState, hostPackage, secondaryWakeLockName, beginPowerPercentage,
                timeout, codePackage, isTimeout);
    }
}
