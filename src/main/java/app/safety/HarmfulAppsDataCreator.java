/*
 * Reads a HarmfulAppsData back from the layout its writeToParcel produces, dispatching on each
 * field id until it reaches the end offset from validateObjectHeader.
 */
package app.safety;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class HarmfulAppsDataCreator implements Parcelable.Creator
{
    public final Object createFromParcel(Parcel parcel)
    {
        int targetSdk = SafeParcelReader.validateObjectHeader(parcel);
        // Fields the parcel lacks keep these defaults: a null name, a null hash and category 0.
        String packageName = null;
        byte[] certificateHash = null;
        int category = 0;

        while (parcel.dataPosition() < targetSdk)
        {
            int field = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(field))
            {
                case 2:
                    packageName = SafeParcelReader.createString(parcel, field);
                    break;
                case 3:
                    certificateHash = SafeParcelReader.createByteArray(parcel, field);
                    break;
                case 4:
                    category = SafeParcelReader.readInt(parcel, field);
                    break;
                // Ids other than 2, 3 and 4 are skipped by their length, so a parcel carrying
                // extra fields still reads correctly.
                default:
                    SafeParcelReader.skipUnknownField(parcel, field);
                    break;
            }
        }

        // Fails if reading did not stop exactly at the object's end offset.
        SafeParcelReader.ensureAtEnd(parcel, targetSdk);
        return new HarmfulAppsData(packageName, certificateHash, category);
    }

    /**
     * SafeParcelReader.createTypedArray in HarmfulAppsInfoCreator relies on this method to size
     * its HarmfulAppsData array.
     */
    public final Object[] newArray(int size)
    {
        return new HarmfulAppsData[size];
    }
}
