/*
 * Rebuilds a RemoveHarmfulAppData by reading the int field 2 and the boolean field 3 until it
 * reaches the end offset from validateObjectHeader.
 */
package app.safety;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class RemoveHarmfulAppDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int target = SafeParcelReader.validateObjectHeader(parcel);
        // A parcel without these fields yields id 0 and removeAll false, the same values an
        // explicit write of 0 and false gives.
        int appId = 0;
        boolean removeAll = false;
        while (parcel.dataPosition() < target) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    appId = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    removeAll = SafeParcelReader.readBoolean(parcel, header);
                    break;
                // Any other id, including the reserved 1, is skipped by its length.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails if reading overran or stopped short of the end offset.
        SafeParcelReader.ensureAtEnd(parcel, target);
        return new RemoveHarmfulAppData(appId, removeAll);
    }

    @Override
    public final Object[] newArray(int size) {
        return new RemoveHarmfulAppData[size];
    }
}
