/*
 * Checks that the record tab's two lists match the server's store: regular records, then
 * records-plus after switching. The regular list must hold exactly the records whose status is
 * ACTIVE or SUBSCRIBE, each with the store's title for its id. After the switch, the same
 * record_list must show the records-plus adapter, with one row per stored records-plus entry. The
 * test also checks that a records-plus row shows none of the profile, nickname or placeholder
 * texts.
 */
package en.blablaenm.blabla.ui.blarecord;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;


import androidx.recyclerview.widget.RecyclerView;

import java.util.List;


import en.blablaenm.blabla.AppHost;
import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.blarecord.BlaRecordListDto;
import en.blablaenm.blabla.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BlaRecordJobsTest {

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
    public void recordTabListsTheServersRecordsAndRecordsPlus() throws Exception {
        // No logIn call comes first; the test runs in whatever session AppHost.start leaves.
        MainActivity main = host.startFromLauncher();
        main.findViewById(R.id.layout_drawer).performClick();
        host.settle();
        // Assumes the drawer click put a BlaRecordFragment in layout_content; otherwise the cast
        // throws.
        BlaRecordFragment tab = (BlaRecordFragment) main.getSupportFragmentManager().findFragmentById(R.id.layout_content);
        AppHost.waitFor("the record list", () -> tab.blaRecordAdapter.getItemCount() > 0);
        // Records with any other status, such as SUSPEND or DELETED, must be left out. For
        // example, two ACTIVE records, one SUBSCRIBE and one DELETED must give a count of 3.
        assertEquals(host.server.store.records.count(r -> List.of("ACTIVE", "SUBSCRIBE").contains(r.get("status"))), tab.blaRecordAdapter.getItemCount());
        for (BlaRecordListDto.Results r : tab.blaRecordAdapter.items) {
            // Titles are matched by id against the store, so a list showing a wrong title for an
            // id fails even when the count is right.
            assertEquals(host.server.store.records.get(r.getId()).get("title"), r.getTitle());
        }

        tab.getView().findViewById(R.id.content_layout).performClick();
        AppHost.waitFor("the records-plus list", () -> tab.blaRecordPlusAdapter.getItemCount() > 0);
        assertEquals(host.server.store.plus.rows.size(), tab.blaRecordPlusAdapter.getItemCount());
        RecyclerView list = tab.getView().findViewById(R.id.record_list);
        // The same list view is reused for both lists; it must now hold the records-plus adapter
        // instance.
        assertSame(tab.blaRecordPlusAdapter, list.getAdapter());

        // a records-plus row: no profile picture or nickname (hidden with their group), no placeholder words
        AppHost.waitFor("a records-plus row", () -> list.getChildCount() > 0);
        String row = AppHost.describe(list.getChildAt(0));
        assertTrue(row, row.contains(tab.blaRecordPlusAdapter.items.get(0).getTitle()));
        // Ids and placeholder words are both checked as absent in the row's description.
        for (String absent : new String[] {"#iv_profile", "#tv_nickname", "Nickname", "Admin comment", "Tags"}) assertFalse(row, row.contains(absent));
    }
}
