/*
 * Parcelable request pairing a cached state string with an e credential. writeToParcel writes the
 * string as id 1 through c.Y and the credential as id 2 through c.S.
 * LinkPhoneAuthCredentialRequestCreator reads both back, using e.CREATOR for the credential.
 */
package abx.auth.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.e;

import abx.v8.a;
import abx.v8.c;
import abx.v8.d;

@d.a(creator = "LinkPhoneAuthCredentialAidlRequestCreator")
public final class LinkPhoneAuthCredentialRequest extends a {
    public static final Parcelable.Creator<LinkPhoneAuthCredentialRequest> CREATOR = new LinkPhoneAuthCredentialRequestCreator();
    @d.c(getter = "getCachedState", id = 1)
    private final String cachedState;
    @d.c(getter = "getCredential", id = 2)
    private final e credential;

    @d.b
    public LinkPhoneAuthCredentialRequest(@d.e(id = 1) String cachedState, @d.e(id = 2) e credential) {
        this.cachedState = cachedState;
        this.credential = credential;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = c.a(parcel);
        c.Y(parcel, 1, this.cachedState, false);
        // The outer writeToParcel flags are forwarded only to this nested-object write. Id 2 must
        // match the creator's e.CREATOR branch.
        c.S(parcel, 2, this.credential, flags, false);
        c.b(parcel, start);
    }

    public final e getCredential() {
        return this.credential;
    }

    public final String getCachedState() {
        return this.cachedState;
    }
}
