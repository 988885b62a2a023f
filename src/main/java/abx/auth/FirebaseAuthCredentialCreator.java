/*
 * Rebuilds an ActionCodeSettings object from a parcel. It walks field headers up to the end given
 * by the object header, stores ids 1 to 10 in locals and skips any other id. It then passes all
 * ten values to the constructor in id order. Ids 5 and 7 are booleans, id 9 is an int and the rest
 * are strings.
 */
package abx.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FirebaseAuthCredentialCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel source) {
    int end = SafeParcelReader.validateObjectHeader(source);
    String name = null;
    String id = null;
    String email = null;
    String phone = null;
    // Fields absent from the parcel keep these defaults: null for the strings, false for the two
    // booleans and 0 for id 9. The constructor receives them unchanged.
    boolean isEmailVerified = false;
    String avatar = null;
    boolean isAnonymous = false;
    String providerId = null;
    int loginAt = 0;
    String tenantId = null;
    while (source.dataPosition() < end) {
      int i = SafeParcelReader.readHeader(source);
      switch (SafeParcelReader.getFieldId(i)) {
        case 1:
          name = SafeParcelReader.createString(source, i);
          break;
        case 2:
          id = SafeParcelReader.createString(source, i);
          break;
        case 3:
          email = SafeParcelReader.createString(source, i);
          break;
        case 4:
          phone = SafeParcelReader.createString(source, i);
          break;
        case 5:
          isEmailVerified = SafeParcelReader.readBoolean(source, i);
          break;
        case 6:
          avatar = SafeParcelReader.createString(source, i);
          break;
        case 7:
          isAnonymous = SafeParcelReader.readBoolean(source, i);
          break;
        case 8:
          providerId = SafeParcelReader.createString(source, i);
          break;
        case 9:
          loginAt = SafeParcelReader.readInt(source, i);
          break;
        case 10:
          tenantId = SafeParcelReader.createString(source, i);
          break;
        default:
          // Skipping moves past the unknown field's payload, so a parcel with extra ids still
          // parses.
          SafeParcelReader.skipUnknownField(source, i);
      }
    }
    SafeParcelReader.ensureAtEnd(source, end);
    return new com.google.firebase.auth.ActionCodeSettings(name, id, email, phone, isEmailVerified, avatar, isAnonymous, providerId, loginAt, tenantId);
  }

  @Override
  public final Object[] newArray(int size) {
    // The array is only allocated; its elements start as null.
    return new com.google.firebase.auth.ActionCodeSettings[size];
  }
}
