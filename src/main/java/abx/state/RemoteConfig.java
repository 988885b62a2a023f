/*
 * Keeps the SDK's remote settings in static fields. applyDefaults loads them from the
 * DataRegistry, falling back to fixed defaults for any missing key, and copies the pause and
 * all-stop flags into AppState. updateFromServer parses a JSON config string, decodes each
 * colour-named key through parseConfigValue, and for every key that decodes both updates the
 * static field and writes the raw number back to the registry. Values persisted this way are what
 * a later applyDefaults call reads.
 */
package abx.state;

import abx.storage.StorageEntry;
import abx.storage.StorageKey;
import abx.util3.DeeplinkUtils;
import io.selvedex.sdk.component.AbxLog;
import io.selvedex.sdk.registry.DataRegistry;
import io.selvedex.sdk.utils.CommonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RemoteConfig {

    private RemoteConfig() { }

    public static final class InstanceHolder {
        private static final RemoteConfig INSTANCE = new RemoteConfig();

        public static RemoteConfig getInstance() {
            return INSTANCE;
        }
    }

    /**
     * In memory only, true when the stored or received value is 1.
     */
    public static boolean selvedexPause;                       /** selvedex 수집 정지 1|수집해제 0 **/

    public static boolean selvedexAllStop;                     /** selvedex 수집/전송 모두 정지 1|수집해제 0 **/

    /**
     * Stored in the registry as hours and converted here to milliseconds.
     */
    public static long appScanPeriodMillis;          /** app scan interval millis **/

    public static boolean appScanStopped;                            /** app scan stop **/

    public static int propertyMaxSize;                         /** selvedex property maximum size **/

    public static JSONArray bannedEventList;

    /**
     * Defaults to a 17-character digit string, the same length updateFromServer requires before
     * persisting a new value.
     */
    public static String skIpPort;

    public static int skPingVersion;                            /** SK ping version **/

    /**
     * Stored in the registry as seconds and converted to milliseconds.
     */
    public static int skPingPeriodMillis;              /** SK ping period **/

    /**
     * DataRegistry에 저장된 Config 값을 읽어와서 초기값으로 보관한다.
     */
    public static void applyDefaults(final DataRegistry dataRegistry) {
        // blocked list.
        long e = 0L;
        // A stored list that is not valid JSON is logged, and bannedEventList keeps whatever value
        // it held before.
        String t = dataRegistry.getString(StorageKey.STRING_S3_CONFIG_BLOCKED_EVTLIST, null);
        if (t != null) {
            try {
                bannedEventList = new JSONArray(t);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        } else {
            bannedEventList = HashCodeIndex.defaultEventList;
        }

        // app scan period.
        e = dataRegistry.getLong(StorageKey.LONG_S3_CONFIG_APP_SCAN_PERIOD, -1L);
        if (e == -1) {
            // With no stored period, 100 hours is used: 100 * 3,600,000 = 360,000,000 ms.
            appScanPeriodMillis = 100 * 60 * 60 * 1000;
        } else {
            // A stored value of 2 hours becomes 2 * 60 * 60 * 1000 = 7,200,000 ms.
            appScanPeriodMillis = (int)e * 60 * 60 * 1000;
        }

        // app scan stop
        e = dataRegistry.getLong(StorageKey.LONG_S3_CONFIG_APP_SCAN_STOP, -1L);
        if (e == -1L) {
            // A missing key counts as stopped, so the app scan stays off unless the registry holds
            // a value other than 1.
            appScanStopped = true;
        } else {
            appScanStopped = (e == 1);
        }

        // property maximum size.
        e = dataRegistry.getLong(StorageKey.LONG_S3_CONFIG_PROPERTY_KEY_MAX, -1L);
        if (e == -1) {
            // With no stored value the limit is 100.
            propertyMaxSize = 100;
        } else {
            propertyMaxSize = (int)e;
        }

        // selvedex pause
        e = dataRegistry.getLong(StorageKey.LONG_S3_CONFIG_SELVEDEX_PAUSE, -1L);
        // Only a stored 1 turns pause on; a missing key (-1) or any other number leaves it off.
        selvedexPause = (e != -1L) && (e == 1L);
        // AppState gets its own copy of the flag.
        AppState.InstanceHolder.getInstance().selvedexPause.getAndSet(selvedexPause);

        // selvedex all stop.
        e = dataRegistry.getLong(StorageKey.LONG_S3_CONFIG_SELVEDEX_ALL_STOP, -1L);
        selvedexAllStop = (e != -1L) && (e == 1L);
        AppState.InstanceHolder.getInstance().selvedexAllStop.getAndSet(selvedexAllStop);
        // All-stop also forces AppState's pause flag on, but leaves RemoteConfig.selvedexPause as
        // read.
        if (selvedexAllStop) {
            AppState.InstanceHolder.getInstance().selvedexPause.getAndSet(selvedexAllStop);
        }

        // SK IP port
        t = dataRegistry.getString(StorageKey.STRING_S3_CONFIG_SK_IP_PORT, null);
        if (t != null) {
            skIpPort = t;
        } else {
            // Used when no value was ever persisted, either because no config set one or because
            // every value received had the wrong length.
            skIpPort = "12700000000104200";
        }

        // SK ping version.
        int n = dataRegistry.getInt(StorageKey.INT_S3_CONFIG_SK_PING_VERSION, -1);
        if (n == -1) {
            skPingVersion = 1;
        } else {
            skPingVersion = n;
        }

        // SK ping period, stored in seconds.
        n = dataRegistry.getInt(StorageKey.INT_S3_CONFIG_SK_PING_PERIOD_SECOND, -1);
        if (n == -1) {
            skPingPeriodMillis = 300*1000;
        } else {
            // A stored 60 becomes 60,000 ms; the default is 300 seconds, or 300,000 ms.
            skPingPeriodMillis = n * 1000;
        }

        // The period is logged divided back into seconds to match the stored unit.
        AbxLog.d("Initialized default value - selvedex pause       : " + RemoteConfig.selvedexPause, true);
        AbxLog.d("Initialized default value - banned event list  : " + RemoteConfig.bannedEventList, true);
        AbxLog.d("Initialized default value - property max size  : " + RemoteConfig.propertyMaxSize, true);
        AbxLog.d("Initialized default value - selvedex all stop    : " + RemoteConfig.selvedexAllStop, true);
        AbxLog.d("Initialized default value - sk ip port         : " + RemoteConfig.skIpPort, true);
        AbxLog.d("Initialized default value - sk ping version    : " + RemoteConfig.skPingVersion, true);
        AbxLog.d("Initialized default value - sk ping period sec : " + (RemoteConfig.skPingPeriodMillis / 1000), true);
    }

    /**
     * 서버(S3)로부터 받은 설정값을 처리한다.
     */
    public final void updateFromServer(final String config, final DataRegistry dataRegistry) {
        // Keys are handled one by one, so a JSONException from j.get() keeps any updates already
        // made and skips the rest.
        try {
            // A null or empty config string changes nothing.
            if (!CommonUtils.isNullOrEmpty(config)) {
                // Each colour key holds a string whose hash is decoded to a number; -1 means the
                // key is missing or its hash is not in HashCodeIndex, and in that case the setting
                // is left alone.
                JSONObject j = new JSONObject(config);
                int n = parseConfigValue(j, "red"); // selvedex pause
                if (n != -1) {
                    // Only RemoteConfig's field changes here; AppState's flag is written only by
                    // applyDefaults.
                    RemoteConfig.selvedexPause = (n == 1);
                    // The raw number is stored, not the boolean, so applyDefaults can apply its
                    // own == 1 check later.
                    dataRegistry.put(new StorageEntry(StorageKey.LONG_S3_CONFIG_SELVEDEX_PAUSE, (long) n, 5, RemoteConfig.class.getName(), true));
                    AbxLog.d("CONFIG::SELVEDEX PAUSE : " + RemoteConfig.selvedexPause, true);
                }

                n = parseConfigValue(j, "blue");  // selvedex all stop
                if (n != -1) {
                    RemoteConfig.selvedexAllStop = (n == 1);
                    dataRegistry.put(new StorageEntry(StorageKey.LONG_S3_CONFIG_SELVEDEX_ALL_STOP, (long) n, 5, RemoteConfig.class.getName(), true));
                    AbxLog.d("CONFIG::SELVEDEX ALL STOP : " + RemoteConfig.selvedexAllStop, true);
                }

                n = parseConfigValue(j, "pink"); // app scan period
                if (n != -1) {
                    // n is in hours, so a decoded 10 gives 36,000,000 ms; the registry keeps the
                    // hour count.
                    RemoteConfig.appScanPeriodMillis = n * 60 * 60 * 1000;
                    dataRegistry.put(new StorageEntry(StorageKey.LONG_S3_CONFIG_APP_SCAN_PERIOD, (long) n, 5, RemoteConfig.class.getName(), true));
                    AbxLog.d("AbxApplicationScan:: DEPRECATED!!!", true);
                }

                n = parseConfigValue(j, "yellow"); // app scan stop
                if (n != -1) {
                    RemoteConfig.appScanStopped = (n == 1);
                    dataRegistry.put(new StorageEntry(StorageKey.LONG_S3_CONFIG_APP_SCAN_STOP, (long) n, 5, RemoteConfig.class.getName(), true));
                    AbxLog.d("AbxApplicationScan:: DEPRECATED!!!", true);
                }

                n = parseConfigValue(j, "green"); // property max number
                if (n != -1) {
                    // For example, a value decoding to 50 sets the limit to 50 properties.
                    RemoteConfig.propertyMaxSize = n;
                    dataRegistry.put(new StorageEntry(StorageKey.LONG_S3_CONFIG_PROPERTY_KEY_MAX, (long) n, 5, RemoteConfig.class.getName(), true));
                    AbxLog.d("CONFIG::PROPERTY MAX SIZE : " + RemoteConfig.propertyMaxSize, true);
                }

                // white
                if (j.has("white")) {
                    Object o = j.get("white");
                    // Only a JSON array replaces the banned list; any other type is ignored.
                    if (o instanceof JSONArray) {
                        RemoteConfig.bannedEventList = (JSONArray)o;
                        // Stored as its JSON text, which applyDefaults parses back with new
                        // JSONArray.
                        dataRegistry.put(new StorageEntry(StorageKey.STRING_S3_CONFIG_BLOCKED_EVTLIST, RemoteConfig.bannedEventList.toString(), 5, RemoteConfig.class.getName(), true));
                        AbxLog.d("CONFIG::BANNED LIST : " + RemoteConfig.bannedEventList.toString(), true);
                    }
                }

                // beige
                if (j.has("beige")) {
                    Object o = j.get("beige");
                    // This key is read as a plain string and does not go through hash decoding.
                    if (o instanceof String) {
                        RemoteConfig.skIpPort = (String)o;
                        // A wrong-length string still replaces skIpPort in memory, but it is not
                        // persisted, so the next applyDefaults brings back the stored or default
                        // value.
                        if (RemoteConfig.skIpPort.length() != 17) {
                            AbxLog.d("CONFIG::SK IP PORT : Wrong SK_IP_PORT!!", true);
                        } else {
                            dataRegistry.put(new StorageEntry(StorageKey.STRING_S3_CONFIG_SK_IP_PORT, RemoteConfig.skIpPort, 5, RemoteConfig.class.getName(), true));
                            AbxLog.d("CONFIG::SK IP PORT : " + RemoteConfig.skIpPort, true);
                        }
                    }
                }

                // brown
                n = parseConfigValue(j, "brown");
                if (n != -1) {
                    RemoteConfig.skPingVersion = n;
                    // Unlike the long-typed keys above, the ping settings are stored as int
                    // values.
                    dataRegistry.put(new StorageEntry(StorageKey.INT_S3_CONFIG_SK_PING_VERSION, n, 5, RemoteConfig.class.getName(), true));
                    AbxLog.d("CONFIG::SK PING VER : " + RemoteConfig.skPingVersion, true);
                }

                // ivory
                n = parseConfigValue(j, "ivory");
                if (n != -1) {
                    // n is in seconds: a decoded 30 becomes 30,000 ms, and 30 is what gets stored.
                    RemoteConfig.skPingPeriodMillis = n * 1000;
                    dataRegistry.put(new StorageEntry(StorageKey.INT_S3_CONFIG_SK_PING_PERIOD_SECOND, n, 5, RemoteConfig.class.getName(), true));
                    AbxLog.d("CONFIG::SK PING PERIOD SEC : " + (RemoteConfig.skPingPeriodMillis / 1000), true);
                }
            }
        } catch (JSONException e) {
            AbxLog.d("CONFIG : The format received from server is not valid. Can't create new JSONObject.", true);
            e.printStackTrace();
        }
    }

    /**
     * Returns the value mapped to the hash of the key's string value, or -1.
     */
    private static int parseConfigValue(final JSONObject j, final String keyName) {
        // A missing key returns -1 without calling get().
        if (j.has(keyName)) {
            try {
                Object o = j.get(keyName);
                // Values that are not strings, such as numbers, are hashed as the empty string, so
                // they decode only if that hash is in the table.
                String t = DeeplinkUtils.hash((o instanceof String) ? (String)o : "");

                if (HashCodeIndex.hashToIndex.containsKey(t)) {
                    // Any mapped value from 0 to 1000 can be returned, and -1 is reserved for no
                    // match.
                    return HashCodeIndex.hashToIndex.get(t);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return -1;
    }
}
