/*
 * Parcelable request for a token and an optional tenant id, written as SafeParcel fields 1 and 2
 * and read back into the same constructor by SignInWithCustomTokenRequestCreator.
 */
package abx.auth.request;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

@SafeParcelable.Class(creator = "SignInWithCustomTokenAidlRequestCreator")
public final class SignInWithCustomTokenRequest extends AbstractSafeParcelable {
  /**
   * The creator reads the ids that writeToParcel writes, so changing an id on one side only makes
   * values land in the wrong place or be skipped.
   */
  public static final Parcelable.Creator<SignInWithCustomTokenRequest> CREATOR = new SignInWithCustomTokenRequestCreator();

  @SafeParcelable.Field(id = 1, getter = "getToken")
  private final String token;

  @Nullable
  @SafeParcelable.Field(id = 2, getter = "getTenantId")
  private final String tenantId;

  @SafeParcelable.Constructor
  public SignInWithCustomTokenRequest(
      @SafeParcelable.Param(id = 1) String token,
      @SafeParcelable.Param(id = 2) @Nullable String tenantId) {
    this.token = token;
    this.tenantId = tenantId;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int start = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeString(parcel, 1, this.token, false);
    // A null tenantId produces no field 2 in the parcel, and the creator then leaves it null.
    SafeParcelWriter.writeString(parcel, 2, this.tenantId, false);
    // The size is filled in after both fields, so only this object's fields may be written between
    // the two header calls.
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }

  @Nullable
  public final String getTenantId() {
    return tenantId;
  }

  public final String getToken() {
    return token;
  }
}
