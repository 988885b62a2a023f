/*
 * Defines the abstract contract for a signed-in user. Profile fields come from UserInfo, and this
 * class adds account linking, provider lists, multi-factor data, metadata and cached token state.
 * As an AbstractSafeParcelable it is written to a Parcel, so concrete subclasses must supply the
 * parcel writing. The cached token state is exposed both as an object through getCachedTokenState
 * and as a string through getCachedTokenStateJson.
 */
package abx.auth;

import androidx.annotation.RecentlyNonNull;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.internal.firebase_auth_api.GetTokenResponse;
import com.google.firebase.FirebaseApp;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.tasks.Task;

import java.util.List;

public abstract class AuthUser extends AbstractSafeParcelable implements UserInfo {
    
    /**
     * The link runs asynchronously, so callers must read the AuthResult from the returned Task and
     * not expect it when the call returns.
     */
    @NonNull
    public abstract Task<AuthResult> linkWithCredential(@RecentlyNonNull ProviderData providerData);

    
    @NonNull
    public abstract String getProviderId();

   
    @NonNull
    public abstract UserMetadata getMetadata();

   
    @NonNull
    public abstract List<MultiFactorInfo> getMultiFactorInfoList();

    public abstract boolean isAnonymous();

    @Nullable
    public abstract String getTenantId();

    @NonNull
    public abstract List<? extends UserInfo> getProviderData();

    /**
     * Unlike getProviderData, this list is nullable, so callers must handle a null result.
     */
    @Nullable
    public abstract List<String> getProviders();

    @NonNull
    public abstract MultiFactorUser getMultiFactor();

    @NonNull
    public abstract FirebaseApp getFirebaseApp();

    /** Replaces the user's provider data; returns this user. */
    @NonNull
    public abstract AuthUser setProviderData(@NonNull List<? extends UserInfo> providerData);

    /** Marks the user as not anonymous; returns this user. */
    @NonNull
    public abstract AuthUser withNotAnonymous();

    @NonNull
    public abstract GetTokenResponse getCachedTokenState();

    /**
     * Replaces the state that getCachedTokenState later returns.
     */
    public abstract void setCachedTokenState(@NonNull GetTokenResponse tokenState);

    /** The cached token state as JSON, the form a credential carries it in. */
    @NonNull
    public abstract String getCachedTokenStateJson();

    @NonNull
    public abstract String getAccessToken();

    public abstract void setMultiFactorInfo(@NonNull List<MultiFactorInfo> multiFactorInfos);

}
