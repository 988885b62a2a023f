/*
 * UrlBuilder subclass that adds nothing; its constructor forwards the API key and ApiConfig.
 */
package abx.auth.request;

public final class TokenExchangeRequest extends UrlBuilder {
  public TokenExchangeRequest(String apiKey, ApiConfig apiConfig) {
    super(apiKey, apiConfig);
  }
}
