/*
 * Drives ExpandableHelper through a small View that forwards isExpanded and setExpanded to it, so
 * the helper is seen the way a widget would expose it. One test puts that view in a
 * CoordinatorLayout beside a second view whose CountingBehavior depends on it, measures the layout
 * so the dependency is set up, and counts change notices across two setExpanded calls. The other
 * saves the helper's state to a Bundle and restores it into fresh views, one of them given an
 * empty Bundle to show the defaults.
 */
package app.expandable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The expandable widget helper: its state, its saved state, and the parent layout told of changes. */
@RunWith(RobolectricTestRunner.class)
public class ExpandableHelperTest {

    static final class ExpandableView extends View implements Expandable {
        /**
         * The helper is built with the view itself, so it can reach that view's parent when the
         * state changes; tests also use it directly for the id hint and the saved state.
         */
        final ExpandableHelper helper = new ExpandableHelper(this);

        ExpandableView(Context context) {
            super(context);
        }

        @Override
        public boolean isExpanded() {
            return helper.isExpanded();
        }

        @Override
        public boolean setExpanded(boolean expanded) {
            return helper.setExpanded(expanded);
        }
    }

    /** Counts how often the layout says the view it depends on has changed. */
    static final class CountingBehavior extends CoordinatorLayout.Behavior<View> {
        /**
         * Raised by one in onDependentViewChanged; the test reads it before and after each
         * setExpanded call.
         */
        int changes;

        @Override
        public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
            // Only an ExpandableView is a dependency, so the dependent view hears about its
            // expandable sibling and nothing else.
            return dependency instanceof ExpandableView;
        }

        @Override
        public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
            changes++;
            // Returning false reports that the child's own position and size did not change; the
            // count is all this behavior keeps.
            return false;
        }
    }

    @Test
    public void expandingTellsTheDependentViewsOnce() {
        Context context = RuntimeEnvironment.getApplication();
        CoordinatorLayout layout = new CoordinatorLayout(context);
        ExpandableView expandable = new ExpandableView(context);
        View dependent = new View(context);
        CountingBehavior behavior = new CountingBehavior();
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(10, 10);
        params.setBehavior(behavior);
        layout.addView(expandable, new CoordinatorLayout.LayoutParams(10, 10));
        layout.addView(dependent, params);
        // CoordinatorLayout builds its dependency graph while measuring, so the counter is linked
        // to the expandable view only after this call.
        layout.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        // The measure pass may already have reported changes, so later counts are compared with
        // this baseline rather than with 0.
        int before = behavior.changes;

        assertTrue(expandable.setExpanded(true));
        assertEquals(before + 1, behavior.changes);
        // Setting the same value again returns false and sends no notice, so the count stays at
        // baseline plus one.
        assertFalse("no change, no call", expandable.setExpanded(true));
        assertEquals(before + 1, behavior.changes);
        assertTrue(expandable.isExpanded());
    }

    @Test
    public void stateIsSavedAndRestored() {
        ExpandableView view = new ExpandableView(RuntimeEnvironment.getApplication());
        view.setExpanded(true);
        view.helper.setExpandedComponentIdHint(1234);
        Bundle saved = view.helper.onSaveInstanceState();

        ExpandableView restored = new ExpandableView(RuntimeEnvironment.getApplication());
        restored.helper.onRestoreInstanceState(saved);
        assertTrue(restored.isExpanded());
        assertEquals(1234, restored.helper.getExpandedComponentIdHint());

        ExpandableView empty = new ExpandableView(RuntimeEnvironment.getApplication());
        // A Bundle without the helper's keys gives the defaults: collapsed, with an id hint of 0.
        empty.helper.onRestoreInstanceState(new Bundle());
        assertFalse(empty.isExpanded());
        assertEquals(0, empty.helper.getExpandedComponentIdHint());
    }
}
