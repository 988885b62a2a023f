/*
 * Rebuilds a com.google.firebase.auth.PhoneMultiFactorInfo from a safe-parcel stream. It reads
 * field 1 as the uid, 2 as the display name, 3 as a long timestamp and 4 as a string. Unknown IDs
 * are skipped, missing strings stay null and a missing timestamp stays 0.
 */
package abx.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ProviderInfoCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    String uid = null;
    String displayName = null;
    String photoUrl = null;
    long timestamp = 0L;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      int fieldId = SafeParcelReader.getFieldId(header);
      switch (fieldId) {
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
        case 4:
          photoUrl = SafeParcelReader.createString(parcel, header);
          break;
        case 3:
          timestamp = SafeParcelReader.readLong(parcel, header);
          break;
        case 2:
          displayName = SafeParcelReader.createString(parcel, header);
          break;
        case 1:
          uid = SafeParcelReader.createString(parcel, header);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    // The constructor takes the timestamp third and field 4 last, so the argument order differs
    // from the field ID order.
    return new com.google.firebase.auth.PhoneMultiFactorInfo(uid, displayName, timestamp, photoUrl);
  }

  @Override
  public final Object[] newArray(int size) {
    return new com.google.firebase.auth.PhoneMultiFactorInfo[size];
  }
}
