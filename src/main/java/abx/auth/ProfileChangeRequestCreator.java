/*
 * Reads a ProfileChangeRequest back from a safe-parcel stream, using the same IDs as its
 * writeToParcel: 2 for the display name, 3 for the photo URL, and 4 and 5 for the removal flags.
 * Unknown IDs are skipped, and absent fields keep null or false. The constructor then derives the
 * photo Uri from the URL string.
 */
package abx.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ProfileChangeRequestCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    String displayName = null;
    String photourl = null;
    boolean removeDisplayName = false;
    boolean removePhotoUri = false;

    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
        case 5:
          removePhotoUri = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 4:
          removeDisplayName = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 3:
          photourl = SafeParcelReader.createString(parcel, header);
          break;
        case 2:
          displayName = SafeParcelReader.createString(parcel, header);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    // Passing the string instead of a Uri lets the constructor parse it the same way it does for
    // any other caller.
    return new ProfileChangeRequest(displayName, photourl, removeDisplayName, removePhotoUri);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ProfileChangeRequest[size];
  }
}
