/*
 * Parcelable request carrying an email, a password and an optional tenant id as SafeParcel fields
 * 1, 2 and 3. writeToParcel writes them in id order, and SignInWithEmailAndPasswordRequestCreator
 * maps the ids back to the constructor's three parameters.
 */
package abx.auth.request;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

@SafeParcelable.Class(creator = "SignInWithEmailAndPasswordAidlRequestCreator")
public final class SignInWithEmailAndPasswordRequest extends AbstractSafeParcelable {
  /**
   * Paired with SignInWithEmailAndPasswordRequestCreator, so ids 1 to 3 must agree on both sides.
   */
  public static final Parcelable.Creator<SignInWithEmailAndPasswordRequest> CREATOR = new SignInWithEmailAndPasswordRequestCreator();

  @SafeParcelable.Field(id = 1, getter = "getEmail")
  private final String email;

  @SafeParcelable.Field(id = 2, getter = "getPassword")
  private final String password;

  @Nullable
  @SafeParcelable.Field(id = 3, getter = "getTenantId")
  private final String tenantId;

  @SafeParcelable.Constructor
  public SignInWithEmailAndPasswordRequest(
      @SafeParcelable.Param(id = 1) String email,
      @SafeParcelable.Param(id = 2) String password,
      @SafeParcelable.Param(id = 3) @Nullable String tenantId) {
    this.email = email;
    this.password = password;
    this.tenantId = tenantId;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int start = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeString(parcel, 1, this.email, false);
    SafeParcelWriter.writeString(parcel, 2, this.password, false);
    // Only tenantId is marked @Nullable, but any of the three values that is null is left out of
    // the parcel because writeNull is false.
    SafeParcelWriter.writeString(parcel, 3, this.tenantId, false);
    // The size recorded here lets a reader bound or skip this whole object.
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }

  @Nullable
  public final String getTenantId() {
    return tenantId;
  }

  public final String getPassword() {
    return password;
  }

  public final String getEmail() {
    return email;
  }
}
