/*
 * start brings up the seeded stub server, resets the JVM-wide statics and creates the app's
 * providers, and stop shuts the server and clears the kept session. Between the two, tests drive
 * screens through launch and follow, which build each activity from the intent the previous one
 * recorded. waitFor and settle pump the main looper until a condition holds or the server has gone
 * quiet. The statics reset in newProcess are shared by every test in the JVM, so start must come
 * before any screen is built and stop after the last one, as AppStart's try/finally does.
 */
package en.blablaenm.blabla;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import blabla.server.Seed;
import blabla.server.StubServer;
import com.sendbird.android.ChatHub;
import io.agora.rtc.AgoraChannels;
import app.prefs.PreferenceUtil;
import common.config.Const;
import en.blablaenm.blabla.dto.UserDto;
import en.blablaenm.blabla.http.ApiClient;
import en.blablaenm.blabla.ui.MainActivity;
import en.blablaenm.blabla.ui.myhome.LoginActivity;
import en.blablaenm.blabla.ui.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The host's part of running the app under Robolectric: the stub server on a free loopback port with its
 * seed data, the app's base URL pointed at it, activities started as the system would start them, the main
 * looper run while the app waits for its replies, and what a screen shows read back as text or as a picture.
 */
public final class AppHost {

    /**
     * Public so tests can read and seed server.store directly; user and keepSession also go
     * through it.
     */
    public final StubServer server;
    /** The content providers that the host created when the app started. */
    public final List<ContentProvider> providers = new ArrayList<>();

    private AppHost(StubServer server) {
        this.server = server;
    }

