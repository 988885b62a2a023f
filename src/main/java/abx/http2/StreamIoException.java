/*
 * Empty IOException subtype with no message, cause or extra state.
 */
package abx.http2;

import java.io.IOException;

public final class StreamIoException extends IOException {

}
