/*
 * Converts a value of type T into a JsonElement, receiving a TreeSerializer context.
 */
package app.json;

import java.lang.reflect.Type;

public interface TypedSerializer<T> {
   com.google.gson.JsonElement serialize(T src, Type typeOfSrc, TreeSerializer context);
}
