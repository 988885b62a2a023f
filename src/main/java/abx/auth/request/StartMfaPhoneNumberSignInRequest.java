/*
 * Parcelable carrier of nine values: an h object, five strings, a timeout long and three flags.
 * The constructor stores them without checks, and writeToParcel writes them under ids 1 to 9 in id
 * order. StartMfaPhoneNumberSignInRequestCreator, set as CREATOR, reads the same ids back into the
 * constructor. The getters return the stored values unchanged.
 */
package abx.auth.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.h;

import androidx.annotation.Nullable;
import abx.v8.a;
import abx.v8.c;
import abx.v8.d;

@d.a(creator = "StartMfaPhoneNumberSignInAidlRequestCreator")
public final class StartMfaPhoneNumberSignInRequest extends a {
    public static final Parcelable.Creator<StartMfaPhoneNumberSignInRequest> CREATOR = new StartMfaPhoneNumberSignInRequestCreator();
    /**
     * Fields are declared out of id order. The id in each annotation, not the position here, is
     * what writeToParcel and the creator use.
     */
    @Nullable
    @d.c(getter = "getLocaleHeader", id = 3)
    private final String localeHeader;
    @d.c(getter = "getPendingCredential", id = 2)
    private final String pendingCredential;
    @d.c(getter = "getPhoneMultiFactorInfo", id = 1)
    private final h phoneMultiFactorInfo;
    @Nullable
    @d.c(getter = "getRecaptchaToken", id = 8)
    private final String recaptchaToken;
    @d.c(getter = "getForceNewSmsVerificationSession", id = 5)
    private final boolean forceNewSmsVerificationSession;
    @d.c(getter = "getIsGooglePlayServicesAvailable", id = 9)
    private final boolean googlePlayServicesAvailable;
    @d.c(getter = "getRequireSmsVerification", id = 6)
    private final boolean requireSmsVerification;
    @Nullable
    @d.c(getter = "getSafetyNetToken", id = 7)
    private final String safetyNetToken;
    @d.c(getter = "getTimeoutInSeconds", id = 4)
    private final long timeoutInSeconds;

    /**
     * Parameters follow id order 1 to 9. localeHeader, safetyNetToken and recaptchaToken are
     * marked nullable, and nothing here rejects null for the other reference parameters either.
     */
    @d.b
    public StartMfaPhoneNumberSignInRequest(@d.e(id = 1) h phoneMultiFactorInfo, @d.e(id = 2) String pendingCredential, @Nullable @d.e(id = 3) String localeHeader, @d.e(id = 4) long timeoutInSeconds, @d.e(id = 5) boolean forceNewSmsVerificationSession, @d.e(id = 6) boolean requireSmsVerification, @Nullable @d.e(id = 7) String safetyNetToken, @Nullable @d.e(id = 8) String recaptchaToken, @d.e(id = 9) boolean googlePlayServicesAvailable) {
        this.phoneMultiFactorInfo = phoneMultiFactorInfo;
        this.pendingCredential = pendingCredential;
        this.localeHeader = localeHeader;
        this.timeoutInSeconds = timeoutInSeconds;
        this.forceNewSmsVerificationSession = forceNewSmsVerificationSession;
        this.requireSmsVerification = requireSmsVerification;
        this.safetyNetToken = safetyNetToken;
        this.recaptchaToken = recaptchaToken;
        this.googlePlayServicesAvailable = googlePlayServicesAvailable;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = c.a(parcel);
        // The h object goes through c.S with the caller's flags. Strings use c.Y, the long uses
        // c.K and the booleans use c.g, each under its field's id.
        c.S(parcel, 1, this.phoneMultiFactorInfo, flags, false);
        c.Y(parcel, 2, this.pendingCredential, false);
        c.Y(parcel, 3, this.localeHeader, false);
        c.K(parcel, 4, this.timeoutInSeconds);
        c.g(parcel, 5, this.forceNewSmsVerificationSession);
        c.g(parcel, 6, this.requireSmsVerification);
        c.Y(parcel, 7, this.safetyNetToken, false);
        c.Y(parcel, 8, this.recaptchaToken, false);
        c.g(parcel, 9, this.googlePlayServicesAvailable);
        c.b(parcel, start);
    }

    public final h getPhoneMultiFactorInfo() {
        return this.phoneMultiFactorInfo;
    }

    public final String getPendingCredential() {
        return this.pendingCredential;
    }

    @Nullable
    public final String getLocaleHeader() {
        return this.localeHeader;
    }

    /**
     * Returns the raw long with no bounds check. The creator supplies 0 when id 4 is absent.
     */
    public final long getTimeoutInSeconds() {
        return this.timeoutInSeconds;
    }

    public final boolean getForceNewSmsVerificationSession() {
        return this.forceNewSmsVerificationSession;
    }

    @Nullable
    public final String getSafetyNetToken() {
        return this.safetyNetToken;
    }

    @Nullable
    public final String getRecaptchaToken() {
        return this.recaptchaToken;
    }

    /**
     * This getter name is the one the googlePlayServicesAvailable annotation names for id 9.
     */
    public final boolean getIsGooglePlayServicesAvailable() {
        return this.googlePlayServicesAvailable;
    }
}
