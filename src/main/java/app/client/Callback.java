/*
 * Callback whose single run method takes no arguments and returns nothing.
 */
package app.client;

public interface Callback {
    void run();
}
