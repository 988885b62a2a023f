/*
 * Rebuilds a StartMfaPhoneNumberSignInRequest from a Parcel. It loops until dataPosition reaches
 * the end value from b.i0, keeping the last value seen for each of ids 1 to 9, then calls b.N with
 * that end and builds the request.
 */
package abx.auth.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.h;

import abx.v8.b;

public final class StartMfaPhoneNumberSignInRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = b.i0(parcel);
        // Absent ids leave null for the h object and the strings, 0 for the timeout, and false for
        // the three flags.
        h phoneMultiFactorInfo = null;
        String pendingCredential = null;
        String localeHeader = null;
        String safetyNetToken = null;
        String recaptchaToken = null;
        long timeoutInSeconds = 0;
        boolean forceNewSmsVerificationSession = false;
        boolean requireSmsVerification = false;
        boolean googlePlayServicesAvailable = false;
        while (parcel.dataPosition() < end) {
            int header = b.X(parcel);
            switch (b.O(header)) {
                case 1:
                    // Id 1 is read with h.CREATOR, mirroring the c.S write of
                    // phoneMultiFactorInfo.
                    phoneMultiFactorInfo = b.C(parcel, header, h.CREATOR);
                    break;
                case 2:
                    pendingCredential = b.G(parcel, header);
                    break;
                case 3:
                    localeHeader = b.G(parcel, header);
                    break;
                case 4:
                    timeoutInSeconds = b.c0(parcel, header);
                    break;
                case 5:
                    forceNewSmsVerificationSession = b.P(parcel, header);
                    break;
                case 6:
                    requireSmsVerification = b.P(parcel, header);
                    break;
                case 7:
                    safetyNetToken = b.G(parcel, header);
                    break;
                case 8:
                    recaptchaToken = b.G(parcel, header);
                    break;
                case 9:
                    googlePlayServicesAvailable = b.P(parcel, header);
                    break;
                default:
                    // Ids outside 1 to 9 go to b.h0 and never reach the constructor.
                    b.h0(parcel, header);
                    break;
            }
        }
        b.N(parcel, end);
        // Arguments are in id order to match the constructor's parameter order. A swap among
        // same-typed strings or booleans would compile but shift fields.
        return new StartMfaPhoneNumberSignInRequest(phoneMultiFactorInfo, pendingCredential, localeHeader,
                timeoutInSeconds, forceNewSmsVerificationSession, requireSmsVerification, safetyNetToken,
                recaptchaToken, googlePlayServicesAvailable);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StartMfaPhoneNumberSignInRequest[size];
    }
}
