package abx.util;

import com.google.gson.internal.$Gson$Types;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Two-way lookup between the nine primitive classes, void included, and their wrapper classes.
 */
public final class PrimitiveWrappers {

  /** Maps primitive {@code Class}es to their corresponding wrapper {@code Class}. */
  private static final Map<Class<?>, Class<?>> PRIMITIVE_TO_WRAPPER;

  /** Maps wrapper {@code Class}es to their corresponding primitive types. */
  private static final Map<Class<?>, Class<?>> WRAPPER_TO_PRIMITIVE;

  static {
    // With capacity 16 and the default load factor of 0.75, a resize happens only past 12 entries,
    // so nine entries never resize.
    Map<Class<?>, Class<?>> primToWrap = new HashMap<Class<?>, Class<?>>(16);
    Map<Class<?>, Class<?>> wrapToPrim = new HashMap<Class<?>, Class<?>>(16);

    add(primToWrap, wrapToPrim, boolean.class, Boolean.class);
    add(primToWrap, wrapToPrim, byte.class, Byte.class);
    add(primToWrap, wrapToPrim, char.class, Character.class);
    add(primToWrap, wrapToPrim, double.class, Double.class);
    add(primToWrap, wrapToPrim, float.class, Float.class);
    add(primToWrap, wrapToPrim, int.class, Integer.class);
    add(primToWrap, wrapToPrim, long.class, Long.class);
    add(primToWrap, wrapToPrim, short.class, Short.class);
    add(primToWrap, wrapToPrim, void.class, Void.class);

    // These are read-only views, and the backing maps never leave this block, so nothing changes
    // them afterwards.
    PRIMITIVE_TO_WRAPPER = Collections.unmodifiableMap(primToWrap);
    WRAPPER_TO_PRIMITIVE = Collections.unmodifiableMap(wrapToPrim);
  }

  private PrimitiveWrappers() {
    // Throws, so even a reflective call cannot create an instance.
    throw new UnsupportedOperationException();
  }


  /**
   * Stores each pair both ways, so the two maps stay exact inverses.
   */
  private static void add(Map<Class<?>, Class<?>> forward, Map<Class<?>, Class<?>> backward,
      Class<?> key, Class<?> value) {
    forward.put(key, value);
    backward.put(value, key);
  }

  /**
   * Returns true if {@code type} is a primitive type.
   */
  public static boolean isPrimitive(Type type) {
    // Looks the type up as given, without canonicalizing it first.
    return PRIMITIVE_TO_WRAPPER.containsKey(type);
  }

  /** Returns true if {@code type} is one of the nine primitive-wrapper types, such as {@link Integer}. */
  public static boolean isWrapper(Type type) {
    return WRAPPER_TO_PRIMITIVE.containsKey($Gson$Types.canonicalize(type));
  }

  /**
   * Returns the corresponding wrapper type of {@code type} if it is a primitive type; otherwise
   * returns {@code type} itself. Idempotent.
   * <pre>
   *     primitiveToWrapper(int.class) == Integer.class
   *     primitiveToWrapper(Integer.class) == Integer.class
   *     primitiveToWrapper(String.class) == String.class
   * </pre>
   */
  static public <T> Class<T> wrap(Class<T> type) {
    // The cast holds because each primitive is paired with its own wrapper; a type with no entry
    // comes back unchanged.
    Class<T> wrapped = (Class<T>) PRIMITIVE_TO_WRAPPER.get($Gson$Types.canonicalize(type));
    return (wrapped == null) ? type : wrapped;
  }

  /**
   * Returns the corresponding primitive type of {@code type} if it is a wrapper type; otherwise
   * returns {@code type} itself. Idempotent.
   * <pre>
   *     wrapperToPrimitive(Integer.class) == int.class
   *     wrapperToPrimitive(int.class) == int.class
   *     wrapperToPrimitive(String.class) == String.class
   * </pre>
   */
  static public <T> Class<T> unwrap(Class<T> type) {
    // A primitive or an unrelated class has no entry here and is returned unchanged.
    Class<T> unwrapped = (Class<T>) WRAPPER_TO_PRIMITIVE.get($Gson$Types.canonicalize(type));
    return (unwrapped == null) ? type : unwrapped;
  }

}
