package abx.auth.request;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import abx.safeparcel.AbstractSafeParcelable;
import abx.safeparcel.SafeParcel;
import abx.safeparcel.SafeParcelWriter;

@SafeParcel.Class(creator = "GetProvidersForEmailAidlRequestCreator")
public final class GetProvidersForEmailRequest extends AbstractSafeParcelable {
  /**
   * Reading goes through StringPairCreator, which must map id 1 to the email and id 2 to the
   * tenant id.
   */
  public static final Parcelable.Creator<GetProvidersForEmailRequest> CREATOR = new StringPairCreator();

  @SafeParcel.Field(id = 1, getter = "getEmail")
  private final String email;

  @Nullable
  @SafeParcel.Field(id = 2, getter = "getTenantId")
  private final String tenantId;

  @SafeParcel.Constructor
  public GetProvidersForEmailRequest(
      @SafeParcel.Param(id = 1) String email,
      @SafeParcel.Param(id = 2) @Nullable String tenantId) {
    this.email = email;
    this.tenantId = tenantId;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int start = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeString(parcel, 1, this.email, false);
    // A null tenant id is left out of the parcel, so it reads back as null.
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
