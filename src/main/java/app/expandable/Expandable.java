package app.expandable;

/**
 * An object that can be expanded or collapsed.
 */
public interface Expandable {
  /**
   * Return whether this view is expanded.
   */
  boolean isExpanded();

  /**
   * Sets whether this view should be expanded or not.
   *
   * @param expanded Pass {@code true} to expand the view and {@code false} to collapse it.
   */
  boolean setExpanded(boolean expanded);
}
