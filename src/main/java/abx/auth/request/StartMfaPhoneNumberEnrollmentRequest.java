/*
 * Parcelable request carrying nine values: an id token, a phone number, an optional locale header,
 * a timeout in seconds, three booleans and two optional tokens. writeToParcel emits them as
 * SafeParcel fields 1 through 9 in id order. The annotated constructor takes its parameters in
 * that same order, so a decoder can pass fields straight through by id.
 */
package abx.auth.request;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import abx.safeparcel.AbstractSafeParcelable;
import abx.safeparcel.SafeParcelWriter;
import abx.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "StartMfaPhoneNumberEnrollmentAidlRequestCreator")
public final class StartMfaPhoneNumberEnrollmentRequest extends AbstractSafeParcelable {

    public static final Parcelable.Creator<StartMfaPhoneNumberEnrollmentRequest> CREATOR = new SignInRequestCreator();
    
    /**
     * Field 1; written with no null marker, so a null token is simply absent from the parcel.
     */
    @SafeParcelable.Field(getter = "getIdToken", id = 1)
    private final String idToken;
    
    @SafeParcelable.Field(getter = "getPhoneNumber", id = 2)
    private final String phoneNumber;
    
    /**
     * Optional field 3; null is allowed and omitted on write.
     */
    @Nullable
    @SafeParcelable.Field(getter = "getLocaleHeader", id = 3)
    private final String localeHeader;
    
    /**
     * Primitive long, so field 4 is always written; a value of 0 is sent as 0, not omitted.
     */
    @SafeParcelable.Field(getter = "getTimeoutInSeconds", id = 4)
    private final long timeoutInSeconds;
    
    /**
     * Field 5, always written as a boolean.
     */
    @SafeParcelable.Field(getter = "getForceNewSmsVerificationSession", id = 5)
    private final boolean forceNewSmsVerificationSession;
    
    /**
     * Field 6, always written as a boolean.
     */
    @SafeParcelable.Field(getter = "getRequireSmsVerification", id = 6)
    private final boolean requireSmsVerification;
    
    /**
     * Optional field 7; null leaves it out of the parcel.
     */
    @Nullable
    @SafeParcelable.Field(getter = "getSafetyNetToken", id = 7)
    private final String safetyNetToken;
    
    /**
     * Optional field 8, handled like field 7 when null.
     */
    @Nullable
    @SafeParcelable.Field(getter = "getRecaptchaToken", id = 8)
    private final String recaptchaToken;
    
    /**
     * Field 9, always written as a boolean.
     */
    @SafeParcelable.Field(getter = "getIsGooglePlayServicesAvailable", id = 9)
    private final boolean isGooglePlayServicesAvailable;

    /**
     * Parameters follow ids 1 to 9; swapping two of the same type, such as the booleans at 5 and 6
     * or the strings at 7 and 8, still compiles but mislabels the values.
     */
    @SafeParcelable.Constructor
    public StartMfaPhoneNumberEnrollmentRequest(@SafeParcelable.Param(id = 1) String idToken, @SafeParcelable.Param(id = 2) String phoneNumber,
            @Nullable @SafeParcelable.Param(id = 3) String localeHeader, @SafeParcelable.Param(id = 4) long timeoutInSeconds,
            @SafeParcelable.Param(id = 5) boolean forceNewSmsVerificationSession, @SafeParcelable.Param(id = 6) boolean requireSmsVerification,
            @Nullable @SafeParcelable.Param(id = 7) String safetyNetToken, @Nullable @SafeParcelable.Param(id = 8) String recaptchaToken,
            @SafeParcelable.Param(id = 9) boolean isGooglePlayServicesAvailable) {
        this.idToken = idToken;
        this.phoneNumber = phoneNumber;
        this.localeHeader = localeHeader;
        this.timeoutInSeconds = timeoutInSeconds;
        this.forceNewSmsVerificationSession = forceNewSmsVerificationSession;
        this.requireSmsVerification = requireSmsVerification;
        this.safetyNetToken = safetyNetToken;
        this.recaptchaToken = recaptchaToken;
        this.isGooglePlayServicesAvailable = isGooglePlayServicesAvailable;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    @Nullable
    public final String getLocaleHeader() {
        return this.localeHeader;
    }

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

    public final boolean getIsGooglePlayServicesAvailable() {
        return this.isGooglePlayServicesAvailable;
    }

    public final String getIdToken() {
        return this.idToken;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Strings are written with writeNull false and may be missing; the long and booleans at 4,
        // 5, 6 and 9 are always present, so a decoded object carries them even at their default
        // values.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, this.idToken, false);
        SafeParcelWriter.writeString(dest, 2, this.phoneNumber, false);
        SafeParcelWriter.writeString(dest, 3, this.localeHeader, false);
        SafeParcelWriter.writeLong(dest, 4, this.timeoutInSeconds);
        SafeParcelWriter.writeBoolean(dest, 5, this.forceNewSmsVerificationSession);
        SafeParcelWriter.writeBoolean(dest, 6, this.requireSmsVerification);
        SafeParcelWriter.writeString(dest, 7, this.safetyNetToken, false);
        SafeParcelWriter.writeString(dest, 8, this.recaptchaToken, false);
        SafeParcelWriter.writeBoolean(dest, 9, this.isGooglePlayServicesAvailable);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
