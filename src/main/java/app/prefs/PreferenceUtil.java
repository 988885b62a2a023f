/*
 * Reads and writes the app's saved values through static methods, each of which opens the same
 * private SharedPreferences file through prefs. Setters use apply, so the in-memory value changes
 * at once and the disk write happens in the background. String getters return "" and int getters 0
 * when a key is absent, so an absent key and an empty or zero stored value read the same.
 * isAutoLogin combines the stored switch with the token, and clear removes only the per-user keys.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

/**
 * The app's saved settings and session, one SharedPreferences file with one key per value: the
 * session token (sent as X-BLABLA-TOKEN), the signed-in user's id, code and nickname, the auto-login
 * switch, the push token, the last main popup the user hid, the saved login e-mail and the pre-play
 * guide flag.
 */
public class PreferenceUtil {
    /**
     * These are the keys in the shared file. Renaming one orphans the value already stored under
     * the old key, and the getter falls back to its default.
     */
    private static final String FILE = "blabla_prefs";
    private static final String KEY_TOKEN = "access_token";
    private static final String KEY_AUTO_LOGIN = "auto_login";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_USER_CODE = "user_code";
    private static final String KEY_NICKNAME = "nickname";
    private static final String KEY_BIRTH = "birth";
    private static final String KEY_PUSH_TOKEN = "push_token";
    private static final String KEY_LAST_POPUP_ID = "last_popup_id";
    private static final String KEY_SAVED_ID = "saved_id";
    private static final String KEY_GUIDE_SHOWN = "guide_shown";

    private static SharedPreferences prefs(Context context) {
        // Going through the application context avoids holding on to an Activity. The platform
        // returns the same SharedPreferences instance for the same file name within the process,
        // so every call here shares one in-memory copy.
        return context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /** The session token, or "" when signed out. */
    public static String getToken(Context context) {
        return prefs(context).getString(KEY_TOKEN, "");
    }

    public static void setToken(Context context, String token) {
        // Passing null removes the key, after which getToken returns "" again.
        prefs(context).edit().putString(KEY_TOKEN, token).apply();
    }

    /**
     * Auto login is on unless the user turned it off, and only while a session token is stored:
     * without one there is nobody to sign in again.
     */
    public static boolean isAutoLogin(Context context) {
        // The switch defaults to true. Example: after clear, the switch may still be true, but the
        // empty token makes this return false.
        return prefs(context).getBoolean(KEY_AUTO_LOGIN, true) && !getToken(context).isEmpty();
    }

    public static void setAutoLogin(Context context, boolean autoLogin) {
        prefs(context).edit().putBoolean(KEY_AUTO_LOGIN, autoLogin).apply();
    }

    /** The signed-in user's id, 0 when signed out. */
    public static int getUserId(Context context) {
        return prefs(context).getInt(KEY_USER_ID, 0);
    }

    public static void setUserId(Context context, int userId) {
        // A stored 0 cannot be told apart from signed out, since 0 is also the default.
        prefs(context).edit().putInt(KEY_USER_ID, userId).apply();
    }

    public static String getUserCode(Context context) {
        return prefs(context).getString(KEY_USER_CODE, "");
    }

    public static void setUserCode(Context context, String code) {
        prefs(context).edit().putString(KEY_USER_CODE, code).apply();
    }

    public static String getNickname(Context context) {
        return prefs(context).getString(KEY_NICKNAME, "");
    }

    public static void setNickname(Context context, String nickname) {
        prefs(context).edit().putString(KEY_NICKNAME, nickname).apply();
    }

    /** The signed-in user's birth date as the server sends it ("yyyy-MM-dd"), "" if unknown. */
    public static String getBirth(Context context) {
        return prefs(context).getString(KEY_BIRTH, "");
    }

    public static void setBirth(Context context, String birth) {
        prefs(context).edit().putString(KEY_BIRTH, birth).apply();
    }

    public static String getPushToken(Context context) {
        return prefs(context).getString(KEY_PUSH_TOKEN, "");
    }

    public static void setPushToken(Context context, String token) {
        prefs(context).edit().putString(KEY_PUSH_TOKEN, token).apply();
    }

    /** Id of the main popup the user chose not to see again, 0 if none. */
    public static int getLastPopupId(Context context) {
        return prefs(context).getInt(KEY_LAST_POPUP_ID, 0);
    }

    /**
     * Only one id is kept, so hiding another popup replaces the previous one.
     */
    public static void setMainPopupHidden(Context context, int popupId) {
        prefs(context).edit().putInt(KEY_LAST_POPUP_ID, popupId).apply();
    }

    /** The login e-mail kept by the login screen's "save id" box. */
    public static String getSavedId(Context context) {
        return prefs(context).getString(KEY_SAVED_ID, "");
    }

    public static void setSavedId(Context context, String id) {
        prefs(context).edit().putString(KEY_SAVED_ID, id).apply();
    }

    public static boolean isGuideShown(Context context) {
        // Defaults to false, so the guide counts as not shown until setGuideShown(true) is called;
        // clear leaves this flag as it is.
        return prefs(context).getBoolean(KEY_GUIDE_SHOWN, false);
    }

    public static void setGuideShown(Context context, boolean shown) {
        prefs(context).edit().putBoolean(KEY_GUIDE_SHOWN, shown).apply();
    }

    /** The installed app's version name, "" if the package manager does not know it. */
    public static String getVersionName(Context context) {
        try {
            // Looks up the running package's own info with no flags; nothing is read from or
            // written to the preferences file.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Signs out: drops the session and the user's values; device settings (push token, saved id) stay. */
    public static void clear(Context context) {
        // The push token and saved id survive, and so do the auto-login switch, the hidden popup
        // id and the guide flag. isAutoLogin still turns false because the token is gone. All five
        // removals go through one editor, so they are applied together.
        prefs(context).edit()
                .remove(KEY_TOKEN)
                .remove(KEY_USER_ID)
                .remove(KEY_USER_CODE)
                .remove(KEY_NICKNAME)
                .remove(KEY_BIRTH)
                .apply();
    }
}
