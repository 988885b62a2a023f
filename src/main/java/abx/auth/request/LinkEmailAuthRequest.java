/*
 * Parcelable request holding an email, a password and a cached state string as SafeParcel fields
 * 1, 2 and 3, built on the com.google.android.gms safeparcel classes. writeToParcel emits the
 * three strings in id order, and LinkEmailAuthRequestCreator reads them back into the constructor.
 * A field that was null is left out of the parcel and comes back null.
 */
package abx.auth.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "LinkEmailAuthCredentialAidlRequestCreator")
public final class LinkEmailAuthRequest extends AbstractSafeParcelable {

    public static final Parcelable.Creator<LinkEmailAuthRequest> CREATOR = new LinkEmailAuthRequestCreator();
    
    @SafeParcelable.Field(getter = "getEmail", id = 1)
    private final String email;
    
    @SafeParcelable.Field(getter = "getPassword", id = 2)
    private final String password;
    
    @SafeParcelable.Field(getter = "getCachedState", id = 3)
    private final String cachedState;

    /**
     * Parameter order matches field ids 1 to 3, the order in which the creator passes its decoded
     * values.
     */
    @SafeParcelable.Constructor
    public LinkEmailAuthRequest(@SafeParcelable.Param(id = 1) String email, @SafeParcelable.Param(id = 2) String password,
            @SafeParcelable.Param(id = 3) String cachedState) {
        this.email = email;
        this.password = password;
        this.cachedState = cachedState;
    }

    public final String getPassword() {
        return this.password;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The final false on each write means a null string is omitted rather than written as an
        // explicit null field.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, this.email, false);
        SafeParcelWriter.writeString(dest, 2, this.password, false);
        SafeParcelWriter.writeString(dest, 3, this.cachedState, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    public final String getCachedState() {
        return this.cachedState;
    }

    public final String getEmail() {
        return this.email;
    }
}
