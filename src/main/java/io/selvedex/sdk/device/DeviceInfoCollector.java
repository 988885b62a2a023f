/*
 * Reads device and environment facts and writes each one under a StorageKey through put methods
 * inherited from DataCollector. Both collect and collectAndNotify run collectDeviceInfo. It first
 * resolves the advertising ID, from Play services, then a manufacturer's secure settings, else
 * none. From that ID, or from the stored UUID, it derives the ADID and IGAW values. It then
 * records screen size, orientation, network, battery level and charging state, language, country,
 * time zone offset and automatic-time state. Every helper reads the Context given at construction,
 * and most return a marker such as "unknown", -1 or 0 when the system gives no answer.
 */
package io.selvedex.sdk.device;

import abx.collector.CollectorCallback;
import abx.collector.DataCollector;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import abx.storage.StorageKey;
import abx.util3.DeeplinkUtils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.Display;
import android.view.WindowManager;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import io.selvedex.sdk.registry.DataRegistry;
import io.selvedex.sdk.utils.CommonUtils;

import java.io.IOException;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DeviceInfoCollector extends DataCollector {
    private Context context;

    public DeviceInfoCollector(DataRegistry registry, Context context) {

        super(registry);

        this.context = context;

    }

    /**
     * 세로 화면인지 판별
     *
     * @return rv type (true/false)
     */
    private boolean isPortrait() {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * 네트워크 타입 얻기.
     *
     * @return rv type (wifi/mobile/unknown)
     */
    private String getNetworkType() {

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // getSystemService can return null; that case reports unknown instead of throwing.
        if(connectivityManager == null) return "unknown";

        // From API 23 the active network's capabilities decide. Wi-Fi is tested first, so a
        // network with both transports reports wifi, and other transports fall through to unknown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network nw = connectivityManager.getActiveNetwork();
            if (nw == null) return "unknown";
            NetworkCapabilities actNw = connectivityManager.getNetworkCapabilities(nw);
            if (actNw == null) return "unknown";
            if (actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) return "wifi";
            if (actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) return "mobile";
        } else {
            try {
                NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

                // On older APIs mobile is tested first, so when both are connected or connecting
                // the result is mobile.
                if (networkInfo != null && (networkInfo.getState() == NetworkInfo.State.CONNECTED || networkInfo.getState() == NetworkInfo.State.CONNECTING)) {
                    return "mobile";
                } else if (wifiInfo != null && (wifiInfo.getState() == NetworkInfo.State.CONNECTED || wifiInfo.getState() == NetworkInfo.State.CONNECTING)) {
                    return "wifi";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "unknown";
    }

    /**
     * language 얻기.
     *
     * @return rv type (ISO 639-1, 대문자) (KO, EN)
     */
    private String getLanguageCode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                // The null checks and the empty catch let any failure here fall through to the
                // default Locale below.
                if (context != null && context.getResources() != null && context.getResources().getConfiguration() != null && context.getResources().getConfiguration().getLocales().size() > 0) {
                    String languageCode = context.getResources().getConfiguration().getLocales().get(0).getLanguage();
                    // Upper-casing with Locale.US keeps the result independent of the device
                    // locale's case rules.
                    if (!CommonUtils.isNullOrEmpty(languageCode)) return languageCode.toUpperCase(Locale.US);
                }
            } catch (Exception e) {
            }
        }
        String languageCode = Locale.getDefault().getLanguage();
        if (CommonUtils.isNullOrEmpty(languageCode)) return "unknown";
        return languageCode.toUpperCase(Locale.US);
    }

    /**
     * country code 얻기.
     *
     * @return rv type (ISO 3166-1) (KR, US)
     */
    private String getCountryCode() {
        try {

            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // The network country is used only with a ready SIM on a non-CDMA phone. Otherwise,
            // and on any exception including a null manager, the default Locale's country is
            // returned, which can be an empty string.
            if (telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY && telephonyManager.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) {
                String code = telephonyManager.getNetworkCountryIso();
                if (!CommonUtils.isNullOrEmpty(code)) return code.toUpperCase(Locale.US);
            }
        } catch (Exception e) {
        }
        return Locale.getDefault().getCountry();
    }

    /**
     * 타임 존 offset(분) 얻기.
     *
     * @return rv type (offset in minutes)
     */
    private static int getTimeZoneOffset() {
        // Starts from the zone's current offset including daylight time, e.g. 32400000 ms / 60000
        // = 540; the display-name parse below may replace it.
        int timeZoneOffset = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000;
        try {
            TimeZone tz = TimeZone.getDefault();
            String displayName = tz.getDisplayName(tz.inDaylightTime(new Date()), TimeZone.SHORT);
            // Expects a short name such as "GMT+09:00": "09:00" gives 9*60+0 = 540, and the '+' at
            // index 3 keeps it positive. "GMT-05:30" gives -330. Other names keep the zone offset.
            if (!CommonUtils.isNullOrEmpty(displayName) && displayName.length() == 9) {
                String hmArrString[] = displayName.substring(4).split(":");
                timeZoneOffset = Integer.valueOf(hmArrString[0]) * 60 + Integer.valueOf(hmArrString[1]);
                timeZoneOffset = (displayName.charAt(3) == '+') ? timeZoneOffset : timeZoneOffset * -1;
            }
        } catch (AssertionError | Exception e) {
            // A malformed name makes Integer.valueOf throw; the offset computed before the parse
            // is then kept.
            e.printStackTrace();
        }

        return timeZoneOffset;
    }

    /**
     * 광고 ID를 얻는데 사용
     *
     * @return AdvertisingInfo
     */
    private AdvertisingInfo getAdvertisingInfo() {

        AdvertisingIdClient.Info adInfo = null;

        try {
            // Only these four exceptions are caught (IllegalStateException: no Play services set-up,
            // or called on the main thread). Anything else propagates to collectDeviceInfo.
            adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
        } catch (IOException | IllegalStateException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
            e.printStackTrace();
        }

        // A Play services result is used only when its ID is non-empty.
        if (adInfo != null && !CommonUtils.isNullOrEmpty(adInfo.getId()))
            return new AdvertisingInfo(adInfo.getId(), adInfo.isLimitAdTrackingEnabled());
        // For this manufacturer the ID comes from secure settings; limit_ad_tracking defaults to
        // 0, which yields false.
        if ("Amazon".equals(Build.MANUFACTURER)) {
            ContentResolver cr = context.getContentResolver();
            return new AdvertisingInfo(Settings.Secure.getString(cr, "advertising_id"), (Settings.Secure.getInt(cr, "limit_ad_tracking", 0) == 1));
        }

        // With no ID from any source, the device is recorded as limiting ad tracking.
        return new AdvertisingInfo(null, true);
    }

    @Override
    public final void collect() {
        collectDeviceInfo();
    }

    @Override
    public final void collectAndNotify(CollectorCallback callback) {
        collectDeviceInfo();
        // The callback runs on the same thread right after collection and is skipped if collection
        // throws.
        callback.onComplete();
    }

    public final void collectDeviceInfo() {
        AdvertisingInfo adInfo = getAdvertisingInfo();

        String adid = adInfo.id;
        // Without an advertising ID, ADID falls back to the stored UUID with a "uuid:" prefix, or
        // to null when no UUID is stored.
        if (adid == null) {
            String uuid = getString(StorageKey.STRING_UUID);
            adid = uuid != null ? "uuid:" + uuid : null;
        }

        putString(StorageKey.STRING_ADID, adid, true);
        // GAID keeps the raw ID, which may be null, while ADID holds the fallback.
        putString(StorageKey.STRING_GAID, adInfo.id, true);
        putBoolean(StorageKey.BOOLEAN_AD_ID_OPT_OUT, adInfo.limitAdTracking, true);
        // The hashed input is the ad ID, or the stored UUID when there is none, followed by a
        // fixed suffix, and the result gets an "iga:" prefix.
        putString(StorageKey.STRING_IGAW_ID, adInfo.id == null ? "iga" + ":" + DeeplinkUtils.hash(getString(StorageKey.STRING_UUID) + "!gaWrk") : "iga" + ":" + DeeplinkUtils.hash(adInfo.id + "!gaWrk"), true);
        // The boolean argument is true for the ID, country and time entries and false for screen,
        // network, battery and language; its effect lies in the put methods.
        putString(StorageKey.STRING_RESOLUTION, getScreenResolution(), false);
        putBoolean(StorageKey.BOOLEAN_IS_PORTRAIT, isPortrait(), false);
        putString(StorageKey.STRING_NETWORK, getNetworkType(), false);
        putInt(StorageKey.INT_BATT_L, getBatteryLevel(), false);
        putBoolean(StorageKey.BOOLEAN_BATT_C, isCharging(), false);
        putString(StorageKey.STRING_LANGUAGE, getLanguageCode(), false);
        putString(StorageKey.STRING_COUNTRY, getCountryCode(), true);
        putInt(StorageKey.INT_TIME_ZONE_OFFSET, getTimeZoneOffset(), true);
        putInt(StorageKey.INT_DEVICE_TIME_TYPE, getTimeType(), true);
    }


    // 1: 자동 시간 설정 켜짐, 2: 꺼짐, 0: 알 수 없음
    private int getTimeType() {
        final int autoTime;
        // Settings.Global.AUTO_TIME exists from API 17 and older versions read the System copy; -1
        // marks a missing setting, which maps to 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            autoTime = Settings.Global.getInt(context.getContentResolver(), Settings.Global.AUTO_TIME, -1 /* default */);
        } else {
            autoTime = Settings.System.getInt(context.getContentResolver(), Settings.System.AUTO_TIME, -1 /* default */);
        }
        if (autoTime == 1) return 1;
        if (autoTime == 0) return 2;
        return 0;
    }

    private String getScreenResolution() {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // With no window service the resolution is stored as null.
        if (wm == null) return null;
        Display display = wm.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        // The smaller side comes first in either orientation on a usual display: a landscape size
        // of 1920 by 1080 is written as "1080x1920", the same as in portrait.
        return isPortrait() ? point.x + "x" + point.y : point.y + "x" + point.x;
    }

    private int getBatteryLevel() {
        // Registering a null receiver for the sticky battery broadcast returns its last intent
        // without subscribing to updates.
        Intent batteryIntent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int level;
        int scale;
        if (batteryIntent != null) {
            level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        } else {
            level = -1;
            scale = -1;
        }
        // -1 covers a missing intent or a missing extra, and a zero scale is rejected before the
        // division.
        if (level < 0 || scale <= 0) return -1;
        // Example: level 45 on scale 100 gives 45; level 3 on scale 7 gives 42.857, truncated to
        // 42.
        return (int) (((float) level / (float) scale) * 100.0f);
    }

    private boolean isCharging() {
        Intent intent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int chargePlug = -1;
        if (intent != null) chargePlug = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
        // Wireless charging counts only from API 17; any other plug value, including -1 when there
        // is no intent, means not charging.
        return (chargePlug == BatteryManager.BATTERY_PLUGGED_USB) || (chargePlug == BatteryManager.BATTERY_PLUGGED_AC) || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && chargePlug == BatteryManager.BATTERY_PLUGGED_WIRELESS);
    }

    /**
     * Holds the ad ID, possibly null, and the limit-tracking flag from whichever source
     * getAdvertisingInfo used.
     */
    public static final class AdvertisingInfo {
        public final String id;
        public final boolean limitAdTracking;

        public AdvertisingInfo(String id, boolean limitAdTracking) {
            this.id = id;
            this.limitAdTracking = limitAdTracking;
        }
    }
}
