/*
 * Factory that wraps the Context from its provider in a new AppContextHolder on each get.
 */
package app.ads;

import android.content.Context;

public final class ContextFactory
implements Factory {
    private final Provider<Context> contextProvider;

    @Override
    public final Object get() {
        return new AppContextHolder(this.contextProvider.get());
    }

    public ContextFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }
}
