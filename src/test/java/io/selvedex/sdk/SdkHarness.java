/*
 * Shared set-up for the SDK tests. The constructor puts the SDK's process-wide singletons back to
 * a fresh start: the state flags, the session state, the three observer lists and the upload
 * policy. It then registers the app key on the loopback server and points the SDK's endpoints at
 * that server. Tests call installPlayStore when they need a referrer, then startSdk, and use await
 * or idleWorker so the main looper and the dispatcher's worker catch up before they read what the
 * server received with event. stop has to run after every test; it cancels the session timer,
 * stops the controller and the server, and clears the endpoint.
 */
package io.selvedex.sdk;

import static org.robolectric.Shadows.shadowOf;

import abx.endpoint.EndpointPaths;
import abx.state.AppState;
import abx.tracking.BooleanObservers;
import abx.tracking.MainThreadObservers;
import abx.tracking.SessionState;
import abx.tracking.StringObservers;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Looper;

import com.google.android.finsky.externalreferrer.GetInstallReferrerService;
import com.google.gson.JsonObject;

import io.selvedex.sdk.component.EventUploadPolicy;
import io.selvedex.sdk.configuration.CoreWrapper;
import io.selvedex.sdk.configuration.EventDispatcher;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import selvedex.server.AttributionServer;

/**
 * Puts the SDK's process-wide state back to a fresh start, runs the stand-in server on loopback
 * and, when asked, a stand-in Play Store that answers the install referrer.
 */
final class SdkHarness {
    static final String APP_KEY = "blablaapp";
    /**
     * This pair is the only app the server knows until a test adds another, so requests signed
     * with any other secret fail.
     */
    static final String SECRET_KEY = "s3cr3t-k3y-for-tests";

    final AttributionServer server = new AttributionServer();
    final Application app = RuntimeEnvironment.getApplication();

    SdkHarness() throws Exception {
        AppState state = AppState.InstanceHolder.getInstance();
        // Singletons outlive a test inside the process, so a pause or stop flag left set by an
        // earlier test would block this one unless it is cleared.
        state.selvedexPause.set(false);
        state.selvedexAllStop.set(false);
        state.initialized.set(false);
        state.sdkReady.set(false);
        state.eventSendingEnabled.set(false);
        state.sessionStarted.set(false);
        state.networkAvailable.set(false);
        state.migrated.set(false);
        SessionState.InstanceHolder.getInstance().initialized.set(false);
        // Dropping the params means a new session starts with none left over.
        SessionState.InstanceHolder.getInstance().params = null;
        // Observers a previous test registered would otherwise still receive this test's deep
        // links and notices.
        StringObservers.InstanceHolder.getInstance().observers.clear();
        MainThreadObservers.InstanceHolder.getInstance().observers.clear();
        BooleanObservers.InstanceHolder.getInstance().observers.clear();
        EventUploadPolicy policy = EventUploadPolicy.getInstance();
        // Count-based uploading with an interval of 1 sends every queued event in its own upload,
        // so tests never wait for a batch to fill.
        policy.intervalType = EventUploadPolicy.IntervalType.COUNT;
        policy.countInterval = 1;
        server.addApp(APP_KEY, SECRET_KEY);
        // server.start returns the address it listens on, and every SDK endpoint is built from
        // that address.
        EndpointPaths.setServer(server.start());
    }

    /** startController + initialize, as the app's start does; returns once set-up has run. */
    void startSdk() throws Exception {
        CoreWrapper.startController(app);
        // Setting the end-session delay to zero makes onPause send end_session at once; it is set
        // before initialize runs.
        EventDispatcher.getInstance().delegate.endSessionDelayMillis = 0;
        CoreWrapper.initialize(app, APP_KEY, SECRET_KEY);
        // initialize finishes its set-up on the worker, so startSdk returns only after that set-up
        // has run.
        idleWorker();
    }

    /** Installs a Play Store whose referrer service answers with the given values. */
    void installPlayStore(String referrer, long clickSeconds, long beginSeconds) {
        PackageInfo vending = new PackageInfo();
        vending.packageName = GetInstallReferrerService.PACKAGE;
        vending.versionCode = 80837300;
        vending.applicationInfo = new ApplicationInfo();
        vending.applicationInfo.packageName = GetInstallReferrerService.PACKAGE;
        // Registering the store package lets the SDK find the Play Store on the device.
        shadowOf(app.getPackageManager()).installPackage(vending);

        ComponentName service = new ComponentName(GetInstallReferrerService.PACKAGE,
                "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        Intent bind = new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(service);
        ResolveInfo resolved = new ResolveInfo();
        resolved.serviceInfo = new ServiceInfo();
        resolved.serviceInfo.packageName = service.getPackageName();
        resolved.serviceInfo.name = service.getClassName();
        // The bind intent must resolve to the referrer service, and binding is then answered by an
        // in-process service object that reports the given referrer and times.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(bind, resolved);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, service,
                new GetInstallReferrerService(referrer, clickSeconds, beginSeconds));
    }

    /** Waits until the worker thread has carried out everything queued so far. */
    void idleWorker() throws Exception {
        // The empty task completes only after everything submitted before it has run on the
        // worker; the ten-second cap turns a stuck worker into a TimeoutException instead of a
        // hang.
        EventDispatcher.getInstance().executor.submit(() -> { }).get(10, TimeUnit.SECONDS);
    }

    /** Runs the main looper and the worker until the condition holds. */
    void await(BooleanSupplier condition, long timeoutMillis) throws Exception {
        long end = System.currentTimeMillis() + timeoutMillis;
        // The condition is tested before the deadline, so a condition that already holds returns
        // at once, even with a timeout of 0.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in " + timeoutMillis + " ms");
            shadowOf(Looper.getMainLooper()).idle();
            // Each round drains the main looper and the worker, because a result such as a
            // deferred deep link can hop between the two threads.
            idleWorker();
            Thread.sleep(20);
        }
    }

    /** The first event the server took with this name, or null. */
    JsonObject event(String name) {
        for (JsonObject e : server.events()) {
            // Events are scanned in the order the server took them, so repeated names return the
            // earliest.
            if (name.equals(e.get("event_name").getAsString())) return e;
        }
        return null;
    }

    void stop() {
        EventDispatcher dispatcher = EventDispatcher.getInstance();
        // Both null checks let stop run for tests that never called startSdk.
        if (dispatcher.repository != null) dispatcher.repository.sessionManager.cancelTimer();
        if (dispatcher.executor != null) CoreWrapper.stopController();
        EndpointPaths.setServer(null);
        server.stop();
    }
}
