/*
 * Turns a token string into its claims with no network call. parse takes the middle segment,
 * base64url-decodes it and converts the JSON tree into plain Java maps, lists and values. Any
 * failure gives an empty claims map instead of an exception.
 */
package abx.auth;

import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A Firebase ID token and the claims in its payload (a JWT: header.payload.signature, the payload
 * base64url-encoded JSON).
 */
public class IdTokenResult {
  @Nullable private final String token;
  private final Map<String, Object> claims;

  public IdTokenResult(@Nullable String token, @NonNull Map<String, Object> claims) {
    this.token = token;
    // The map is stored as given, not copied; from parse it is either a fresh HashMap or the
    // immutable empty map, so writing to getClaims can throw.
    this.claims = claims;
  }

  /** Reads the claims of a JWT; a token that is empty or not a JWT gives no claims. */
  @NonNull
  public static IdTokenResult parse(@Nullable String token) {
    if (token == null || token.isEmpty()) {
      return new IdTokenResult(token, Collections.<String, Object>emptyMap());
    }
    // The -1 limit keeps empty trailing segments, so "a.b." gives three parts; "abc" gives one
    // part and falls to the empty result below.
    String[] parts = token.split("\\.", -1);
    if (parts.length < 2) {
      return new IdTokenResult(token, Collections.<String, Object>emptyMap());
    }
    try {
      byte[] payload = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
      return new IdTokenResult(token, toMap(new JSONObject(new String(payload, StandardCharsets.UTF_8))));
    } catch (IllegalArgumentException | JSONException e) {
      return new IdTokenResult(token, Collections.<String, Object>emptyMap());
    }
  }

  private static Map<String, Object> toMap(JSONObject json) throws JSONException {
    Map<String, Object> map = new HashMap<>();
    for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
      String key = keys.next();
      map.put(key, toValue(json.get(key)));
    }
    return map;
  }

  private static Object toValue(Object value) throws JSONException {
    if (value instanceof JSONObject) {
      return toMap((JSONObject) value);
    }
    if (value instanceof JSONArray) {
      JSONArray array = (JSONArray) value;
      List<Object> list = new ArrayList<>(array.length());
      for (int i = 0; i < array.length(); i++) {
        list.add(toValue(array.get(i)));
      }
      return list;
    }
    // JSON null becomes Java null, so through get a key present with null reads the same as an
    // absent key.
    return value == JSONObject.NULL ? null : value;
  }

  @Nullable
  public String getToken() {
    return token;
  }

  @NonNull
  public Map<String, Object> getClaims() {
    return claims;
  }

  /** The provider the user signed in with: the "sign_in_provider" of the "firebase" claim. */
  @Nullable
  public String getSignInProvider() {
    Object firebase = claims.get("firebase");
    // Gives null when the "firebase" claim is missing or is not an object.
    return firebase instanceof Map ? (String) ((Map<?, ?>) firebase).get("sign_in_provider") : null;
  }
}
