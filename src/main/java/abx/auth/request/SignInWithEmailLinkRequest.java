/*
 * Parcelable request that wraps one EmailAuthCredential as field 1, using the abx.safeparcel
 * annotation and writer classes, with a SingleFieldCreator instance as its CREATOR.
 */
package abx.auth.request;

import android.os.Parcel;
import android.os.Parcelable;

import abx.auth.EmailAuthCredential;
import abx.safeparcel.AbstractSafeParcelable;
import abx.safeparcel.SafeParcel;
import abx.safeparcel.SafeParcelWriter;

@SafeParcel.Class(creator = "SignInWithEmailLinkAidlRequestCreator")
public final class SignInWithEmailLinkRequest extends AbstractSafeParcelable {
  public static final Parcelable.Creator<SignInWithEmailLinkRequest> CREATOR = new SingleFieldCreator();

  @SafeParcel.Field(id = 1, getter = "getCredential")
  private final EmailAuthCredential credential;

  @SafeParcel.Constructor
  public SignInWithEmailLinkRequest(@SafeParcel.Param(id = 1) EmailAuthCredential credential) {
    this.credential = credential;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int start = SafeParcelWriter.beginObjectHeader(parcel);
    // With writeNull false, a null credential writes no field, so the parcel then holds only an
    // empty object header.
    SafeParcelWriter.writeParcelable(parcel, 1, this.credential, flags, false);
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }

  public final EmailAuthCredential getCredential() {
    return credential;
  }
}
