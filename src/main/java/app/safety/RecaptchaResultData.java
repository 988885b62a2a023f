/*
 * Carries one token string as safe-parcel field 2, with id 1 reserved, in the same single-string
 * shape as AttestationData. CREATOR points at RecaptchaResultDataCreator, which reads what
 * writeToParcel writes.
 */
package app.safety;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

@SafeParcelable.Class(creator = "RecaptchaResultDataCreator")
@SafeParcelable.Reserved({1})
public final class RecaptchaResultData extends AbstractSafeParcelable
{
    @SafeParcelable.Field(getter = "getTokenResult", id = 2)
    private final String tokenResult;

    @SafeParcelable.Constructor
    public RecaptchaResultData(@SafeParcelable.Param(id = 2) String tokenResult)
    {
        this.tokenResult = tokenResult;
    }

    public static final Parcelable.Creator<RecaptchaResultData> CREATOR = new RecaptchaResultDataCreator();

    public final String getTokenResult()
    {
        return this.tokenResult;
    }

    public final void writeToParcel(Parcel parcel, int flags)
    {
        // A null token is left out, so the reader finds no field 2 and keeps null. The returned
        // header position must reach finishObjectHeader so it can fill in the object's size.
        int object = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, this.tokenResult, false);
        SafeParcelWriter.finishObjectHeader(parcel, object);
    }
}
