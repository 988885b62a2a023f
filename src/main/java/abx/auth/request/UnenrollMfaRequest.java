/*
 * Parcelable request pairing a cached token state with a uid string. writeToParcel writes them as
 * ids 1 and 2, and UnenrollMfaRequestCreator, set as CREATOR, reads them back through the
 * constructor.
 */
package abx.auth.request;

import android.os.Parcel;
import android.os.Parcelable;

import abx.v8.a;
import abx.v8.c;
import abx.v8.d;

@d.a(creator = "UnenrollMfaAidlRequestCreator")
public final class UnenrollMfaRequest extends a {
    public static final Parcelable.Creator<UnenrollMfaRequest> CREATOR = new UnenrollMfaRequestCreator();
    @d.c(getter = "getCachedTokenState", id = 1)
    private final String cachedTokenState;
    @d.c(getter = "getUid", id = 2)
    private final String uid;

    /**
     * Both values are stored as given, with no null check, and getCachedTokenState and getUid
     * return them unchanged.
     */
    @d.b
    public UnenrollMfaRequest(@d.e(id = 1) String cachedTokenState, @d.e(id = 2) String uid) {
        this.cachedTokenState = cachedTokenState;
        this.uid = uid;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = c.a(parcel);
        c.Y(parcel, 1, this.cachedTokenState, false);
        c.Y(parcel, 2, this.uid, false);
        c.b(parcel, start);
    }

    public final String getUid() {
        return this.uid;
    }

    public final String getCachedTokenState() {
        return this.cachedTokenState;
    }
}
