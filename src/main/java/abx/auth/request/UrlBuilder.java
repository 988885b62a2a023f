/*
 * Joins a stored base URL, a path and an API key into one query URL.
 */
package abx.auth.request;

public class UrlBuilder {
    public final ApiConfig apiConfig;
    public final String baseUrl;

    public UrlBuilder(String baseUrl, ApiConfig apiConfig) {
        this.baseUrl = baseUrl;
        this.apiConfig = apiConfig;
    }

    /**
     * The result is baseUrl + path + "?key=" + apiKey. For example, "b/", "p" and "k" give
     * "b/p?key=k", with a capacity of 2 + 5 + 1 + 1 = 9. A null base or key becomes "null" and is
     * sized as 4 by String.valueOf, while a null path throws at path.length().
     */
    public final String buildUrl(String path, String apiKey) {
        String baseUrl = this.baseUrl;
        int baseUrlLength = String.valueOf(baseUrl).length();
        int pathLength = path.length();
        int apiKeyLength = String.valueOf(apiKey).length();
        return new StringBuilder(baseUrlLength + 5 + pathLength + apiKeyLength)
                .append(baseUrl)
                .append(path)
                .append("?key=")
                .append(apiKey)
                .toString();
    }
}
