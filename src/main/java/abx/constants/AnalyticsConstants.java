/*
 * Shared string keys and one int limit, gathered as constants on an interface so that any class
 * can read them by name or by implementing the interface. They fall into event-parameter keys with
 * an "abx:" prefix, event names, notification and push-payload keys, and intent action strings.
 * Interface fields are implicitly public, static and final, and each one here is a compile-time
 * constant. Classes that use a constant therefore carry its value inlined and must be recompiled
 * when that value changes.
 */
package abx.constants;

public interface AnalyticsConstants {
    /**
     * Declaration order mixes the groups, so the "abx:" value prefix and the EVENT_ and ACTION_
     * name prefixes tell them apart, not position in the list.
     */
    String STAGE = "abx:stage";
    String GF_CAMPAIGN_REVISION_NO = "abx:gf:campaign_revision_no";
    String PREV_VER = "abx:prev_ver";
    String NOTIFICATION_ID = "notification_id";
    String CURR_VER = "abx:curr_ver";
    String IMG = "img";
    String ITEM_ID = "abx:item_id";
    /**
     * Holds the same text as LARGE_ICON_EXTRA, so code matching either name matches the same key;
     * changing only one of the two values makes them diverge.
     */
    String LARGE_ICON_KEY = "large_icon";
    String PRODUCT_ID = "abx:product_id";
    String GEN_WHILE_RUN = "gen_while_run";
    String PRODUCT_NAME = "abx:product_name";
    String GEN_SOUND = "gen_sound";
    String PRICE = "abx:price";
    String GEN_VIBE = "gen_vibe";
    String QUANTITY = "abx:quantity";
    String BUTTONS = "buttons";
    String DISCOUNT = "abx:discount";
    String BUTTON1 = "button1";
    String SALES = "abx:sales";
    String BUTTON2 = "button2";
    String CURRENCY = "abx:currency";
    String REMOTE_PUSH_DATA = "remote_push_data";
    String CATEGORY = "abx:category";
    String BIG_PUSH_PROPERTIES = "bigPushProperties";
    String ITEMS = "abx:items";
    String BIG_PICTURE_PROPERTIES = "bigPictureProperties";
    String ORDER_ID = "abx:order_id";
    String DELIVERY_CHARGE = "abx:delivery_charge";
    String PENALTY_CHARGE = "abx:penalty_charge";
    String KEYWORD = "abx:keyword";
    String SHARING_CHANNEL = "abx:sharing_channel";
    String PAYMENT_METHOD = "abx:payment_method";
    String SIGN_CHANNEL = "abx:sign_channel";
    String INVITE_CHANNEL = "abx:invite_channel";
    String ORDER_SALES = "abx:order_sales";
    String ACTION_CLIENT_PUSH_RECEIVE = "com.igaworks.v2.core.pushServiceImplement.CLIENT_PUSH_RECEIVE";
    /**
     * This is the standard Android cloud-messaging receive action, unlike the other ACTION_
     * values, which share one package-style prefix defined here.
     */
    String ACTION_C2DM_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";
    String ACTION_REMOTE_PUSH_OPEN_CLICKED = "com.igaworks.v2.core.pushServiceImplement.REMOTE_PUSH_OPEN_CLICKED";
    String ACTION_LOCAL_PUSH_OPEN_CLICKED = "com.igaworks.v2.core.pushServiceImplement.LOCAL_PUSH_OPEN_CLICKED";
    String EVENT_LOGIN = "login";
    String ACTION_PUSH_BUTTON_CLICKED = "com.igaworks.v2.core.pushServiceImplement.PUSH_BUTTON_CLICKED";
    String EVENT_LOGOUT = "logout";
    String NOTIFICATION_CHANNEL_ID = "selvedex_notification_v2_channel";
    String EVENT_SIGN_UP = "sign_up";
    String NOTIFICATION_CHANNEL_NAME = "Default Channel Notification";
    String EVENT_USE_CREDIT = "use_credit";
    String ALWAYS_IS_SHOWN = "alwaysIsShown";
    String EVENT_APP_UPDATE = "app_update";
    String APP_NAME = "appName";
    String EVENT_INVITE = "invite";
    String SMALL_ICON = "smallIcon";
    String EVENT_PURCHASE = "purchase";
    String LARGE_ICON_EXTRA = "large_icon";
    String EVENT_LEVEL_ACHIEVED = "level_achieved";
    String PRIORITY = "priority";
    String EVENT_TUTORIAL_COMPLETED = "tutorial_completed";
    String VISIBILITY = "visibility";
    String EVENT_CHARACTER_CREATED = "character_created";
    String ARGB = "argb";
    String EVENT_STAGE_CLEARED = "stage_cleared";
    String STYLE = "style";
    String EVENT_REFUND = "refund";
    String BIG_TEXT_STYLE = "BIG_TEXT_STYLE";
    String EVENT_ADD_TO_CART = "add_to_cart";
    String BIG_PICTURE_STYLE = "BIG_PICTURE_STYLE";
    String EVENT_ADD_TO_WISHLIST = "add_to_wishlist";
    String GF_FCM = "abx:gf:fcm";
    String EVENT_PRODUCT_VIEW = "product_view";
    String DEEP_LINK_JSON = "deep_link_json";
    String EVENT_CATEGORY_VIEW = "category_view";
    String DEEP_LINK_URL = "deep_link_url";
    String EVENT_REVIEW_ORDER = "review_order";
    String ALERT = "alert";
    String EVENT_SEARCH = "search";
    String CUSTOM_ALERT = "custom_alert";
    String EVENT_SHARE = "share";
    String TITLE = "title";
    String EVENT_VIEW_HOME = "view_home";
    String BODY = "body";
    String EVENT_LIST_VIEW = "list_view";
    String SUMMARY_TEXT = "summary_text";
    String EVENT_CART_VIEW = "cart_view";
    String BIG_TEXT_TITLE = "big_text_title";
    String EVENT_PAYMENTINFO_ADDED = "paymentinfo_added";
    String BIG_TEXT_BODY = "big_text_body";
    /**
     * This is the only non-String constant in the interface; its unit and meaning are set by
     * whatever code reads it.
     */
    int DEFAULT_LIMIT = 100;
    String GF_CAMPAIGN_ID = "abx:gf:campaign_id";
    String IS_SKIP = "abx:is_skip";
    String GF_CYCLE_TIME = "abx:gf:cycle_time";
    String LEVEL = "abx:level";
    String GF_STEP_ID = "abx:gf:step_id";
}
