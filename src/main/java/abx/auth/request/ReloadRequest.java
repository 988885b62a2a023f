/*
 * Parcelable request holding one cached state string. writeToParcel writes it under id 1, and
 * ReloadRequestCreator reads it back through the constructor.
 */
package abx.auth.request;

import android.os.Parcel;
import android.os.Parcelable;

import abx.v8.a;
import abx.v8.c;
import abx.v8.d;

@d.a(creator = "ReloadAidlRequestCreator")
public final class ReloadRequest extends a {
    public static final Parcelable.Creator<ReloadRequest> CREATOR = new ReloadRequestCreator();
    @d.c(getter = "getCachedState", id = 1)
    private final String cachedState;

    @d.b
    public ReloadRequest(@d.e(id = 1) String cachedState) {
        this.cachedState = cachedState;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The id here must match the id the creator reads for cachedState. Only this one field is
        // written between c.a and c.b.
        int start = c.a(parcel);
        c.Y(parcel, 1, this.cachedState, false);
        c.b(parcel, start);
    }

    public final String getCachedState() {
        return this.cachedState;
    }
}
