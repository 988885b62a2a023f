package app.expandable;

import androidx.annotation.IdRes;

/**
 * An expandable object that also has some "hint" about what is expanded.
 */
public interface ExpandableWithHint extends Expandable {
  /**
   * Get the id hint for the expanded component of this expandable.
   *
   * @return the id of the expanded component, or 0 if no id is set.
   */
  @IdRes
  int getExpandedComponentIdHint();

  /**
   * Set the id hint for the expanded component of this expandable.
   *
   * @param expandedComponentId the id of the expanded component, or 0 to clear the hint.
   */
  void setExpandedComponentIdHint(@IdRes int expandedComponentId);
}
