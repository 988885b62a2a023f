package abx.util;

/**
 * Supplies a T on each get call; nothing here says each result is a new instance.
 */
public interface Provider<T> {
  /**
   * Returns an instance of {@code T}.
   */
  T get();
}
