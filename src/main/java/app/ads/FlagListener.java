/*
 * Callback that receives the new on-or-off state of a toggle.
 */
package app.ads;

public interface FlagListener {
    void onToggle(boolean enabled);
}
