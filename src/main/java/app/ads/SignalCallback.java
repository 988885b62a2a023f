/*
 * Callback that receives a single ge2 signal.
 */
package app.ads;

import com.google.android.gms.internal.ads.ge2;

public interface SignalCallback {
    void onSignal(ge2 signal);
}
