/*
 * Decodes a LinkEmailAuthRequest from a parcel: it reads field headers until the data position
 * reaches the object's end offset, maps ids 1, 2 and 3 to email, password and cached state, and
 * skips any other id.
 */
package abx.auth.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LinkEmailAuthRequestCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        String email = null;
        String password = null;
        // All three start null, so any field the sender left out reaches the constructor as null.
        String cachedState = null;
        int end = SafeParcelReader.validateObjectHeader(in);
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                email = SafeParcelReader.createString(in, header);
            } else if (fieldId == 2) {
                password = SafeParcelReader.createString(in, header);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(in, header);
            } else {
                cachedState = SafeParcelReader.createString(in, header);
            }
        }
        // Confirms that reading stopped exactly at the end offset before the object is built.
        SafeParcelReader.ensureAtEnd(in, end);
        return new LinkEmailAuthRequest(email, password, cachedState);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LinkEmailAuthRequest[i];
    }
}
