/*
 * Reads a LinkFederatedCredentialRequest back from a parcel, taking field 1 as a string and field
 * 2 through the CREATOR of bl, and skipping unrecognized ids so parcels with extra fields still
 * decode.
 */
package abx.auth.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.firebase_auth_api.bl;

import abx.safeparcel.SafeParcelReader;

public final class LinkFederatedCredentialRequestCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        String cachedState = null;
        bl verifyAssertionRequest = null;
        int end = SafeParcelReader.validateObjectHeader(in);
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                cachedState = SafeParcelReader.createString(in, header);
            } else if (fieldId != 2) {
                SafeParcelReader.skipUnknownField(in, header);
            } else {
                // If field 2 appears more than once the last occurrence wins; if it never appears
                // the value stays null.
                verifyAssertionRequest = SafeParcelReader.createParcelable(in, header, bl.CREATOR);
            }
        }
        // Checks that the loop ended exactly at the object's end offset.
        SafeParcelReader.ensureAtEnd(in, end);
        return new LinkFederatedCredentialRequest(cachedState, verifyAssertionRequest);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LinkFederatedCredentialRequest[i];
    }
}
