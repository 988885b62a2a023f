package app.connection;

import android.os.Parcel;
import android.os.Parcelable;

import app.safeparcel.AbstractSafeParcelable;
import app.safeparcel.SafeParcel.Class;
import app.safeparcel.SafeParcel.Constructor;
import app.safeparcel.SafeParcel.FieldAnnotation;
import app.safeparcel.SafeParcel.Param;
import app.safeparcel.SafeParcelWriter;

/**
 * Carries a single int under field id 1. ValidateAccountRequestCreator reads that same id, so the
 * two must change together.
 */
@Class(creator = "ValidateAccountRequestCreator")
@Deprecated
public final class ValidateAccountRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ValidateAccountRequest> CREATOR = new ValidateAccountRequestCreator();
    @FieldAnnotation(id = 1)
    public final int value;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.value);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    @Constructor
    public ValidateAccountRequest(@Param(id = 1) int value) {
        this.value = value;
    }
}
