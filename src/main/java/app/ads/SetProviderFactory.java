/*
 * Factory that reads a set of keyed AdSignalType providers through a provider cast to z92 and
 * wraps the set in a new si0 on each get.
 */
package app.ads;

import com.google.android.gms.internal.ads.z92;

import java.util.Set;

public final class SetProviderFactory implements Factory {
    private final Provider<Set<KeyedProvider<AdSignalType>>> setProvider;

    @Override
    public final Object get() {
        Set set = ((z92)this.setProvider).a();
        return new com.google.android.gms.internal.ads.si0(set);
    }

    public SetProviderFactory(Provider<Set<KeyedProvider<AdSignalType>>> setProvider) {
        this.setProvider = setProvider;
    }
}
