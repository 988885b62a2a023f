package en.blablaenm.blabla.ui.blashow;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import en.blablaenm.blabla.AppHost;
import en.blablaenm.blabla.R;
import en.blablaenm.blabla.ui.MainActivity;
import en.blablaenm.blabla.ui.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BlashowJobsTest {

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = AppHost.start();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private MainActivity startFromLauncher() throws Exception {
        Activity splash = AppHost.launch(SplashActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class).setAction(Intent.ACTION_MAIN));
        AppHost.waitFor("the launcher to open the main screen", splash::isFinishing);
        MainActivity main = (MainActivity) AppHost.follow(splash);
        host.settle();
        return main;
    }

    @Test
    public void showListTabShowsTheServersLiveShows() throws Exception {
        MainActivity main = startFromLauncher();
        main.findViewById(R.id.layout_footer).performClick();
        host.settle();

        BlashowListFragment tab = (BlashowListFragment) main.getSupportFragmentManager().findFragmentById(R.id.layout_content);
        String screen = AppHost.describe(tab.binding.recyclerView);
        assertTrue(screen, screen.contains("Late night talk"));
        assertTrue(screen, screen.contains("Acoustic covers"));
        assertFalse(screen, screen.contains("Morning coffee chat"));
    }
}
