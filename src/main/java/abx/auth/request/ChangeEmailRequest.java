/*
 * Parcelable request pairing a cached state string with an email. writeToParcel writes cachedState
 * as id 1 and email as id 2, and ChangeEmailRequestCreator reads the same ids back through the
 * constructor.
 */
package abx.auth.request;

import android.os.Parcel;
import android.os.Parcelable;

import abx.v8.a;
import abx.v8.c;
import abx.v8.d;

@d.a(creator = "ChangeEmailAidlRequestCreator")
public final class ChangeEmailRequest extends a {
    public static final Parcelable.Creator<ChangeEmailRequest> CREATOR = new ChangeEmailRequestCreator();
    @d.c(getter = "getCachedState", id = 1)
    private final String cachedState;
    @d.c(getter = "getEmail", id = 2)
    private final String email;

    /**
     * Stores both arguments as given, with no null or format checks, so any null passed here is
     * what writeToParcel later hands to c.Y.
     */
    @d.b
    public ChangeEmailRequest(@d.e(id = 1) String cachedState, @d.e(id = 2) String email) {
        this.cachedState = cachedState;
        this.email = email;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = c.a(parcel);
        c.Y(parcel, 1, this.cachedState, false);
        c.Y(parcel, 2, this.email, false);
        c.b(parcel, start);
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getCachedState() {
        return this.cachedState;
    }
}
