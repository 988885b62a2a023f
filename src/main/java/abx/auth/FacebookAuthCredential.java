/*
 * Carries a single access token as an AuthCredential that can be parcelled, copied and turned into
 * a VerifyAssertionRequest. The constructor rejects an empty token. The token is written as parcel
 * field 1, and the creator assigned to CREATOR reads it back. The provider ID and the sign-in
 * method are both fixed strings.
 */
package abx.auth;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.VerifyAssertionRequest;

@SafeParcelable.Class(creator = "FacebookAuthCredentialCreator")
public class FacebookAuthCredential extends AuthCredential {

    @RecentlyNonNull
    public static final Parcelable.Creator<FacebookAuthCredential> CREATOR = new FacebookAuthCredentialCreator();

    @SafeParcelable.Field(getter = "getAccessToken", id = 1)
    private final String accessToken;

    @SafeParcelable.Constructor
    public FacebookAuthCredential(@SafeParcelable.Param(id = 1) String accessToken) {
        // Throws when the token is null or empty, so every instance holds a non-empty token.
        this.accessToken = Preconditions.checkNotEmpty(accessToken);
    }

    @NonNull
    public static VerifyAssertionRequest toIdpCredential(@NonNull FacebookAuthCredential credential, @Nullable String idToken) {
        Preconditions.checkNotNull(credential);
        // The access token goes in the second argument and the optional ID token in the seventh;
        // every other slot stays null.
        return new VerifyAssertionRequest(null, credential.accessToken, credential.getProviderId(), null, null, null, idToken, null, null);
    }

    @Override
    @RecentlyNonNull
    public final AuthCredential copy() {
            // Builds a new instance with the same token; because String is immutable, sharing the
            // value is enough.
            return new FacebookAuthCredential(this.accessToken);
    }

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // Field ID 1 must match the @SafeParcelable.Field id so the creator maps the value back to
        // the constructor parameter.
        SafeParcelWriter.writeString(dest, 1, this.accessToken, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    @Override
    @NonNull
    public String getProviderId() {
        return "facebook.com";
    }

    @Override
    @NonNull
    public String getSignInMethod() {
        return "facebook.com";
    }
}
