/*
 * Rebuilds a MultiFactorInfoList from three SafeParcel fields: a string at id 1, a list of mk
 * built with mk.CREATOR at id 2, and a DefaultOAuthCredential at id 3. Other ids are skipped.
 */
package abx.auth.request;

import abx.auth.DefaultOAuthCredential;
import abx.safeparcel.SafeParcelReader;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.firebase_auth_api.mk;

import java.util.ArrayList;

public final class MultiFactorInfoListCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    String field1 = null;
    // Stays null, not empty, when field 2 is missing, so MultiFactorInfoList can receive a null
    // list.
    ArrayList arrayList = null;
    DefaultOAuthCredential defaultOAuthCredential = null;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      int fieldId = SafeParcelReader.getFieldId(header);
      if (fieldId == 1) {
        field1 = SafeParcelReader.createString(parcel, header);
      } else if (fieldId == 2) {
        arrayList = SafeParcelReader.createTypedList(parcel, header, mk.CREATOR);
      } else if (fieldId != 3) {
        SafeParcelReader.skipUnknownField(parcel, header);
      } else {
        defaultOAuthCredential = SafeParcelReader.createParcelable(parcel, header, DefaultOAuthCredential.CREATOR);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    // Arguments are passed in field order 1, 2, 3, and any missing field arrives as null.
    return new MultiFactorInfoList(field1, arrayList, defaultOAuthCredential);
  }

  @Override
  public final Object[] newArray(int i) {
    return new MultiFactorInfoList[i];
  }
}
