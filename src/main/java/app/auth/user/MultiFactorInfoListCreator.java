package app.auth.user;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class MultiFactorInfoListCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads field headers until the end position. If field 1 is absent, factors stays null and
        // is passed to MultiFactorInfoList as null.
        int end = abx.v8.b.i0(parcel);
        ArrayList<com.google.firebase.auth.h> factors = null;
        while (parcel.dataPosition() < end) {
            int header = abx.v8.b.X(parcel);
            if (abx.v8.b.O(header) != 1) {
                abx.v8.b.h0(parcel, header);
            } else {
                factors = abx.v8.b.L(parcel, header, com.google.firebase.auth.h.CREATOR);
            }
        }
        abx.v8.b.N(parcel, end);
        return new MultiFactorInfoList(factors);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MultiFactorInfoList[size];
    }
}
