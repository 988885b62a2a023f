/*
 * Keeps three endpoint address templates in public static fields and rebuilds all of them whenever
 * the server or the dev-mode flag changes, so the two setters may be called in either order. Both
 * setters are synchronized, so each change to the pair and its rebuild happen together.
 */
package abx.endpoint;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The SDK's server addresses. Each holds one %s for the app key. The server is a setting
 * (setServer): until it is set, the addresses are null and nothing is sent.
 */
public final class EndpointPaths {
    public static String commonEvents;
    public static String platformInfo;
    public static String subjectRequest;

    /**
     * User-property keys the server knows, sent as "abx:key"; the others go as "c:key".
     */
    public static final Set<String> CUSTOM_KEYS = Collections.unmodifiableSet(new HashSet<>(java.util.Arrays.asList("user_id", "age", "gender")));

    /**
     * The same for CI properties.
     */
    public static final Set<String> TEST_KEYS = Collections.unmodifiableSet(new HashSet<>(java.util.Arrays.asList("user_id")));

    private static String server;
    /**
     * The flag is remembered even while server is null, so dev mode set first still applies once a
     * server is set.
     */
    private static boolean devMode;

    private EndpointPaths() {
    }

    /**
     * @param baseUrl scheme, host and port of the server, e.g. http://127.0.0.1:8080; null stops
     *                sending
     */
    public static synchronized void setServer(String baseUrl) {
        server = baseUrl;
        build();
    }

    /**
     * Dev mode sends to the server's QA paths.
     */
    public static synchronized void setDevMode(boolean dev) {
        devMode = dev;
        build();
    }

    private static void build() {
        if (server == null) {
            commonEvents = platformInfo = subjectRequest = null;
            return;
        }
        // Trailing slashes are stripped before the path is added: a base "X//" gives
        // "X/qa/v2/%s/events" in dev mode and "X/v2/%s/events" without it.
        String root = server.replaceAll("/+$", "") + (devMode ? "/qa" : "") + "/v2/%s/";
        commonEvents = root + "events";
        platformInfo = root + "deferred_deeplink";
        // ApiRequest sends plain JSON to an address holding "opengdpr_requests".
        subjectRequest = root + "opengdpr_requests";
    }
}
