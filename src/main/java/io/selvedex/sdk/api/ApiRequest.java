/*
 * Builds and runs one signed HTTP call over HttpURLConnection and keeps its status and body for
 * the caller. withRequest fills in the URL, JSON body and method from an endpoint payload and the
 * stored app key. execute then runs a GET or POST and returns the text read from the success or
 * error stream. For a POST, authTime derives the abx-auth-time header and a rotated signing key
 * from the stored secret key, and sign uses that key, so the two headers must be built in that
 * order. Callers read responseCode through the status checks after execute.
 */
package io.selvedex.sdk.api;

import abx.payload.EndpointPayload;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import abx.storage.StorageKey;
import abx.util3.DeeplinkUtils;
import abx.util3.Base64Codec;
import io.selvedex.sdk.registry.DataRegistry;

import android.content.Context;
import android.os.Build;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.net.ssl.SSLContext;

import org.json.JSONException;
import org.json.JSONObject;

public final class ApiRequest {

    private StringBuilder response;
    private DataRegistry registry;

    private Context context;

    public int responseCode;

    public int method;
    public String url;
    private JSONObject body;

    private String signKey;

    public ApiRequest(DataRegistry registry, Context context) {
        this.registry = registry;
        this.context = context;
    }

    /**
     * Returns the request time as yyyy-MM-dd'T'HH:mm:ss.SSS'Z' and also sets signKey. The time
     * comes from common.request_datetime when that value is a string that parses. Otherwise,
     * including after any JSON or parse error, the current time is used.
     */
    private String authTime(JSONObject payload) {

        String dateDummy = "yyyy" + "-MM-dd" + "'" + "T" + "'" + "HH:mm:ss" + "." + "SSS" + "'" + "Z" + "'";

        SimpleDateFormat sdfSource = DeeplinkUtils.dateFormat(dateDummy);
        Date date = null;

        try {
            if (payload.has("common")) {
                JSONObject common = payload.getJSONObject("common");
                if (common.has("request_datetime")) {
                    Object obj = common.get("request_datetime");
                    if (obj instanceof String)
                        date = sdfSource.parse((String) obj);
                }
            }

        } catch (JSONException | ParseException e) {
            e.printStackTrace();
        }
        if (date == null)
            date = new Date();

        DateFormat hourString = DeeplinkUtils.dateFormat("HH");
        String secretKey = registry.getString(StorageKey.STRING_SECRETKEY, "");

        // Only the hour of that date picks the offset, which falls in 0..31. Example: hour 13
        // gives (13 * 174 + 105599) % 32 = 107861 % 32 = 21, and hour 0 gives 105599 % 32 = 31.
        int index = (Integer.parseInt(hourString.format(date)) * 174 + 105599) % 32;

        char[] salt = "SALT_PLACEHOLDER".toCharArray();

        // The salt is used as written (no other is in the code); the offset wraps for a short key.
        String h = secretKey + String.valueOf(salt);
        // Example: an index of 21 with a 40-character h stays 21, and signKey becomes h's
        // characters 21..39 followed by 0..20.
        index %= h.length();

        // Rotate the signing key by an hour-dependent offset
        signKey = h.substring(index) + h.substring(0, index);
        // The header carries the same date whose hour chose the rotation.
        return sdfSource.format(date);
    }

