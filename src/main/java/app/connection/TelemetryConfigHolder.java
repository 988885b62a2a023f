/*
 * Single shared holder of the current RootTelemetryConfiguration, created lazily by getInstance.
 * updateConfig takes the instance lock and keeps only the highest version seen. getConfig returns
 * null until the first update.
 */
package app.connection;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import androidx.annotation.Nullable;
import com.google.android.gms.common.annotation.KeepForSdk;
import androidx.annotation.GuardedBy;

@KeepForSdk
public final class TelemetryConfigHolder {
    /**
     * Version 0 with both telemetry flags off and zero batch settings; after a reset, any
     * configuration with a version above 0 replaces it.
     */
    private static final RootTelemetryConfiguration DEFAULT_CONFIG = new RootTelemetryConfiguration(0, false, false, 0, 0);
    @Nullable
    private static TelemetryConfigHolder instance;
    @Nullable
    private RootTelemetryConfiguration config;

    /** Resets to the default on null; otherwise only accepts a newer version. */
    @GuardedBy("this")
    public final synchronized void updateConfig(@Nullable RootTelemetryConfiguration rootTelemetryConfiguration) {
        if (rootTelemetryConfiguration == null) {
            this.config = DEFAULT_CONFIG;
            return;
        }
        RootTelemetryConfiguration current = this.config;
        // The strictly greater version wins: while holding version 3, an update with 3 is ignored
        // and one with 4 is stored.
        if (current == null || current.getVersion() < rootTelemetryConfiguration.getVersion()) {
            this.config = rootTelemetryConfiguration;
        }
    }

    private TelemetryConfigHolder() {
    }

    @KeepForSdk
    @RecentlyNonNull
    public static synchronized TelemetryConfigHolder getInstance() {
        TelemetryConfigHolder telemetryConfigHolder;
        synchronized (TelemetryConfigHolder.class) {
            if (instance == null) {
                instance = new TelemetryConfigHolder();
            }
            telemetryConfigHolder = instance;
        }
        return telemetryConfigHolder;
    }

    @KeepForSdk
    @RecentlyNullable
    public RootTelemetryConfiguration getConfig() {
        return this.config;
    }
}
