/*
 * Rebuilds a HarmfulAppsInfo by reading fields 2 to 5 up to the end offset, then passing them
 * through the public constructor, so the scan-type rule is applied again on read.
 */
package app.safety;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class HarmfulAppsInfoCreator implements Parcelable.Creator
{
    public final Object createFromParcel(Parcel parcel)
    {
        int targetSdk = SafeParcelReader.validateObjectHeader(parcel);
        // Absent fields default to time 0, a null array, type 0 and hasDetails false; with
        // hasDetails false, the constructor then turns any type into -1.
        long scanTimeMillis = 0L;
        HarmfulAppsData[] harmfulApps = null;
        int scanType = 0;
        boolean hasDetails = false;

        while (parcel.dataPosition() < targetSdk)
        {
            int field = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(field))
            {
                case 2:
                    scanTimeMillis = SafeParcelReader.readLong(parcel, field);
                    break;
                case 3:
                    // Each element is decoded with HarmfulAppsData.CREATOR, so the nested layout
                    // must match what HarmfulAppsDataCreator expects.
                    harmfulApps = SafeParcelReader.createTypedArray(parcel, field, HarmfulAppsData.CREATOR);
                    break;
                case 4:
                    scanType = SafeParcelReader.readInt(parcel, field);
                    break;
                case 5:
                    hasDetails = SafeParcelReader.readBoolean(parcel, field);
                    break;
                // Unknown ids are skipped by their length, so the loop still reaches the end
                // offset.
                default:
                    SafeParcelReader.skipUnknownField(parcel, field);
                    break;
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, targetSdk);
        return new HarmfulAppsInfo(scanTimeMillis, harmfulApps, scanType, hasDetails);
    }

    public final Object[] newArray(int size)
    {
        return new HarmfulAppsInfo[size];
    }
}
