/*
 * Factory that asks a jg0 for its vg0 signals and passes the result through Checks.notNull before
 * returning it from both get and getSignals.
 */
package app.ads;

public final class SignalProviderFactory implements Factory {
    private final com.google.android.gms.internal.ads.jg0 provider;

    @Override
    public final Object get() {
        return getSignals();
    }

    public final com.google.android.gms.internal.ads.vg0 getSignals() {
        com.google.android.gms.internal.ads.vg0 signals = this.provider.c();

        Checks.notNull(signals);
        return signals;
    }

    public SignalProviderFactory(com.google.android.gms.internal.ads.jg0 provider) {
        this.provider = provider;
    }
}
