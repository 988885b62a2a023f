package common.config;

/**
 * App-wide settings.
 */
public class Const {
    /**
     * Base URL of the REST server, ending in "/". Taken from the system property
     * "blabla.server.url" so that runs and tests point the app at their own server; by default the
     * stand-in server on this machine (stubs/blabla/server, port 8089).
     */
    public static String SERVER_BASE_DOMAIN = System.getProperty("blabla.server.url", "http://127.0.0.1:8089/");
}
