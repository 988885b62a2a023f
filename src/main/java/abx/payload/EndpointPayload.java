/*
 * Marks a JSON payload that also names the endpoint path it is sent to.
 */
package abx.payload;

public interface EndpointPayload extends JsonConvertible {
    String getEndpoint();
}
