package app.json;

/**
 * Builds a Gson TypeAdapter for the requested type token.
 */
public interface TypeAdapterFactory {
   <T> com.sendbird.android.shadow.com.google.gson.TypeAdapter<T> create(com.sendbird.android.shadow.com.google.gson.Gson gson, app.reflect.TypeToken<T> type);
}
