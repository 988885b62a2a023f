/*
 * Rebuilds a GetAccountInfoUserListRequest from a parcel by walking its SafeParcel fields up to
 * the object's end offset, decoding field 2 as a typed list of UserInfo and skipping every other
 * id.
 */
package abx.auth.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import abx.safeparcel.SafeParcelReader;

public final class GetAccountInfoUserListRequestCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Stays null when field 2 is absent; the request constructor then substitutes an empty
        // list.
        ArrayList arrayList = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // If field 2 occurs twice, the later list replaces the earlier one.
            if (SafeParcelReader.getFieldId(header) != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                arrayList = SafeParcelReader.createTypedList(parcel, header, UserInfo.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new GetAccountInfoUserListRequest(arrayList);
    }

    @Override
    public final Object[] newArray(int i) {
        return new GetAccountInfoUserListRequest[i];
    }
}
