package app.json;

import java.lang.reflect.Type;

/**
 * Builds a TaskExecutor tree from an object, with or without a declared type.
 */
public interface TreeSerializer {
   TaskExecutor serialize(Object src);

   TaskExecutor serialize(Object src, Type typeOfSrc);
}
