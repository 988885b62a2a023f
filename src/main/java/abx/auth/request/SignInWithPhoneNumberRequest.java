/*
 * Parcelable request carrying a credential of type e at field 1 and an optional tenant id at field
 * 2. writeToParcel emits both, and SignInWithPhoneNumberRequestCreator decodes them back into the
 * constructor.
 */
package abx.auth.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.e;

import androidx.annotation.Nullable;
import abx.safeparcel.AbstractSafeParcelable;
import abx.safeparcel.SafeParcelWriter;
import abx.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "SignInWithPhoneNumberAidlRequestCreator")
public final class SignInWithPhoneNumberRequest extends AbstractSafeParcelable {

  public static final Parcelable.Creator<SignInWithPhoneNumberRequest> CREATOR =
      new SignInWithPhoneNumberRequestCreator();

  @SafeParcelable.Field(getter = "getCredential", id = 1)
  private final e credential;

  /**
   * May be null; a null tenant id is left out of the parcel and comes back null after decoding.
   */
  @Nullable
  @SafeParcelable.Field(getter = "getTenantId", id = 2)
  private final String tenantId;

  @SafeParcelable.Constructor
  public SignInWithPhoneNumberRequest(
      @SafeParcelable.Param(id = 1) e credential,
      @Nullable @SafeParcelable.Param(id = 2) String tenantId) {
    this.credential = credential;
    this.tenantId = tenantId;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int start = SafeParcelWriter.beginObjectHeader(dest);
    // The parcel flags are forwarded to the nested credential's own write.
    SafeParcelWriter.writeParcelable(dest, 1, this.credential, flags, false);
    SafeParcelWriter.writeString(dest, 2, this.tenantId, false);
    SafeParcelWriter.finishObjectHeader(dest, start);
  }

  public final e getCredential() {
    return this.credential;
  }
}
