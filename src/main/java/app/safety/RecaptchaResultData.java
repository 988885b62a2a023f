package app.safety;

import android.os.Parcel;
import android.os.Parcelable;

import app.safeparcel.AbstractSafeParcelable;
import app.safeparcel.SafeParcel;
import app.safeparcel.SafeParcelWriter;

/**
 * One string at id 2. RecaptchaResultDataCreator reads only that id, so keep the two matched.
 */
@SafeParcel.Class(creator = "RecaptchaResultDataCreator")
@SafeParcel.Version(1)
public final class RecaptchaResultData extends AbstractSafeParcelable
{
    @SafeParcel.Field(getter = "getTokenResult", id = 2)
    private final String tokenResult;

    @SafeParcel.Constructor
    public RecaptchaResultData(@SafeParcel.Param(id = 2) String tokenResult)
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
        // The start position returned here goes to finishObjectHeader after the field is written.
        int object = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, this.tokenResult, false);
        SafeParcelWriter.finishObjectHeader(parcel, object);
    }
}
