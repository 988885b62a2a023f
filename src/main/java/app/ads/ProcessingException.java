/*
 * Exception subclass with a no-argument form and a form that wraps a cause.
 */
package app.ads;

public final class ProcessingException extends BaseException {
    public ProcessingException() {
    }

    public ProcessingException(Throwable cause) {
        super(cause);
    }
}
