/*
 * Protocol-message exception for a tag whose wire type is invalid, carrying a fixed message.
 */
package abx.auth.request;

public final class InvalidWireTypeException extends ProtocolMessageException {
  public InvalidWireTypeException(String description) {
    super("Protocol message tag had invalid wire type.");
  }
}
