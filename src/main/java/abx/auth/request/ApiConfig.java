/*
 * Holds one API key as given; nothing here checks it for null or empty, and it never changes after
 * construction.
 */
package abx.auth.request;

/**
 * The API key that the Firebase Auth endpoints are called with; UrlBuilder keeps it beside its
 * base URL.
 */
public final class ApiConfig {
    private final String apiKey;

    public ApiConfig(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getApiKey() {
        return apiKey;
    }
}
