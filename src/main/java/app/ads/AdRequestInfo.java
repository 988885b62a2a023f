/*
 * Immutable holder that pairs an AdResponseBundle with a te1 request and an adapter class name.
 */
package app.ads;

import com.google.android.gms.internal.ads.te1;
import com.google.android.gms.internal.ads.we1;

import androidx.annotation.Nullable;

public final class AdRequestInfo {
    private final AdResponseBundle adConfig;
    private final te1 requestInfo;
    private final String adapterClassName;

    public final we1 getAdSettings() {
        // Reads the b field of the bundle's response, so both adConfig and its response must be
        // non-null when this is called.
        return this.adConfig.response.b;
    }

    public AdRequestInfo(AdResponseBundle adConfig, te1 requestInfo, @Nullable String adapterClassName) {
        this.adConfig = adConfig;
        this.requestInfo = requestInfo;
        // A null adapter name falls back to com.google.ads.mediation.admob.AdMobAdapter, so
        // getAdapterClassName never returns null.
        this.adapterClassName = adapterClassName == null ? "com.google.ads.mediation.admob.AdMobAdapter" : adapterClassName;
    }

    public final AdResponseBundle getConfig() {
        return this.adConfig;
    }

    public final te1 getRequest() {
        return this.requestInfo;
    }

    public final String getAdapterClassName() {
        return this.adapterClassName;
    }
}
