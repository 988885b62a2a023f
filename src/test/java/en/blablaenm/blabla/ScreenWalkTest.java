/*
 * Walks the app from a fresh launcher start through login, every tab, a recommended friend's card,
 * the fan board, search, a show player and a record player, and moves between screens only by
 * simulated finger touches. tap first calls reach, then sends a down and an up event to the window
 * root at the view's middle. reach scrolls the view into sight and asserts it is shown, has a
 * size, has its middle inside the root, and that hit-testing with touched lands on it. holds walks
 * parent chains and middle gives window coordinates; after each step that changes screens,
 * host.settle or AppHost.follow runs before the next lookup.
 */
package en.blablaenm.blabla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import blabla.server.Seed;

import java.util.ArrayList;

import en.blablaenm.blabla.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app on a phone of 360 by 740 dp, followed from its start by touch: each control on the way is
 * tapped where a finger would tap it, so one that is 0 px, off the screen or under another view fails.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class ScreenWalkTest {

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = AppHost.start();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void fromTheStartEachScreenIsReachedByTouch() throws Exception {
        MainActivity main = host.startFromLauncher();
        // From the signed-out start, this tap on the tabs layout opens the next activity, which
        // follow returns and the test fills in as the login screen.
        tap(main.findViewById(R.id.layout_tabs));
        Activity login = AppHost.follow(main);
        ((EditText) reach(login.findViewById(R.id.et_email))).setText("lee@blabla.test");
        ((EditText) reach(login.findViewById(R.id.et_pwd))).setText(Seed.PASSWORD);
        // The sign-up button is only checked for reach and never tapped, so the walk stays on the
        // login path.
        reach(login.findViewById(R.id.email_signup_button));
        tap(login.findViewById(R.id.btn_login));
        // Main's views are looked up only after the login activity is finishing.
        AppHost.waitFor("the log in", login::isFinishing);

        // each tab and the control on it that leads on
        int[][] tabs = {{R.id.layout_item, R.id.tv_more_show}, {R.id.layout_footer, R.id.tv_order},
                {R.id.layout_menu, R.id.tv_order}, {R.id.layout_drawer, R.id.empty_text}, {R.id.layout_tabs, R.id.fanboard_item}};
        // Each row pairs a tab with a control that is searched only inside layout_content, so a
        // view with the same id elsewhere in the window cannot pass for it; tv_order, for example,
        // is expected on two tabs.
        for (int[] tab : tabs) {
            tap(main.findViewById(tab[0]));
            // Settling lets the tap's follow-up work finish before the tab's content is searched.
            host.settle();
            reach(main.findViewById(R.id.layout_content).findViewById(tab[1]));
        }
        // a recommended friend's card: a dialog over the home tab, opaque so that its texts don't lie over the tab's
        tap(main.findViewById(R.id.layout_item));
        host.settle();
        RecyclerView friends = main.findViewById(R.id.rv_recommend_friend);
        // getChildAt(0) needs the recommended list to have laid out at least one row; its profile
        // image is what opens the card.
        tap(friends.getChildAt(0).findViewById(R.id.iv_profile));
        host.settle();
        // Of every dialog shown so far in the walk, picks the first one that holds a follow
        // button; get() throws if none does.
        Dialog card = ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.btn_follow) != null).findFirst().get();
        assertNotNull("the card has no background of its own", ((ViewGroup) card.findViewById(android.R.id.content)).getChildAt(0).getBackground());
        reach(card.findViewById(R.id.btn_follow));
        // The card is closed by touch, so its close button must be reachable too, since tap calls
        // reach first.
        tap(card.findViewById(R.id.iv_close));

        tap(main.findViewById(R.id.layout_tabs));
        host.settle();
        tap(main.findViewById(R.id.fanboard_item));
        host.settle();
        reach(main.findViewById(R.id.send_button));

        // The search entry is found by its visible label, and textView fails unless exactly one
        // view in the window shows that text.
        tap(textView(main, main.getString(R.string.lbl_Search)));
        Activity search = AppHost.follow(main);
        reach(search.findViewById(R.id.et_search));
        reach(search.findViewById(R.id.iv_search));

        // a show from its list: the player's chat and buttons are on the screen
        tap(main.findViewById(R.id.layout_footer));
        host.settle();
        RecyclerView shows = main.findViewById(R.id.rv_blashow);
        // getChildAt(0) below would return null until the list has bound a row, so the test waits
        // for one.
        AppHost.waitFor("the shows", () -> shows.getChildCount() > 0);
        tap(shows.getChildAt(0).findViewById(R.id.cookie_image));
        host.settle();
        // The player is the activity main started; the second settle lets its views lay out before
        // they are checked.
        Activity player = AppHost.follow(main);
        host.settle();
        for (int id : new int[] {R.id.btn_close, R.id.et_msg, R.id.btn_send, R.id.iv_more_menu, R.id.iv_like, R.id.iv_share, R.id.iv_mute}) {
            reach(player.findViewById(id));
        }
        // The player is finished so that the later taps go to main's window.
        player.finish();

        // a record from its tab: the record player's buttons
        tap(main.findViewById(R.id.layout_drawer));
        host.settle();
        RecyclerView records = main.findViewById(R.id.record_list);
        AppHost.waitFor("the records", () -> records.getChildCount() > 0);
        // The whole first record row is tapped, not a view inside it.
        tap(records.getChildAt(0));
        host.settle();
        Activity recordPlayer = AppHost.follow(main);
        host.settle();
        for (int id : new int[] {R.id.iv_more, R.id.layout_play_circle, R.id.iv_share, R.id.iv_like, R.id.iv_mute, R.id.iv_gift}) {
            reach(recordPlayer.findViewById(id));
        }
    }

    /**
     * TextView matches findViewsWithText when its text contains the string, ignoring case, so a
     * label that merely includes the search word also counts and makes the size check fail.
     */
    private static View textView(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertEquals("views showing " + text, 1, found.size());
        return found.get(0);
    }

    /** Taps the view in its middle through its window, as a finger does. */
    private static void tap(View view) {
        // reach runs first, so a tap never goes to a view a finger could not touch; dispatching at
        // the root lets any view lying on top intercept the touch.
        reach(view);
        View root = view.getRootView();
        int[] at = middle(view);
        long now = SystemClock.uptimeMillis();
        // Both events share the down time; the up comes 50 ms later, so this is a short press.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at[0], at[1], 0));
        // Runs the click handlers and whatever they post before the caller looks at the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls the view into sight as a user would and checks that it has a size, lies on the screen and takes a touch at its middle. */
    private static View reach(View view) {
        // The rect covers the whole view and immediate is true, so the parents scroll without
        // animation; idling then applies the scroll.
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        // Messages use the resource entry name, and views without an id fall back to toString.
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        assertTrue(name + " is not shown", view.isShown());
        assertTrue(name + " is 0 px", view.getWidth() > 0 && view.getHeight() > 0);
        View root = view.getRootView();
        int[] at = middle(view);
        // On this 740 dp xhdpi screen the root is 1480 px tall, so a view whose middle lies at y
        // 1500 fails here.
        assertTrue(name + " is off the screen", at[0] < root.getWidth() && at[1] < root.getHeight() && at[0] >= 0 && at[1] >= 0);
        View hit = touched(root, at[0], at[1]);
        // the touch goes to the view, to a control inside it, or (when it takes no touch itself) to the row that holds it
        boolean reached = hit == null ? !view.isClickable() : holds(view, hit) || !view.isClickable() && holds(hit, view);
        assertTrue(name + " is covered by " + hit, reached);
        return view;
    }

    /**
     * Returns true when outer is inner itself or one of its ancestors; the walk stops at the first
     * parent that is not a View.
     */
    private static boolean holds(View outer, View inner) {
        for (View v = inner; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == outer) return true;
        }
        return false;
    }

    /**
     * Uses integer halving: a view at x 100 with width 51 gives a middle x of 125.
     */
    private static int[] middle(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new int[] {at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2};
    }

    /** The top view that would take a touch at the point: the last drawn child that holds it, as ViewGroup dispatches. */
    private static View touched(View view, int x, int y) {
        // Children are tried from last to first, because later-drawn children sit on top; children
        // that are not VISIBLE, or whose half-open bounds miss the point, are skipped.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                int[] at = new int[2];
                child.getLocationInWindow(at);
                if (child.getVisibility() == View.VISIBLE && x >= at[0] && x < at[0] + child.getWidth() && y >= at[1] && y < at[1] + child.getHeight()) {
                    // Recursing first lets a clickable child win over its clickable parent; a
                    // child with nothing clickable under the point falls through to the siblings
                    // drawn below it.
                    View hit = touched(child, x, y);
                    if (hit != null) return hit;
                }
            }
        }
        // Only a clickable view counts as the hit, so a non-clickable leaf returns null and the
        // search goes on.
        return view.isClickable() ? view : null;
    }
}
