/*
 * Checks the signed-in home screen against the test server's data. Each test starts a fresh
 * AppHost, keeps a session for one e-mail and launches the app. The tests then read sections as
 * text through AppHost.describe, or read the banner pager's geometry. One test taps a recommended
 * friend's follow button and confirms the follow in the server's Store. The other freezes the
 * banner loop so the first banner can be measured.
 */
package en.blablaenm.blabla.ui.home;

import static blabla.server.Store.integer;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import blabla.server.Store;

import en.blablaenm.blabla.AppHost;
import en.blablaenm.blabla.R;
import en.blablaenm.blabla.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /**
     * Created fresh in setUp and stopped in tearDown, so no server state or session carries from
     * one test to the next.
     */
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = AppHost.start();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /**
     * Keeps the session before the launcher start, so the app opens already signed in as that
     * user.
     */
    private MainActivity startAs(String email) throws Exception {
        host.keepSession(email);
        return host.startFromLauncher();
    }

    /**
     * Turns the view with that id into text, and the assertions search that text for substrings.
     */
    private static String section(MainActivity main, int id) {
        return AppHost.describe(main.findViewById(id));
    }

    @Test
    public void homeShowsEverySectionOfTheServerAndFollowsARecommendedFriend() throws Exception {
        MainActivity main = startAs("hanna@blabla.test");
        // Held so the follow made through the UI can be checked on the server side at the end.
        Store store = host.server.store;
        // The nickname is read from the server's user record rather than written here, so the
        // check follows whatever the store seeds.
        String name = (String) host.user("fiona@blabla.test").get("nickname");
        assertTrue(section(main, R.id.layout_follow_friends).contains(name));
        assertTrue(section(main, R.id.layout_show).contains("Acoustic covers"));
        assertTrue(section(main, R.id.layout_party).contains("Open game night"));
        assertTrue(section(main, R.id.layout_blarecord).contains("Coffee talk highlight"));
        assertTrue(section(main, R.id.rv_category).contains("Talk"));
        String popular = section(main, R.id.layout_popular_users);
        // The section text is the failure message, and the two placeholder strings must be absent
        // so that only real data fills the cards.
        assertTrue(popular, popular.contains("Pete") && !popular.contains("Title text") && !popular.contains("Value text"));
        // the top banner's live show: each value in its own slot
        String banner = section(main, R.id.viewpager_main_banner);
        // Each slot pairs a view id with its quoted text, so a value shown in the wrong TextView
        // fails even when the text appears somewhere in the banner.
        for (String slot : new String[] {"#tv_title \"Blashow\"", "#tv_content_title \"Late night talk\"", "#tv_nickname \"Hanna\"", "#tv_tag \"Talk #talk #night\""}) {
            assertTrue(banner, banner.contains(slot));
        }
        String friends = section(main, R.id.layout_recommend_friend);
        assertTrue(friends, friends.contains("#tv_nickname \"Pete\""));

        // the follow button on a recommended friend follows on the server
        RecyclerView list = main.findViewById(R.id.rv_recommend_friend);
        // Taps the first laid-out item, and the check below expects that item to be Pete.
        list.getChildAt(0).findViewById(R.id.btn_add).performClick();
        // Lets the follow request reach the server before its store is read.
        host.settle();
        int me = integer(host.user("hanna@blabla.test").get("id"));
        int pete = integer(host.user("pete@blabla.test").get("id"));
        assertTrue(store.following(me, pete));
    }

    /**
     * The fixed screen qualifiers make the pager and cover sizes deterministic, so the rectangle
     * checks don't depend on the default device.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theFirstBannerShowsItsTitleAndHostOverItsCover() throws Exception {
        MainActivity main = startAs("hanna@blabla.test");
        ViewPager2 pager = main.findViewById(R.id.viewpager_main_banner);
        // the screen as it first shows, before the loop advances the banners (the settling may take longer than its interval)
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.layout_content);
        // A null token removes every pending callback and message, so nothing can move the pager
        // during the measurement.
        home.handler.removeCallbacksAndMessages(null);
        // A multiple of the banner count, so with 3 banners this is item 3000, which falls on the
        // first banner.
        pager.setCurrentItem(home.banners.size() * 1000, false);
        // Runs the queued layout work so the new current page exists before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // A ViewPager2's first child is its internal RecyclerView, and the page is that list's
        // view at the current position.
        View page = ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(pager.getCurrentItem());
        // the cover's shown part: it lies within the pager, which the first screen shows
        Rect shown = new Rect(), text = new Rect();
        assertTrue(page.findViewById(R.id.iv_main).getGlobalVisibleRect(shown));
        for (int id : new int[] {R.id.tv_content_title, R.id.tv_nickname}) {
            TextView view = page.findViewById(id);
            // getGlobalVisibleRect is true even for a partly visible view, so the height
            // comparison also requires the text to be unclipped vertically.
            boolean whole = view.getGlobalVisibleRect(text) && text.height() == view.getHeight();
            // The text must be non-empty, whole and inside the cover's visible part, and the page
            // description is the failure message.
            assertTrue(AppHost.describe(page), view.length() > 0 && whole && shown.contains(text));
        }
    }
}
