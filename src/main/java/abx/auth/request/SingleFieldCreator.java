/*
 * Parcel creator for SignInWithEmailLinkRequest that decodes only field 1, read through the
 * CREATOR of abx.wb.h, and skips all other field ids.
 */
package abx.auth.request;

import android.os.Parcel;
import android.os.Parcelable;

import abx.safeparcel.SafeParcelReader;

public final class SingleFieldCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        // Null unless field 1 is present; if field 1 is repeated, the last entry is kept.
        abx.wb.h credential = null;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(in, header);
            } else {
                credential = SafeParcelReader.createParcelable(in, header, abx.wb.h.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        return new SignInWithEmailLinkRequest(credential);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SignInWithEmailLinkRequest[i];
    }
}
