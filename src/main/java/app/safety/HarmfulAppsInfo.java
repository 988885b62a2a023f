/*
 * Reports a scan as a time in milliseconds, an array of HarmfulAppsData, a scan type and a
 * hasDetails flag, parceled as fields 2 to 5 with id 1 reserved. The constructor keeps the scan
 * type only when hasDetails is true and otherwise stores -1; HarmfulAppsInfoCreator reads through
 * the same constructor, so the rule holds on both sides.
 */
package app.safety;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

@SafeParcelable.Class(creator = "HarmfulAppsInfoCreator")
@SafeParcelable.Reserved({1})
public final class HarmfulAppsInfo extends AbstractSafeParcelable
{
    @SafeParcelable.Field(id = 2)
    public final long scanTimeMillis;

    @SafeParcelable.Field(id = 3)
    public final HarmfulAppsData[] harmfulApps;

    @SafeParcelable.Field(id = 4)
    public final int scanType;

    @SafeParcelable.Field(id = 5)
    private final boolean hasDetails;

    @SafeParcelable.Constructor
    public HarmfulAppsInfo(@SafeParcelable.Param(id = 2) long scanTimeMillis, @SafeParcelable.Param(id = 3) HarmfulAppsData[] harmfulApps, @SafeParcelable.Param(id = 4) int scanType, @SafeParcelable.Param(id = 5) boolean hasDetails)
    {
        this.scanTimeMillis = scanTimeMillis;
        this.harmfulApps = harmfulApps;
        this.hasDetails = hasDetails;
        // Example: (t, apps, 3, true) keeps 3, while (t, apps, 3, false) stores -1; a parcel
        // holding type 3 with hasDetails false also reads back as -1.
        if (hasDetails)
        {
            this.scanType = scanType;
        } else
        {
            this.scanType = -1;
        }
    }

    public static final Parcelable.Creator<HarmfulAppsInfo> CREATOR = new HarmfulAppsInfoCreator();

    public final void writeToParcel(Parcel parcel, int flags)
    {
        int targetSdk = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeLong(parcel, 2, this.scanTimeMillis);
        // The flags are passed on to each element's writeToParcel. A null array is omitted and
        // reads back as null, while an empty array is written with a count of 0.
        SafeParcelWriter.writeTypedArray(parcel, 3, this.harmfulApps, flags, false);
        SafeParcelWriter.writeInt(parcel, 4, this.scanType);
        SafeParcelWriter.writeBoolean(parcel, 5, this.hasDetails);
        SafeParcelWriter.finishObjectHeader(parcel, targetSdk);
    }
}
