/*
 * Carries a process id and an optional package name as a safe-parcelable value, encoding through
 * writeToParcel and decoding through the ClientIdentityCreator held in CREATOR; equality, hashing
 * and text form all derive from the same two fields.
 */
package app.connection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;

import androidx.annotation.Nullable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable.Class;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable.Constructor;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable.Field;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable.Param;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable.Reserved;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
@Class(creator = "ClientIdentityCreator")
@Reserved({1000})
public class ClientIdentity extends AbstractSafeParcelable {
    @KeepForSdk
    public static final Parcelable.Creator<ClientIdentity> CREATOR = new ClientIdentityCreator();
    @Field(defaultValueUnchecked = "0", id = 1)
    private final int pid;
    @Nullable
    @Field(defaultValueUnchecked = "null", id = 2)
    private final String packageName;

    @Constructor
    public ClientIdentity(@Param(id = 1) int pid, @Nullable @Param(id = 2) String packageName) {
        this.pid = pid;
        this.packageName = packageName;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null || !(obj instanceof ClientIdentity)) {
            return false;
        }
        ClientIdentity clientIdentity = (ClientIdentity) obj;
        return clientIdentity.pid == this.pid && Objects.equal(clientIdentity.packageName, this.packageName);
    }

    // Hashes on pid alone, which stays consistent with equals because equal objects share a pid;
    // identities that differ only by package name land in the same bucket.
    @Override
    public int hashCode() {
        return this.pid;
    }

    @Override
    public String toString() {
        int i = this.pid;
        String str = this.packageName;
        // Capacity covers the package text (a null name prints as the four characters null) plus
        // up to 11 pid characters and the colon; pid 1234 with name a.b yields 1234:a.b.
        StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 12);
        sb.append(i);
        sb.append(":");
        sb.append(str);
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.pid);
        // With the false flag a null packageName writes no field 2 at all instead of an explicit
        // null entry.
        SafeParcelWriter.writeString(parcel, 2, this.packageName, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
