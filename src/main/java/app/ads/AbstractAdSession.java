/*
 * Base session that adds abstract accessors for ad signals and the ad request.
 */
package app.ads;

import com.google.android.gms.internal.ads.zs0;

public abstract class AbstractAdSession extends BaseSession {
    public abstract NativeAdTracker getAdSignals();

    public abstract zs0 getAdRequest();
}