    /** Starts the stub server with its seed data, points the app's REST client at it and creates the app's content providers. */
    public static AppHost start() throws IOException {
        // Cleared first, so no screen built later sees a player, room or user that an earlier test
        // in this JVM left.
        newProcess();
        StubServer server = new StubServer();
        // The seed goes into the store before the server listens, so the very first request
        // already finds the accounts.
        Seed.fill(server.store);
        // Port 0 lets the system choose a free port, and the base domain below is read back from
        // server.url().
        server.start(0);
        // Set before the REST client is created below, so that client is built against this
        // server.
        Const.SERVER_BASE_DOMAIN = server.url();
        // nor has it the local broadcast receivers of earlier tests' screens (androidx keeps one manager a JVM)
        try {
            // Clearing the static instance makes the next getInstance build a fresh manager with
            // no receivers registered.
            java.lang.reflect.Field manager = androidx.localbroadcastmanager.content.LocalBroadcastManager.class.getDeclaredField("mInstance");
            manager.setAccessible(true);
            manager.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ApiClient.createApiService(RuntimeEnvironment.getApplication());
        // as the system does when it starts the app's process, the content providers that the manifest declares are created
        AppHost host = new AppHost(server);
        Context app = RuntimeEnvironment.getApplication();
        try {
            // GET_PROVIDERS fills providers from the manifest, and acquiring a client by each
            // authority makes the resolver create that provider; the local instance is kept before
            // the client is closed.
            for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                ContentProviderClient client = app.getContentResolver().acquireContentProviderClient(provider.authority);
                host.providers.add(client.getLocalContentProvider());
                client.close();
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return host;
    }

    /** Stops the stub server and leaves the statics and the kept session as a new process would find them. */
    public void stop() {
        // The server goes down first; then the statics and the preferences' token and user id are
        // reset, so the next start finds no kept session.
        server.stop();
        newProcess();
        Context app = RuntimeEnvironment.getApplication();
        PreferenceUtil.setToken(app, "");
        PreferenceUtil.setUserId(app, 0);
    }

    /**
     * The statics that the tests of one JVM share, as a new process has them: no player open, no chat or voice
     * rooms in the stand-ins, no signed-in user on the application.
     */
    private static void newProcess() {
        // The chained assignments set all of these player flags to false in one statement.
        MainActivity.isShowPlaying = MainActivity.isPartyPlaying = MainActivity.isPartyHostPlaying = false;
        MainActivity.isPartyHostActivityOpen = MainActivity.isRecordPlaying = false;
        ChatHub.reset();
        AgoraChannels.reset();
        GlobalApplication.setCurrentUser(null);
    }

    /** From the start: the my-home tab asks to log in. */
    public LoginActivity openLogin() throws ClassNotFoundException {
        // Starting from the launcher settles first, so the tab exists and its requests are
        // answered before the click.
        MainActivity main = startFromLauncher();
        main.findViewById(R.id.layout_tabs).performClick();
        // follow throws an AssertionError if the click started nothing, and the cast fails if it
        // started a screen other than LoginActivity.
        return (LoginActivity) follow(main);
    }

    /** Runs the main looper until the app has no request out and has heard nothing new for a while. */
    public void settle() {
        // Both conditions must hold at the same check: at least 300 ms since settle began and 300
        // ms of server silence. For example, a request that arrives at 250 ms keeps it waiting
        // until about 550 ms.
        long start = System.currentTimeMillis();
        // requests that the app has just sent need a moment to reach the server
        waitFor("the app's requests to be answered",
                () -> System.currentTimeMillis() - start >= 300 && server.quietFor(300));
    }

    /** Creates, starts and resumes an activity for the intent, as the system does. */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        // setup() runs create, start, postCreate, resume and visible, so the activity returned is
        // resumed and attached to its window.
        return controller.setup().get();
    }

    /** Runs the main looper until the condition holds (the app's replies come back on it), or fails. */
    public static void waitFor(String what, BooleanSupplier condition) {
        // a loaded machine (several builds at once) may take more than 10 s to lay out a tab and answer its requests
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            // Idling runs every task already posted to the main looper, so replies that have come
            // back are handled before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            // The deadline is checked after the condition, so a condition that turns true on the
            // last pass still counts as met.
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                // The short sleep gives the server's and the HTTP client's threads time to work
                // between looper passes.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The stub server's account with the e-mail. */
    public Map<String, Object> user(String email) {
        // The match is exact equals on the email field, so case and whitespace must match the
        // seed.
        return server.store.users.first(u -> email.equals(u.get("email")));
    }

    /** The session a kept log in leaves for the account: the server's token and the user id in the preferences. */
    public void keepSession(String email) {
        Context app = RuntimeEnvironment.getApplication();
        Map<String, Object> me = user(email);
        // The server's store issues the token itself, so the server accepts it as after a real
        // login, yet no request is sent.
        PreferenceUtil.setToken(app, server.store.issueToken(me));
        // The cast expects the store to keep ids as Integer; any other numeric type throws
        // ClassCastException.
        PreferenceUtil.setUserId(app, (Integer) me.get("id"));
    }

    /** A real log-in request; the session kept in the preferences and the user on the application, as after LoginActivity. */
    public static UserDto logIn(String email) throws IOException {
        Context app = RuntimeEnvironment.getApplication();
        // execute() runs the call synchronously on this thread with the seed's password. An
        // unsuccessful reply gives a null body, so the next line throws.
        UserDto me = ApiClient.getApiService().login(email, Seed.PASSWORD).execute().body();
        PreferenceUtil.setUserId(app, me.getId());
        PreferenceUtil.setNickname(app, me.getNickname());
        PreferenceUtil.setToken(app, me.getToken());
        GlobalApplication.setCurrentUser(me);
        return me;
    }

    /** Waits for the launcher screen to finish, then opens the main screen it started and lets it settle. */
    public MainActivity mainAfter(Activity splash) throws ClassNotFoundException {
        // isFinishing turns true once the splash has called finish(), and that is taken as the
        // sign it has started the next screen.
        waitFor("the launcher to open the main screen", splash::isFinishing);
        MainActivity main = (MainActivity) follow(splash);
        settle();
        return main;
    }

    /** The app's start from the launcher (SplashActivity's MAIN intent) up to the settled main screen. */
    public MainActivity startFromLauncher() throws ClassNotFoundException {
        // Unlike the intent in AppStart, this one carries no launcher category.
        return mainAfter(launch(SplashActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class).setAction(Intent.ACTION_MAIN)));
    }

    /** Follows the activity that the given one started last, starting it the way the system would. */
    @SuppressWarnings("unchecked")
    public static Activity follow(Activity from) throws ClassNotFoundException {
        // getNextStartedActivity consumes the most recent intent the activity started, so a second
        // call gives the one started before it, or null.
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) throw new AssertionError(from.getClass().getSimpleName() + " started no activity");
        // The intent must name an explicit component, whose class name Class.forName loads.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        return launch(type, next);
    }

    /** The view tree with each shown view's class, id and text, one line a view. */
    public static String describe(View view) {
        StringBuilder out = new StringBuilder();
        describe(view, 0, out);
        return out.toString();
    }

    private static void describe(View view, int depth, StringBuilder out) {
        // Invisible and gone views are left out together with their whole subtrees.
        if (view.getVisibility() != View.VISIBLE) return;
        // Each level of depth adds two spaces, so a grandchild of the root is indented four
        // spaces.
        out.append("  ".repeat(depth)).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // an id made in code has no name
            }
        }
        // Empty text is omitted, so such a TextView shows only its class and id.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) describe(group.getChildAt(i), depth + 1, out);
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static void screenshot(Activity activity, String file) throws IOException {
        View root = activity.getWindow().getDecorView();
        // Math.max keeps the bitmap at least 1x1, because a view not yet laid out reports width or
        // height 0 and createBitmap rejects zero.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
