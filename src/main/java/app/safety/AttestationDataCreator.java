/*
 * Rebuilds an AttestationData by reading fields up to the end offset from validateObjectHeader,
 * keeping field 2 as the string and skipping every other id.
 */
package app.safety;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AttestationDataCreator implements Parcelable.Creator
{
    public final Object createFromParcel(Parcel parcel)
    {
        int targetSdk = SafeParcelReader.validateObjectHeader(parcel);
        // Stays null if the parcel has no field 2; if field 2 appears twice, the later value wins.
        String jwsResult = null;

        while (parcel.dataPosition() < targetSdk)
        {
            int field = SafeParcelReader.readHeader(parcel);

            if (SafeParcelReader.getFieldId(field) != 2)
            {
                SafeParcelReader.skipUnknownField(parcel, field);
            } else
            {
                jwsResult = SafeParcelReader.createString(parcel, field);
            }
        }

        // Checks that reading stopped exactly at the end offset, so a misread length fails here
        // instead of passing silently.
        SafeParcelReader.ensureAtEnd(parcel, targetSdk);
        return new AttestationData(jwsResult);
    }

    public final Object[] newArray(int size)
    {
        return new AttestationData[size];
    }
}
