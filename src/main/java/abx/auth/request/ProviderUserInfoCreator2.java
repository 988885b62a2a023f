/*
 * Builds a vj from six SafeParcel fields, ids 2 through 7: two strings, two booleans, a
 * ProviderMetadata and a string list, passed to the constructor in the order 2, 3, 4, 5, 6, 7.
 */
package abx.auth.request;

import abx.safeparcel.SafeParcelReader;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.firebase_auth_api.vj;

import java.util.ArrayList;

public final class ProviderUserInfoCreator2 implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    String field2 = null;
    String field4 = null;
    ProviderMetadata metadata = null;
    ArrayList arrayList = null;
    // The booleans start false, so an omitted field 3 or 5 reads as false, while omitted object
    // fields stay null.
    boolean field3 = false;
    boolean field5 = false;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        case 2:
          field2 = SafeParcelReader.createString(parcel, header);
          break;
        case 3:
          field3 = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 4:
          field4 = SafeParcelReader.createString(parcel, header);
          break;
        case 5:
          field5 = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 6:
          metadata = SafeParcelReader.createParcelable(parcel, header, ProviderMetadata.CREATOR);
          break;
        case 7:
          arrayList = SafeParcelReader.createStringList(parcel, header);
          break;
        // Field id 1 and any id above 7 end up here and are skipped by size, so id 1 is never
        // read.
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    // For example, a parcel holding only field 4 with value "x" yields vj(null, false, "x", false,
    // null, null).
    return new vj(field2, field3, field4, field5, metadata, arrayList);
  }

  @Override
  public final Object[] newArray(int i) {
    return new vj[i];
  }
}
