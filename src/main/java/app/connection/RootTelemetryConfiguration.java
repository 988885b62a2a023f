/*
 * Immutable, parcelable set of telemetry settings: a version, flags for method invocation and
 * method timing telemetry, a batch period in milliseconds and a maximum number of method
 * invocations per batch. The constructor fixes all five values and the getters return them
 * unchanged. writeToParcel writes them under field ids 1 to 5 in id order. TelemetryConfigHolder
 * compares the version to decide whether a new configuration replaces the one it holds.
 */
package app.connection;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable.Class;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable.Constructor;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable.Field;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable.Param;
import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
@Class(creator = "RootTelemetryConfigurationCreator")
public class RootTelemetryConfiguration extends AbstractSafeParcelable {
    @KeepForSdk
    @RecentlyNonNull
    public static final Parcelable.Creator<RootTelemetryConfiguration> CREATOR = new TelemetryConfigCreator();
    /**
     * Declaration order does not matter: each value's place in the parcel comes from its id, and
     * writeToParcel writes ids 1 to 5 explicitly.
     */
    @Field(getter = "getBatchPeriodMillis", id = 4)
    private final int batchPeriodMillis;
    @Field(getter = "getMethodInvocationTelemetryEnabled", id = 2)
    private final boolean methodInvocationTelemetryEnabled;
    @Field(getter = "getMethodTimingTelemetryEnabled", id = 3)
    private final boolean methodTimingTelemetryEnabled;
    @Field(getter = "getMaxMethodInvocationsInBatch", id = 5)
    private final int maxMethodInvocationsInBatch;
    /**
     * TelemetryConfigHolder.updateConfig compares this number, and a configuration replaces the
     * held one only when its number is strictly higher.
     */
    @Field(getter = "getVersion", id = 1)
    private final int version;

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel parcel, int flags) {
        // Begins a SafeParcel header whose length finishObjectHeader fills in once all five fields
        // are written.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, getVersion());
        SafeParcelWriter.writeBoolean(parcel, 2, getMethodInvocationTelemetryEnabled());
        SafeParcelWriter.writeBoolean(parcel, 3, getMethodTimingTelemetryEnabled());
        SafeParcelWriter.writeInt(parcel, 4, getBatchPeriodMillis());
        SafeParcelWriter.writeInt(parcel, 5, getMaxMethodInvocationsInBatch());
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Constructor
    public RootTelemetryConfiguration(@Param(id = 1) int version, @Param(id = 2) boolean methodInvocationTelemetryEnabled, @Param(id = 3) boolean methodTimingTelemetryEnabled, @Param(id = 4) int batchPeriodMillis, @Param(id = 5) int maxMethodInvocationsInBatch) {
        this.version = version;
        this.methodInvocationTelemetryEnabled = methodInvocationTelemetryEnabled;
        this.methodTimingTelemetryEnabled = methodTimingTelemetryEnabled;
        this.batchPeriodMillis = batchPeriodMillis;
        this.maxMethodInvocationsInBatch = maxMethodInvocationsInBatch;
    }

    @KeepForSdk
    public int getBatchPeriodMillis() {
        return this.batchPeriodMillis;
    }

    @KeepForSdk
    public int getMaxMethodInvocationsInBatch() {
        return this.maxMethodInvocationsInBatch;
    }

    @KeepForSdk
    public boolean getMethodInvocationTelemetryEnabled() {
        return this.methodInvocationTelemetryEnabled;
    }

    @KeepForSdk
    public boolean getMethodTimingTelemetryEnabled() {
        return this.methodTimingTelemetryEnabled;
    }

    @KeepForSdk
    public int getVersion() {
        return this.version;
    }
}
