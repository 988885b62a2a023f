/*
 * Parcelable holder of seven strings, such as a federated id, display name, photo URL, phone
 * number and email. writeToParcel writes them under ids 2 to 8 in id order, and
 * ProviderUserInfoCreator reads those ids back into the seven-argument constructor. The fields are
 * not final, but rawUserInfo is the only one with a setter.
 */
package abx.auth.request;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import abx.v8.a;
import abx.v8.c;
import abx.v8.d;

@d.a(creator = "ProviderUserInfoCreator")
@d.f(1)
public final class ProviderUserInfo extends a {
    public static final Parcelable.Creator<ProviderUserInfo> CREATOR = new ProviderUserInfoCreator();
    /**
     * Declared first but carries id 8, so it is written last. The id, not the declaration order,
     * must match the creator's case 8.
     */
    @d.c(getter = "getEmail", id = 8)
    private String email;
    @d.c(getter = "getFederatedId", id = 2)
    private String federatedId;
    @d.c(getter = "getDisplayName", id = 3)
    private String displayName;
    @d.c(getter = "getPhotoUrl", id = 4)
    private String photoUrl;
    @d.c(getter = "getProviderId", id = 5)
    private String providerId;
    @d.c(getter = "getRawUserInfo", id = 6)
    private String rawUserInfo;
    @d.c(getter = "getPhoneNumber", id = 7)
    private String phoneNumber;

    /**
     * Leaves every field null, so getPhotoUri then returns null and writeToParcel hands nulls to
     * c.Y.
     */
    public ProviderUserInfo() {
    }

    @Nullable
    public final Uri getPhotoUri() {
        // TextUtils.isEmpty is true for both null and "", so either one gives null instead of
        // reaching Uri.parse. Any other text goes straight to Uri.parse.
        if (!TextUtils.isEmpty(this.photoUrl)) {
            return Uri.parse(this.photoUrl);
        }
        return null;
    }

    @Override
    public final void writeToParcel(@NonNull Parcel parcel, int flags) {
        int start = c.a(parcel);
        c.Y(parcel, 2, this.federatedId, false);
        c.Y(parcel, 3, this.displayName, false);
        c.Y(parcel, 4, this.photoUrl, false);
        c.Y(parcel, 5, this.providerId, false);
        c.Y(parcel, 6, this.rawUserInfo, false);
        c.Y(parcel, 7, this.phoneNumber, false);
        c.Y(parcel, 8, this.email, false);
        c.b(parcel, start);
    }

    /**
     * Parameters are in id order 2 to 8, matching the argument order ProviderUserInfoCreator uses.
     * All seven are Strings, so swapping two here would silently exchange fields.
     */
    @d.b
    public ProviderUserInfo(@d.e(id = 2) String federatedId, @d.e(id = 3) String displayName, @d.e(id = 4) String photoUrl, @d.e(id = 5) String providerId, @d.e(id = 6) String rawUserInfo, @d.e(id = 7) String phoneNumber, @d.e(id = 8) String email) {
        this.federatedId = federatedId;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.providerId = providerId;
        this.rawUserInfo = rawUserInfo;
        this.phoneNumber = phoneNumber;
        this.email = email;
    }

    @Nullable
    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getProviderId() {
        return this.providerId;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    /**
     * Only rawUserInfo can change after construction, since no other field has a setter.
     */
    public final void setRawUserInfo(String rawUserInfo) {
        this.rawUserInfo = rawUserInfo;
    }

    @Nullable
    public final String getRawUserInfo() {
        return this.rawUserInfo;
    }

    @Nullable
    public final String getEmail() {
        return this.email;
    }

    public final String getFederatedId() {
        return this.federatedId;
    }
}
