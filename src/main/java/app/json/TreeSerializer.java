/*
 * Turns any object into a Gson JsonElement, with or without an explicit source type.
 */
package app.json;

import java.lang.reflect.Type;

public interface TreeSerializer {
   com.google.gson.JsonElement serialize(Object src);

   com.google.gson.JsonElement serialize(Object src, Type typeOfSrc);
}
