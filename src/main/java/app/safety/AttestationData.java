/*
 * Carries one JWS result string across a Parcel as safe-parcel field 2, with id 1 reserved and
 * never written. writeToParcel produces the layout that AttestationDataCreator, reached through
 * CREATOR, reads back.
 */
package app.safety;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

@SafeParcelable.Class(creator = "AttestationDataCreator")
@SafeParcelable.Reserved({1})
public final class AttestationData extends AbstractSafeParcelable
{
    @SafeParcelable.Field(getter = "getJwsResult", id = 2)
    private final String jwsResult;

    @SafeParcelable.Constructor
    public AttestationData(@SafeParcelable.Param(id = 2) String jwsResult)
    {
        this.jwsResult = jwsResult;
    }

    public static final Parcelable.Creator<AttestationData> CREATOR = new AttestationDataCreator();

    public final String getJwsResult()
    {
        return this.jwsResult;
    }

    public final void writeToParcel(Parcel parcel, int flags)
    {
        // The header position returned here must be passed to finishObjectHeader so it can fill in
        // the object's size; a null string is left out rather than written empty.
        int object = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, this.jwsResult, false);
        SafeParcelWriter.finishObjectHeader(parcel, object);
    }
}
