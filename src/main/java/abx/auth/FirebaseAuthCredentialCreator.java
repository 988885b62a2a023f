package abx.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Rebuilds the user-info object from fields with ids 1 to 10. The constructor arguments at the end
 * follow the constructor's order, not the order of fields in the parcel.
 */
public final class FirebaseAuthCredentialCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel source) {
    int end = SafeParcelReader.i0(source);
    String name = null;
    String id = null;
    String email = null;
    String phone = null;
    boolean isEmailVerified = false;
    String avatar = null;
    boolean isAnonymous = false;
    String providerId = null;
    int loginAt = 0;
    String tenantId = null;
    // Reads until the recorded end and handles fields in any order. Ids outside 1-10 go to the
    // default branch. Fields never seen keep their start values: null strings, false flags and 0
    // for loginAt.
    while (source.dataPosition() < end) {
      int i = SafeParcelReader.X(source);
      switch (SafeParcelReader.O(i)) {
        case 1:
          name = SafeParcelReader.G(source, i);
          break;
        case 2:
          id = SafeParcelReader.G(source, i);
          break;
        case 3:
          email = SafeParcelReader.G(source, i);
          break;
        case 4:
          phone = SafeParcelReader.G(source, i);
          break;
        case 5:
          isEmailVerified = SafeParcelReader.P(source, i);
          break;
        case 6:
          avatar = SafeParcelReader.G(source, i);
          break;
        case 7:
          isAnonymous = SafeParcelReader.P(source, i);
          break;
        case 8:
          providerId = SafeParcelReader.G(source, i);
          break;
        case 9:
          loginAt = SafeParcelReader.Z(source, i);
          break;
        case 10:
          tenantId = SafeParcelReader.G(source, i);
          break;
        default:
          SafeParcelReader.h0(source, i);
      }
    }
    SafeParcelReader.N(source, end);
    return new com.google.firebase.auth.a(name, id, email, phone, isEmailVerified, avatar, isAnonymous, providerId, loginAt, tenantId);
  }

  @Override
  public final Object[] newArray(int size) {
    return new com.google.firebase.auth.a[size];
  }
}
