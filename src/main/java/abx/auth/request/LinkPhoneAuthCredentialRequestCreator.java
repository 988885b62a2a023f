/*
 * Rebuilds a LinkPhoneAuthCredentialRequest from a Parcel. It loops until dataPosition reaches the
 * end value b.i0 returned, then calls b.N with that end.
 */
package abx.auth.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.e;

import abx.v8.b;

public final class LinkPhoneAuthCredentialRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = b.i0(parcel);
        String cachedState = null;
        e credential = null;
        while (parcel.dataPosition() < end) {
            int header = b.X(parcel);
            int fieldId = b.O(header);
            if (fieldId == 1) {
                cachedState = b.G(parcel, header);
            } else if (fieldId != 2) {
                b.h0(parcel, header);
            } else {
                // The credential is read through b.C with e.CREATOR, the same type writeToParcel
                // hands to c.S. Ids other than 1 and 2 go to b.h0, and a missing id leaves null.
                credential = b.C(parcel, header, e.CREATOR);
            }
        }
        b.N(parcel, end);
        return new LinkPhoneAuthCredentialRequest(cachedState, credential);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LinkPhoneAuthCredentialRequest[size];
    }
}
