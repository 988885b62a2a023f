/*
 * Enumerates storage slots, each pairing a numeric id with the ValueType its value must have;
 * StorageEntry copies that type from the key it is built with. fromKey maps a stored id back to
 * its constant by scanning all constants, falling back to NONE. Ids are not in declaration order
 * and leave gaps (8–9, 21–29, 45–49, 58–59), so neither ordinal() nor list position can stand in
 * for the id.
 */
package abx.storage;

public enum StorageKey {
    /**
     * NONE holds id 0 and is also what fromKey returns for any unknown id, so a caller cannot tell
     * a stored 0 from an unmatched id.
     */
    NONE(0, ValueType.STRING),

    STRING_TEST(1, ValueType.STRING),
    INT_TEST(2, ValueType.INT),
    BOOLEAN_TEST(3, ValueType.BOOLEAN),
    FLOAT_TEST(4, ValueType.FLOAT),
    BOOLEAN_GDPR_FORGET_ME(5, ValueType.BOOLEAN),
    STRING_SECRETKEY(6, ValueType.STRING),
    BOOLEAN_LOCATION_PERMISSION_GRANTED(7, ValueType.BOOLEAN),

    /**
     * Id 50 sits out of numeric order here, at ordinal 8; fromKey matches its id, not its
     * position.
     */
    STRING_REQUEST_DATETIME(50, ValueType.STRING),

    //device identities
    STRING_ADID(10, ValueType.STRING),
    STRING_UUID(11, ValueType.STRING),
    STRING_IDFV(12, ValueType.STRING),
    BOOLEAN_AD_ID_OPT_OUT(13, ValueType.BOOLEAN),
    STRING_DEVICE_ID(14, ValueType.STRING),
    STRING_REGISTRATION_ID(15, ValueType.STRING),
    BOOLEAN_IS_PUSH_ENABLE(16, ValueType.BOOLEAN),
    BOOLEAN_IS_PUSH_ENABLE_OS(17, ValueType.BOOLEAN),
    STRING_IGAW_ID(18, ValueType.STRING),
    STRING_IDFA(19, ValueType.STRING), // IOS ADID
    STRING_GAID(20, ValueType.STRING), // GOOGLE ADID

    //device information
    STRING_OS(30, ValueType.STRING),
    STRING_MODEL(31, ValueType.STRING),
    STRING_VENDOR(32, ValueType.STRING),
    STRING_RESOLUTION(33, ValueType.STRING),
    BOOLEAN_IS_PORTRAIT(34, ValueType.BOOLEAN),
    STRING_PLATFORM(35, ValueType.STRING),
    STRING_NETWORK(36, ValueType.STRING),
    STRING_CARRIER(37, ValueType.STRING),
    STRING_LANGUAGE(38, ValueType.STRING),
    STRING_COUNTRY(39, ValueType.STRING),
    INT_TIME_ZONE_OFFSET(40, ValueType.INT),
    INT_DEVICE_TIME_TYPE(41, ValueType.INT),
    BOOLEAN_IS_WIFI_ONLY(42, ValueType.BOOLEAN),
    INT_BATT_L(43, ValueType.INT),
    BOOLEAN_BATT_C(44, ValueType.BOOLEAN),

    STRING_PACKAGE_NAME(51, ValueType.STRING),
    STRING_APPKEY(52, ValueType.STRING),
    STRING_API_VERSION(53, ValueType.STRING),
    STRING_SDK_VERSION(54, ValueType.STRING),
    STRING_INSTALLER(55, ValueType.STRING),
    STRING_APP_VERSION(56, ValueType.STRING),
    STRING_BUILD_ID(57, ValueType.STRING),

    // last events ids
    STRING_LAST_FIRSTOPEN_ID(60, ValueType.STRING),
    STRING_LAST_DEEPLINK_ID(61, ValueType.STRING),
    STRING_LAST_OPEN_ID(62, ValueType.STRING),
    STRING_PREV_ID(63, ValueType.STRING),

    STRING_EVENT_DATETIME(64, ValueType.STRING),
    STRING_GROUP(65, ValueType.STRING),
    STRING_EVENT_NAME(66, ValueType.STRING),
    STRING_PARAM(67, ValueType.STRING),

    INT_SESSION_INTERVAL(68, ValueType.INT),
    INT_SESSION_LENGTH(69, ValueType.INT),
    STRING_LOG_ID(70, ValueType.STRING),
    STRING_SESSION_ID(71, ValueType.STRING),

    DOUBLE_LOCATION_LAT(72, ValueType.DOUBLE),
    DOUBLE_LOCATION_LNG(73, ValueType.DOUBLE),
    STRING_LOCATION_LWID(74, ValueType.STRING),
    STRING_USER_SNAPSHOT_ID(75, ValueType.STRING),
    STRING_USER_PROPERTIES(76, ValueType.STRING),

    BOOLEAN_IS_END_SESSION_SENT_LAST(77, ValueType.BOOLEAN),
    STRING_LAST_CREATED_SESSION_ID(78, ValueType.STRING),
    STRING_LAST_END_SESSION_ID(79, ValueType.STRING),
    LONG_LAST_SESSION_CREATED_TIME(80, ValueType.LONG),
    LONG_LAST_SESSION_END_TIME(81, ValueType.LONG),

