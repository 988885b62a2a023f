/*
 * Rebuilds an AdManagerAdViewOptions from a safe-parcel encoded Parcel, reading a boolean as field
 * 1 and a binder as field 2, then passing both to its constructor.
 */
package ads.nativead;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AdOptionsCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // These defaults, false and null, remain for any field the parcel does not contain.
    boolean flag = false;
    IBinder binder = null;
    // Reads tagged fields until the end offset given by the header; fields may come in any order,
    // and unknown ids are skipped so a parcel with extra fields still reads.
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          flag = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 2:
          binder = SafeParcelReader.readIBinder(parcel, header);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new com.google.android.gms.ads.formats.AdManagerAdViewOptions(flag, binder);
  }

  @Override
  public final Object[] newArray(int i) {
    // Returns a null-filled array of the requested length, as Parcelable.Creator requires.
    return new com.google.android.gms.ads.formats.AdManagerAdViewOptions[i];
  }
}
