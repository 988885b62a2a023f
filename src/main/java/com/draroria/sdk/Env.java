/*
 * Gathers device facts for requests and logs. The static device and OS fields are filled when the
 * class loads and again by init, which also keeps the application context that getCarrier needs.
 * Before init, getCarrier returns null. getCountry does not depend on init because it takes its
 * own context.
 */
package com.draroria.sdk;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.util.Locale;
import java.util.TimeZone;

/**
 * The device facts that the init request and the logs carry. init reads them from the context.
 */
public class Env {
    public static String device = Build.MANUFACTURER + " " + Build.MODEL;
    public static int osVersion = Build.VERSION.SDK_INT;
    private static Context appContext;

    public static synchronized void init(Context context) {
        // Keeping the application context rather than the caller's lets it live in a static field
        // without holding on to an activity.
        appContext = context.getApplicationContext();
        device = Build.MANUFACTURER + " " + Build.MODEL;
        osVersion = Build.VERSION.SDK_INT;
    }

    private static TelephonyManager telephony() {
        Context context = appContext;
        return context == null ? null : (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /** The mobile network operator's name, or null without one. */
    public static String getCarrier() {
        TelephonyManager telephony = telephony();
        String name = telephony == null ? null : telephony.getNetworkOperatorName();
        // An empty operator name, as on a device with no SIM, is turned into null, so callers
        // check only one absent value.
        return name == null || name.isEmpty() ? null : name;
    }

    /** Where the device is, as its time zone id (e.g. "Asia/Seoul"). */
    public static String getLocation() {
        return TimeZone.getDefault().getID();
    }

    /** The country of the mobile network, else of the locale, as an ISO code (e.g. "kr"). */
    public static String getCountry(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String country = telephony == null ? null : telephony.getNetworkCountryIso();
        if (country == null || country.isEmpty()) {
            // Falls back to the locale when there is no telephony service or no network country,
            // for example on a Wi-Fi-only tablet.
            country = Locale.getDefault().getCountry();
        }
        // Lower-casing with Locale.US keeps the result independent of the device's locale casing
        // rules.
        return country.toLowerCase(Locale.US);
    }
}
