/*
 * Converts SafeBrowsingData to and from the safe-parcel format. writeData opens an object header,
 * writes fields 2 to 6 in id order (metadata string, blacklist DataHolder, file descriptor, last
 * update time, state bytes), then closes the header. createFromParcel walks those same ids back
 * into a new instance. Ids it does not know are skipped, and ids that are absent keep null or
 * zero, so a writer and a reader with different field sets still line up.
 */
package app.safety;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Reads and writes SafeBrowsingData with ids 2 to 6. The flags reach the data holder and the file
 * descriptor, so a descriptor written with PARCELABLE_WRITE_RETURN_VALUE is closed once parcelled.
 */
public final class SafeBrowsingDataCreator implements Parcelable.Creator
{
    public final Object createFromParcel(Parcel parcel)
    {
        // The header gives the offset just past this object, and the loop reads fields until the
        // position reaches it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String metadata = null;
        DataHolder blacklistsDataHolder = null;
        ParcelFileDescriptor fileDescriptor = null;
        // These defaults survive when a field is absent, so a parcel that omits field 5 yields 0.
        long lastUpdateTimeMs = 0L;
        byte[] state = null;

        while (parcel.dataPosition() < end)
        {
            int field = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(field))
            {
                case 2:
                    metadata = SafeParcelReader.createString(parcel, field);
                    break;
                case 3:
                    blacklistsDataHolder = SafeParcelReader.createParcelable(parcel, field, DataHolder.CREATOR);
                    break;
                case 4:
                    fileDescriptor = SafeParcelReader.createParcelable(parcel, field, ParcelFileDescriptor.CREATOR);
                    break;
                case 5:
                    lastUpdateTimeMs = SafeParcelReader.readLong(parcel, field);
                    break;
                case 6:
                    state = SafeParcelReader.createByteArray(parcel, field);
                    break;
                default:
                    // Skipping by the header's size keeps the position aligned with the next
                    // field.
                    SafeParcelReader.skipUnknownField(parcel, field);
                    break;
            }
        }

        // Checks that the reads stopped exactly at the object's end, so a mis-sized field fails
        // here rather than corrupting what follows in the parcel.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SafeBrowsingData(metadata, blacklistsDataHolder, fileDescriptor, lastUpdateTimeMs, state);
    }

    public final Object[] newArray(int size)
    {
        return new SafeBrowsingData[size];
    }

    static void writeData(SafeBrowsingData data, Parcel parcel, int flags)
    {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // The false flag leaves a null value out of the parcel instead of writing a null marker;
        // the reader then never sees that id and keeps null.
        SafeParcelWriter.writeString(parcel, 2, data.getMetadata(), false);
        SafeParcelWriter.writeParcelable(parcel, 3, data.getBlacklistsDataHolder(), flags, false);
        SafeParcelWriter.writeParcelable(parcel, 4, data.getFileDescriptor(), flags, false);
        // A long has no null case, so 0 is written and read back as 0.
        SafeParcelWriter.writeLong(parcel, 5, data.getLastUpdateTimeMs());
        SafeParcelWriter.writeByteArray(parcel, 6, data.getState(), false);
        // Fills in the total size reserved at the start, which the reader's validateObjectHeader
        // uses to compute its end.
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
