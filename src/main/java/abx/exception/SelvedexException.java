/*
 * IOException subtype whose constructors take a message, a cause, or both, attaching any cause via
 * initCause.
 */
package abx.exception;

import java.io.IOException;

public final class SelvedexException extends IOException {

    private static final long serialVersionUID = 1L;

    public SelvedexException(String msg) {
        super(msg);
    }

    public SelvedexException(String msg, Throwable t) {
        super(msg);
        initCause(t);
    }

    public SelvedexException(Throwable t) {
        super();
        initCause(t);
    }

}
