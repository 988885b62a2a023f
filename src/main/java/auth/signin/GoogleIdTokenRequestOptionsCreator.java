/*
 * Rebuilds GoogleIdTokenRequestOptions from a Parcel. It reads fields 1 to 6 by id into locals
 * that start at their defaults, then passes them to the constructor. The constructor then applies
 * its own rules: it checks the server client id when supported is true, and it stores the scopes
 * sorted.
 */
package auth.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class GoogleIdTokenRequestOptionsCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults apply to absent fields. writeToParcel leaves out null strings and null scopes,
        // so those come back null here, and an absent field 4 comes back false.
        boolean supported = false;
        String serverClientId = null;
        String nonce = null;
        ArrayList<String> idTokenDepositionScopes = null;
        String linkedServiceId = null;
        boolean filterByAuthorizedAccounts = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Fields may arrive in any order. A repeated id overwrites the earlier value, and ids
            // outside 1 to 6 go to skipUnknownField.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    supported = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 2:
                    serverClientId = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    nonce = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    filterByAuthorizedAccounts = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    linkedServiceId = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    // The constructor sorts a copy of this list again. A list that was written
                    // already sorted therefore comes back equal to the original options.
                    idTokenDepositionScopes = SafeParcelReader.createStringList(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // A parcel with field 1 true and no field 2 makes the constructor's serverClientId check
        // throw.
        return new BeginSignInRequest.GoogleIdTokenRequestOptions(supported, serverClientId, nonce, filterByAuthorizedAccounts, linkedServiceId, idTokenDepositionScopes);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BeginSignInRequest.GoogleIdTokenRequestOptions[size];
    }
}
