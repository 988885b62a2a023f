/*
 * Reads a ClientIdentity from a safe-parcel stream by walking its fields up to the end the object
 * header gives, keeping the int of id 1 and the string of id 2.
 */
package app.connection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads ClientIdentity ids 1 (pid) and 2 (package name); absent fields stay 0 and null.
 */
public final class ClientIdentityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int pid = 0;
        String packageName = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    pid = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    packageName = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Other ids are skipped by their stored length, which keeps the walk aligned
                    // on the next header.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws when the walk did not stop exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ClientIdentity(pid, packageName);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ClientIdentity[size];
    }
}
