/*
 * Interface for creating ad sessions, attaching an adapter to a session, looking that adapter up
 * (the result may be null), checking whether a session is ready, and reporting an ag1.
 */
package app.ads;

import com.google.android.gms.internal.ads.ag1;

import androidx.annotation.Nullable;

public interface AdSessionManager {
    @Deprecated
    public AdSession createSession(AdRequestParcel request, String adUnitId, AdSizeParcel size);

    public boolean attachAdapter(AdSession session, AdapterHolder<?, ?> adapter);

    @Nullable
    public AdapterHolder<?, ?> getAdapter(AdSession session);

    public boolean isReady(AdSession session);

    public ag1 getVersionInfo();
}
