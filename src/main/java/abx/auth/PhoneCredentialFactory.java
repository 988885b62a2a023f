package abx.auth;

import androidx.annotation.RecentlyNonNull;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.auth.PhoneAuthCredential;

public class PhoneCredentialFactory {


    /**
     * Same value that PhoneCredential.getProviderId() returns.
     */
    @RecentlyNonNull
    public static final String PROVIDER_ID = "phone";

    /**
     * Creates a {@link PhoneCredential} using a {@link PhoneAuthCredential}.
     *
     * @param phoneAuthCredential The phone authentication credential.
     * @return The created {@link PhoneCredential}.
     */
    @NonNull
    public static PhoneCredential getCredential(@RecentlyNonNull PhoneAuthCredential phoneAuthCredential) {
        // The constructor repeats this check; checking here makes a null fail before any object is
        // built.
        Preconditions.checkNotNull(phoneAuthCredential);
        return new PhoneCredential(phoneAuthCredential);
    }

}
