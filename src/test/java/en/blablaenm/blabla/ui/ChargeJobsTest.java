/*
 * Tests buying cookies. openCharge walks from the launcher to My home's cookie tab and its charge
 * button and returns the ChargeActivity that opens, whose list shows six products. A purchase
 * marked paid through PlayStore.payNextPurchase is verified by the server, raises the user's
 * cookie count in the store, records one buy and closes the screen, while an unmarked purchase
 * changes nothing. The last test opens CookieChargeDialog and checks that its WebView loads the
 * server's charge page with the session token header, then fetches that page directly.
 */
package en.blablaenm.blabla.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.PlayStore;

import java.util.Map;

import blabla.server.Store;
import en.blablaenm.blabla.AppHost;
import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dialog.CookieChargeDialog;
import en.blablaenm.blabla.dto.UserDto;
import en.blablaenm.blabla.ui.myhome.MyHomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Buying cookies (ChargeActivity, Play billing's stand-in, payments/aos_verify). */
@RunWith(RobolectricTestRunner.class)
public class ChargeJobsTest {

    private AppHost host;
    /**
     * The signed-in user's id finds their record in the store, and their token is compared with
     * the header the web page sends.
     */
    private UserDto me;

    @Before
    public void setUp() throws Exception {
        host = AppHost.start();
        me = AppHost.logIn("lee@blabla.test");
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** From the launcher to My home, its cookie tab and its charge button. */
    private ChargeActivity openCharge() throws Exception {
        MainActivity main = host.startFromLauncher();
        // Draining what the start opened means the next started activity is the one the charge
        // button opens.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the start opened before My home
        }
        main.findViewById(R.id.layout_tabs).performClick();
        host.settle();
        // The tab's fragment lives in layout_content, and the cookie tab's page becomes its first
        // child fragment.
        MyHomeFragment home = (MyHomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.layout_content);
        home.getView().findViewById(R.id.cookie_item).performClick();
        host.settle();
        Fragment cookies = home.getChildFragmentManager().getFragments().get(0);
        Button chargeButton = cookies.getView().findViewById(R.id.charging_cookie_button);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.myhome_charge), chargeButton.getText().toString());
        chargeButton.performClick();
        ChargeActivity charge = (ChargeActivity) AppHost.follow(main);
        host.settle();
        return charge;
    }

    private static View row(ChargeActivity charge, int position) {
        RecyclerView list = charge.binding.recyclerView;
        // The list is measured and laid out by hand at 1080 by 4000 px so that its rows exist as
        // children, since getChildAt counts only laid-out rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.getChildAt(position);
    }

    @Test
    public void aPaidPurchaseIsVerifiedConsumedAndGrowsTheBalance() throws Exception {
        Map<String, Object> lee = host.server.store.users.get(me.getId());
        int balance = Store.integer(lee.get("cookie"));
        ChargeActivity charge = openCharge();
        // %,d groups thousands, so a balance of 12345 must appear as 12,345 at the start of the
        // text.
        assertTrue(charge.binding.balanceText.getText().toString().startsWith(String.format("%,d", balance)));
        assertEquals(6, charge.adapter.getItemCount());
        String screen = AppHost.describe(row(charge, 3));
        // Row 3 is the 100-cookie product priced at ₩11,000, the one bought in this test.
        assertTrue(screen, screen.contains("100") && screen.contains("₩11,000"));

        // Marks only the next purchase of cookie_100 as paid; clicking row 3's button starts that
        // purchase.
        PlayStore.payNextPurchase("cookie_100");
        row(charge, 3).findViewById(R.id.text_view_second).performClick();
        host.settle();
        // The screen closes only after the purchase has gone through, so the store is read after
        // that.
        AppHost.waitFor("the charge screen to close", charge::isFinishing);
        assertEquals(balance + 100, Store.integer(lee.get("cookie")));
        assertEquals(1, host.server.store.buys.count(b -> Store.integer(b.get("user_id")) == me.getId() && Store.integer(b.get("count")) == 100));
    }

    @Test
    public void anUnpaidPurchaseBuysNothing() throws Exception {
        Map<String, Object> lee = host.server.store.users.get(me.getId());
        int balance = Store.integer(lee.get("cookie"));
        ChargeActivity charge = openCharge();
        // No payNextPurchase call comes before this click, so row 0's purchase stays unpaid and
        // the screen stays open.
        row(charge, 0).findViewById(R.id.text_view_second).performClick();
        host.settle();
        assertFalse(charge.isFinishing());
        assertEquals(balance, Store.integer(lee.get("cookie")));
    }

    @Test
    public void theChargePageLoadsFromTheServerWithTheSession() throws Exception {
        Activity activity = AppHost.launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        CookieChargeDialog dialog = new CookieChargeDialog(activity);
        dialog.show();
        WebView page = (WebView) dialog.binding.frameRoot.getChildAt(0);
        String url = shadowOf(page).getLastLoadedUrl();
        assertEquals(host.server.url() + "pages/charge", url);
        assertEquals(me.getToken(), shadowOf(page).getLastAdditionalHttpHeaders().get("X-BLABLA-TOKEN"));
        // Fetches the same url directly without the token header, and it must still answer 200
        // with the page's text.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        assertEquals(200, c.getResponseCode());
        assertTrue(new String(c.getInputStream().readAllBytes()).contains("Charge cookies"));
    }
}
