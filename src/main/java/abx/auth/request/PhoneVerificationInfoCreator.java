/*
 * Builds a kk instance from a parcel by reading SafeParcel fields 2 through 6: three strings and
 * two boxed longs. Field id 1 and any id above 6 are skipped.
 */
package abx.auth.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.firebase_auth_api.kk;

import abx.safeparcel.SafeParcelReader;

public final class PhoneVerificationInfoCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        String firstText = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Boxed Long values, unlike primitives, can stay null when their field is absent, so the
        // constructor can tell a missing number from zero.
        Long firstLong = null;
        Long secondLong = null;
        String secondText = null;
        String thirdText = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 2) {
                firstText = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 3) {
                secondText = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 4) {
                firstLong = SafeParcelReader.readLongObject(parcel, header);
            } else if (fieldId == 5) {
                thirdText = SafeParcelReader.createString(parcel, header);
            } else if (fieldId != 6) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                secondLong = SafeParcelReader.readLongObject(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field id order 2, 3, 4, 5, 6, so the two longs sit in the third and
        // fifth positions.
        return new kk(firstText, secondText, firstLong, thirdText, secondLong);
    }

    @Override
    public final Object[] newArray(int i) {
        return new kk[i];
    }
}
