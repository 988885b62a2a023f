/*
 * Holds a token and a secret as a parcelable AuthCredential that can be copied and converted into
 * a VerifyAssertionRequest. The constructor checks that both strings are non-empty, and
 * TwitterCredentialCreator also goes through that constructor, so a parcel missing either field
 * fails to unparcel. The field IDs 1 and 2 used in writeToParcel must match the IDs the creator
 * reads. The provider ID and the sign-in method are the same fixed string.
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

@SafeParcelable.Class(creator = "TwitterAuthCredentialCreator")
public class TwitterAuthCredential extends AuthCredential {

    @RecentlyNonNull
    public static final Parcelable.Creator<TwitterAuthCredential> CREATOR = new TwitterCredentialCreator();
    @SafeParcelable.Field(getter = "getToken", id = 1)
    private String token;
    @SafeParcelable.Field(getter = "getSecret", id = 2)
    private String secret;

    @SafeParcelable.Constructor
    public TwitterAuthCredential(@SafeParcelable.Param(id = 1) @NonNull String token, @SafeParcelable.Param(id = 2) @NonNull String secret) {
        this.token = Preconditions.checkNotEmpty(token);
        this.secret = Preconditions.checkNotEmpty(secret);
    }

    public static VerifyAssertionRequest toIdpCredential(@NonNull TwitterAuthCredential credential, @Nullable String idToken) {
        Preconditions.checkNotNull(credential);
        // The token goes in the second slot, the secret in the fifth and the optional ID token in
        // the seventh; all other slots stay null.
        return new VerifyAssertionRequest(null, credential.token, credential.getProviderId(), null, credential.secret, null, idToken, null, null);
    }

    @Override
    @RecentlyNonNull
    public final AuthCredential copy() {
            // Goes through the constructor again, so the copy repeats the non-empty checks on
            // values that already pass them.
            return new TwitterAuthCredential(this.token, this.secret);
    }

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, this.token, false);
        SafeParcelWriter.writeString(dest, 2, this.secret, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    @Override
    @NonNull
    public String getProviderId() {
        return "twitter.com";
    }

    @Override
    @NonNull
    public String getSignInMethod() {
        return "twitter.com";
    }
}
