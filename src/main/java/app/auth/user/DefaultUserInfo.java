/*
 * Holds one provider's profile of a user and moves it through a Parcel in safe-parcel form.
 * writeToParcel writes six strings under ids 1 to 6 and the email flag under id 7. CREATOR reads
 * them back into an array indexed by id and passes them to the public constructor, which requires
 * a non-empty uid and provider id. getPhotoUrl turns the stored string into a Uri only when asked.
 */
package app.auth.user;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import abx.auth.UserInfo;

/**
 * One provider's view of a user (the "firebase" entry or a linked provider), ids 1 to 7.
 */
public final class DefaultUserInfo implements UserInfo, Parcelable {
    public static final Parcelable.Creator<DefaultUserInfo> CREATOR = new Parcelable.Creator<DefaultUserInfo>() {
        @Override
        public DefaultUserInfo createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // Slot id - 1 holds the string of that id; e.g. a field with id 5 lands in values[4]
            // and becomes the email. Strings absent from the parcel stay null.
            String[] values = new String[6];
            boolean emailVerified = false;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                int id = SafeParcelReader.getFieldId(header);
                // Ids 1 to 6 are all strings, so one branch covers them, whatever order they
                // arrive in.
                if (id >= 1 && id <= 6) {
                    values[id - 1] = SafeParcelReader.createString(parcel, header);
                } else if (id == 7) {
                    emailVerified = SafeParcelReader.readBoolean(parcel, header);
                } else {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            // The constructor throws if uid or provider id was missing or empty, so a parcel
            // without ids 1 and 2 fails here.
            return new DefaultUserInfo(values[0], values[1], values[2], values[3], values[4], values[5], emailVerified);
        }

        @Override
        public DefaultUserInfo[] newArray(int size) {
            return new DefaultUserInfo[size];
        }
    };

    private final String uid;
    private final String providerId;
    @Nullable private final String displayName;
    @Nullable private final String photoUrl;
    @Nullable private final String email;
    @Nullable private final String phoneNumber;
    private final boolean emailVerified;

    public DefaultUserInfo(String uid, String providerId, @Nullable String displayName, @Nullable String photoUrl,
            @Nullable String email, @Nullable String phoneNumber, boolean emailVerified) {
        // Preconditions.checkNotEmpty throws IllegalArgumentException on null or empty input, so
        // every instance has both ids.
        this.uid = Preconditions.checkNotEmpty(uid);
        this.providerId = Preconditions.checkNotEmpty(providerId);
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.emailVerified = emailVerified;
    }

    @NonNull
    @Override
    public String getUid() {
        return uid;
    }

    @NonNull
    @Override
    public String getProviderId() {
        return providerId;
    }

    @Nullable
    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Nullable
    @Override
    public Uri getPhotoUrl() {
        // Null and empty strings both yield null; any other string is parsed anew on each call.
        return TextUtils.isEmpty(photoUrl) ? null : Uri.parse(photoUrl);
    }

    @Nullable
    @Override
    public String getEmail() {
        return email;
    }

    @Nullable
    @Override
    public String getPhoneNumber() {
        return phoneNumber;
    }

    @Override
    public boolean isEmailVerified() {
        return emailVerified;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // With false, a null string is left out instead of written, so a null optional field has
        // no entry and reads back as null.
        SafeParcelWriter.writeString(parcel, 1, uid, false);
        SafeParcelWriter.writeString(parcel, 2, providerId, false);
        SafeParcelWriter.writeString(parcel, 3, displayName, false);
        SafeParcelWriter.writeString(parcel, 4, photoUrl, false);
        SafeParcelWriter.writeString(parcel, 5, email, false);
        SafeParcelWriter.writeString(parcel, 6, phoneNumber, false);
        SafeParcelWriter.writeBoolean(parcel, 7, emailVerified);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
