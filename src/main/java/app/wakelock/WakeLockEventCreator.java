/*
 * Rebuilds a WakeLockEvent from a safe parcel. It reads typed values for field ids 1, 2, 4, 5, 6,
 * 8 and 10 to 18 until it reaches the end offset from validateObjectHeader, then passes them to
 * WakeLockEvents.newEvent. newArray supplies WakeLockEvent arrays when these events are read as a
 * typed array.
 */
package app.wakelock;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.stats.WakeLockEvent;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class WakeLockEventCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Each local starts at its type's zero value (0, 0.0f, false or null), and newEvent
        // receives that value for any id the parcel lacks; each local's name records its field id
        // and type.
        long longField2 = 0;
        long longField16 = 0;
        long longField8 = 0;
        String stringField4 = null;
        ArrayList<String> stringListField6 = null;
        String stringField12 = null;
        String stringField10 = null;
        String stringField17 = null;
        String stringField13 = null;
        int intField14 = 0;
        int intField11 = 0;
        int intField5 = 0;
        int intField1 = 0;
        float floatField15 = 0.0f;
        boolean booleanField18 = false;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readFieldHeader = SafeParcelReader.readHeader(parcel);
            // Every case ends in continue, which acts like break here because the switch is the
            // last statement in the loop.
            switch (SafeParcelReader.getFieldId(readFieldHeader)) {
                case 1:
                    intField1 = SafeParcelReader.readInt(parcel, readFieldHeader);
                    continue;
                case 2:
                    longField2 = SafeParcelReader.readLong(parcel, readFieldHeader);
                    continue;
                case 4:
                    stringField4 = SafeParcelReader.createString(parcel, readFieldHeader);
                    continue;
                case 5:
                    intField5 = SafeParcelReader.readInt(parcel, readFieldHeader);
                    continue;
                case 6:
                    stringListField6 = SafeParcelReader.createStringList(parcel, readFieldHeader);
                    continue;
                case 8:
                    longField8 = SafeParcelReader.readLong(parcel, readFieldHeader);
                    continue;
                case 10:
                    stringField10 = SafeParcelReader.createString(parcel, readFieldHeader);
                    continue;
                case 11:
                    intField11 = SafeParcelReader.readInt(parcel, readFieldHeader);
                    continue;
                case 12:
                    stringField12 = SafeParcelReader.createString(parcel, readFieldHeader);
                    continue;
                case 13:
                    stringField13 = SafeParcelReader.createString(parcel, readFieldHeader);
                    continue;
                case 14:
                    intField14 = SafeParcelReader.readInt(parcel, readFieldHeader);
                    continue;
                case 15:
                    floatField15 = SafeParcelReader.readFloat(parcel, readFieldHeader);
                    continue;
                case 16:
                    longField16 = SafeParcelReader.readLong(parcel, readFieldHeader);
                    continue;
                case 17:
                    stringField17 = SafeParcelReader.createString(parcel, readFieldHeader);
                    continue;
                case 18:
                    booleanField18 = SafeParcelReader.readBoolean(parcel, readFieldHeader);
                    continue;
                // Ids 3, 7 and 9, and any id above 18, have no case; they are skipped by their
                // length, so the position still advances.
                default:
                    SafeParcelReader.skipUnknownField(parcel, readFieldHeader);
                    continue;
            }
        }
        // Fails unless reading stopped exactly at the end offset.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // The argument order does not follow id order: it runs 1, 2, 11, 4, 5, 6, 12, 8, 14, 10,
        // 13, 15, 16, 17, 18 and must match newEvent's parameter list. Swapping two ids of the
        // same type, such as 10 and 13, would still compile but would quietly mix up the values.
        return com.google.android.gms.common.stats.WakeLockEvents.newEvent(intField1, longField2, intField11, stringField4, intField5, stringListField6,
                stringField12, longField8, intField14, stringField10, stringField13, floatField15, longField16,
                stringField17, booleanField18);
    }

    @Override
    public final Object[] newArray(int i) {
        return new WakeLockEvent[i];
    }
}
