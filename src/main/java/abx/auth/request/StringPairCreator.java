/*
 * Decodes a GetProvidersForEmailRequest from a parcel, reading string field 1 as the email and
 * string field 2 as the second constructor argument, and skipping any other field id.
 */
package abx.auth.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringPairCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        // Both start null, so a string missing from the parcel is passed to the constructor as
        // null.
        String email = null;
        String secondValue = null;
        int end = SafeParcelReader.validateObjectHeader(in);
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                email = SafeParcelReader.createString(in, header);
            } else if (fieldId != 2) {
                SafeParcelReader.skipUnknownField(in, header);
            } else {
                secondValue = SafeParcelReader.createString(in, header);
            }
        }
        // Ensures the loop consumed the object exactly up to its end offset.
        SafeParcelReader.ensureAtEnd(in, end);
        return new GetProvidersForEmailRequest(email, secondValue);
    }

    @Override
    public final Object[] newArray(int i) {
        return new GetProvidersForEmailRequest[i];
    }
}
