/*
 * Holds telemetry settings for a connection: a root configuration, two switches for invocation and
 * timing telemetry, an optional allowlist and disallowlist of int method keys, and a cap on logged
 * invocations. Values are fixed at construction and exposed only through getters, and
 * writeToParcel reads through those same getters to encode ids 1 to 6, while the
 * ConnectionTelemetryConfigurationCreator held in CREATOR decodes them. ConnectionInfo nests an
 * instance as its field 4.
 */
package app.connection;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import androidx.annotation.Nullable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable.Class;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable.Constructor;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable.Field;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable.Param;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
@Class(creator = "ConnectionTelemetryConfigurationCreator")
public class ConnectionTelemetryConfiguration extends AbstractSafeParcelable {
    @KeepForSdk
    @RecentlyNonNull
    public static final Parcelable.Creator<ConnectionTelemetryConfiguration> CREATOR = new ConnectionTelemetryConfigurationCreator();
    /**
     * The getter names in these annotations match the accessors writeToParcel calls, so renaming a
     * getter means updating its annotation too.
     */
    @Field(getter = "getRootTelemetryConfiguration", id = 1)
    private final RootTelemetryConfiguration rootTelemetryConfiguration;
    @Field(getter = "getMethodInvocationTelemetryEnabled", id = 2)
    private final boolean methodInvocationTelemetryEnabled;
    @Field(getter = "getMethodTimingTelemetryEnabled", id = 3)
    private final boolean methodTimingTelemetryEnabled;
    @Nullable
    @Field(getter = "getMethodInvocationMethodKeyAllowlist", id = 4)
    private final int[] methodInvocationMethodKeyAllowlist;
    @Field(getter = "getMaxMethodInvocationsLogged", id = 5)
    private final int maxMethodInvocationsLogged;
    @Nullable
    @Field(getter = "getMethodInvocationMethodKeyDisallowlist", id = 6)
    private final int[] methodInvocationMethodKeyDisallowlist;

    /**
     * Encodes through the getters rather than the fields, so a subclass overriding a getter
     * changes what is written; null allowlist or disallowlist arrays are omitted under the false
     * flag, while booleans and ints are always written.
     */
    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel parcel, int i) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, getRootTelemetryConfiguration(), i, false);
        SafeParcelWriter.writeBoolean(parcel, 2, getMethodInvocationTelemetryEnabled());
        SafeParcelWriter.writeBoolean(parcel, 3, getMethodTimingTelemetryEnabled());
        SafeParcelWriter.writeIntArray(parcel, 4, getMethodInvocationMethodKeyAllowlist(), false);
        SafeParcelWriter.writeInt(parcel, 5, getMaxMethodInvocationsLogged());
        SafeParcelWriter.writeIntArray(parcel, 6, getMethodInvocationMethodKeyDisallowlist(), false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    /**
     * No argument is checked here; the non-null marking on the root configuration is only an
     * annotation, and both arrays are stored as given, so later changes by the caller show through
     * the getters.
     */
    @Constructor
    public ConnectionTelemetryConfiguration(@Param(id = 1) @RecentlyNonNull RootTelemetryConfiguration rootTelemetryConfiguration, @Param(id = 2) boolean methodInvocationTelemetryEnabled, @Param(id = 3) boolean methodTimingTelemetryEnabled, @Nullable @Param(id = 4) int[] methodInvocationMethodKeyAllowlist, @Param(id = 5) int maxMethodInvocationsLogged, @Nullable @Param(id = 6) int[] methodInvocationMethodKeyDisallowlist) {
        this.rootTelemetryConfiguration = rootTelemetryConfiguration;
        this.methodInvocationTelemetryEnabled = methodInvocationTelemetryEnabled;
        this.methodTimingTelemetryEnabled = methodTimingTelemetryEnabled;
        this.methodInvocationMethodKeyAllowlist = methodInvocationMethodKeyAllowlist;
        this.maxMethodInvocationsLogged = maxMethodInvocationsLogged;
        this.methodInvocationMethodKeyDisallowlist = methodInvocationMethodKeyDisallowlist;
    }

    @KeepForSdk
    public int getMaxMethodInvocationsLogged() {
        return this.maxMethodInvocationsLogged;
    }

    @KeepForSdk
    @RecentlyNullable
    public int[] getMethodInvocationMethodKeyAllowlist() {
        return this.methodInvocationMethodKeyAllowlist;
    }

    @KeepForSdk
    @RecentlyNullable
    public int[] getMethodInvocationMethodKeyDisallowlist() {
        return this.methodInvocationMethodKeyDisallowlist;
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
    @RecentlyNonNull
    public RootTelemetryConfiguration getRootTelemetryConfiguration() {
        // Written as field 1 with the write flags passed on, so its own encoding nests inside this
        // one.
        return this.rootTelemetryConfiguration;
    }
}
