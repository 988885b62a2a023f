/*
 * Static helpers for handling deeplink intents and for SDK utility tasks. A link counts as a
 * tracking deeplink if it carries an abx_tid or abx_tracker_id query parameter, or if it starts
 * with an https host built from the stored app key. hasDeeplink and markDeeplinkHandled both read
 * that app key from the given DataRegistry and apply the same test, so they agree on what counts.
 * markDeeplinkHandled strips the parameters back out of the intent, and parseQueryParams turns a
 * link into a property map. The remaining methods are independent: digests, a date formatter, JSON
 * lookup, a network check and a manifest flag.
 */
package abx.util3;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import abx.storage.StorageKey;
import io.selvedex.sdk.component.AbxLog;
import io.selvedex.sdk.registry.DataRegistry;
import io.selvedex.sdk.utils.CommonUtils;

import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeeplinkUtils {

    /**
     * Percent-decodes the intent data's string form and parses it again, so escaped characters in
     * the link become literal before any query lookup. Returns null when the activity, its intent
     * or its data is missing.
     */
    public static Uri getDeeplinkUri(Activity activity) {
        if(activity != null && activity.getIntent() != null && activity.getIntent().getData() != null) {
            return Uri.parse(Uri.decode(activity.getIntent().getData().toString()));
        }
        return null;
    }

    /**
     * Maps null to JSONObject.NULL so the key can be stored in a JSONObject as an explicit null
     * instead of being dropped. Any other object passes through unchanged.
     */
    public static Object toNullableString(Object o) {
        return o == null ? JSONObject.NULL : o;
    }

    /**
     * Computes HMAC-SHA256 of data under key, both taken as platform-default bytes, and returns
     * lowercase hex: 32 bytes become 64 characters. If the algorithm or key is rejected, the stack
     * trace is printed and the empty string is returned.
     */
    public static String sign(String key, String data) {
        String result = "";
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(), "HmacSHA256"));
            byte[] byteArrayData = mac.doFinal(data.getBytes());
            StringBuffer hexString = new StringBuffer();
            for (int i=0;i<byteArrayData.length;i++) {
                int v = byteArrayData[i];
                // Bytes are signed, so adding 256 turns -1 into 255. The leading "0" for values
                // under 16 keeps every byte two digits wide, so 10 becomes "0a".
                if(v < 0) {
                    v += 256;
                }
                if(v < 16) {
                    hexString.append("0");
                }
                hexString.append(Integer.toString(v, 16));
            }
            result = hexString.toString();
        } catch (NoSuchAlgorithmException | InvalidKeyException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Builds a new formatter on every call because SimpleDateFormat holds mutable state. Fixing
     * the zone to GMT+0 makes the output independent of the device's zone.
     */
    public static SimpleDateFormat dateFormat(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.KOREA);
        format.setTimeZone(TimeZone.getTimeZone("GMT+0"));

        return format;
    }

    // Removes the selvedex tracking parameters from the activity's intent data.
    public static void markDeeplinkHandled(Activity activity, DataRegistry dataRegistry){
        if(activity != null && activity.getIntent() != null && activity.getIntent().getData() != null) {
            Uri uri = Uri.parse( Uri.decode(activity.getIntent().getData().toString()));

            // After decoding, a '#' would start a fragment and hide any later parameters from
            // getQueryParameter. Replacing it with "%32" keeps the text after it inside the query.
            if(uri.toString().indexOf("#") != -1){
                uri = Uri.parse( uri.toString().replaceAll("\\#", "%32"));
            }

            // dStr is the decoded intent string that actually gets edited. The parsed uri only
            // supplies parameter values and the query length.
            String dStr = Uri.decode(activity.getIntent().getDataString());

            if(uri!= null && uri.isHierarchical()){
                String queryParam;
                String replaceStr;

                if(uri.getQueryParameter("abx_tid") != null) {
                    queryParam = "abx_tid=" + uri.getQueryParameter("abx_tid");
                    if(uri.getQuery().length() == queryParam.length()){
                        replaceStr = "\\?" + Pattern.quote(queryParam);
                    }else if((dStr != null) && (dStr.length() - queryParam.length() == dStr.indexOf(queryParam))) {
                        replaceStr = "&" + Pattern.quote(queryParam);
                    }else{
                        replaceStr = Pattern.quote(queryParam) + "&";
                    }

                    if(!CommonUtils.isNullOrEmpty(dStr)) dStr = dStr.replaceFirst(replaceStr, "");
                } else {
                    AbxLog.d( "abx_tid doesn't exist", true);
                }

                if(uri.getQueryParameter("abx_tracker_id") != null) {
                    queryParam = "abx_tracker_id=" + uri.getQueryParameter("abx_tracker_id");
                    // This check uses the original query and also dStr, which may already have
                    // abx_tid removed.
                    if(uri.getQuery().length() == queryParam.length()
                            || (dStr != null && dStr.endsWith("?" + queryParam))){
                        replaceStr = "\\?" + Pattern.quote(queryParam);
                    }else if((dStr != null) && ((dStr.length() - queryParam.length() == dStr.indexOf(queryParam)))) {
                        replaceStr = "&" + Pattern.quote(queryParam);
                    }else{
                        replaceStr = Pattern.quote(queryParam) + "&";
                    }

                    if(!CommonUtils.isNullOrEmpty(dStr)) dStr = dStr.replaceFirst(replaceStr, "");
                } else {
                    AbxLog.d( "abx_tracker_id doesn't exist", true);
                }

                // Because && short-circuits, appKey is lower-cased below only when neither
                // tracking parameter is present.
                String appKey = dataRegistry.getString(StorageKey.STRING_APPKEY, null);

                // The intent data is replaced only when a parameter or an app-key host matched;
                // otherwise an error is logged and the intent is left as it was. The replacement
                // comes from the decoded string, so the new data stays percent-decoded.
                if(uri.getQueryParameter("abx_tid") == null && uri.getQueryParameter("abx_tracker_id") == null
                        && !uri.toString().toLowerCase().startsWith("https://" + appKey.toLowerCase() + ".adtouch.selvedex.io")
                        && !uri.toString().toLowerCase().startsWith("https://" + appKey.toLowerCase() + ".adtouch-qa.selvedex.io")) {
                    AbxLog.e("Check Selvedex Parameters :: There is no Deeplink information in Activity!", true);
                }else{
                    Uri stripUri = Uri.parse(dStr);
                    activity.getIntent().setData(stripUri);
                }
            }
        }
    }

    /**
     * From API 23 on, it checks the active network's capabilities and counts only Wi-Fi or
     * cellular transport, so an Ethernet-only link reports false. Older levels use NetworkInfo's
     * connected state instead. The method is synchronized on the class.
     */
    public static synchronized boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            NetworkCapabilities capabilities = null;
            Network network = cm.getActiveNetwork();
            if(network != null){
                capabilities = cm.getNetworkCapabilities(network);
            }
            if(capabilities != null){
                return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
            }else{
                return false;
            }
        } else {
            NetworkInfo info = cm.getActiveNetworkInfo();
            return (info != null && info.isConnected());
        }
    }

    /**
     * Produces an MD5 digest as lowercase hex. Adding 0x100 and dropping the first character pads
     * each byte: 0x0a becomes "10a", then "0a". Returns null if MD5 is unavailable.
     */
    public static String md5Hex(String message) {
        String digest = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(message.getBytes());

            byte[] hash = md.digest();

            // converting byte array to Hexadecimal String
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < hash.length; i++) {
                sb.append(Integer.toString((hash[i] & 0xff) + 0x100, 16).substring(1));
            }

            digest = sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return digest;
    }

    /**
     * Returns the value via String.valueOf, so numbers and nested objects come back as their text.
     * Returns null for an empty key, or when the entry is missing or JSON null. Unparseable JSON
     * yields a text starting "JsonException error : " rather than an exception.
     */
    public static String parse(String json, String key) {
        String value;
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (CommonUtils.isNullOrEmpty(key)) {
                value = null;
            } else if (jsonObject.isNull(key)) {
                value = null;
            } else {
                value = String.valueOf(jsonObject.get(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            value = "JsonException error : " + e.getMessage();
        }
        return value;
    }

    /**
     * Tests the raw intent data without decoding it. The host comparison ignores case and accepts
     * either of the two host variants. Opaque URIs such as "mailto:x" return false.
     */
    public static boolean hasDeeplink(Activity activity, DataRegistry dataRegistry){
        boolean deepLink = false;

        if(activity != null && activity.getIntent() != null && activity.getIntent().getData() != null) {
            Uri uri = activity.getIntent().getData();

            if(uri!= null && uri.isHierarchical()) {
                String appKey = dataRegistry.getString(StorageKey.STRING_APPKEY, null);
                deepLink = uri.getQueryParameter("abx_tid") != null ||
                        uri.getQueryParameter("abx_tracker_id") != null ||
                        uri.toString().toLowerCase().startsWith("https://" + appKey.toLowerCase() + ".adtouch.selvedex.io") ||
                        uri.toString().toLowerCase().startsWith("https://" + appKey.toLowerCase() + ".adtouch-qa.selvedex.io");
            }
        }

        return deepLink;
    }

    private static final String IO_SELVEDEX_ADKEY = "19327da43293b1dce56da3a83829ccaf434bb68ef83ab61a2dca61d3bb15f2be";
    /**
     * Reads a boolean manifest meta-data entry under the constant key. A missing entry gives false
     * through Bundle.getBoolean, and any lookup failure also yields false.
     */
    public static boolean isDevMode(Context anyContext) {
        try {
            ApplicationInfo ai = anyContext.getPackageManager().getApplicationInfo(anyContext.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = ai.metaData;
            if (bundle != null) {
                return bundle.getBoolean(IO_SELVEDEX_ADKEY);
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * Gives the same hex digest as md5Hex, built with %02X and then lower-cased. If MD5 is
     * unavailable, it logs a warning and returns the input message unchanged rather than null.
     */
    public static String hash(String message) {
        String digest;
        try {
            MessageDigest  md = MessageDigest.getInstance("MD5");
            md.update(message.getBytes());

            byte[] hash = md.digest();

            // converting byte array to Hexadecimal String
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < hash.length ; i++) {
                sb.append(String.format("%02X", 0xFF & hash[i]));
            }

            digest = sb.toString().toLowerCase();

        } catch (NoSuchAlgorithmException e) {
            digest = message;
            AbxLog.w("md5 error: " + e.getMessage(), true);
        }
        return digest;
    }

    public static Map<String, Object> parseQueryParams(String deeplinkString){
        Uri uri = Uri.parse( Uri.decode(deeplinkString));

        if((uri != null) && (uri.isHierarchical()) && (uri.toString().contains("?")) ) {
            Uri strippedUri;

            if (uri.toString().contains("#")) {
                strippedUri = Uri.parse( uri.toString().replaceAll("\\#", "%32"));
            } else {
                strippedUri = uri;
            }

            Map<String, Object> action_properties = new HashMap<>();

            action_properties.put("abx:deeplink_payload", strippedUri.toString());

            String abxTid = strippedUri.getQueryParameter("abx_tid");
            String abxTrackerId = strippedUri.getQueryParameter("abx_tracker_id");

            if (!CommonUtils.isNullOrEmpty(abxTid)) {
                action_properties.put("abx:deeplink_adkey", abxTid);
            }

            if (!CommonUtils.isNullOrEmpty(abxTrackerId)) {
                action_properties.put("abx_tracker_id", abxTrackerId);
            }

            return action_properties;

        } else {
            AbxLog.e("ERROR :: Uri is null or parameter doesn't exist in ...", true);
        }

        // Any other input logs an error and returns an empty mutable map rather than null.
        return new HashMap<>();
    }
}
