/*
 * Rebuilds a PhoneAuthCredential from a safe-parcel stream by reading fields 1 to 7 in whatever
 * order they arrive and skipping unknown IDs. Any field missing from the parcel keeps its default:
 * null for strings and false for flags. After the loop, ensureAtEnd checks that reading stopped
 * exactly at the object's end before the constructor runs.
 */
package abx.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.firebase.auth.PhoneAuthCredential;

public final class PhoneAuthCredentialCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    // Returns the end offset of this object, and the loop below reads until it reaches that
    // position.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    String verification = null;
    String sms = null;
    String smsTemp = null;
    String refresh = null;
    String temp = null;
    boolean firstFlag = false;
    boolean secondFlag = false;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        default:
          // Skipping unknown IDs keeps parcels that carry extra fields readable.
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
        case 7:
          temp = SafeParcelReader.createString(parcel, header);
          break;
        case 6:
          smsTemp = SafeParcelReader.createString(parcel, header);
          break;
        case 5:
          secondFlag = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 4:
          refresh = SafeParcelReader.createString(parcel, header);
          break;
        case 3:
          firstFlag = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 2:
          sms = SafeParcelReader.createString(parcel, header);
          break;
        case 1:
          verification = SafeParcelReader.createString(parcel, header);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    // The arguments follow field ID order 1 to 7, so any change to a field ID must be mirrored in
    // the writer.
    return new PhoneAuthCredential(verification, sms, firstFlag, refresh, secondFlag, smsTemp, temp);
  }

  @Override
  public final Object[] newArray(int size) {
    return new PhoneAuthCredential[size];
  }
}
