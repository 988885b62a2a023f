/*
 * Rebuilds a ResolveAccountRequest from a safe-parcel stream. createFromParcel walks the field
 * headers up to the object's end, reads ints for ids 1 and 3 and nested parcelables for ids 2 and
 * 4, then calls the constructor in id order.
 */
package app.connection;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads ResolveAccountRequest ids 1 (version), 2 (account), 3 (session id) and 4 (sign-in hint).
 */
public final class ResolveAccountRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        // The account and the hint stay null, and both ints 0, when their ids are absent.
        Account account = null;
        int sessionId = 0;
        GoogleSignInAccount signInAccountHint = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    // The Account and the GoogleSignInAccount are each read with their own CREATOR
                    // from this field's bytes.
                    account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    break;
                case 3:
                    sessionId = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    signInAccountHint = SafeParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading ended anywhere but exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ResolveAccountRequest(version, account, sessionId, signInAccountHint);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ResolveAccountRequest[size];
    }
}
