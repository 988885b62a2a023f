/*
 * Keeps an expanded flag and an id hint for a view that implements Expandable. Both values are
 * saved to and restored from a Bundle, and a CoordinatorLayout parent is told when the flag
 * changes so its dependent views can respond.
 */
package app.expandable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class ExpandableHelper {
  @NonNull
  private final View view;
  private boolean expanded = false;
  @IdRes
  private int expandedComponentIdHint = 0;

  public ExpandableHelper(Expandable expandable) {
    // The cast requires the Expandable to be a View; any other implementation throws
    // ClassCastException here.
    view = (View) expandable;
  }

  private void notifyParentLayout() {
    ViewParent parent = view.getParent();
    // A parent of any other type, or no parent, gets no notification.
    if (parent instanceof CoordinatorLayout) {
      CoordinatorLayout parentLayout = ((CoordinatorLayout) parent);
      parentLayout.dispatchDependentViewsChanged(view);
    }
  }

  @IdRes
  public int getExpandedComponentIdHint() {
    return expandedComponentIdHint;
  }

  public boolean isExpanded() {
    return expanded;
  }

  public void onRestoreInstanceState(@NonNull Bundle bundle) {
    expanded = bundle.getBoolean("expanded", false);
    expandedComponentIdHint = bundle.getInt("expandedComponentIdHint", 0);
    // Only a restored expanded state notifies the parent; restoring a collapsed state stays silent
    // even if the flag was true before.
    if (expanded) {
      notifyParentLayout();
    }
  }

  @NonNull
  public Bundle onSaveInstanceState() {
    Bundle state = new Bundle();
    state.putBoolean("expanded", expanded);
    state.putInt("expandedComponentIdHint", expandedComponentIdHint);
    return state;
  }

  public boolean setExpanded(boolean expanded) {
    // Returns true only on a real change, so a repeated call with the same value neither notifies
    // nor reports a change.
    if (this.expanded != expanded) {
      this.expanded = expanded;
      notifyParentLayout();
      return true;
    }
    return false;
  }

  public void setExpandedComponentIdHint(@IdRes int expandedComponentIdHint) {
    this.expandedComponentIdHint = expandedComponentIdHint;
  }
}
