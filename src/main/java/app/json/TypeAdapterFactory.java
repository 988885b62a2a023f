/*
 * Supplies a Gson TypeAdapter for a requested type token, given the Gson instance.
 */
package app.json;

public interface TypeAdapterFactory {
   <T> com.google.gson.TypeAdapter<T> create(com.google.gson.Gson gson, com.google.gson.reflect.TypeToken<T> type);
}
