/*
 * Rebuilds a RequestConfigurationParcel from a safe-parcel stream. createFromParcel walks the
 * fields between the object header and the end position it reports, keeps the ints of ids 1 and 2,
 * and skips every other id.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class RequestConfigurationParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Ids 1 and 2 are the two values in the order writeToParcel writes them.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Both values stay 0 when their field is missing from the parcel.
        int ratingLevel = 0;
        int childTreatment = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    ratingLevel = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    childTreatment = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws when reading did not stop exactly at end, which means the lengths in the parcel
        // disagree.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new RequestConfigurationParcel(ratingLevel, childTreatment);
    }

    @Override
    public final Object[] newArray(int i) {
        return new RequestConfigurationParcel[i];
    }
}
