/*
 * Holds an int id and a removeAll flag, parceled as fields 2 and 3 with id 1 reserved. Both fields
 * are private, and this class has no getters for them, so its only output is the parcel that
 * RemoveHarmfulAppDataCreator reads.
 */
package app.safety;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

@SafeParcelable.Class(creator = "RemoveHarmfulAppDataCreator")
@SafeParcelable.Reserved({1})
public final class RemoveHarmfulAppData extends AbstractSafeParcelable {
    @SafeParcelable.Field(id = 2)

    private final int appId;

    @SafeParcelable.Field(id = 3)
    private final boolean removeAll;

    @SafeParcelable.Constructor
    public RemoveHarmfulAppData(@SafeParcelable.Param(id = 2) int appId, @SafeParcelable.Param(id = 3) boolean removeAll) {
        this.appId = appId;
        this.removeAll = removeAll;
    }

    public static final Parcelable.Creator<RemoveHarmfulAppData> CREATOR = new RemoveHarmfulAppDataCreator();

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Both values are primitives and always written, so 0 and false still travel as explicit
        // fields; the header position returned here must go to finishObjectHeader.
        int target = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, appId);
        SafeParcelWriter.writeBoolean(parcel, 3, removeAll);
        SafeParcelWriter.finishObjectHeader(parcel, target);
    }

}
