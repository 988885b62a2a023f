/*
 * Bundles an extras Bundle, a Feature array, an int version and an optional telemetry
 * configuration into one safe-parcelable value whose public fields callers may set directly;
 * writeToParcel encodes them under ids 1 to 4 and ConnectionInfoCreator decodes those same ids
 * back through the four-argument constructor.
 */
package app.connection;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable.Class;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable.Constructor;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable.Field;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable.Param;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

@Class(creator = "ConnectionInfoCreator")
public final class ConnectionInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConnectionInfo> CREATOR = new ConnectionInfoCreator();
    @Field(id = 1)
    public Bundle extras;
    @Field(id = 2)
    public Feature[] features;
    @Field(defaultValue = "0", id = 3)
    public int version;
    @Nullable
    @Field(id = 4)
    public ConnectionTelemetryConfiguration telemetryConfig;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Field ids here must match the cases in ConnectionInfoCreator; the false flags omit null
        // extras, features or telemetryConfig, which the reader then leaves null, and flags i
        // passes through to the nested Feature and telemetry writes.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBundle(parcel, 1, this.extras, false);
        SafeParcelWriter.writeTypedArray(parcel, 2, this.features, i, false);
        SafeParcelWriter.writeInt(parcel, 3, this.version);
        SafeParcelWriter.writeParcelable(parcel, 4, this.telemetryConfig, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    /**
     * Leaves every reference field null and version 0 for callers that fill the public fields
     * afterwards.
     */
    public ConnectionInfo() {
    }

    @Constructor
    public ConnectionInfo(@Param(id = 1) Bundle bundle, @Param(id = 2) Feature[] featureArr, @Param(id = 3) int version, @Nullable @Param(id = 4) ConnectionTelemetryConfiguration connectionTelemetryConfiguration) {
        this.extras = bundle;
        this.features = featureArr;
        this.version = version;
        this.telemetryConfig = connectionTelemetryConfiguration;
    }
}
