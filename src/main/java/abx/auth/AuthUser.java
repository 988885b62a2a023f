package abx.auth;

import androidx.annotation.RecentlyNonNull;

import androidx.annotation.NonNull;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

import java.util.List;

/**
 * Abstract user type; subclasses supply every operation and become parcelable through
 * AbstractSafeParcelable.
 */
public abstract class AuthUser extends AbstractSafeParcelable {
    
    /**
     * Returns a Task, so the link result arrives asynchronously.
     */
    @NonNull
    public abstract Task<AuthResult> linkWithCredential(@RecentlyNonNull ProviderData providerData);

    
    @NonNull
    public abstract FirebaseAuth getProviderId();

   
    @NonNull
    public abstract UserMetadata copy();

   
    @NonNull
    public abstract List<MultiFactorInfo> getSignInMethod();

}
