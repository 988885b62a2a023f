/*
 * Rebuilds a ProviderUserInfo from a Parcel. It walks entries until dataPosition reaches the end
 * value from b.i0, stores each known id in a local, and calls the constructor once the loop ends.
 */
package abx.auth.request;

import android.os.Parcel;
import android.os.Parcelable;

import abx.v8.b;

public final class ProviderUserInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = b.i0(parcel);
        String federatedId = null;
        String displayName = null;
        String photoUrl = null;
        String providerId = null;
        String rawUserInfo = null;
        String phoneNumber = null;
        String email = null;
        while (parcel.dataPosition() < end) {
            int header = b.X(parcel);
            // Cases cover ids 2 to 8 only, so id 1 and any unknown id fall to b.h0. A repeated id
            // keeps its last value, and a missing one stays null.
            switch (b.O(header)) {
                case 2:
                    federatedId = b.G(parcel, header);
                    break;
                case 3:
                    displayName = b.G(parcel, header);
                    break;
                case 4:
                    photoUrl = b.G(parcel, header);
                    break;
                case 5:
                    providerId = b.G(parcel, header);
                    break;
                case 6:
                    rawUserInfo = b.G(parcel, header);
                    break;
                case 7:
                    phoneNumber = b.G(parcel, header);
                    break;
                case 8:
                    email = b.G(parcel, header);
                    break;
                default:
                    b.h0(parcel, header);
                    break;
            }
        }
        b.N(parcel, end);
        // Arguments must stay in id order 2 to 8 to line up with the constructor's parameters. All
        // seven are Strings, so the compiler won't catch a swap.
        return new ProviderUserInfo(federatedId, displayName, photoUrl, providerId, rawUserInfo, phoneNumber, email);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ProviderUserInfo[size];
    }
}
