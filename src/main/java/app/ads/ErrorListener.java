/*
 * A single-method callback that gets a failure as text.
 */
package app.ads;

/**
 * Receives a failure as its message.
 */
public interface ErrorListener {
    void onFailure(String errorMessage);
}
