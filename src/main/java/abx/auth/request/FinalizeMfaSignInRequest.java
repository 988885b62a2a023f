/*
 * Parcelable request that holds a PhoneAuthCredential and a pending-credential string.
 * writeToParcel writes them as SafeParcel fields 1 and 2, and FinalizeMfaSignInRequestCreator
 * reads the same ids back into the constructor.
 */
package abx.auth.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.firebase.auth.PhoneAuthCredential;

@SafeParcelable.Class(creator = "FinalizeMfaSignInAidlRequestCreator")
public final class FinalizeMfaSignInRequest extends AbstractSafeParcelable {
  /**
   * Reading goes through this creator, so the field ids written below and the ids it reads must
   * stay in step.
   */
  public static final Parcelable.Creator<FinalizeMfaSignInRequest> CREATOR = new FinalizeMfaSignInRequestCreator();

  @SafeParcelable.Field(id = 1, getter = "getPhoneAuthCredential")
  private final PhoneAuthCredential phoneAuthCredential;

  @SafeParcelable.Field(id = 2, getter = "getPendingCredential")
  private final String pendingCredential;

  @SafeParcelable.Constructor
  public FinalizeMfaSignInRequest(@SafeParcelable.Param(id = 1) PhoneAuthCredential phoneAuthCredential, @SafeParcelable.Param(id = 2) String pendingCredential) {
    this.phoneAuthCredential = phoneAuthCredential;
    this.pendingCredential = pendingCredential;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int start = SafeParcelWriter.beginObjectHeader(parcel);
    // With writeNull false, a null credential or string is left out of the parcel entirely, so the
    // creator leaves that value null on the receiving side.
    SafeParcelWriter.writeParcelable(parcel, 1, this.phoneAuthCredential, flags, false);
    SafeParcelWriter.writeString(parcel, 2, this.pendingCredential, false);
    // Fills in the object size at start, which the reader's validateObjectHeader uses to find
    // where this object ends.
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }

  public final PhoneAuthCredential getPhoneAuthCredential() {
    return phoneAuthCredential;
  }

  public final String getPendingCredential() {
    return pendingCredential;
  }
}
