/*
 * Describes a pending profile update: a new display name and photo, plus separate flags asking for
 * either to be removed. The builder records a null argument as a removal instead of a new value.
 * The photo is kept as a URL string for parcelling, and the constructor derives a Uri from it.
 * ProfileChangeRequestCreator reads back fields 2 to 5 and calls the same constructor, so the Uri
 * is rebuilt after unparcelling.
 */
package abx.auth;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "UserProfileChangeRequestCreator")
@SafeParcelable.Reserved(1)
public class ProfileChangeRequest extends AbstractSafeParcelable {

    @RecentlyNonNull
    public static final Parcelable.Creator<ProfileChangeRequest> CREATOR = new ProfileChangeRequestCreator();
    @Nullable
    @SafeParcelable.Field(id = 2, getter = "getDisplayName")
    private String displayName;
    @Nullable
    @SafeParcelable.Field(id = 3, getter = "getPhotoUrl")
    private String photoUrl;
    /**
     * Not written to the parcel; the constructor rebuilds it from photoUrl, so it survives a round
     * trip.
     */
    @Nullable
    private Uri photoUri;
    @SafeParcelable.Field(id = 4, getter = "shouldRemoveDisplayName")
    private boolean removeDisplayName;
    @SafeParcelable.Field(id = 5, getter = "shouldRemovePhotoUri")
    private boolean removePhotoUri;

    @SafeParcelable.Constructor
    public ProfileChangeRequest(
            @Nullable @SafeParcelable.Param(id = 2) String displayName,
            @Nullable @SafeParcelable.Param(id = 3) String photoUrl,
            @SafeParcelable.Param(id = 4) boolean removeDisplayName,
            @SafeParcelable.Param(id = 5) boolean removePhotoUri) {
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.removeDisplayName = removeDisplayName;
        this.removePhotoUri = removePhotoUri;
        // A null or empty URL leaves photoUri null instead of being parsed.
        this.photoUri = TextUtils.isEmpty(photoUrl) ? null : Uri.parse(photoUrl);
    }

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // The display name is written through its overridable getter, while the other fields are
        // written directly.
        SafeParcelWriter.writeString(dest, 2, this.getDisplayName(), false);
        SafeParcelWriter.writeString(dest, 3, this.photoUrl, false);
        SafeParcelWriter.writeBoolean(dest, 4, this.removeDisplayName);
        SafeParcelWriter.writeBoolean(dest, 5, this.removePhotoUri);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    @RecentlyNullable
    public Uri getPhotoUri() {
        return this.photoUri;
    }

    public final boolean isDisplayNameRemoved() {
        return this.removeDisplayName;
    }

    public final boolean isPhotoUriRemoved() {
        return this.removePhotoUri;
    }

    @RecentlyNullable
    public String getDisplayName() {
        return displayName;
    }

    @RecentlyNullable
    public final String getPhotoUrlString()   {
        return this.photoUrl;
    }



    /**
     * Collects changes before build. A null passed to a setter raises that field's removal flag
     * instead of storing a value.
     */
    public static class ProfileChangeRequestBuilder {

        @Nullable
        private String displayName;
        @Nullable
        private Uri photoUri;
        private boolean displayNameRemoved;
        private boolean photoUriRemoved;

        @NonNull
        public ProfileChangeRequest build() {
            // The Uri is turned back into a string, and the constructor then parses it again into
            // photoUri.
            return new ProfileChangeRequest(this.displayName, photoUri == null ? null : photoUri.toString(), this.displayNameRemoved, this.photoUriRemoved);
        }

        @com.google.android.gms.common.annotation.KeepForSdk
        @RecentlyNullable
        public String getDisplayName() {
            return this.displayName;
        }


        @com.google.android.gms.common.annotation.KeepForSdk
        @RecentlyNullable
        public Uri getPhotoUri() {
            return this.photoUri;
        }


        @NonNull
        public ProfileChangeRequestBuilder setDisplayName(@Nullable String displayName) {
            // Null marks the name for removal but leaves any earlier name in place. For example,
            // setDisplayName("A") followed by setDisplayName(null) builds a request with name "A"
            // and the removal flag both set.
            if (displayName == null) {
                this.displayNameRemoved = true;
            } else {
                this.displayName = displayName;
            }
            return this;
        }

        @NonNull
        public ProfileChangeRequestBuilder setPhotoUri(@Nullable Uri photoUri) {
            // Same rule as setDisplayName: null only raises the removal flag and does not clear a
            // Uri set earlier.
            if (photoUri == null) {
                this.photoUriRemoved = true;
            } else {
                this.photoUri = photoUri;
            }
            return this;
        }
    }

}
