/*
 * Wraps a PhoneAuthCredential as ProviderData with the fixed provider ID "phone". The constructor
 * throws on null, so getPhoneAuthCredential never returns null.
 */
package abx.auth;

import androidx.annotation.RecentlyNonNull;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.auth.PhoneAuthCredential;

public class PhoneCredential extends ProviderData {

    private final PhoneAuthCredential phoneAuthCredential;

    /**
     * <p>Constructs a PhoneCredential with {@link PhoneAuthCredential}.
     */
    public PhoneCredential(@RecentlyNonNull PhoneAuthCredential phoneAuthCredential) {
        Preconditions.checkNotNull(phoneAuthCredential);
        this.phoneAuthCredential = phoneAuthCredential;
    }

    @NonNull
    @Override
    public String getProviderId() {
        return "phone";
    }

    @RecentlyNonNull
    public final PhoneAuthCredential getPhoneAuthCredential() {
        return phoneAuthCredential;
    }
}
