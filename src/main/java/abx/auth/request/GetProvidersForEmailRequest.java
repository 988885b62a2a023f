/*
 * Parcelable request holding an email and an optional tenant id as SafeParcel fields 1 and 2, with
 * plain getters; its CREATOR is a StringPairCreator instance.
 */
package abx.auth.request;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

@SafeParcelable.Class(creator = "GetProvidersForEmailAidlRequestCreator")
public final class GetProvidersForEmailRequest extends AbstractSafeParcelable {
  /**
   * Whatever StringPairCreator reads has to match the ids written in writeToParcel, field 1 for
   * email and field 2 for tenantId, or values end up in the wrong slots.
   */
  public static final Parcelable.Creator<GetProvidersForEmailRequest> CREATOR = new StringPairCreator();

  @SafeParcelable.Field(id = 1, getter = "getEmail")
  private final String email;

  @Nullable
  @SafeParcelable.Field(id = 2, getter = "getTenantId")
  private final String tenantId;

  @SafeParcelable.Constructor
  public GetProvidersForEmailRequest(
      @SafeParcelable.Param(id = 1) String email,
      @SafeParcelable.Param(id = 2) @Nullable String tenantId) {
    this.email = email;
    this.tenantId = tenantId;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int start = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeString(parcel, 1, this.email, false);
    // Because writeNull is false, a null tenantId is left out of the parcel rather than written as
    // an empty entry, so to a reader an absent field and a null value look the same; the same
    // applies to a null email.
    SafeParcelWriter.writeString(parcel, 2, this.tenantId, false);
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }

  @Nullable
  public final String getTenantId() {
    return tenantId;
  }

  public final String getEmail() {
    return email;
  }
}
