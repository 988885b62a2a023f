/*
 * Builds an mk from a Parcel. Ids 1 to 3 are read as strings with b.G, id 4 as a long with b.c0,
 * and any other id goes to b.h0.
 */
package abx.auth.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.firebase_auth_api.mk;

import abx.v8.b;

public final class ProviderTokenCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = b.i0(parcel);
        String first = null;
        String second = null;
        String third = null;
        // Fields absent from the parcel stay null, and the long stays 0, when they are passed to
        // the mk constructor in id order. A repeated id keeps its last value.
        long number = 0;
        while (parcel.dataPosition() < end) {
            int header = b.X(parcel);
            int fieldId = b.O(header);
            if (fieldId == 1) {
                first = b.G(parcel, header);
            } else if (fieldId == 2) {
                second = b.G(parcel, header);
            } else if (fieldId == 3) {
                third = b.G(parcel, header);
            } else if (fieldId != 4) {
                b.h0(parcel, header);
            } else {
                number = b.c0(parcel, header);
            }
        }
        b.N(parcel, end);
        return new mk(first, second, third, number);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an mk array, since createFromParcel produces mk objects.
        return new mk[size];
    }
}
