/*
 * Parcelable request pairing a cached state string (field 1) with a nested parcelable of type bl
 * (field 2), serialized with the abx.safeparcel writer. LinkFederatedCredentialRequestCreator
 * decodes both fields and hands them to the constructor in the same order.
 */
package abx.auth.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.firebase_auth_api.bl;

import abx.safeparcel.AbstractSafeParcelable;
import abx.safeparcel.SafeParcelWriter;
import abx.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "LinkFederatedCredentialAidlRequestCreator")
public final class LinkFederatedCredentialRequest extends AbstractSafeParcelable {

    public static final Parcelable.Creator<LinkFederatedCredentialRequest> CREATOR = new LinkFederatedCredentialRequestCreator();
    
    @SafeParcelable.Field(getter = "getCachedState", id = 1)
    private final String cachedState;
    
    @SafeParcelable.Field(getter = "getVerifyAssertionRequest", id = 2)
    private final bl verifyAssertionRequest;

    @SafeParcelable.Constructor
    public LinkFederatedCredentialRequest(@SafeParcelable.Param(id = 1) String cachedState, @SafeParcelable.Param(id = 2) bl verifyAssertionRequest) {
        this.cachedState = cachedState;
        this.verifyAssertionRequest = verifyAssertionRequest;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // A null cached state is omitted from the parcel, and the creator then leaves it null.
        SafeParcelWriter.writeString(dest, 1, this.cachedState, false);
        // The caller's flags are passed down so the nested object is written under the same parcel
        // flags; a null value is omitted.
        SafeParcelWriter.writeParcelable(dest, 2, this.verifyAssertionRequest, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    public final bl getVerifyAssertionRequest() {
        return this.verifyAssertionRequest;
    }

    public final String getCachedState() {
        return this.cachedState;
    }
}
