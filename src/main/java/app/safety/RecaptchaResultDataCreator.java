/*
 * Rebuilds a RecaptchaResultData by reading fields up to the end offset from validateObjectHeader,
 * keeping only field 2 as the token.
 */
package app.safety;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class RecaptchaResultDataCreator implements Parcelable.Creator
{
    public final Object createFromParcel(Parcel parcel)
    {
        int targetSdk = SafeParcelReader.validateObjectHeader(parcel);
        // Stays null if field 2 is missing; if field 2 is repeated, the last value wins.
        String tokenResult = null;

        while (parcel.dataPosition() < targetSdk)
        {
            int header = SafeParcelReader.readHeader(parcel);

            if (SafeParcelReader.getFieldId(header) != 2)
            {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else
            {
                tokenResult = SafeParcelReader.createString(parcel, header);
            }
        }

        // Fails unless the position lands exactly on the object's end offset.
        SafeParcelReader.ensureAtEnd(parcel, targetSdk);
        return new RecaptchaResultData(tokenResult);
    }

    public final Object[] newArray(int size)
    {
        return new RecaptchaResultData[size];
    }
}
