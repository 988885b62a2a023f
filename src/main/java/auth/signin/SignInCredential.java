/*
 * Holds one sign-in credential: a required non-empty id plus an optional display name, given name,
 * family name, profile picture Uri, password and Google ID token. It writes these as
 * SafeParcelable fields 1 to 7, which SignInCredentialCreator reads back by id. Null optional
 * fields are left out of the parcel and come back null. equals and hashCode cover all seven
 * fields, so two credentials are equal only when every field matches, including the password and
 * the token.
 */
package auth.signin;

import androidx.annotation.Nullable;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;

/**
 * The creator name links this class to SignInCredentialCreator, which must read the ids 1 to 7
 * that writeToParcel writes.
 */
@SafeParcelable.Class(creator = "SignInCredentialCreator")
public final class SignInCredential extends AbstractSafeParcelable {

    /**
     * The only field that is checked. It is non-empty once constructed, so getId never returns
     * null.
     */
    @SafeParcelable.Field(id = 1, getter = "getId")
    private final String id;
    @SafeParcelable.Field(id = 2, getter = "getDisplayName")
    @Nullable
    private final String displayName;
    @SafeParcelable.Field(id = 3, getter = "getGivenName")
    @Nullable
    private final String givenName;
    @SafeParcelable.Field(id = 4, getter = "getFamilyName")
    @Nullable
    private final String familyName;
    /**
     * Stored as a Uri and written as a nested Parcelable, unlike the string fields.
     */
    @SafeParcelable.Field(id = 5, getter = "getProfilePictureUri")
    @Nullable
    private final Uri profilePictureUri;
    @SafeParcelable.Field(id = 6, getter = "getPassword")
    @Nullable
    private final String password;
    @SafeParcelable.Field(id = 7, getter = "getGoogleIdToken")
    @Nullable
    private final String googleIdToken;

    public final static Parcelable.Creator<SignInCredential> CREATOR = new SignInCredentialCreator();

    @SafeParcelable.Constructor
    public SignInCredential(@SafeParcelable.Param(id = 1) String id, @SafeParcelable.Param(id = 2) @Nullable String displayName, @SafeParcelable.Param(id = 3) @Nullable String givenName, @SafeParcelable.Param(id = 4) @Nullable String familyName, @SafeParcelable.Param(id = 5) @Nullable Uri profilePictureUri, @SafeParcelable.Param(id = 6) @Nullable String password, @SafeParcelable.Param(id = 7) @Nullable String googleIdToken) {
        // id passes through Preconditions.checkNotEmpty. The other six fields are stored as given, with no
        // check.
        this.id = Preconditions.checkNotEmpty(id);
        this.displayName = displayName;
        this.givenName = givenName;
        this.familyName = familyName;
        this.profilePictureUri = profilePictureUri;
        this.password = password;
        this.googleIdToken = googleIdToken;
    }

    @Nullable
    public final String getFamilyName() {
        return this.familyName;
    }

    @Nullable
    public final String getGivenName() {
        return this.givenName;
    }

    @Nullable
    public final String getGoogleIdToken() {
        return this.googleIdToken;
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (!(obj instanceof SignInCredential)) {
            return false;
        }
        SignInCredential signInCredential = (SignInCredential) obj;
        // Objects.equal treats two nulls as equal. For example, two credentials that both lack a
        // password still match on that field, provided the other six fields match as well.
        return Objects.equal(this.id, signInCredential.id) && Objects.equal(this.displayName, signInCredential.displayName) && Objects.equal(this.givenName, signInCredential.givenName) && Objects.equal(this.familyName, signInCredential.familyName) && Objects.equal(this.profilePictureUri, signInCredential.profilePictureUri) && Objects.equal(this.password, signInCredential.password) && Objects.equal(this.googleIdToken, signInCredential.googleIdToken);
    }

    @Nullable
    public final String getPassword() {
        return this.password;
    }

    @Nullable
    public final Uri getProfilePictureUri() {
        return this.profilePictureUri;
    }

    @Override
    public final int hashCode() {
        // Hashes the same seven fields that equals compares, keeping the hashes of equal
        // credentials the same.
        return Objects.hashCode(this.id, this.displayName, this.givenName, this.familyName, this.profilePictureUri, this.password, this.googleIdToken);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header's length slot is filled by finishObjectHeader. The creator uses that length
        // to stop reading at the end of this object.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // Field 1 is always written because the id is never null. Fields 2 to 7 are left out when
        // null, because writeNull is false.
        SafeParcelWriter.writeString(parcel, 1, getId(), false);
        SafeParcelWriter.writeString(parcel, 2, getDisplayName(), false);
        SafeParcelWriter.writeString(parcel, 3, getGivenName(), false);
        SafeParcelWriter.writeString(parcel, 4, getFamilyName(), false);
        // The Uri writes itself as a nested Parcelable with the given flags, and the creator reads
        // it with Uri.CREATOR.
        SafeParcelWriter.writeParcelable(parcel, 5, getProfilePictureUri(), flags, false);
        SafeParcelWriter.writeString(parcel, 6, getPassword(), false);
        SafeParcelWriter.writeString(parcel, 7, getGoogleIdToken(), false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    @Nullable
    public final String getDisplayName() {
        return this.displayName;
    }
}
