/*
 * Drives the search screen and the category screen against the seeded server data. It covers a
 * word search over shows, parties, records and users, following a found user and rebinding that
 * row, an empty word and a word with no hits, and categories on home. The helpers chain together:
 * startAs keeps a session and starts from the launcher, openSearchAs follows the main screen's
 * search click to SearchActivity, and search types a word and taps the search icon. Each step
 * settles, so results are in place before the asserts.
 */
package en.blablaenm.blabla.ui;

import static blabla.server.Store.integer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import blabla.server.Store;
import en.blablaenm.blabla.AppHost;
import en.blablaenm.blabla.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = AppHost.start();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private MainActivity startAs(String email) throws Exception {
        // The session must be kept before starting, or the screens open signed out.
        host.keepSession(email);
        return host.startFromLauncher();
    }

    private SearchActivity openSearchAs(String email) throws Exception {
        MainActivity main = startAs(email);
        // The click handler is called directly, so no view is passed.
        main.onSearchClick(null);
        SearchActivity search = (SearchActivity) AppHost.follow(main);
        host.settle();
        return search;
    }

    private void search(SearchActivity search, String word) {
        ((EditText) search.findViewById(R.id.et_search)).setText(word);
        search.findViewById(R.id.iv_search).performClick();
        // Settling lets the search request answer before the result views are read.
        host.settle();
    }

    @Test
    public void searchFindsShowsPartiesRecordsAndUsersAndFollowsFromTheResults() throws Exception {
        SearchActivity search = openSearchAs("hanna@blabla.test");
        search(search, "night");
        // Only the suffix is checked, with its curly quotes; the count before it is left free.
        assertTrue(search.binding.fourthText.getText().toString().endsWith(" results for “night”"));
        assertTrue(AppHost.describe(search.findViewById(R.id.layout_blashow)).contains("Late night talk"));
        assertTrue(AppHost.describe(search.findViewById(R.id.layout_blaparty)).contains("Open game night"));
        assertTrue(AppHost.describe(search.findViewById(R.id.layout_bla_record)).contains("Night talk opening"));

        // A second search on the same screen replaces the earlier results with the user hits.
        search(search, "pete");
        String users = AppHost.describe(search.findViewById(R.id.layout_user));
        assertTrue(users, users.contains("Pete"));

        // the follow button on a found user follows on the server
        RecyclerView found = search.binding.fourthRecycler;
        // The first row of the found-user list is taken to be Pete, the only user hit for "pete".
        found.getChildAt(0).findViewById(R.id.button_close).performClick();
        host.settle();
        Store store = host.server.store;
        // Store.following takes the follower first, then the followed user: hanna follows pete.
        assertTrue(store.following(integer(host.user("hanna@blabla.test").get("id")),
                integer(host.user("pete@blabla.test").get("id"))));
    }

    @Test
    public void aFoundUserRowBoundAgainKeepsTheFollowJustMade() throws Exception {
        SearchActivity search = openSearchAs("hanna@blabla.test");
        search(search, "pete");
        RecyclerView found = search.binding.fourthRecycler;
        // This text in the row differs before and after the follow, which is how the test sees the
        // follow on screen.
        String before = ((TextView) found.getChildAt(0).findViewById(R.id.text_view_second)).getText().toString();
        found.getChildAt(0).findViewById(R.id.button_close).performClick();
        host.settle();
        String after = ((TextView) found.getChildAt(0).findViewById(R.id.text_view_second)).getText().toString();
        assertFalse(before.equals(after));

        // the row is bound again, as when it scrolls out of the list and back
        found.getAdapter().notifyItemChanged(0);
        // notifyItemChanged alone does not rebind; a measure and layout pass at the list's current
        // size makes the adapter bind the row again.
        found.measure(View.MeasureSpec.makeMeasureSpec(found.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(found.getHeight(), View.MeasureSpec.EXACTLY));
        found.layout(found.getLeft(), found.getTop(), found.getRight(), found.getBottom());
        // The rebound row must still show the post-follow text, so the follow has to be kept in
        // the adapter's data, not only on the view.
        assertEquals(after, ((TextView) found.getChildAt(0).findViewById(R.id.text_view_second)).getText().toString());
    }

    @Test
    public void anEmptyWordIsRefusedAndAWordWithoutHitsSaysSo() throws Exception {
        SearchActivity search = openSearchAs("hanna@blabla.test");
        // Counting dialogs first shows that a blank word adds exactly one new dialog.
        int before = ShadowDialog.getShownDialogs().size();
        // A word of spaces only counts as empty and is refused.
        search(search, "   ");
        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals(before + 1, ShadowDialog.getShownDialogs().size());
        assertTrue(alert.isShowing());
        // The result area stays hidden after a refused word.
        assertEquals(View.GONE, search.binding.fifthLayout.getVisibility());

        // "zebra" matches nothing in the seed data, so the count shows 0 and the result scroll
        // view stays hidden.
        search(search, "zebra");
        assertEquals(View.VISIBLE, search.binding.fourthLayout.getVisibility());
        assertEquals(View.GONE, search.binding.scrollView.getVisibility());
        assertEquals("0 results for “zebra”", search.binding.fourthText.getText().toString());
    }

    @Test
    public void aCategoryOnHomeOpensItsShowsPartiesAndRecords() throws Exception {
        MainActivity main = startAs("hanna@blabla.test");
        RecyclerView categories = main.findViewById(R.id.rv_category);
        // The first category is "Talk", which has a show and a record but no party, so the party
        // section is not shown.
        categories.getChildAt(0).performClick();
        Activity category = AppHost.follow(main);
        host.settle();
        assertTrue(category instanceof SearchCategoryActivity);
        assertTrue(AppHost.describe(category.findViewById(R.id.tv_category)).contains("Talk"));
        assertTrue(AppHost.describe(category.findViewById(R.id.layout_blashow)).contains("Late night talk"));
        assertTrue(AppHost.describe(category.findViewById(R.id.layout_blarecord)).contains("Night talk opening"));
        // isShown is false when the view or any of its ancestors is not visible.
        assertFalse(category.findViewById(R.id.layout_blaparty).isShown());

        // Each category tap starts a new screen from main, so it is followed again; the fourth
        // category holds "Open game night".
        categories.getChildAt(3).performClick();
        category = AppHost.follow(main);
        host.settle();
        assertTrue(AppHost.describe(category.findViewById(R.id.layout_blaparty)).contains("Open game night"));
    }
}
