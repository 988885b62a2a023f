/*
 * Rebuilds an ApplyActionCodeRequest from a Parcel. It loops over entries until dataPosition
 * reaches the end value from b.i0, routing each entry by the value b.O returns for its header.
 */
package abx.auth.request;

import android.os.Parcel;
import android.os.Parcelable;

import abx.v8.b;

public final class ApplyActionCodeRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = b.i0(parcel);
        String code = null;
        String tenantId = null;
        while (parcel.dataPosition() < end) {
            int header = b.X(parcel);
            int fieldId = b.O(header);
            // Id 1 fills code and id 2 fills tenantId, and any other id goes to b.h0 instead of
            // being stored. A repeated id overwrites the earlier value, and an absent id leaves
            // null.
            if (fieldId == 1) {
                code = b.G(parcel, header);
            } else if (fieldId != 2) {
                b.h0(parcel, header);
            } else {
                tenantId = b.G(parcel, header);
            }
        }
        b.N(parcel, end);
        return new ApplyActionCodeRequest(code, tenantId);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ApplyActionCodeRequest[size];
    }
}
