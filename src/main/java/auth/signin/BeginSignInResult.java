/*
 * Wraps one non-null PendingIntent as a SafeParcelable result under field id 1.
 * BeginSignInResultCreator reads it back by the same id.
 */
package auth.signin;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.common.internal.Preconditions;

@SafeParcelable.Class(creator = "BeginSignInResultCreator")
public final class BeginSignInResult extends AbstractSafeParcelable {

    public static final Parcelable.Creator<BeginSignInResult> CREATOR = new BeginSignInResultCreator();
    @SafeParcelable.Field(id = 1, getter = "getPendingIntent")
    private final PendingIntent pendingIntent;

    @SafeParcelable.Constructor
    public BeginSignInResult(@SafeParcelable.Param(id = 1) PendingIntent pendingIntent) {
        // checkNotNull rejects null, so a parcel without field 1 fails when the creator builds the
        // result.
        this.pendingIntent = Preconditions.checkNotNull(pendingIntent);
    }

    public final PendingIntent getPendingIntent() {
        return this.pendingIntent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // The PendingIntent writes itself under field 1 with the caller's flags; writeNull false
        // has no effect here, since the value is never null.
        SafeParcelWriter.writeParcelable(parcel, 1, getPendingIntent(), flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
