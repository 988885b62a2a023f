/*
 * Describes one app as a package name, a certificate hash byte array and an int category, parceled
 * as safe-parcel fields 2, 3 and 4, with id 1 reserved. HarmfulAppsInfo holds an array of these
 * objects, and HarmfulAppsDataCreator reads them back.
 */
package app.safety;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

@SafeParcelable.Class(creator = "HarmfulAppsDataCreator")
@SafeParcelable.Reserved({1})
public class HarmfulAppsData extends AbstractSafeParcelable {
    @SafeParcelable.Field(id = 2)

    public final String packageName;

    // Stored by reference, so later changes a caller makes to the passed array show up in this
    // object.
    @SafeParcelable.Field(id = 3)
    public final byte[] certificateHash;

    @SafeParcelable.Field(id = 4)
    public final int category;

    @SafeParcelable.Constructor
    public HarmfulAppsData(@SafeParcelable.Param(id = 2) String packageName, @SafeParcelable.Param(id = 3) byte[] certificateHash, @SafeParcelable.Param(id = 4) int category) {
        this.packageName = packageName;
        this.certificateHash = certificateHash;
        this.category = category;
    }

    public static final Parcelable.Creator<HarmfulAppsData> CREATOR = new HarmfulAppsDataCreator();

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int targetSdk = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, packageName, false);
        SafeParcelWriter.writeByteArray(parcel, 3, certificateHash, false);
        SafeParcelWriter.writeInt(parcel, 4, category);
        SafeParcelWriter.finishObjectHeader(parcel, targetSdk);
    }
}
