/*
 * A single test that runs the launch through AppHost and leaves its results for a person to
 * inspect: the view tree on standard output and the picture in target. Beyond AppHost's own waits
 * and casts, it asserts nothing.
 */
package en.blablaenm.blabla;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import en.blablaenm.blabla.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start, as a user starts it from the launcher: with the stub server running, the launcher
 * (SplashActivity) is built, the app is followed to MainActivity, and what the screen shows is printed
 * and drawn into target/start.png.
 * Run: mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        AppHost host = AppHost.start();
        try {
            Intent launcher = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                    .setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            // mainAfter fails after 30 s if the splash never finishes, so a stalled start shows up
            // here.
            Activity main = host.mainAfter(AppHost.launch(SplashActivity.class, launcher));
            System.out.println(AppHost.describe(main.getWindow().getDecorView()));
            AppHost.screenshot(main, "target/start.png");
            System.out.println("screenshot: target/start.png");
        } finally {
            // stop runs even when a step throws, so later tests in the JVM find the statics and
            // session reset.
            host.stop();
        }
    }
}
