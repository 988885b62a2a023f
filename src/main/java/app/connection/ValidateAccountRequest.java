/*
 * Wraps a single int as a deprecated safe-parcelable value, encoded as field 1 by writeToParcel
 * and decoded by ValidateAccountRequestCreator.
 */
package app.connection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable.Class;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable.Constructor;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable.Field;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable.Param;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

@Class(creator = "ValidateAccountRequestCreator")
@Deprecated
public final class ValidateAccountRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ValidateAccountRequest> CREATOR = new ValidateAccountRequestCreator();
    @Field(id = 1)
    public final int value;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Being a primitive, value is always written, so a round trip returns the same int;
        // ValidateAccountRequestCreator falls back to 0 only when field 1 is missing.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.value);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    @Constructor
    public ValidateAccountRequest(@Param(id = 1) int value) {
        this.value = value;
    }
}
