/*
 * Reads a ChangeEmailRequest back from a Parcel. It walks entries until dataPosition reaches the
 * end value from b.i0 and keeps the latest value seen for each known id.
 */
package abx.auth.request;

import android.os.Parcel;
import android.os.Parcelable;

import abx.v8.b;

public final class ChangeEmailRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = b.i0(parcel);
        String cachedState = null;
        String email = null;
        while (parcel.dataPosition() < end) {
            int header = b.X(parcel);
            int fieldId = b.O(header);
            // Ids 1 and 2 match the ones ChangeEmailRequest.writeToParcel uses, and other ids are
            // handed to b.h0. A missing id leaves its field null.
            if (fieldId == 1) {
                cachedState = b.G(parcel, header);
            } else if (fieldId != 2) {
                b.h0(parcel, header);
            } else {
                email = b.G(parcel, header);
            }
        }
        b.N(parcel, end);
        return new ChangeEmailRequest(cachedState, email);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ChangeEmailRequest[size];
    }
}
