/*
 * Rebuilds a SignInCredential from a Parcel. It reads fields 1 to 7 by id into locals up to the
 * end offset from the header, then passes them to the constructor, which requires a non-empty id.
 */
package auth.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInCredentialCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // The id stays null if field 1 is missing. The constructor's checkNotEmpty then throws, as
        // it does for an empty id string.
        String id = null;
        String displayName = null;
        String givenName = null;
        String familyName = null;
        Uri profilePictureUri = null;
        String password = null;
        String googleIdToken = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Fields may arrive in any order. A repeated id overwrites the earlier value, ids
            // outside 1 to 7 go to skipUnknownField, and absent fields stay null.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    id = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    displayName = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    givenName = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    familyName = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    // Uri.CREATOR rebuilds the Uri that SignInCredential wrote with
                    // writeParcelable.
                    profilePictureUri = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                    break;
                case 6:
                    password = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    googleIdToken = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // ensureAtEnd checks that reading stopped exactly at the end offset from the header, and
        // throws if it did not.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SignInCredential(id, displayName, givenName, familyName, profilePictureUri, password, googleIdToken);
    }

    @Override
    public final Object[] newArray(int size) {
        // Gives Parcel an array of the right element type when it reads a typed array of
        // credentials.
        return new SignInCredential[size];
    }
}
