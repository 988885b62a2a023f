/*
 * Rebuilds a ConnectionTelemetryConfiguration from a safe-parcel stream. createFromParcel reads
 * the object header to learn where the object ends, then loops over field headers, dispatching on
 * each id to the matching reader and overwriting that id's local. Last it checks that it stopped
 * exactly at the end before calling the constructor.
 */
package app.connection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Rebuilds a ConnectionTelemetryConfiguration from fields read by id. Their order in the parcel
 * does not matter, and any field that is absent keeps its null, false or 0 default.
 */
public final class ConnectionTelemetryConfigurationCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader checks the header and returns the position just past this object;
        // every field read below must stay before it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        RootTelemetryConfiguration rootTelemetryConfiguration = null;
        int[] firstIntArray = null;
        int[] secondIntArray = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        int intValue = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    // The nested RootTelemetryConfiguration is read with its own CREATOR from this
                    // field's bytes.
                    rootTelemetryConfiguration = SafeParcelReader.createParcelable(parcel, header, RootTelemetryConfiguration.CREATOR);
                    break;
                case 2:
                    firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    // Ids 4 and 6 both hold int arrays; a repeated id replaces the earlier value,
                    // as in every case here.
                    firstIntArray = SafeParcelReader.createIntArray(parcel, header);
                    break;
                case 5:
                    intValue = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    secondIntArray = SafeParcelReader.createIntArray(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped, so parcels from a writer with more fields still
                    // read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the last field ran past end, which means the lengths in the parcel disagree.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The argument order is not the id order: the int from field 5 comes between the arrays
        // from fields 4 and 6.
        return new ConnectionTelemetryConfiguration(rootTelemetryConfiguration, firstFlag, secondFlag, firstIntArray, intValue, secondIntArray);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ConnectionTelemetryConfiguration[size];
    }
}
