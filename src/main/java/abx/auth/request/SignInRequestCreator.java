/*
 * Rebuilds a SignInRequest from a Parcel. It walks entries until dataPosition reaches the end
 * value from b.i0, stores each of ids 1 to 9 in a typed local, calls b.N with that end, and passes
 * the locals to the constructor in id order.
 */
package abx.auth.request;

import android.os.Parcel;
import android.os.Parcelable;

import abx.v8.b;

public final class SignInRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = b.i0(parcel);
        String identifier = null;
        // Defaults used when an id is absent: null for the five strings, 0 for the timeout, and
        // false for all three flags.
        long timeoutInSeconds = 0;
        String pendingCredential = null;
        String localeHeader = null;
        String safetyNetToken = null;
        String recaptchaToken = null;
        boolean forceNewSmsVerificationSession = false;
        boolean requireSmsVerification = false;
        boolean googlePlayServicesAvailable = false;
        while (parcel.dataPosition() < end) {
            int header = b.X(parcel);
            // Strings come from b.G, the id 4 long from b.c0, and ids 5, 6 and 9 from b.P. Any
            // other id goes to b.h0, and a repeated id overwrites the earlier value.
            switch (b.O(header)) {
                case 1:
                    identifier = b.G(parcel, header);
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
                    b.h0(parcel, header);
                    break;
            }
        }
        b.N(parcel, end);
        // The locals are declared in a different order than their ids, but this call lists them by
        // id, from identifier (1) through pendingCredential (2) to googlePlayServicesAvailable
        // (9). The five strings and three booleans share types, so a misplaced argument would
        // still compile.
        return new SignInRequest(identifier, pendingCredential, localeHeader, timeoutInSeconds,
                forceNewSmsVerificationSession, requireSmsVerification, safetyNetToken, recaptchaToken,
                googlePlayServicesAvailable);
    }

    @Override
    public final Object[] newArray(int size) {
        // Matches createFromParcel's result type.
        return new SignInRequest[size];
    }
}