    LONG_GDPR_FORGETME(82, ValueType.LONG),
    LONG_GDPR_FORGETME_SERVER_SYNC(83, ValueType.LONG),

    // s3 config value keys
    STRING_S3_CONFIG_BLOCKED_EVTLIST(84, ValueType.STRING),
    LONG_S3_CONFIG_APP_SCAN_PERIOD(85, ValueType.LONG),
    LONG_S3_CONFIG_APP_SCAN_STOP(86, ValueType.LONG),
    LONG_S3_CONFIG_PROPERTY_KEY_MAX(87, ValueType.LONG),
    LONG_S3_CONFIG_SELVEDEX_PAUSE(88, ValueType.LONG),
    LONG_S3_CONFIG_SELVEDEX_ALL_STOP(89, ValueType.LONG),

    LONG_NEXT_APP_SCAN_TIME(90, ValueType.LONG),

    STRING_SEND_DAILY_FIRST_OPEN_EVT(91, ValueType.STRING),
    STRING_DAILY_FIRST_OPEN_PREV_DATE(92, ValueType.STRING),

    STRING_ABX_NOTIFICATION_ID(93, ValueType.STRING),
    LONG_APP_SCAN_ON_OFF_USER(94, ValueType.LONG),
    STRING_USER_PROFILE(95, ValueType.STRING),
    LONG_POP_UP_STOP_FLAG(96, ValueType.LONG),

    STRING_PUSH_DB_SMALL_ICON_NAME(97, ValueType.STRING),
    STRING_PUSH_DB_LARGE_ICON_NAME(98, ValueType.STRING),

    LONG_PUSH_DB_ARGB(99, ValueType.LONG),
    LONG_PUSH_DB_PRIORITY(100, ValueType.LONG),
    LONG_PUSH_DB_VISIBILITY(101, ValueType.LONG),
    LONG_PUSH_DB_USE_STACKING(102, ValueType.LONG),
    LONG_PUSH_DB_USE_TITLE_FOR_STACKING(103, ValueType.LONG),
    STRING_PUSH_DB_STACKING_CONTENT_TITLE(104, ValueType.STRING),
    STRING_PUSH_DB_STACKING_CONTENT_TEXT(105, ValueType.STRING),
    STRING_PUSH_DB_STACKING_BIG_CONTENT_TITLE(106, ValueType.STRING),
    STRING_PUSH_DB_STACKING_BIG_CONTENT_SUMMARY_TEXT(107, ValueType.STRING),
    STRING_PUSH_DB_NOTIFICATION_CHANNEL_NAME(108, ValueType.STRING),
    STRING_PUSH_DB_NOTIFICATION_CHANNEL_DESCRIPTION(109, ValueType.STRING),
    LONG_PUSH_DB_NOTIFICATION_CHANNEL_LIGHT(110, ValueType.LONG),
    LONG_PUSH_DB_NOTIFICATION_CHANNEL_VIBRATE(111, ValueType.LONG),
    LONG_PUSH_DB_IMPORTANCE(112, ValueType.LONG),

    // push list
    INT_PUSH_LIST_EVENT_ID_FIELD(113, ValueType.INT),
    LONG_PUSH_LIST_TIME_FIELD(114, ValueType.LONG),
    STRING_PUSH_LIST_TITLE_FIELD(115, ValueType.STRING),
    STRING_PUSH_LIST_CONTENT_FIELD(116, ValueType.STRING),
    INT_PUSH_LIST_STACKED_FIELD(117, ValueType.INT),

    STRING_PUSH_ENABLE(118, ValueType.STRING),

    STRING_UNSENT_EVENTPACKAGES(119, ValueType.STRING),

    STRING_S3_CONFIG_SK_IP_PORT(120, ValueType.STRING),
    INT_S3_CONFIG_SK_PING_VERSION(121, ValueType.INT),
    /**
     * A new constant needs an id not used above; if an id were repeated, fromKey would only ever
     * return the constant declared first.
     */
    INT_S3_CONFIG_SK_PING_PERIOD_SECOND(122, ValueType.INT);

    /**
     * Numeric id, independent of ordinal(): STRING_ADID has ordinal 9 but id 10, and inserting a
     * constant shifts ordinals while ids stay fixed.
     */
    public final int key;
    /**
     * Declared type of the slot's value; StorageEntry takes its valueType from here, not from the
     * value passed to it.
     */
    public final ValueType valueType;

    StorageKey(int key, ValueType valueType) {
        this.key = key;
        this.valueType = valueType;
    }

    /**
     * Linear search over values(), which returns a fresh array copy on every call. For example,
     * fromKey(50) returns STRING_REQUEST_DATETIME, while fromKey(8) and fromKey(0) both return
     * NONE.
     */
    public static StorageKey fromKey(int key) {
        for (StorageKey k: StorageKey.values()) {
            if (k.key != key) continue;
            return k;
        }
        return StorageKey.NONE;
    }
}
