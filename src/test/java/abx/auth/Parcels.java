/*
 * Test helper that mimics a binder transfer: the value writes itself into a fresh Parcel, the read
 * position rewinds to zero, and the given creator rebuilds a new object.
 */
package abx.auth;

import android.os.Parcel;
import android.os.Parcelable;

/** Writes a value to a Parcel and reads it back with a creator, as the binder does. */
public final class Parcels {
    private Parcels() {}

    @SuppressWarnings("unchecked")
    public static <T> T roundTrip(Parcelable value, Parcelable.Creator<?> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return (T) creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }
}
