/*
 * Checks connection helpers: telemetry configurations and client identities through a Parcel, and
 * the telemetry holder that keeps only newer versions. It also traces the availability cache with
 * a counting availability and proxy clients, and checks how a Status becomes a plain or resolvable
 * exception. The telemetry holder is a process-wide singleton, so its state carries across tests
 * in the same run.
 */
package app.connection;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import abx.auth.Parcels;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.CountingAvailability;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;

/** Telemetry configurations, client identity, the availability cache and status errors. */
@RunWith(RobolectricTestRunner.class)
public class ConnectionPartsTest {

    /**
     * A dynamic proxy answers only the two methods the cache needs; any other call throws, so the
     * cache test fails if more of the client is used.
     */
    private static Api.Client client(boolean requiresPlayServices, int minApkVersion) {
        return (Api.Client) Proxy.newProxyInstance(Api.Client.class.getClassLoader(), new Class<?>[]{Api.Client.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "requiresGooglePlayServices": return requiresPlayServices;
                        case "getMinApkVersion": return minApkVersion;
                        default: throw new UnsupportedOperationException(method.getName());
                    }
                });
    }

    @Test
    public void telemetryConfigurationsThroughParcel() {
        // The asserts read 3 as the version and 500 as the batch period.
        RootTelemetryConfiguration root = new RootTelemetryConfiguration(3, true, false, 500, 20);
        // The null disallowlist is used to check that a missing array stays null after the round
        // trip.
        ConnectionTelemetryConfiguration config = new ConnectionTelemetryConfiguration(root, true, true, new int[]{1, 2}, 7, null);
        ConnectionTelemetryConfiguration read = Parcels.roundTrip(config, ConnectionTelemetryConfiguration.CREATOR);
        assertEquals(3, read.getRootTelemetryConfiguration().getVersion());
        assertEquals(500, read.getRootTelemetryConfiguration().getBatchPeriodMillis());
        assertTrue(read.getMethodTimingTelemetryEnabled());
        assertArrayEquals(new int[]{1, 2}, read.getMethodInvocationMethodKeyAllowlist());
        assertEquals(7, read.getMaxMethodInvocationsLogged());
        assertNull(read.getMethodInvocationMethodKeyDisallowlist());
    }

    @Test
    public void telemetryHolderKeepsOnlyNewerVersions() {
        // getInstance returns one shared holder, so configs set here stay for later tests.
        TelemetryConfigHolder holder = TelemetryConfigHolder.getInstance();
        assertSame(holder, TelemetryConfigHolder.getInstance());
        RootTelemetryConfiguration v5 = new RootTelemetryConfiguration(5, true, true, 100, 10);
        holder.updateConfig(v5);
        // Version 4 is older than the stored version 5 and is ignored.
        holder.updateConfig(new RootTelemetryConfiguration(4, false, false, 0, 0));
        assertSame(v5, holder.getConfig());
        // Null does not keep version 5 but resets to a default with version 0 and telemetry off.
        holder.updateConfig(null);
        assertEquals(0, holder.getConfig().getVersion());
        assertFalse(holder.getConfig().getMethodInvocationTelemetryEnabled());
    }

    @Test
    public void clientIdentityThroughParcelAndEquality() {
        ClientIdentity identity = new ClientIdentity(42, "en.blablaenm.blabla");
        ClientIdentity read = Parcels.roundTrip(identity, ClientIdentity.CREATOR);
        assertEquals(identity, read);
        assertEquals(identity.hashCode(), read.hashCode());
        // toString joins the uid and the package with a colon.
        assertEquals("42:en.blablaenm.blabla", read.toString());
        assertNotEquals(identity, new ClientIdentity(42, "other"));
        // A null package is written and read back, and prints as "null".
        assertEquals("7:null", Parcels.roundTrip(new ClientIdentity(7, null), ClientIdentity.CREATOR).toString());
    }

    @Test
    public void availabilityIsCachedPerMinimumVersion() {
        Context context = RuntimeEnvironment.getApplication();
        // Results are keyed by minimum version, and lookups counts the calls that reach it.
        CountingAvailability availability = new CountingAvailability();
        availability.results.put(12, ConnectionResult.SUCCESS);
        GoogleApiAvailabilityCache cache = new GoogleApiAvailabilityCache(availability);

        // A client that does not need Play services gets SUCCESS without a lookup, whatever its
        // minimum version.
        assertEquals(ConnectionResult.SUCCESS, cache.resolveAvailability(context, client(false, 99)));
        assertEquals("clients without Play services need no lookup", 0, availability.lookups);

        // Version 20 has no result, so it resolves to SERVICE_MISSING; the second call is served
        // from the cache, so only one lookup is made.
        assertEquals(ConnectionResult.SERVICE_MISSING, cache.resolveAvailability(context, client(true, 20)));
        assertEquals(ConnectionResult.SERVICE_MISSING, cache.resolveAvailability(context, client(true, 20)));
        assertEquals(1, availability.lookups);

        // Version 12 needs its own lookup and succeeds; version 7 then reuses that success because
        // it asks for less, leaving lookups at 2.
        assertEquals(ConnectionResult.SUCCESS, cache.resolveAvailability(context, client(true, 12)));
        assertEquals("a success for version 12 covers version 7", ConnectionResult.SUCCESS,
                cache.resolveAvailability(context, client(true, 7)));
        assertEquals(2, availability.lookups);

        // Clearing drops every cached answer, so version 20 is looked up again and lookups reaches
        // 3.
        cache.clear();
        cache.resolveAvailability(context, client(true, 20));
        assertEquals(3, availability.lookups);
    }

    @Test
    public void statusBecomesResolvableOnlyWithAResolution() {
        // A status with no resolution gives a plain ApiException that keeps the status code.
        ApiException plain = StatusResultFactory.fromStatus(new Status(ConnectionResult.NETWORK_ERROR));
        assertFalse(plain instanceof ResolvableApiException);
        assertEquals(ConnectionResult.NETWORK_ERROR, plain.getStatusCode());
        android.app.PendingIntent intent = android.app.PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0,
                new android.content.Intent(), android.app.PendingIntent.FLAG_IMMUTABLE);
        // Adding a PendingIntent as the resolution is what makes the result a
        // ResolvableApiException.
        assertTrue(StatusResultFactory.fromStatus(new Status(ConnectionResult.RESOLUTION_REQUIRED, null, intent))
                instanceof ResolvableApiException);
    }

    @Test
    public void resolveAccountRequestThroughParcel() {
        android.accounts.Account account = new android.accounts.Account("mina@example.com", "com.google");
        // The null sign-in hint stays null, and the account and session id come back unchanged.
        ResolveAccountRequest read = Parcels.roundTrip(new ResolveAccountRequest(account, 9, null), ResolveAccountRequest.CREATOR);
        assertEquals(account, read.getAccount());
        assertEquals(9, read.getSessionId());
        assertNull(read.getSignInAccountHint());
    }
}
