/*
 * An IOException with only a description, so any handler that catches IOException also catches it.
 */
package abx.auth.request;

import java.io.IOException;

/**
 * Thrown when a protocol message cannot be parsed (protobuf's InvalidProtocolBufferException).
 */
public class ProtocolMessageException extends IOException {
    public ProtocolMessageException(String description) {
        super(description);
    }
}
