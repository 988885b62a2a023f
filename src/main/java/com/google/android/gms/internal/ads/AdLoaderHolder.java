/*
 * Keeps the client's required and optional callbacks and lazily creates a single CustomAd loader.
 * It hands out request and optional-listener objects that are constructed with a reference back to
 * this holder. The static accessors let those objects read the holder's private state.
 */
package com.google.android.gms.internal.ads;

import lib.ads.CustomAdWrapper;
import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;
import lib.formats.CustomAd;

public final class AdLoaderHolder {
    @Nullable
    @GuardedBy("this")
    private CustomAd loader;
    private final CustomAd.Callbacks clientCallbacks;
    @Nullable
    private final CustomAd.OptionalCallbacks optionalCallbacks;

    public static CustomAd getLoader(AdLoaderHolder holder, AdRequestParams adRequestParams) {
        return holder.getOrCreateLoader(adRequestParams);
    }

    /**
     * The first call creates a CustomAdWrapper from its params, and every later call returns that
     * same loader, ignoring its params. It is synchronized so that two concurrent first calls
     * cannot create two loaders.
     */
    private final synchronized CustomAd getOrCreateLoader(AdRequestParams adRequestParams) {
        if (this.loader != null) {
            return this.loader;
        }
        CustomAdWrapper created = new CustomAdWrapper(adRequestParams);
        this.loader = created;
        return created;
    }

    @Nullable
    public final OptionalListener createOptionalListener() {
        OptionalListener listener;
        // Callers get null when no optional callbacks were supplied, so they must handle that
        // case.
        if (this.optionalCallbacks == null) {
            listener = null;
        } else {
            listener = new OptionalListenerImpl(this, null);
        }
        return listener;
    }

    public final AdRequest newRequest() {
        return new ClientRequest(this, null);
    }

    public AdLoaderHolder(CustomAd.Callbacks clientCallbacks, @Nullable CustomAd.OptionalCallbacks optionalCallbacks) {
        this.clientCallbacks = clientCallbacks;
        this.optionalCallbacks = optionalCallbacks;
    }

    public static CustomAd.Callbacks getClientCallbacks(AdLoaderHolder holder) {
        return holder.clientCallbacks;
    }

    public static CustomAd.OptionalCallbacks getOptionalCallbacks(AdLoaderHolder holder) {
        return holder.optionalCallbacks;
    }
}
