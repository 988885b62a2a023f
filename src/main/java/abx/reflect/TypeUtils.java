/*
 * Static reflection helpers that test whether a Type is a primitive class or a boxed wrapper
 * class, and convert between a primitive class and its wrapper. unwrapType and wrapType cover the
 * same nine pairs, void and Void included, and any other class passes through either of them
 * unchanged.
 */
package abx.reflect;

import java.lang.reflect.Type;

public final class TypeUtils {
    private TypeUtils() {
    }

    /**
     * Only a Class can be primitive, so a ParameterizedType, any other Type, or null gives false
     * without reaching the cast.
     */
    public static boolean isPrimitiveType(Type paramType) {
        return ((paramType instanceof Class) && ((Class) paramType).isPrimitive());
    }

    /**
     * Compares by identity against the nine wrapper classes, Void included; the negated chain of
     * != tests is true exactly when one of them matches, so primitive classes such as int.class
     * give false.
     */
    public static boolean isWrapperType(Type paramType) {
        return !(paramType != Integer.class && paramType != Float.class && paramType != Byte.class && paramType != Double.class && paramType != Long.class && paramType != Character.class && paramType != Boolean.class && paramType != Short.class && paramType != Void.class);
    }

    /**
     * Maps a wrapper class to its primitive TYPE, so Integer.class gives int.class. A class that
     * is not a wrapper, including one that is already primitive, comes back as given.
     */
    public static <T> Class<T> unwrapType(Class<T> paramClass) {
        Class<?> original = paramClass;
        if (paramClass == Integer.class) {
            return (Class) Integer.TYPE;
        }
        if (paramClass == Float.class) {
            return (Class) Float.TYPE;
        }
        if (paramClass == Byte.class) {
            return (Class) Byte.TYPE;
        }
        if (paramClass == Double.class) {
            return (Class) Double.TYPE;
        }
        if (paramClass == Long.class) {
            return (Class) Long.TYPE;
        }
        if (paramClass == Character.class) {
            return (Class) Character.TYPE;
        }
        if (paramClass == Boolean.class) {
            return (Class) Boolean.TYPE;
        }
        if (paramClass == Short.class) {
            return (Class) Short.TYPE;
        }
        if (paramClass == Void.class) {
            return (Class) Void.TYPE;
        }
        return (Class<T>) original;
    }

    /**
     * Reverse of unwrapType: int.class gives Integer.class, and wrapper or reference classes come
     * back unchanged, so wrapType(unwrapType(c)) returns c for any wrapper.
     */
    public static <T> Class<T> wrapType(Class<T> paramClass) {
        Class<?> original = paramClass;
        if (paramClass == Integer.TYPE) {
            return (Class<T>) Integer.class;
        }
        if (paramClass == Float.TYPE) {
            return (Class<T>) Float.class;
        }
        if (paramClass == Byte.TYPE) {
            return (Class<T>) Byte.class;
        }
        if (paramClass == Double.TYPE) {
            return (Class<T>) Double.class;
        }
        if (paramClass == Long.TYPE) {
            return (Class<T>) Long.class;
        }
        if (paramClass == Character.TYPE) {
            return (Class<T>) Character.class;
        }
        if (paramClass == Boolean.TYPE) {
            return (Class<T>) Boolean.class;
        }
        if (paramClass == Short.TYPE) {
            return (Class<T>) Short.class;
        }
        if (paramClass == Void.TYPE) {
            return (Class<T>) Void.class;
        }
        return (Class<T>) original;
    }
}
