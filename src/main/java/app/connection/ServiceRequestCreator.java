/*
 * Converts an h request to and from a SafeParcel-formatted Parcel. writeServiceRequest writes its
 * values under ids 1 to 8 and 10 to 15. createFromParcel reads them back into locals and passes
 * them to the h constructor, and newArray supplies typed arrays for Parcelable array handling. The
 * field ids are the contract between the two methods, so changing one side needs the same change
 * on the other.
 */
package app.connection;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.h;

import app.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ServiceRequestCreator implements Parcelable.Creator {
    public static void writeServiceRequest(h request, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, request.v);
        SafeParcelWriter.writeInt(parcel, 2, request.w);
        SafeParcelWriter.writeInt(parcel, 3, request.x);
        SafeParcelWriter.writeString(parcel, 4, request.y, false);
        SafeParcelWriter.writeIBinder(parcel, 5, request.z, false);
        SafeParcelWriter.writeTypedArray(parcel, 6, request.A, flags, false);
        SafeParcelWriter.writeBundle(parcel, 7, request.B, false);
        SafeParcelWriter.writeParcelable(parcel, 8, request.C, flags, false);
        // Id 9 is never written, and a reader that meets it skips it like any unknown id.
        SafeParcelWriter.writeTypedArray(parcel, 10, request.D, flags, false);
        SafeParcelWriter.writeTypedArray(parcel, 11, request.E, flags, false);
        SafeParcelWriter.writeBoolean(parcel, 12, request.F);
        SafeParcelWriter.writeInt(parcel, 13, request.G);
        SafeParcelWriter.writeBoolean(parcel, 14, request.H);
        // Id 15 comes from zza() rather than from a field, and createFromParcel passes it back as
        // the constructor's last argument.
        SafeParcelWriter.writeString(parcel, 15, request.zza(), false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the end position of this object's data, which bounds the
        // loop below so that parcel content after it is not consumed.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Each local keeps its default of null, 0 or false when its id is absent, for example when
        // the writer left out a null value.
        String firstString = null;
        IBinder iBinder = null;
        Scope[] scopes = null;
        Bundle bundle = null;
        Account account = null;
        Feature[] features = null;
        Feature[] otherFeatures = null;
        String secondString = null;
        int firstInt = 0;
        int secondInt = 0;
        int thirdInt = 0;
        boolean firstFlag = false;
        int fourthInt = 0;
        boolean secondFlag = false;
        // Fields may arrive in any order; each header's id picks the target, and a repeated id
        // overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    firstInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    secondInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    thirdInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    firstString = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    iBinder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 6:
                    scopes = SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
                    break;
                case 7:
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 8:
                    account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    break;
                case 10:
                    features = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                    break;
                case 11:
                    otherFeatures = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                    break;
                case 12:
                    firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 13:
                    fourthInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case 14:
                    secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 15:
                    secondString = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Unknown ids, including 9, are skipped using the size recorded in their
                    // header, so data from a writer with extra fields can still be read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the loop did not stop exactly at end, which catches a field whose size ran
        // past the object's data.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow id order, 1 to 8 and then 10 to 15, so a new field has to be placed in
        // both this call and the h constructor.
        return new h(firstInt, secondInt, thirdInt, firstString, iBinder, scopes, bundle, account, features, otherFeatures, firstFlag, fourthInt, secondFlag, secondString);
    }

    @Override
    public final Object[] newArray(int size) {
        return new h[size];
    }
}