    /**
     * Joins the body line by line into response, dropping line breaks, and reads the error stream
     * for codes outside 200..299. An IOException is only printed, which leaves response and
     * responseCode unchanged from before the failing step.
     */
    private void doGet(String url) {
        HttpURLConnection conn = null;
        try {
            conn = openConnection2(url);
            conn.setRequestMethod("GET");
            conn.setInstanceFollowRedirects(false);
            response = new StringBuilder();
            responseCode = conn.getResponseCode();

            InputStream inputStream;
            if (200 <= responseCode && responseCode <= 299) {
                inputStream = conn.getInputStream();
            } else {
                inputStream = conn.getErrorStream();
            }

            BufferedReader in = new BufferedReader(new InputStreamReader(inputStream));

            String line;
            while ((line = in.readLine()) != null) {
                response.append(line);
            }
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * Sends the body and reads the reply the same way doGet does. This method also catches
     * RuntimeException, so no failure here escapes execute.
     */
    private void doPost(JSONObject body, String url) {
        HttpURLConnection conn = null;
        try {
            conn = openConnection2(url);
            conn.setRequestMethod("POST");

            String userAgent = String.format(
                    "IGAWorks/%s (Android %s; U; %s Build/%s)",
                    "2.0.0.8",
                    registry.getString(StorageKey.STRING_OS, null),
                    registry.getString(StorageKey.STRING_MODEL, null),
                    registry.getString(StorageKey.STRING_BUILD_ID, null));

            conn.setRequestProperty("User-Agent", userAgent);


            // Only URLs containing opengdpr_requests send plain JSON. Every other POST is labeled
            // octet-stream and carries the Base64 form of the body, and the same test below picks
            // what is written.
            if (url.contains("opengdpr_requests")) {
                conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            } else {
                conn.setRequestProperty("Content-Type", "application/octet-stream; charset=utf-8");
            }

            conn.setInstanceFollowRedirects(false);

            // authTime must run before sign because it sets signKey. Reversing these two lines
            // would sign with a null key or the previous request's key.
            conn.setRequestProperty("abx-auth-time", authTime(body));
            conn.setRequestProperty("abx-auth-cs", sign(body));

            conn.setDoInput(true);

            conn.setDoOutput(true);

            conn.setRequestProperty("Accept-Charset", "UTF-8");

            OutputStream os = conn.getOutputStream();
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));

            if (url.contains("opengdpr_requests")) {
                writer.write(body.toString());
            } else {
                writer.write(Base64Codec.encode(body.toString()));
            }

            // Closing the writer completes the upload before getResponseCode waits for the reply.
            writer.flush();
            writer.close();

            response = new StringBuilder();
            responseCode = conn.getResponseCode();

            InputStream inputStream;
            if (200 <= responseCode && responseCode <= 299) {
                inputStream = conn.getInputStream();
            } else {
                inputStream = conn.getErrorStream();
            }

            BufferedReader in = new BufferedReader(new InputStreamReader(inputStream));

            String line;
            while ((line = in.readLine()) != null) {
                response.append(line);
            }
            in.close();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * The signature input is the MD5 of the Base64-encoded body even for opengdpr requests, whose
     * body goes out as plain JSON. DeeplinkUtils.sign combines it with the key prepared by
     * authTime.
     */
    private String sign(JSONObject body) {
        String signString = DeeplinkUtils.sign(signKey, md5(Base64Codec.encode(body.toString())));
        return signString;
    }

    /**
     * Sets a 60 000 ms read timeout and connect timeout. For https URLs it calls enableTls12
     * before returning, so the provider is prepared before the first connect.
     */
    private HttpURLConnection openConnection2(String urlString) throws IOException {
        URL url = new URL(urlString);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setReadTimeout(60 * 1000);
        conn.setConnectTimeout(60 * 1000);

        if (urlString.startsWith("https")) {
            enableTls12();
        }

        return conn;
    }

    /**
     * Returns 32 uppercase hex characters, two per digest byte, masked to 0..255 for %02X. The
     * bytes come from the platform default charset. If MD5 is unavailable, the input string is
     * returned unchanged.
     */
    private static String md5(String s) {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
            digest.update(s.getBytes());
            byte[] messageDigest = digest.digest();

            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < messageDigest.length; i++)
                hexString.append(String.format("%02X", messageDigest[i] & 0xFF));
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return s;
    }

    /**
     * Acts only below API level 21 (Lollipop). There it asks Google Play services to install or
     * update the security provider, and its errors are printed without stopping the request.
     */
    private void enableTls12() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            try {
                SSLContext.getInstance("TLSv1.2");
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }

            try {
                com.google.android.gms.security.ProviderInstaller.installIfNeeded(context.getApplicationContext());
            } catch (GooglePlayServicesRepairableException e) {
                e.printStackTrace();
            } catch (GooglePlayServicesNotAvailableException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The endpoint string is a format whose %s receives the stored app key, or null if none is
     * stored. method is always set to POST here, so execute takes the GET path only if method is
     * changed afterwards. Returns this so the call can be chained.
     */
    public final ApiRequest withRequest(EndpointPayload endpoint) throws JSONException {
        String appKey = registry.getString(StorageKey.STRING_APPKEY, null);
        body = endpoint.toJson();
        url = String.format(endpoint.getEndpoint(), appKey);
        method = HttpMethod.POST;
        return this;
    }

    /**
     * method defaults to 0, which runs as a POST because only GET is tested.
     */
    public final String execute() {
        if (method == HttpMethod.GET)
            doGet(url);
        else
            doPost(body, url);

        // Returns null when this object has never read a body, for example when its first
        // connection throws. In that case responseCode also stays 0, so isSuccess, isServerError
        // and isBadRequest all return false.
        return response != null ? response.toString() : null;
    }

    /**
     * Uses the same 200..299 range that doGet and doPost use to choose the input stream over the
     * error stream.
     */
    public final boolean isSuccess() {
        return 200 <= responseCode && responseCode < 300;
    }

    public final boolean isServerError() {
        // Matches 404 and 500–599, the codes send retries.
        // A 400 is a bad request, not a server error.
        return responseCode == 404 || responseCode >= 500 && responseCode < 600;
    }

    public final boolean isBadRequest() {
        return responseCode == 400;
    }

    /**
     * Plain int constants that are compared with the public method field.
     */
    public static final class HttpMethod {
        public static final int POST = 1;
        public static final int GET = 2;

        private static final int[] VALUES = {POST, GET};

        @SuppressWarnings({"unused", "RedundantSuppression"})
        protected HttpMethod() {
            // Do nothing.
        }
    }
}
