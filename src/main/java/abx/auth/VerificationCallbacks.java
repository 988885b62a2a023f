/*
 * Abstract hooks for verification: two switches turn app verification and automatic code retrieval
 * on or off, and onCodeSent receives two IDs that may be null.
 */
package abx.auth;

import androidx.annotation.Nullable;

public abstract class VerificationCallbacks {
    public abstract void setAppVerificationEnabled(boolean enabled);

    public abstract void setCodeAutoRetrievalEnabled(boolean enabled);

    public abstract void onCodeSent(@Nullable String verificationId, @Nullable String resendToken);

}
