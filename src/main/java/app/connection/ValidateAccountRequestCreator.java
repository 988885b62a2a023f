/*
 * Rebuilds a ValidateAccountRequest from a safe-parcel by keeping the int found under id 1.
 */
package app.connection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ValidateAccountRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        // Every other id is skipped; if id 1 is absent the request gets 0, and if it appears twice
        // the later value wins.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                i = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Reading must end exactly at the object's end before the request is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ValidateAccountRequest(i);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ValidateAccountRequest[i];
    }
}
